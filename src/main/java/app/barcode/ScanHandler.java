/*
 * Messages from the reader service arrive here and are handled on the main thread, where the
 * fragment's dialog and toast may be touched.
 */
package app.barcode;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import app.bluetooth.fragment.BaseFragment;
import connection.AppFlags;

/**
 * Shows the Bluetooth reader service's news on the screen that asked for the reader: the loading
 * overlay goes away once a connection is made or fails, and failures are told in a toast.
 */
public final class ScanHandler extends Handler {
    public final BaseFragment fragment;

    public ScanHandler(BaseFragment fragment) {
        // Bound to the main looper, so the service can send from any thread while view work still
        // runs on the UI thread.
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case AppFlags.MESSAGE_STATE_CHANGE:
                // Any other state value leaves the overlay showing.
                if (message.arg1 == AppFlags.STATE_CONNECTED && fragment.loadingDialog != null) {
                    fragment.loadingDialog.hide();
                }
                break;
            case AppFlags.MESSAGE_TOAST:
                if (fragment.loadingDialog != null) {
                    fragment.loadingDialog.hide();
                }
                // A non-String obj throws ClassCastException here.
                BaseFragment.showToast((String) message.obj);
                break;
            default:
                break;
        }
    }
}
