/*
 * Binds the filter and search screen. The public constructor has mapBindings fill a 43-slot array,
 * using sIncludes for the online status include in slot 1 and sViewsWithIds for slots 2 to 42,
 * then hands the slots to ScreenFilterBaseBinding in that class's parameter order, with slot 0,
 * the root, becoming leftPanel. mDirtyFlags, guarded by synchronized(this), is set to 2 by
 * invalidateAll, gets 1 ORed in by onFieldChange and is reset to 0 by executeBindings, which then
 * runs the included binding. hasPendingBindings, invalidateAll and setLifecycleOwner all pass
 * through to onlineStatus.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.norlevio.enlightmobile.widgets.EmptySearchView;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public final class SearchScreenBinding extends ScreenFilterBaseBinding {
    /**
     * Include table for the view in slot 0: the layout named online_status is placed in slot 1 and
     * the last array gives that include's layout; its size of 43 matches the slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0
            , new String[] {"online_status"}
            , new int[] {1}
            , new int[] {2131558634});
        // Each value is the slot that mapBindings fills with the view matched by its key, covering
        // slots 2 to 42.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362799, 2);
        sViewsWithIds.put(2131363099, 3);
        sViewsWithIds.put(2131363101, 4);
        sViewsWithIds.put(2131362757, 5);
        sViewsWithIds.put(2131362879, 6);
        sViewsWithIds.put(2131362839, 7);
        sViewsWithIds.put(2131362840, 8);
        sViewsWithIds.put(2131362755, 9);
        sViewsWithIds.put(2131362880, 10);
        sViewsWithIds.put(2131362860, 11);
        sViewsWithIds.put(2131362623, 12);
        sViewsWithIds.put(2131362617, 13);
        sViewsWithIds.put(2131361895, 14);
        sViewsWithIds.put(2131362690, 15);
        sViewsWithIds.put(2131362784, 16);
        sViewsWithIds.put(2131362620, 17);
        sViewsWithIds.put(2131362683, 18);
        sViewsWithIds.put(2131362544, 19);
        sViewsWithIds.put(2131361892, 20);
        sViewsWithIds.put(2131362688, 21);
        sViewsWithIds.put(2131362543, 22);
        sViewsWithIds.put(2131361930, 23);
        sViewsWithIds.put(2131361929, 24);
        sViewsWithIds.put(2131362441, 25);
        sViewsWithIds.put(2131362591, 26);
        sViewsWithIds.put(2131362387, 27);
        sViewsWithIds.put(2131362590, 28);
        sViewsWithIds.put(2131361982, 29);
        sViewsWithIds.put(2131362386, 30);
        sViewsWithIds.put(2131361983, 31);
        sViewsWithIds.put(2131362388, 32);
        sViewsWithIds.put(2131362906, 33);
        sViewsWithIds.put(2131362586, 34);
        sViewsWithIds.put(2131362691, 35);
        sViewsWithIds.put(2131361962, 36);
        sViewsWithIds.put(2131362964, 37);
        sViewsWithIds.put(2131362963, 38);
        sViewsWithIds.put(2131362546, 39);
        sViewsWithIds.put(2131362962, 40);
        sViewsWithIds.put(2131362961, 41);
        sViewsWithIds.put(2131362626, 42);
    }

    public SearchScreenBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 1 must come back filled from the include table, because the constructor and
        // invalidateAll call onlineStatus directly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private SearchScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not the slots: slot 20 becomes headerLayout,
        // slot 1 onlineStatus and slot 0 leftPanel.
        super(bindingComponent, root
             , (LinearLayout) bindings[20]
             , (TextView) bindings[14]
             , (TextView) bindings[24]
             , (TextView) bindings[36]
             , (MaterialCheckBox) bindings[29]
             , (MaterialCheckBox) bindings[31]
             , (ImageView) bindings[30]
             , (ImageView) bindings[27]
             , (ImageView) bindings[32]
             , (LinearLayout) bindings[25]
             , (TextView) bindings[22]
             , (TextView) bindings[19]
             , (LinearLayout) bindings[39]
             , (OnlineStatusBinding) bindings[1]
             , (TextView) bindings[28]
             , (MaterialCheckBox) bindings[26]
             , (ImageView) bindings[13]
             , (LinearLayout) bindings[17]
             , (TextView) bindings[12]
             , (RecyclerView) bindings[18]
             , (RecyclerView) bindings[21]
             , (RelativeLayout) bindings[0]
             , (RelativeLayout) bindings[9]
             , (RelativeLayout) bindings[5]
             , (EmptySearchView) bindings[2]
             , (LinearLayout) bindings[7]
             , (TextView) bindings[8]
             , (ImageView) bindings[11]
             , (EventHandlingSpinner) bindings[6]
             , (EventHandlingSpinner) bindings[10]
             , (Button) bindings[33]
             , (TextView) bindings[41]
             , (TextView) bindings[40]
             , (TextView) bindings[38]
             , (TextView) bindings[37]
             , (LinearLayout) bindings[3]
             , (TextView) bindings[4]
             );
        // Views without fields; cast only to check their types.
        LinearLayout innerLayout = (LinearLayout) bindings[23];
        LinearLayout sideLayout = (LinearLayout) bindings[34];
        ProgressBar progressBar = (ProgressBar) bindings[42];
        LinearLayout scrollContentLayout = (LinearLayout) bindings[15];
        RelativeLayout bottomPanel = (RelativeLayout) bindings[35];
        NestedScrollView scrollView = (NestedScrollView) bindings[16];
        // Marks the included binding as contained in this one, so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.onlineStatus);
        // leftPanel is slot 0, the root, so this clears the root's plain tag once mapping no
        // longer needs it.
        this.leftPanel.setTag(null);
        // Records this binding on the root view so the library can find it from the view.
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with 2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared before the included binding runs, so a change raised while it runs
        // sets them again instead of being lost.
        ViewDataBinding.executeBindingsOn(onlineStatus);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Only reached with this binding's own flags at 0, so the answer rests on the included
        // binding alone.
        if (onlineStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Worked example: after this the flags are 2; a field change ORs in 1, giving 3;
            // executeBindings then resets them to 0.
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so both are rebuilt on the next pass.
        onlineStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is tracked; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        OnlineStatusBinding statusBinding = (OnlineStatusBinding) object;
        // Only field id 0 of that object sets the 1 value; other field ids leave the flags alone
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        onlineStatus.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables: any id is accepted, the value is ignored and true is returned.
        return true;
    }
}
