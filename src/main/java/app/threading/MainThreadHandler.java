/*
 * Builds a static Handler on the main looper when the class loads and records the main thread, so
 * other code can post work to the UI thread and check which thread it is on.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {

    public static Handler handler = null;
    public static Thread mainThread = null;
    public static MainThreadHandler instance = null;

    static {
        new MainThreadHandler();
    }

    public MainThreadHandler() {
        instance = this;
        handler = new Handler(Looper.getMainLooper());
        mainThread = Looper.getMainLooper().getThread();
    }
}
