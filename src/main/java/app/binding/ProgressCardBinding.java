/*
 * Maps a card layout of nine views into typed slots for ProgressCardBindingBase and keeps a
 * one-bit dirty flag; there are no variables, observed fields or includes. The root is itself the
 * CardView at slot 0, so its tag is cleared through the secondaryCard field before setRootTag puts
 * this binding on it. executeBindings only resets the flag, so a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ProgressCardBinding extends ProgressCardBindingBase {

    /**
     * Eight ids fill slots 1 to 8, and slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362725, 1);
        sViewsWithIds.put(2131362378, 2);
        sViewsWithIds.put(2131363040, 3);
        sViewsWithIds.put(2131362025, 4);
        sViewsWithIds.put(2131362633, 5);
        sViewsWithIds.put(2131362010, 6);
        sViewsWithIds.put(2131363069, 7);
        sViewsWithIds.put(2131363041, 8);
    }
    public long mDirtyFlags = -1;

    public ProgressCardBinding(View root, DataBindingComponent bindingComponent) {
        // 9 = the root plus the eight ids; no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root CardView, is passed as the third view, which the base keeps as
        // secondaryCard. Every other argument is an id-mapped view.
        super(bindingComponent, root
                , (CircularProgressBar) bindings[6]
                , (TextView) bindings[4]
                , (CardView) bindings[0]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                );
        // checks the type of a view that is not kept as a field
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[1];
        // secondaryCard is the root view, so this clears the root's tag just before setRootTag
        // writes to it.
        secondaryCard.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which does nothing beyond clearing the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1 with the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, whether the value is -1 or 0x1.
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
        // No fields are observed, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
