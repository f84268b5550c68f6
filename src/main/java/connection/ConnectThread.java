/*
 * Serves a single connection attempt. The constructor marks the service as connecting and creates
 * an RFCOMM socket to the device's serial port service. run blocks in connect(), then hands the
 * socket to the service's connected or reports the failure to connectionFailed. cancel closes the
 * socket from another thread.
 */
package connection;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import java.io.IOException;
import java.util.UUID;

/**
 * Opens a serial (SPP) connection to the picked reader off the main thread and hands the socket
 * to the service.
 */
public final class ConnectThread extends Thread {
    public static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final AppFlags service;
    public final BluetoothDevice device;
    public BluetoothSocket socket;

    @SuppressLint("MissingPermission")
    public ConnectThread(AppFlags service, BluetoothDevice device, boolean secure) {
        this.service = service;
        this.device = device;
        // Written directly, without notifyStateChanged.
        service.state = AppFlags.STATE_CONNECTING;
        try {
            // The secure form requires an authenticated, encrypted link; the insecure form does
            // not.
            socket = secure ? device.createRfcommSocketToServiceRecord(SERIAL_PORT)
                    : device.createInsecureRfcommSocketToServiceRecord(SERIAL_PORT);
        } catch (IOException e) {
            Log.e("BluetoothService", "socket create failed", e);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        // A failed socket creation left socket null, and it is reported like any other connection
        // failure.
        if (socket == null) {
            service.connectionFailed("Unable to connect device");
            return;
        }
        try {
            socket.connect();
        } catch (IOException e) {
            // The half-opened socket is closed before the failure is reported.
            cancel();
            service.connectionFailed("Unable to connect device");
            return;
        }
        service.connected(socket);
    }

    public void cancel() {
        try {
            if (socket != null) {
                // Closing the socket also makes a connect() blocked in run throw IOException.
                socket.close();
            }
        } catch (IOException e) {
            Log.e("BluetoothService", "close of connect socket failed", e);
        }
    }
}
