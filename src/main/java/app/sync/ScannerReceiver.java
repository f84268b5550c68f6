/*
 * Broadcast receiver for a handheld scanner, with mode choosing which of two kinds of broadcast it
 * reacts to.
 */
package app.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
// Mode 0 listens for the scanner's hardware key broadcasts, any other mode for barcode broadcasts.
public final class ScannerReceiver extends BroadcastReceiver {
    public final int mode;

    public ScannerReceiver(int i) {
        this.mode = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                // Broadcasts with a null or different action fall through without effect; a
                // missing Keycode extra reads as 0.
                if (action != null && Intrinsics.areEqual(action, "com.rscja.android.KEY_DOWN")) {
                    intent.getIntExtra("Keycode", 0);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // Any exception raised while reading the BARCODE extra is printed and the
                // broadcast is dropped.
                try {
                    intent.getStringExtra("BARCODE");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
