/*
 * Static wrappers over android.util.Log. log writes at debug level, and logError writes at error
 * level with the throwable's stack trace.
 */
package app.common;

import android.util.Log;

/**
 * The device code's log: each line goes to Android's log under the tag given.
 */
public final class Collector {

    private Collector() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
