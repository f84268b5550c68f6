/*
 * Restores a fragment's styling when a popup is dismissed, with the action code choosing which
 * fragment type to handle. The stored fragment is cast to that type at dismissal time. Codes 0 to
 * 2 reset a single container to the default border. Any other code resets the order detail
 * screen's three panels and makes both of its lists fully opaque. Every branch reads the
 * fragment's view binding and throws if that binding is still unset.
 */
package app.seltero;

import kotlinx.coroutines.scheduling.i_2;
import androidx.fragment.app.Fragment;

import app.addanimal.AddAnimalFragment;
import app.binding.AnimalFormBinding;
import app.binding.FragmentDairyAnimalFormBinding;
import app.binding.ScreenFilterBaseBinding;
import app.binding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.dairy.form.DairyAnimalFormFragment;
import app.order.OrderDetailFragment;
import app.popup.OnDismissListener;

import com.norlevio.enlightmobile.R;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class DialogCallback implements OnDismissListener {
    /**
     * The code must match the fragment's class: 0 SettingsFragment, 1 DairyAnimalFormFragment, 2
     * AddAnimalFragment, and anything else OrderDetailFragment. A mismatch throws
     * ClassCastException only when onDismiss runs, not at construction.
     */
    public final int action;
    public final Fragment fragment;

    public DialogCallback(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        switch (this.action) {
            case 0:
                SettingsFragment settingsFragment = (SettingsFragment) this.fragment;
                int i = SettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The binding is read at dismissal, so a fragment whose view binding was never
                // assigned reaches the throwing branch.
                SettingsBinding settingsBinding = settingsFragment.binding;
                if (settingsBinding != null) {
                    settingsBinding.rootLayout.setBackgroundResource(R.drawable.frame_layout_default_border);
                    return;
                } else {
                    // This throws an UninitializedPropertyAccessException naming "binding". The
                    // following throw null only marks the branch as ending for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                DairyAnimalFormFragment dairyAnimalFormFragment = (DairyAnimalFormFragment) this.fragment;
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(dairyAnimalFormFragment, "this$0");
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = dairyAnimalFormFragment.binding;
                if (fragmentDairyAnimalFormBinding != null) {
                    // Only the action layout is reset here; other views of the dairy form are left
                    // as they are.
                    fragmentDairyAnimalFormBinding.actionLayout.setBackgroundResource(R.drawable.frame_layout_default_border);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                AddAnimalFragment addAnimalFragment = (AddAnimalFragment) this.fragment;
                i_2 appContainerProvider2 = AddAnimalFragment.companion;
                Intrinsics.checkNotNullParameter(addAnimalFragment, "this$0");
                AnimalFormBinding formBindingBase = addAnimalFragment.binding;
                if (formBindingBase != null) {
                    // Only panelThree is reset; other panels of the add-animal form are untouched.
                    formBindingBase.panelThree.setBackgroundResource(R.drawable.frame_layout_default_border);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                OrderDetailFragment orderDetailFragment = (OrderDetailFragment) this.fragment;
                int i2 = OrderDetailFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(orderDetailFragment, "this$0");
                // The binding is re-read and checked before each of the five view updates, so a
                // null at any read throws before later updates run.
                ScreenFilterBaseBinding screenFilterBaseBinding = orderDetailFragment.binding;
                if (screenFilterBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The right and center panels get the two-color border, while the left panel below
                // gets the default border.
                screenFilterBaseBinding.rightPanel.setBackgroundResource(R.drawable.two_color_no_edge_border);
                ScreenFilterBaseBinding screenFilterBaseBinding2 = orderDetailFragment.binding;
                if (screenFilterBaseBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenFilterBaseBinding2.centerPanel.setBackgroundResource(R.drawable.two_color_no_edge_border);
                ScreenFilterBaseBinding screenFilterBaseBinding3 = orderDetailFragment.binding;
                if (screenFilterBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Alpha 1.0 makes both list views fully opaque again.
                screenFilterBaseBinding3.listView.setAlpha(1.0f);
                ScreenFilterBaseBinding screenFilterBaseBinding4 = orderDetailFragment.binding;
                if (screenFilterBaseBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                screenFilterBaseBinding4.secondaryListView.setAlpha(1.0f);
                ScreenFilterBaseBinding screenFilterBaseBinding5 = orderDetailFragment.binding;
                if (screenFilterBaseBinding5 != null) {
                    screenFilterBaseBinding5.leftPanel.setBackgroundResource(R.drawable.frame_layout_default_border);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
