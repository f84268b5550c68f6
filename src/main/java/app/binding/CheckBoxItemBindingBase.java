/*
 * Declares the three views of a check box row, plus an inflate helper that creates the row and
 * wraps it in the concrete check box binding. The row is always inflated unattached and is added
 * to the parent afterwards only when that is requested and a parent exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

public abstract class CheckBoxItemBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.RadioButton radioButton;
    public CheckBoxItemBindingBase(Object _bindingComponent, View _root
        , com.google.android.material.checkbox.MaterialCheckBox checkBox
        , android.widget.ImageView icon
        , android.widget.RadioButton radioButton
        ) {
        // Zero observed-field slots, so nothing in this row is watched for changes.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.icon = icon;
        this.radioButton = radioButton;
    }

    /** Inflates check_box_item; the binding is built straight from the inflated row. */
    public static CheckBoxItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the row itself, which the binding needs as its root;
        // the parent only supplies layout parameters.
        View row = inflater.inflate(com.norlevio.enlightmobile.R.layout.check_box_item, parent, false);
        // A null parent with attachToParent true gives an unattached row instead of an error.
        if (attachToParent && parent != null) {
            parent.addView(row);
        }
        return new CheckBoxItemBinding(row,
                DataBindingUtil.getDefaultComponent());
    }
}
