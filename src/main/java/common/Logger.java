/*
 * Static wrappers over android.util.Log at debug, verbose and error level. error also logs the
 * throwable's stack trace.
 */
package common;

import android.util.Log;

/**
 * The camera code's log: each line goes to Android's log under the tag given.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
