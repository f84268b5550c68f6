// A plain stand-in for the sign-in SDK's logger: writes to the Android log.
package com.gigya.android.sdk;

public final class GigyaLogger {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}
