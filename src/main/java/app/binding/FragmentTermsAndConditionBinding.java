/*
 * Binds a six-slot view whose root is slot 0 and whose five mapped ids fill slots 1 to 5. Only the
 * progress bar in slot 5 and the web view in slot 4 become TermsBinding fields. Its dirty mask
 * follows the invalidate, rebind and clear cycle, with no variables or observed fields.
 */
package app.binding;

public final class FragmentTermsAndConditionBinding extends TermsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361882, 1);
        sViewsWithIds.put(2131361970, 2);
        sViewsWithIds.put(2131362930, 3);
        sViewsWithIds.put(2131363109, 4);
        sViewsWithIds.put(2131362628, 5);
    }

    /**
     * Set to -1 so the view reads as pending until invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    public FragmentTermsAndConditionBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots hold the root plus five ids, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentTermsAndConditionBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 5 is passed before slot 4 because TermsBinding takes the progress bar first and the
        // web view second.
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[5]
            , (android.webkit.WebView) bindings[4]        );
        // Views without a field are still cast to their expected types
        android.widget.LinearLayout layout = (android.widget.LinearLayout) bindings[1];
        android.widget.Button button = (android.widget.Button) bindings[2];
        android.widget.ScrollView scrollView = (android.widget.ScrollView) bindings[3];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind once the root tag is in place.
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
            // Only clears the mask; neither the web view nor the progress bar is touched here.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
