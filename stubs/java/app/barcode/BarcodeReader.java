package app.barcode;

import android.content.Context;

// A plain stand-in for the handheld's camera decode loop (session mode 1, below API 24 only): it
// has no engine, so its thread ends at once and it never reads a code.
public final class BarcodeReader implements Runnable {
    public volatile boolean busy;
    public volatile boolean resultReady;

    public BarcodeReader(Object controller, Context context) {
    }

    public static void stopReading(BarcodeReader reader) {
        reader.busy = false;
    }

    public static void signalRead(BarcodeReader reader) {
        reader.resultReady = false;
    }

    @Override
    public void run() {
    }
}
