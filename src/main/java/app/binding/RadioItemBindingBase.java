/*
 * Declares a binding that holds a single radio button, plus an inflate helper that inflates a
 * layout and wraps the result in a radio option binding using the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class RadioItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final android.widget.RadioButton radioButton;
    public RadioItemBindingBase(Object _bindingComponent, View _root
        , android.widget.RadioButton radioButton
        ) {
        // No observed-field slots; nothing here is watched.
        super(_bindingComponent, _root, 0);
        this.radioButton = radioButton;
    }

    public static RadioItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate returns the parent when attachToParent is true and a parent is given, otherwise
        // the new row; the binding is built on whichever view comes back.
        return new RadioOptionBinding(inflater.inflate(com.norlevio.enlightmobile.R.layout.billing_item, parent, attachToParent),
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
