/*
 * Binds a large layout with lists, text views, image views, a spinner, an empty-search view and an
 * included online status. The public constructor maps thirty-four slots and fills slot 1 from the
 * tagged include view if needed. It passes twenty-five of the views to the base class, registers
 * the status child and schedules a rebind. From then on the child is invalidated, checked, rebound
 * and given the lifecycle owner with this binding, and a whole-child change sets dirty bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ScrollSearchBinding extends DairyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-four slots: 0 is the root, 1 the included status and 2 to 33 the id'd views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        // Thirty-two id'd views fill slots 2 to 33; each number is the index the constructor reads
        // that view from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362622, 2);
        sViewsWithIds.put(2131362797, 3);
        sViewsWithIds.put(2131362838, 4);
        sViewsWithIds.put(2131362840, 5);
        sViewsWithIds.put(2131362876, 6);
        sViewsWithIds.put(2131362857, 7);
        sViewsWithIds.put(2131361902, 8);
        sViewsWithIds.put(2131362977, 9);
        sViewsWithIds.put(2131361903, 10);
        sViewsWithIds.put(2131362978, 11);
        sViewsWithIds.put(2131362690, 12);
        sViewsWithIds.put(2131362784, 13);
        sViewsWithIds.put(2131362619, 14);
        sViewsWithIds.put(2131362679, 15);
        sViewsWithIds.put(2131361875, 16);
        sViewsWithIds.put(2131362068, 17);
        sViewsWithIds.put(2131362670, 18);
        sViewsWithIds.put(2131361872, 19);
        sViewsWithIds.put(2131362666, 20);
        sViewsWithIds.put(2131362542, 21);
        sViewsWithIds.put(2131361930, 22);
        sViewsWithIds.put(2131361928, 23);
        sViewsWithIds.put(2131362700, 24);
        sViewsWithIds.put(2131362586, 25);
        sViewsWithIds.put(2131362691, 26);
        sViewsWithIds.put(2131361966, 27);
        sViewsWithIds.put(2131362964, 28);
        sViewsWithIds.put(2131362963, 29);
        sViewsWithIds.put(2131362546, 30);
        sViewsWithIds.put(2131362962, 31);
        sViewsWithIds.put(2131362961, 32);
        sViewsWithIds.put(2131362626, 33);
    }

    public ScrollSearchBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The mapped array passes through withOnlineStatus, so slot 1 is filled before the private
        // constructor casts it.
        this(bindingComponent, root, withOnlineStatus(bindingComponent, root,
                mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds)));
    }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only an empty slot is replaced, so a binding produced by the include mapping is kept.
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }
    private ScrollSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base class's parameter order, not slot order; slots 2, 12, 13, 20, 22,
        // 25, 26 and 33 are mapped but not passed on.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (OnlineStatusBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Button) bindings[24]
            , (com.norlevio.enlightmobile.widgets.EmptySearchView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.norlevio.enlightmobile.widgets.EventHandlingSpinner) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The child here is named onlineStatus; registering it ties its rebinds and lifecycle to
        // this binding.
        setContainedBinding(this.onlineStatus);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Schedules the first rebind for both this binding and the child.
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit; 0x1 is kept for changes in onlineStatus.
                mDirtyFlags = 0x2L;
        }
        onlineStatus.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in onlineStatus counts as pending here.
        if (onlineStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The handler's name differs from the field's, but both refer to local field 0,
                // the onlineStatus child.
                return onChangeStatusBinding((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusBinding(OnlineStatusBinding StatusBinding, int fieldId) {
        // Field id 0 means the whole child changed and sets 0x1; example: 0x2 becomes 0x3. Other
        // ids are ignored.
        if (fieldId == 0) {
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
        // Rebinds onlineStatus inside this pass; the layout has no expressions of its own.
        executeBindingsOn(onlineStatus);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onlineStatus
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // onlineStatus shares this binding's lifecycle owner.
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }
}
