/*
 * Ties keyboard-visibility reporting to an activity. The constructor first reports the current
 * keyboard state through the callback, then registers itself as a lifecycle observer and attaches
 * a global layout listener to the activity's root view. The ON_PAUSE handler detaches that same
 * listener.
 */
package com.norlevio.enlightmobile.utility;

import app.common.KeyboardVisibilityListener;
import app.common.Intrinsics;

import androidx.annotation.CallSuper;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.functions.Callback1;

public final class KeyboardEventListener implements LifecycleObserver {
    public final FragmentActivity activity;
    public final Callback1 callback;
    public final KeyboardVisibilityListener globalLayoutListener;

    public KeyboardEventListener(FragmentActivity fragmentActivity, Callback1 callback1) {
        this.activity = fragmentActivity;
        this.callback = callback1;
        // The layout listener is built with this object and created once, so the instance added
        // below is the one removed on pause.
        this.globalLayoutListener = new KeyboardVisibilityListener(this);
        // Report the current keyboard state once before listening for layout changes.
        boolean keyboardOpen = Intrinsics.isKeyboardOpen(fragmentActivity);
        Boolean state;
        if (keyboardOpen) {
            state = Boolean.TRUE;
            callback1.invoke(state);
        } else if (!keyboardOpen) {
            state = Boolean.FALSE;
            callback1.invoke(state);
        }
        fragmentActivity.getLifecycle().addObserver(this);
        Intrinsics.getRootView(fragmentActivity).getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @CallSuper
    public final void onLifecyclePause() {
        // Removal needs the identical listener object that was added, and the constructor is the
        // only place it is added.
        Intrinsics.getRootView(this.activity).getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
    }
}
