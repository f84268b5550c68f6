/*
 * Holds a label text view and an included online status binding, with one observed-field slot for
 * the status, for a subclass to fill from its mapped views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class LabelStatusBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final OnlineStatusBinding status;
    public LabelStatusBindingBase(Object _bindingComponent, View _root
        , OnlineStatusBinding status
        , android.widget.TextView label
        ) {
        // Slot index 0 is where a subclass watches the status child.
        super(_bindingComponent, _root, 1);
        this.status = status;
        this.label = label;
    }
}
