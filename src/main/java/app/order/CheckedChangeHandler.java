/*
 * Handles check changes on three check boxes of OrderDetailFragment, one instance per kind,
 * reading and writing the fragment's fields directly.
 */
package app.order;

import app.binding.ScreenFilterBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    // Selects which of the fragment's check boxes this listener serves.
    public final int kind;
    public final OrderDetailFragment owner;

    public CheckedChangeHandler(OrderDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        OrderDetailFragment this$0 = this.owner;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // While confirmation is disabled, unchecking is undone by checking
                // selectAllCheckBox again. Checking, or any change while confirmationEnabled is
                // true, does nothing.
                if (!isChecked && !this$0.confirmationEnabled) {
                    ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                    if (screenFilterBaseBinding == null) {
                        // binding is null until the fragment's view is set up, so this throws
                        // UninitializedPropertyAccessException instead of dereferencing null.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenFilterBaseBinding.selectAllCheckBox.setChecked(true);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Checking this box while confirmation is disabled clears filterCheckBox. The
                // address dialog opens only when addressList has entries.
                if (isChecked && !this$0.confirmationEnabled) {
                    ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                    if (screenFilterBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    screenFilterBaseBinding.filterCheckBox.setChecked(false);
                    if (!this$0.addressList.isEmpty()) {
                        this$0.showAddressDialog();
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The box state is copied straight into emailEnabled with no other check.
                this$0.emailEnabled = isChecked;
                return;
            }
        }
    }
}
