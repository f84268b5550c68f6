/*
 * Maps a five-view layout, a root RelativeLayout with a SurfaceView, a plain View, a TextView and
 * an ImageView, and passes the TextView and the View to VideoControlsBindingBase. The SurfaceView
 * and ImageView are only type-checked. One dirty bit, guarded by the instance lock, is all the
 * state, and executeBindings just clears it because nothing is bound from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class VideoViewBinding extends VideoControlsBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four ids fill slots 1 to 4, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362911, 1);
        sViewsWithIds.put(2131363095, 2);
        sViewsWithIds.put(2131363082, 3);
        sViewsWithIds.put(2131362232, 4);
    }
    public long mDirtyFlags = -1;

    public VideoViewBinding(View root, DataBindingComponent bindingComponent) {
        // 5 = the root plus four id-mapped views; no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes textView and slot 2 becomes childView, so the order of these arguments
        // has to follow the constructor's parameter order.
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (View) bindings[2]
                );
        // checks the types of views that are not kept as fields
        ImageView imageView = (ImageView) bindings[4];
        SurfaceView surfaceView = (SurfaceView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root's mapping tag is cleared above, so the root's tag then holds this
        // binding.
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still due.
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
        // No fields are observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is changed by this pass.
            mDirtyFlags = 0;
        }
    }
}
