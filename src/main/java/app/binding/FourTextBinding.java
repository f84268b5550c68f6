package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a layout with four text views. The field order is first, fourth, second, third,
 * matching the constructor.
 */
public abstract class FourTextBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final TextView firstView;
    public final TextView fourthView;
    public final TextView secondView;
    public final TextView thirdView;

    public FourTextBinding(Object bindingComponent, View root, TextView firstView, TextView fourthView, TextView secondView, TextView thirdView) {
        // No observed fields.
        super(bindingComponent, root, bindingCount);
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
