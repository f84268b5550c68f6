/*
 * Reads the connected socket one byte at a time until the stream ends or fails. Bytes collect into
 * a line, and each non-empty trimmed line is posted to the main thread. When reading stops and
 * this reader is still the service's current one, the loss goes to connectionFailed. cancel closes
 * the socket to stop the loop from another thread.
 */
package connection;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.browser.trusted.e_2;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the connected reader's tags: each line it sends (ended by CR or LF) is one tag id, posted
 * to the main thread, which broadcasts it to the open screen (e_2 kind 9, "SENDRFID").
 */
public final class RfidReader extends Thread {
    /** Digits of an ISO 11784 animal tag id. */
    public static int rfidDigits = 15;

    public final AppFlags sharedManager;
    public final BluetoothSocket socket;
    /**
     * Bound to the main looper, so posted tags run on the main thread whatever thread creates the
     * reader.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RfidReader(AppFlags sharedManager, BluetoothSocket socket) {
        this.sharedManager = sharedManager;
        this.socket = socket;
    }

    @Override
    public void run() {
        StringBuilder line = new StringBuilder();
        try {
            InputStream input = socket.getInputStream();
            int read;
            // read() blocks until a byte arrives and returns -1 when the peer closes the stream.
            while ((read = input.read()) != -1) {
                // Example: ABC followed by CR and LF posts ABC at the CR. The LF then gives an
                // empty line, which is skipped.
                if (read == '\r' || read == '\n') {
                    String tag = line.toString().trim();
                    line.setLength(0);
                    if (!tag.isEmpty()) {
                        mainHandler.post(new e_2(this, tag, 9));
                    }
                } else {
                    // Each byte becomes one char with a value from 0 to 255, so only single-byte
                    // text comes through unchanged.
                    line.append((char) read);
                }
            }
        } catch (IOException e) {
            Log.d("BluetoothService", "reader disconnected", e);
        }
        // After start or a new connection replaces or clears this reader, its closed socket also
        // ends the loop. This check keeps that from being reported as a lost connection.
        if (sharedManager.rfidReader == this) {
            sharedManager.connectionFailed("Device connection was lost");
        }
    }

    public void cancel() {
        try {
            socket.close();
        } catch (IOException e) {
            Log.e("BluetoothService", "close of connected socket failed", e);
        }
    }
}
