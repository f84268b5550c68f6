/*
 * Binds a layout with thirteen mapped child views and no data variables. The static table maps
 * each view id to a slot, and the public constructor fills a 14-slot array with mapBindings and
 * hands nine of its TextViews to the superclass. One dirty flag tracks pending work: invalidateAll
 * raises it and requests a rebind, executeBindings lowers it without touching any view, and
 * hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class ScreenDataBinding extends ScrollableDetailsBinding {

    /**
     * Table slots start at 1 because slot 0 of the mapped array holds the root RelativeLayout.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Non-zero while a bind pass is pending. It is set to -1 first, then to 1 by the constructor's
     * invalidateAll, and to 0 by each executeBindings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(2131363053, 1);
        sparseIntArray.put(2131363077, 2);
        sparseIntArray.put(2131363054, 3);
        sparseIntArray.put(2131363078, 4);
        sparseIntArray.put(2131363089, 5);
        sparseIntArray.put(2131363055, 6);
        sparseIntArray.put(2131363079, 7);
        sparseIntArray.put(2131363090, 8);
        sparseIntArray.put(2131363056, 9);
        sparseIntArray.put(2131363080, 10);
        sparseIntArray.put(2131362680, 11);
        sparseIntArray.put(2131361876, 12);
        sparseIntArray.put(2131362671, 13);
    }

    public ScreenDataBinding(View view, DataBindingComponent dataBindingComponent) {
        // The 14 slots are the thirteen table entries plus slot 0 for the root; null means the
        // layout has no included sub-bindings.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 14, null, idToIndex));
    }

    // Receives the views mapped once by the public constructor.
    private ScreenDataBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Passes slots 12, 1, 3, 6, 9, 2, 4, 7 and 10, in that order, to the superclass's TextView
        // parameters; a mapped view there that is not a TextView fails the cast.
        super(dataBindingComponent, view, (TextView) bindings[12], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[10]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the root's own tag first; setRootTag then stores this binding on the view so it
        // can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag under the shared lock is
            // the whole bind pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i2, Object obj) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }
}
