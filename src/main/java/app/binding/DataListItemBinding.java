/*
 * Binds a six-slot item view. mapBindings walks the inflated tree into an array where slot 0 is
 * the root and slots 1 to 5 come from the id table, and the private constructor hands those views
 * to the superclass in its own argument order. Binding state is one dirty mask: invalidateAll sets
 * it, requestRebind schedules a pass, and executeBindings clears it. No variables or observed
 * fields feed the mask.
 */
package app.binding;

public final class DataListItemBinding extends HeaderItemBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array; a slot whose id is not found in the
     * tree stays null.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362360, 1);
        sViewsWithIds.put(2131362414, 2);
        sViewsWithIds.put(2131362411, 3);
        sViewsWithIds.put(2131362381, 4);
        sViewsWithIds.put(2131362380, 5);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public DataListItemBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 6 sizes the array for the root slot plus the five mapped ids, and null means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DataListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 5 becomes the first
        // ImageView argument and slot 4 the second, then slot 3 and slot 2 supply the TextViews.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so the root tag is already set when the first rebind is
        // requested.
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
            // Returns true for any variable id without storing the value.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole rebind, so hasPendingBindings returns false until the
            // next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
