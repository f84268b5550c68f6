package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a layout with two text views. It declares no observed fields.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final TextView titleView;
    public final TextView subtitleView;

    public TwoTextBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        // bindingCount of 0 means no local field ids exist, so onFieldChange is never called with
        // one.
        super(bindingComponent, root, bindingCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
