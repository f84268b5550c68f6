/*
 * Holds the two text views of an item layout, set once by a concrete subclass, and inflates that
 * item by building TwoTextBindingImpl directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int bindingCount = 0;

    public final TextView titleView;
    public final TextView subtitleView;

    public TwoTextBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, bindingCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates animal_addon_item; the binding is built straight from the inflated row. */
    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so parent only supplies layout parameters here.
        View root = inflater.inflate(com.norlevio.enlightmobile.R.layout.animal_addon_item, parent, false);
        // Attaching happens only when it is requested and a parent exists; with a null parent the
        // row is returned unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The binding is built after any attach, from the same root view.
        return new TwoTextBindingImpl(root,
                DataBindingUtil.getDefaultComponent());
    }
}
