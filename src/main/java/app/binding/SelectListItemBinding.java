/*
 * Binds a four-slot item whose root is slot 0 and whose three mapped ids supply HeaderBinding's
 * container and two text views. Its dirty mask follows the usual invalidate, rebind and clear
 * cycle, with no variables.
 */
package app.binding;

public final class SelectListItemBinding extends HeaderBinding  {

    /**
     * These three ids and slots match the first three entries of DataListItemBinding's table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362360, 1);
        sViewsWithIds.put(2131362414, 2);
        sViewsWithIds.put(2131362411, 3);
    }

    public long dirtyFlags = -1L;

    public SelectListItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots hold the root plus three ids, and null means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SelectListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 becomes subtitle and slot 2 becomes title, because HeaderBinding takes subtitle
        // before title.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind; no view is updated.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
