/*
 * Binds a 39-slot settings screen. mapBindings places the root in slot 0, the included online
 * status binding in slot 1 and the views for 37 mapped ids in slots 2 to 38. withOnlineStatus then
 * fills slot 1 if it came back empty, and the private constructor passes 34 of the slots to
 * SettingsBinding. The nested binding is marked contained, and invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to it. The dirty mask takes 0x2 on full
 * invalidation and gains bit 0x1 when local field 0 reports field 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norlevio.enlightmobile.R;

public final class FragmentSettingsBinding extends SettingsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 39 matches the bindings array size; the include named online_status under the root goes
        // to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0, 
            new String[] {"online_status"},
            new int[] {1},
            new int[] {2131558634});
        // The 37 entries below cover slots 2 to 38 in turn; slots 2, 6, 26, 30 and 38 are cast in
        // the constructor but are not passed to SettingsBinding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362785, 2);
        sViewsWithIds.put(2131362953, 3);
        sViewsWithIds.put(2131362070, 4);
        sViewsWithIds.put(2131362069, 5);
        sViewsWithIds.put(2131362312, 6);
        sViewsWithIds.put(2131362677, 7);
        sViewsWithIds.put(2131362185, 8);
        sViewsWithIds.put(2131362186, 9);
        sViewsWithIds.put(2131362676, 10);
        sViewsWithIds.put(2131363100, 11);
        sViewsWithIds.put(2131362546, 12);
        sViewsWithIds.put(2131362545, 13);
        sViewsWithIds.put(2131362818, 14);
        sViewsWithIds.put(2131362347, 15);
        sViewsWithIds.put(2131362353, 16);
        sViewsWithIds.put(2131362139, 17);
        sViewsWithIds.put(2131362145, 18);
        sViewsWithIds.put(2131362778, 19);
        sViewsWithIds.put(2131362702, 20);
        sViewsWithIds.put(2131362557, 21);
        sViewsWithIds.put(2131362556, 22);
        sViewsWithIds.put(2131362395, 23);
        sViewsWithIds.put(2131361887, 24);
        sViewsWithIds.put(2131362554, 25);
        sViewsWithIds.put(2131362445, 26);
        sViewsWithIds.put(2131362355, 27);
        sViewsWithIds.put(2131362929, 28);
        sViewsWithIds.put(2131362443, 29);
        sViewsWithIds.put(2131362348, 30);
        sViewsWithIds.put(2131362928, 31);
        sViewsWithIds.put(2131361931, 32);
        sViewsWithIds.put(2131362704, 33);
        sViewsWithIds.put(2131362652, 34);
        sViewsWithIds.put(2131362660, 35);
        sViewsWithIds.put(2131362067, 36);
        sViewsWithIds.put(2131362041, 37);
        sViewsWithIds.put(2131362629, 38);
    }

    /**
     * All bits stay set until the constructor calls invalidateAll, which sets 0x2.
     */
    public long dirtyFlags = -1L;

    public FragmentSettingsBinding(View root, DataBindingComponent bindingComponent) {
        // withOnlineStatus has to run between mapBindings and the private constructor, because
        // onlineStatus is final and the superclass assigns it from slot 1.
        this(bindingComponent, root, withOnlineStatus(bindingComponent, root,
                mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds)));
    }

    /** Slot 1, the included online status, is bound straight from its view when no mapper bound it. */
    private static Object[] withOnlineStatus(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only an empty slot is filled, so a binding that mapBindings already created for the
        // include is kept as is.
        if (bindings[1] == null) {
            bindings[1] = new OnlineStatusBindingImpl(root.findViewById(R.id.online_status), bindingComponent);
        }
        return bindings;
    }
    private FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SettingsBinding's order, not slot order. For example, slot 24 becomes
        // countText, slot 1 is the 21st argument onlineStatus, and slot 0, the root, becomes
        // rootLayout.
        super(bindingComponent, root
            , (TextView) bindings[24]
            , (View) bindings[32]
            , (Button) bindings[37]
            , (TextView) bindings[36]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[27]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[25]
            , (ImageView) bindings[22]
            , (TextView) bindings[21]
            , (app.binding.OnlineStatusBinding) bindings[1]
            , (RadioButton) bindings[34]
            , (RadioButton) bindings[35]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[20]
            , (RadioGroup) bindings[33]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[14]
            , (ToggleButton) bindings[31]
            , (ToggleButton) bindings[28]
            , (TextView) bindings[3]
            , (View) bindings[11]
            );
        // Views without a field are still cast to their expected types
        LinearLayout layout = (LinearLayout) bindings[6];
        ImageView imageView = (ImageView) bindings[30];
        LinearLayout otherLayout = (LinearLayout) bindings[26];
        ProgressBar progressBar = (ProgressBar) bindings[38];
        ScrollView scrollView = (ScrollView) bindings[2];
        // This must follow super, which assigns onlineStatus; it makes the included binding's
        // container this binding.
        setContainedBinding(this.onlineStatus);
        // rootLayout holds the root from slot 0, so this clears the root's plain tag before
        // setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the contained link and root tag exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind on the next pass.
        onlineStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding makes this one report pending, even with a zero mask.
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        onlineStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work once this mask is clear; no views of this
        // screen are updated here.
        executeBindingsOn(onlineStatus);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case (0) : {
                // Only local field 0, the online status, is handled; other ids return false.
                return onFieldChangeOnlineStatus((app.binding.OnlineStatusBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onFieldChangeOnlineStatus(app.binding.OnlineStatusBinding OnlineStatus, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in 0x1 without dropping a pending 0x2; any other field id changes
            // nothing and returns false.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
