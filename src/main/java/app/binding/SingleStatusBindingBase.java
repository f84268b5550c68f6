/*
 * Holds only an included online status binding, with one observed-field slot for it, for a
 * subclass to fill from its mapped views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SingleStatusBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final OnlineStatusBinding status;
    public SingleStatusBindingBase(Object _bindingComponent, View _root
        , OnlineStatusBinding status
        ) {
        // One observed-field slot, used by subclasses as local field 0 for the status.
        super(_bindingComponent, _root, 1);
        this.status = status;
    }
}
