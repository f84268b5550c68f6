/*
 * Holds four text views of a row layout, set once by a concrete subclass, and inflates that row
 * through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

public abstract class FourTextBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final TextView firstView;
    public final TextView fourthView;
    public final TextView secondView;
    public final TextView thirdView;

    public FourTextBinding(Object bindingComponent, View root, TextView firstView, TextView fourthView, TextView secondView, TextView thirdView) {
        // Zero observed fields are reserved, matching bindingCount.
        super(bindingComponent, root, bindingCount);
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * root may supply layout parameters and, when attachToRoot is true, also receives the row; the
     * default component and the library's mapper pick the concrete binding.
     */
    public static FourTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The row of one tracked order, item_track_sample.
        return (FourTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_track_sample,
            root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
