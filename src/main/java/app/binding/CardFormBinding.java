/*
 * Maps one fixed layout into an eight-slot array and hands five of the views to
 * CardFormBindingBase as typed fields; the layout has no variables, observed fields or includes.
 * The private constructor does the setup in order: it casts the slots, clears the root's tag,
 * stores this binding on root and schedules a first bind. A single dirty flag, guarded by the
 * instance lock, is the only state, and executeBindings just clears it because nothing is bound
 * from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardFormBinding extends CardFormBindingBase {

    /**
     * mapBindings looks each key up as a view id, and the value is the slot where that view lands
     * in the bindings array. Slot 0 is the root, so these seven entries fill slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362063, 1);
        sViewsWithIds.put(2131362439, 2);
        sViewsWithIds.put(2131362696, 3);
        sViewsWithIds.put(2131362062, 4);
        sViewsWithIds.put(2131362430, 5);
        sViewsWithIds.put(2131362338, 6);
        sViewsWithIds.put(2131361957, 7);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public CardFormBinding(View root, DataBindingComponent bindingComponent) {
        // 8 is the slot count: the root at 0 plus the seven ids above. null stands for the
        // included-layout table, since this layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type makes this cast throw ClassCastException, so a
        // layout mismatch fails here at construction.
        super(bindingComponent, root
                , (Button) bindings[7]
                , (CardView) bindings[4]
                , (CardView) bindings[1]
                , (ImageView) bindings[6]
                , (EditText) bindings[3]
                );
        // checks the types of views that are not kept as fields
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        LinearLayout linearLayout2 = (LinearLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on root, after the root's mapping tag was cleared on the line above.
        setRootTag(root);
        // Must come last, once every field is set. The pass it schedules only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any earlier bits are replaced by this single
                // full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1, counts as pending.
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
        // The base passes 0 local fields to ViewDataBinding, so nothing is observed and no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so executing only clears the dirty state; after this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
