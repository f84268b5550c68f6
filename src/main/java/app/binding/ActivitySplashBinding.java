/*
 * Data binding drives the overrides below. invalidateAll marks the one dirty bit and asks for a
 * rebind, hasPendingBindings reports that bit, and executeBindings resets it to zero without
 * touching any view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlevio.enlightmobile.R;

/**
 * Binds the splash screen's root. No view is looked up and no variable is held, so binding only
 * clears the dirty flag.
 */
public final class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Starts at -1, with all bits set, so pending work is reported until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ActivitySplashBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects one view slot, the root, which the private constructor reads back
        // as bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Built straight from the inflated view, so the splash needs no layout mapper.
        return new ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null, false),
                DataBindingUtil.getDefaultComponent());
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, yet nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
