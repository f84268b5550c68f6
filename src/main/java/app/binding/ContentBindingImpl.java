/*
 * Maps a content layout's root and ten id-tagged views into eleven slots and passes them to
 * ContentBinding in the order its constructor expects. It binds no data: invalidateAll only sets a
 * pending flag and schedules a pass, and executeBindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentBindingImpl extends ContentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to the slot it lands in, 1 to 10; slot 0 stays the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362360, 1);
        sViewsWithIds.put(2131362209, 2);
        sViewsWithIds.put(2131362207, 3);
        sViewsWithIds.put(2131362447, 4);
        sViewsWithIds.put(2131362562, 5);
        sViewsWithIds.put(2131362560, 6);
        sViewsWithIds.put(2131362417, 7);
        sViewsWithIds.put(2131361922, 8);
        sViewsWithIds.put(2131361920, 9);
        sViewsWithIds.put(2131362379, 10);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public ContentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven slots, the root plus ten ids; null means there are no included layouts to
        // resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so the library can return it when asked for that view's
        // binding.
        setRootTag(root);
        // Schedules the first pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, pending work is only this binding's own flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions set view values.
            mDirtyFlags = 0;
        }
    }
}
