/*
 * Binds a three-slot view holding an icon and a text: slot 0 is the root, and the ids mapped to 1
 * and 2 become text and icon through ImageTextBinding2. Its dirty mask follows the same
 * invalidate, rebind and clear cycle as the other item bindings, with no variables to bind.
 */
package app.binding;

public final class DeviceNameBinding extends ImageTextBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363002, 1);
        sViewsWithIds.put(2131362330, 2);
    }

    /**
     * Set to -1 so the binding reads as pending until invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    public DeviceNameBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots hold the root plus the two mapped ids; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DeviceNameBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // ImageTextBinding2 takes the root first and the component last. Slot 2 becomes icon and
        // slot 1 becomes text.
        super(root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , bindingComponent);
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
            // No views are updated here, so a rebind only resets the mask.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
