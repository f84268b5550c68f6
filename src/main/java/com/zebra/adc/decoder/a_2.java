/*
 * Handler that receives barcode reader event messages on the given Looper's thread and logs each
 * one at verbose level. Codes 1, 32 and 256, and any unknown code, are also logged as errors; 2,
 * 4, 8 and 16 are ignored. Several codes forward message.obj, cast to byte[], to the
 * ResultNotifier in field a of the constructor's first reader. That notifier is read afresh for
 * each message and skipped when null, so it can be set or cleared between messages. Messages with
 * those codes must carry a byte array or null.
 */
package com.zebra.adc.decoder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.barcode.ResultNotifier;

public final class a_2 extends Handler {
    public final BarCodeReader b;
    public final BarCodeReader a;

    public a_2(BarCodeReader reader, BarCodeReader otherReader, Looper looper) {
        super(looper);
        this.b = reader;
        this.a = otherReader;
    }

    @Override
    public final void handleMessage(Message message) {
        // %X prints the code in hexadecimal; for example, what 65536 is logged as 10000.
        Log.v("BarCodeReader", String.format("Event message: %X, arg1=%d, arg2=%d", message.what, message.arg1, message.arg2));
        ResultNotifier notifier;
        switch(message.what) {
            case 1:
                Log.e("BarCodeReader", "Error " + message.arg1);
                break;
            case 2:
            case 4:
            case 8:
            case 16:
                // No callback handles these events.
                break;
            case 32:
                Log.e("BarCodeReader", "BCRDR_MSG_VIDEO_FRAME event with no video callback");
                break;
            case 256:
                Log.e("BarCodeReader", "BCRDR_MSG_COMPRESSED_IMAGE event with no snapshot callback");
                break;
            case 1024:
                notifier = this.b.a;
                if (notifier != null) {
                    // Forwards arg1 with a fixed -3 in place of arg2.
                    notifier.onResult(message.arg1, -3, (byte[])message.obj);
                }
                break;
            case 65536:
                notifier = this.b.a;
                if (notifier != null) {
                    // The only case that passes both message arguments through unchanged.
                    notifier.onResult(message.arg1, message.arg2, (byte[])message.obj);
                }
                break;
            // Codes 131072, 262144, and 524288 or 2097152 send 0 as the first value, with a fixed
            // second value of 0, -1 and -2 respectively.
            case 131072:
                notifier = this.b.a;
                if (notifier != null) {
                    notifier.onResult(0, 0, (byte[])message.obj);
                }
                break;
            case 262144:
                notifier = this.b.a;
                if (notifier != null) {
                    notifier.onResult(0, -1, (byte[])message.obj);
                }
                break;
            case 524288:
            case 2097152:
                notifier = this.b.a;
                if (notifier != null) {
                    notifier.onResult(0, -2, (byte[])message.obj);
                }
                break;
            case 1048576:
                if (this.b.a != null) {
                    byte[] obj = (byte[])message.obj;
                }
                break;
            default:
                Log.e("BarCodeReader", "Unknown message type " + message.what);
        }

    }
}
