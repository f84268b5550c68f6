/*
 * The method a receives a decode's length and bytes, and every kind other than 12 returns at once.
 * For kind 12, target must be a Context, from which the app's LocalBroadcastManager is reached.
 */
package androidx.core.view.inputmethod;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The hardware scanner's result callback (com.zebra.adc.decoder.b hands it each decode); the kind
 * tells who listens. Kind 12 (MainActivity's scanListener): a code read is broadcast as
 * "SENDBARCODE" with the code in the "BARCODE" extra, for the open screen's id field; a negative
 * length is a failed or empty read and sends nothing.
 */
public final class a_2 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void a(int length, byte[] data) {
        if (kind != 12) {
            return;
        }
        if (length < 0 || data == null) {
            Log.d("BarCodeReader", "no code read: " + length);
            return;
        }
        Intent intent = new Intent("SENDBARCODE");
        // new String(data) decodes the bytes with the platform default charset, which is UTF-8 on
        // Android.
        intent.putExtra("BARCODE", new String(data));
        // A local broadcast reaches only receivers registered with this app's
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance((Context) target).sendBroadcast(intent);
    }
}
