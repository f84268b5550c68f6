package app.barcode;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

// A plain stand-in for the handheld's second camera decode engine (session mode 4, below API 24
// only): there is no camera engine, so it reports that the camera did not open.
public final class ScanThread implements Runnable {
    public final Engine scanEngine = new Engine();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile boolean flag;
    public volatile boolean running;
    public volatile boolean scanning;

    public ScanThread(Object controller, Context context) {
    }

    public static void stopWaiting(ScanThread thread) {
        thread.running = false;
    }

    public static void signalDecode(ScanThread thread) {
        thread.scanning = false;
    }

    public void awaitOpen() {
    }

    public void closeCamera2() {
    }

    @Override
    public void run() {
    }

    public static final class Engine {
        public void stop() {
        }
    }
}
