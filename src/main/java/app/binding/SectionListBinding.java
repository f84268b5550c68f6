/*
 * Maps a three-view section layout, a root LinearLayout, a TextView and a RecyclerView, and passes
 * the last two to AbstractTextListBinding. It keeps a one-bit dirty flag with no variables,
 * observed fields or includes. The constructor clears the root's tag, stores this binding on root
 * and schedules a pass that only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionListBinding extends AbstractTextListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids fill slots 1 and 2, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362663, 1);
        sViewsWithIds.put(2131362667, 2);
    }
    public long mDirtyFlags = -1;

    public SectionListBinding(View root, DataBindingComponent bindingComponent) {
        // 3 = the root plus two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SectionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]
                , (RecyclerView) bindings[2]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's own tag was cleared just above, before this binding is stored on it.
        setRootTag(root);
        // Must run after the fields are set; the scheduled pass only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 with the full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero counts as pending until executeBindings runs.
            if (mDirtyFlags != 0) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, since no view is bound from data.
            mDirtyFlags = 0;
        }
    }
}
