/*
 * Hides the soft keyboard when one of OrderDetailFragment's two sort spinners closes; opening a
 * spinner does nothing.
 */
package app.order;

import app.binding.ScreenFilterBaseBinding;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.KeyboardListener;

import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;

public final class SpinnerCallbackHandler implements KeyboardListener {

    // 0: animal sort spinner, otherwise: product sort spinner
    public final int kind;
    public final OrderDetailFragment owner;

    public SpinnerCallbackHandler(OrderDetailFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onSpinnerOpened() {
    }

    @Override
    public final void onSpinnerClosed() {
        OrderDetailFragment this$0 = this.owner;
        switch (this.kind) {
            case 0: {
                // The binding is read when the spinner closes rather than captured earlier, so
                // whatever binding the fragment holds then is used. A null binding throws
                // UninitializedPropertyAccessException.
                ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                if (screenFilterBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner view is passed to hideKeyboard; the string below is only the name
                // used in the null-check message.
                EventHandlingSpinner eventHandlingSpinner = screenFilterBaseBinding.primarySpinner;
                Intrinsics.checkNotNullExpressionValue(eventHandlingSpinner, "spinnerSortReviewAnimal");
                this$0.hideKeyboard(eventHandlingSpinner);
                return;
            }
            default: {
                ScreenFilterBaseBinding screenFilterBaseBinding = this$0.binding;
                if (screenFilterBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Any kind other than 0 uses secondarySpinner.
                EventHandlingSpinner eventHandlingSpinner = screenFilterBaseBinding.secondarySpinner;
                Intrinsics.checkNotNullExpressionValue(eventHandlingSpinner, "spinnerSortReview");
                this$0.hideKeyboard(eventHandlingSpinner);
                return;
            }
        }
    }
}
