/*
 * Abstract holder for a row's RelativeLayout container and its two text views, assigned once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowBaseBinding2 extends ViewDataBinding {
    public final RelativeLayout containerLayout;
    public final TextView labelText;
    public final TextView valueText;

    public RowBaseBinding2(Object bindingComponent, View root
        , RelativeLayout containerLayout
        , TextView labelText
        , TextView valueText
        ) {
        // Zero local fields: no observed objects on a row.
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
