/*
 * Binds a layout whose root LinearLayout sits in slot 0 of a 9-slot array filled by mapBindings;
 * six TextViews go to the base fields and the two LinearLayouts in slots 2 and 6 get no field. It
 * has no variables and no observed fields, so mDirtyFlags only moves from -1 to 1 in invalidateAll
 * and to 0 in executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemDetailBinding extends DetailItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Values are slots 1 to 8, each filled by mapBindings with the view its key matches; slot
        // 0 is the root.
        sViewsWithIds.put(2131363033, 1);
        sViewsWithIds.put(2131362311, 2);
        sViewsWithIds.put(2131362162, 3);
        sViewsWithIds.put(2131362028, 4);
        sViewsWithIds.put(2131362326, 5);
        sViewsWithIds.put(2131362424, 6);
        sViewsWithIds.put(2131362198, 7);
        sViewsWithIds.put(2131362047, 8);
    }

    public ItemDetailBinding(View root, DataBindingComponent bindingComponent) {
        // A null include table, because this layout includes no other layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor's parameters, not the slot numbers, so slot
        // 4 comes first and slot 1 last.
        super(bindingComponent, root
             , (TextView) bindings[4]
             , (TextView) bindings[8]
             , (TextView) bindings[3]
             , (TextView) bindings[7]
             , (TextView) bindings[5]
             , (TextView) bindings[1]
             );
        // Views without fields; cast only to check their types.
        LinearLayout firstRowLayout = (LinearLayout) bindings[2];
        LinearLayout secondRowLayout = (LinearLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Moves mDirtyFlags from its -1 start to 1 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flags is all a rebind does.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables: any id is accepted, the value is ignored and true is returned.
        return true;
    }
}
