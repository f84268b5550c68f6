/*
 * Maps the drawer layout's views into the fields of DrawerButtonBinding from an 8-slot array. The
 * root itself is a DrawerLayout held in a field, and mDirtyFlags, guarded by synchronized(this),
 * carries a single pending-rebind bit that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerLayoutBinding extends DrawerButtonBinding  {

    public static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 7; the root DrawerLayout is slot 0, giving the 8 slots asked for below.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362429, 1);
        sViewIds.put(2131362037, 2);
        sViewIds.put(2131362453, 3);
        sViewIds.put(2131363005, 4);
        sViewIds.put(2131362031, 5);
        sViewIds.put(2131362994, 6);
        sViewIds.put(2131361956, 7);
    }

    public DrawerLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private DrawerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the drawerLayout field, so the tag is cleared through
        // that field further down.
        super(bindingComponent, root
            ,(Button) bindings[7]
            ,(DrawerLayout) bindings[0]
            ,(TextView) bindings[6]
            ,(TextView) bindings[4]
        );
        // views without a field in the base binding are only type-checked
        RelativeLayout unboundRelativeLayout = (RelativeLayout) bindings[5];
        RelativeLayout unboundContainer = (RelativeLayout) bindings[2];
        LinearLayout unboundLinearLayout = (LinearLayout) bindings[1];
        ImageView unboundImage = (ImageView) bindings[3];
        // Clears the tag mapBindings read from the root, before setRootTag stores this binding on
        // it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so change notices are never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; nothing is bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
