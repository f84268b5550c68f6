/*
 * Bundles a target, a value, an extra and a kind into a Runnable that is posted for later. When it
 * runs, kind does not change what happens: target is cast to LoginActivity, and value and extra to
 * String, for handleEmailCheck.
 */
package com.gigya.android.sdk.network.adapter;

import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

/**
 * A deferred step posted to the main thread; kind picks the step and the types of its values.
 * Kind 3: the login screen checks again for the signed-in user, whose row may still be on its way
 * into the database.
 */
public final class b implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;
    public final Object extra;

    public b(Object target, Object value, int kind, Object extra) {
        this.target = target;
        this.value = value;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void run() {
        // With only a default branch, every kind takes this path, and values of other types fail
        // the casts with ClassCastException.
        switch (kind) {
            default:
                ((LoginActivity) target).handleEmailCheck((String) value, (String) extra);
        }
    }
}
