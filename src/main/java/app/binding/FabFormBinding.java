/*
 * Binds a form layout whose root directly includes online_status. It exposes two EditTexts, a
 * FloatingActionButton, a Button and the included OnlineStatusBinding. The public constructor maps
 * a seven-slot array and lets withOnlineStatus fill slot 1 when mapping left it empty. The private
 * constructor then assigns the fields, registers the child and schedules a first bind. Dirty bits
 * are 0x2 for a full invalidate and 0x1 when the child's field 0 changes, and each call that
 * touches state forwards to the child afterward.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabFormBinding extends FabFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 7 to match the binding count. The include sits inside the root, slot 0, and its
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"online_status"}, new int[]{1}, new int[]{2131558634});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 6.
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131362179, 3);
        sViewsWithIds.put(2131362178, 4);
        sViewsWithIds.put(2131362202, 5);
        sViewsWithIds.put(2131362539, 6);
    }
    public long mDirtyFlags = -1;

    public FabFormBinding(View root, DataBindingComponent bindingComponent) {
        // withOnlineStatus runs on the mapped array before the private constructor, so slot 1 is
        // filled before it is cast and stored as onlineStatus.
        this(bindingComponent, root, withOnlineStatus(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)));
    }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only an empty slot is filled, so a binding that mapBindings already produced is kept.
        // The same array is changed in place and then returned.
        if (bindings[1] == null) {
            // The view is found by its tag anywhere under root and is wrapped with the same
            // binding component as the parent.
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }

    private FabFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (FloatingActionButton) bindings[5]
                , (Button) bindings[6]
                , (OnlineStatusBinding) bindings[1]
                );
        // checks the type of a view that is not kept as a field
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers the child as contained, so its rebinds go through this binding.
        setContainedBinding(onlineStatus);
        setRootTag(root);
        // Afterward mDirtyFlags is 0x2, and the child has been invalidated as well.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidate bit and drops any 0x1 left over from a child change.
                mDirtyFlags = 0x2L;
        }
        onlineStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; the child's pending state is still
        // reported.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding. Any other id falls through to false.
                return onlineStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 of the child ORs in 0x1; for example, right after construction 0x2 becomes 0x3. It
     * returns true so a rebind is requested, and any other field id returns false.
     */
    private boolean onlineStatus(OnlineStatusBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change raised while the child binds
        // sets a fresh bit instead of being lost.
        ViewDataBinding.executeBindingsOn(onlineStatus);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the child as well keeps both bindings on the same lifecycle.
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }
}
