/*
 * Coordinates a Bluetooth reader connection across a caller, a ConnectThread that opens the socket
 * and an RfidReader that reads from it. The methods shown are synchronized on the instance, so a
 * reset from start does not interleave with the connected and connectionFailed callbacks from the
 * worker threads. Every transition ends in notifyStateChanged, so the handler always gets the new
 * state in arg1.
 */
package connection;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

/**
 * The Bluetooth RFID reader service: one per process (instance), holding the thread that
 * connects to the picked reader and the thread that reads its tags. Every change of state goes to
 * the handler as message 1 with the new state in arg1.
 */
public final class AppFlags {
    public static final int STATE_NONE = 0;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;
    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_TOAST = 5;

    public static AppFlags instance;

    public final Context context;
    public final Handler handler;
    public int state = STATE_NONE;
    public ConnectThread connectThread;
    public RfidReader rfidReader;

    public AppFlags(Context context, Handler handler) {
        // Keeps the application context, so the service does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    public synchronized int getState() {
        return state;
    }

    /**
     * Drops any connection or connection attempt, so that a reader can be picked afresh.
     */
    public synchronized void start() {
        Log.d("BluetoothService", "start");
        // Cancelling closes that thread's socket, which unblocks a pending connect or read.
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (rfidReader != null) {
            rfidReader.cancel();
            rfidReader = null;
        }
        state = STATE_NONE;
        notifyStateChanged();
    }

    /**
     * Called by a connect thread (state is set to connecting beforehand by whoever starts it).
     */
    public synchronized void notifyStateChanged() {
        // what is 1, arg1 is the current state and arg2 is -1. The handler receives messages in
        // the order they were sent.
        handler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    synchronized void connected(android.bluetooth.BluetoothSocket socket) {
        // The connect thread is dropped without cancel, because its socket now belongs to the new
        // reader.
        connectThread = null;
        if (rfidReader != null) {
            rfidReader.cancel();
        }
        rfidReader = new RfidReader(this, socket);
        // The state becomes connected before the reader starts and before the message is sent, so
        // the handler reads 3.
        state = STATE_CONNECTED;
        rfidReader.start();
        notifyStateChanged();
    }

    synchronized void connectionFailed(String message) {
        connectThread = null;
        rfidReader = null;
        state = STATE_NONE;
        // The toast message is queued before the state change, so the handler gets the reason
        // before it gets state 0.
        handler.obtainMessage(MESSAGE_TOAST, message).sendToTarget();
        notifyStateChanged();
    }
}
