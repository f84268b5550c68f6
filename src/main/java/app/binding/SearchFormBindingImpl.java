/*
 * Maps the root of a form layout and fifteen id-tagged views into sixteen slots and passes them to
 * SearchFormBinding, each cast to the widget type that constructor expects. It binds no data:
 * construction marks the binding dirty and schedules a pass, and that pass only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SearchFormBindingImpl extends SearchFormBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot from 1 to 15; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361979, 1);
        sViewsWithIds.put(2131362448, 2);
        sViewsWithIds.put(2131363097, 3);
        sViewsWithIds.put(2131362360, 4);
        sViewsWithIds.put(2131362209, 5);
        sViewsWithIds.put(2131363004, 6);
        sViewsWithIds.put(2131362447, 7);
        sViewsWithIds.put(2131362562, 8);
        sViewsWithIds.put(2131363014, 9);
        sViewsWithIds.put(2131362417, 10);
        sViewsWithIds.put(2131361922, 11);
        sViewsWithIds.put(2131362997, 12);
        sViewsWithIds.put(2131362423, 13);
        sViewsWithIds.put(2131362111, 14);
        sViewsWithIds.put(2131362364, 15);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public SearchFormBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots: the root plus fifteen ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private SearchFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id map above, not the parameter order, so each argument picks
        // its slot by number; slot 3 is passed as a plain View.
        super(bindingComponent, root
            , (TextView) bindings[11]
            , (CardView) bindings[1]
            , (EditText) bindings[14]
            , (TextView) bindings[5]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores the binding on the root, so the library can return it for that view.
        setRootTag(root);
        // Runs last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change notice requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does.
            mDirtyFlags = 0;
        }
    }
}
