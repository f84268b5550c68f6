/*
 * Binds a fourteen-slot screen that includes a nested online status binding. mapBindings puts the
 * root in slot 0, the included online_status binding in slot 1 and the mapped views in slots 2 to
 * 13, and the constructor passes eleven of them to SelteRoBinding. The nested binding is
 * registered as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so the two rebind together. A full invalidation sets the
 * dirty mask to 0x2, and a change reported on local field 0 adds bit 0x1.
 */
package app.binding;

public final class FragmentSelteRoBinding extends SelteRoBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 14 slots as the bindings array; the single entry says the include
        // named online_status, under the root in slot 0, is bound into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        // Twelve ids fill slots 2 to 13, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131362798, 3);
        sViewsWithIds.put(2131362273, 4);
        sViewsWithIds.put(2131362971, 5);
        sViewsWithIds.put(2131362791, 6);
        sViewsWithIds.put(2131362840, 7);
        sViewsWithIds.put(2131362878, 8);
        sViewsWithIds.put(2131362859, 9);
        sViewsWithIds.put(2131362400, 10);
        sViewsWithIds.put(2131362771, 11);
        sViewsWithIds.put(2131362542, 12);
        sViewsWithIds.put(2131362624, 13);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentSelteRoBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSelteRoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow SelteRoBinding's positional order, not slot order. For example, slot 4
        // comes first as titleText and slot 1, the included binding, is fourth as onlineStatus.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (app.binding.OnlineStatusBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.norlevio.enlightmobile.widgets.EmptySearchView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.norlevio.enlightmobile.widgets.EventHandlingSpinner) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Views without a field are still cast to their expected types
        android.widget.LinearLayout layout = (android.widget.LinearLayout) bindings[2];
        android.widget.ProgressBar progressBar = (android.widget.ProgressBar) bindings[13];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // This comes after super, which assigns onlineStatus, and it links the included binding to
        // this one as its container before invalidateAll touches it.
        setContainedBinding(this.onlineStatus);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so both have a rebind pending.
        onlineStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this mask is 0.
        if (onlineStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its rebinds follow the same lifecycle.
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this mask is cleared; this class
        // updates no views of its own.
        executeBindingsOn(onlineStatus);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case (0) : {
                // Local field 0 is the only one handled; any other id returns false.
                return onFieldChangeOnlineStatus((app.binding.OnlineStatusBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onFieldChangeOnlineStatus(app.binding.OnlineStatusBinding OnlineStatus, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks this binding dirty, by ORing in 0x1, which keeps a 0x2 already
            // set; other field ids leave the mask alone and return false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
