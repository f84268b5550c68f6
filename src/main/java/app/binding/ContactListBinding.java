/*
 * Binds a list layout that contains an included online_status layout and wires that layout's
 * OnlineStatusBinding in as a child. mapBindings fills seven slots from both the include table and
 * the id table. The private constructor passes the typed slots to AbstractIncludedListBinding,
 * registers the child and schedules a first bind. Dirty state uses two bits: 0x2 for a full
 * invalidate and 0x1 when the child reports a change to its field 0. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each handle this binding first and
 * then forward to the child.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public final class ContactListBinding extends AbstractIncludedListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sized 7 to match the binding count. The include sits inside the view in slot 1, its
        // binding goes to slot 2, and the last array gives the layout id that is inflated for it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"online_status"}, new int[]{2}, new int[]{2131558634});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 6, because slots 0 to 2 are taken by the root, the include's
        // parent and the include.
        sViewsWithIds.put(2131362029, 3);
        sViewsWithIds.put(2131362018, 4);
        sViewsWithIds.put(2131362319, 5);
        sViewsWithIds.put(2131362675, 6);
    }
    public long mDirtyFlags = -1;

    public ContactListBinding(View root, DataBindingComponent bindingComponent) {
        // 7 slots: the root, the include's parent at 1, the included binding at 2 and four views
        // found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ContactListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[5]
                , (OnlineStatusBinding) bindings[2]
                , (RecyclerView) bindings[6]
                );
        // checks the type of a view that is not kept as a field
        LinearLayout linearLayout = (LinearLayout) bindings[3];
        panel.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding the child's container, so the child takes part in this binding's
        // rebind pass.
        setContainedBinding(onlineStatus);
        setRootTag(root);
        // This runs last because it touches onlineStatus, which must already be set by the super
        // call.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. The child is invalidated too, so both are
                // rebuilt on the same pass.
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
        // Reached only when this binding's own flags are clear; pending work in the child still
        // counts.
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
                // Local field 0 goes to the handler for the included binding, and any other id is
                // ignored.
                return onlineStatus((OnlineStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to the child's field 0 ORs in 0x1 and keeps any 0x2 already set; for example, 0x2
     * becomes 0x2 | 0x1 = 0x3. Returning true reports that a rebind is needed, and other field ids
     * return false.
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
        // This binding is cleared first, then the child's pending bindings are run directly, since
        // as a contained binding it is driven from here.
        ViewDataBinding.executeBindingsOn(onlineStatus);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything lifecycle-aware that it observes follows this
        // binding's owner.
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }
}
