/*
 * Binds a screen with a button, a container, a list and an included online status layout. The
 * public constructor maps five view slots and fills slot 1 with a status binding if the mapper
 * left it empty. It then passes the views to the base class and makes this binding the status
 * child's container. Invalidation, pending-binding checks, rebinds and lifecycle owner changes are
 * each forwarded to that child, and a whole-child change reported as local field 0 sets dirty bit
 * 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class ContentWithStatusBinding extends ListBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included layout and 2 to 4 the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include inside the root (index 0) goes into slot 1, inflated from the given layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362761, 2);
        sViewsWithIds.put(2131361978, 3);
        sViewsWithIds.put(2131362542, 4);
    }

    public ContentWithStatusBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, withOnlineStatus(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)));
    }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included root carries this tag, so findViewWithTag finds its view when mapBindings
        // did not produce a binding for slot 1.
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewWithTag("layout/online_status_0"), bindingComponent);
        }
        return bindings;
    }
    private ContentWithStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (OnlineStatusBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container, so rebind requests from the child are routed
        // here.
        setContainedBinding(this.statusBinding);
        setRootTag(root);
        invalidateAll();
    }

    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks this binding itself dirty; the child is invalidated on its own so both
                // are rebound.
                mDirtyFlags = 0x2L;
        }
        statusBinding.invalidateAll();
        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (statusBinding.hasPendingBindings()) {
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
                // Local field 0 is the status child.
                return onChangeStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(OnlineStatusBinding Status, int fieldId) {
        // Field id 0 means the whole child changed; any other id is ignored and reported as no
        // change. Example: flags 0x2 become 0x3 after such a change.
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
        // Runs the child's bindings inside this pass; this layout has no expressions of its own.
        executeBindingsOn(statusBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observations follow the same lifecycle as this
        // binding's.
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }
}
