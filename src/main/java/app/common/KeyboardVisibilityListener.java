/*
 * Watches global layout passes and calls the listener's callback with TRUE or FALSE only when
 * keyboard visibility differs from the last state seen. The starting state is read in the
 * constructor, so a keyboard that is already open does not fire on the first layout.
 */
package app.common;

import android.view.ViewTreeObserver;

import com.norlevio.enlightmobile.utility.KeyboardEventListener;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardEventListener listener;
    public boolean keyboardOpen;

    public KeyboardVisibilityListener(KeyboardEventListener keyboardEventListener) {
        this.listener = keyboardEventListener;
        this.keyboardOpen = Checks.isKeyboardVisible(keyboardEventListener.activity);
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardEventListener keyboardEventListener = this.listener;
        boolean visible = Checks.isKeyboardVisible(keyboardEventListener.activity);
        // Layout passes fire often; returning early on an unchanged state means each open or close
        // reaches the callback once.
        if (visible == this.keyboardOpen) {
            return;
        }
        if (visible) {
            keyboardEventListener.callback.invoke(Boolean.TRUE);
        } else if (!visible) {
            keyboardEventListener.callback.invoke(Boolean.FALSE);
        }
        this.keyboardOpen = visible;
    }
}
