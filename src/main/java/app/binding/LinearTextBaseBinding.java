/*
 * Abstract holder for a container LinearLayout and its label, with a static inflate helper that
 * builds the binding from R.layout.nominator_item using the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.norlevio.enlightmobile.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final LinearLayout containerLayout;
    public final TextView labelText;

    public LinearTextBaseBinding(View root
        , LinearLayout containerLayout
        , TextView labelText
        , Object bindingComponent
        ) {
        // Zero local fields: nothing on this binding is observed.
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }

    public static LinearTextBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the binding created for nominator_item extends this class;
        // attachToParent decides whether the view is added to parent.
        return (LinearTextBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nominator_item, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
    }
}
