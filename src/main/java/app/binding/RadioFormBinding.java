/*
 * Binds a form layout whose root includes online_status and which holds two EditTexts, a Button,
 * two radio groups with four radio buttons between them, and a RelativeLayout. Eight views are
 * passed to RadioFormBindingBase, four more are only type-checked, and the included
 * OnlineStatusBinding is registered as a contained child. Dirty state uses 0x2 for a full
 * invalidate and 0x1 when the child's field 0 changes. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each handle this binding first, then the child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class RadioFormBinding extends RadioFormBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 13 to match the binding count. The include is inside the root, slot 0, and its
        // binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"online_status"}, new int[]{1}, new int[]{2131558634});
        sViewsWithIds = new SparseIntArray();
        // Eleven ids fill slots 2 to 12.
        sViewsWithIds.put(2131362450, 2);
        sViewsWithIds.put(2131362183, 3);
        sViewsWithIds.put(2131362174, 4);
        sViewsWithIds.put(2131362707, 5);
        sViewsWithIds.put(2131362651, 6);
        sViewsWithIds.put(2131362654, 7);
        sViewsWithIds.put(2131362708, 8);
        sViewsWithIds.put(2131362649, 9);
        sViewsWithIds.put(2131362659, 10);
        sViewsWithIds.put(2131362733, 11);
        sViewsWithIds.put(2131362539, 12);
    }
    public long mDirtyFlags = -1;

    public RadioFormBinding(View root, DataBindingComponent bindingComponent) {
        // 13 = the root, the include at 1 and eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private RadioFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio button and group arguments come from slots 6, 7 and 8, while slots 5, 9 and 10
        // are only cast below.
        super(bindingComponent, root
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (Button) bindings[12]
                , (OnlineStatusBinding) bindings[1]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[8]
                , (RelativeLayout) bindings[11]
                );
        // checks the types of views that are not kept as fields
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        RadioButton radioButton3 = (RadioButton) bindings[9];
        RadioButton radioButton4 = (RadioButton) bindings[10];
        RadioGroup radioGroup2 = (RadioGroup) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Must follow the super call, since onlineStatus is set there. Registering it lets the
        // child's rebinds run through this binding.
        setContainedBinding(onlineStatus);
        setRootTag(root);
        // Afterward mDirtyFlags is 0x2, and the child is invalidated too.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the value, so a pending 0x1 from the child is folded into this
                // full-rebind bit.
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
        // Only reached when this binding is clean; the child can still report pending work.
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
                // Local field 0 is the included binding, and other ids return false.
                return onlineStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The child's field 0 ORs in 0x1, so 0x2 becomes 0x3 and 0 becomes 0x1. It returns true to
     * request a rebind, while other field ids return false and leave the flags unchanged.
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
        // Runs the child's pending bindings after clearing this binding's flags, because the
        // contained child is driven from here.
        ViewDataBinding.executeBindingsOn(onlineStatus);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child uses the same lifecycle owner as this binding.
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }
}
