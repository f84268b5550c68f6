/*
 * Binds a three-slot panel with a LinearLayout root in slot 0, a RecyclerView from the id mapped
 * to 1 and a title from the id mapped to 2. Its one-bit dirty mask follows the same invalidate,
 * rebind and clear cycle as the other item bindings.
 */
package app.binding;

public final class ReviewItemsProductBinding extends RecyclerPanelBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362682, 1);
        sViewsWithIds.put(2131362621, 2);
    }

    /**
     * Set to -1 so the binding reads as pending until invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    public ReviewItemsProductBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots hold the root plus two ids, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ReviewItemsProductBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // title comes from slot 2 and resultList from slot 1, matching RecyclerPanelBinding's
        // argument order.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            // Nothing is bound to views, so clearing the mask finishes the rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
