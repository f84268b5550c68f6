/*
 * Each result reaches the callback as its length and bytes only.
 */
package app.barcode;

import androidx.core.view.inputmethod.a_2;

/**
 * Hands the native reader's decode results (below API 24) to the scanner's result callback: the
 * symbology, the length (negative for a failed read) and the bytes read.
 */
public final class ResultNotifier {
    public final Object owner;
    public final a_2 callback;

    public ResultNotifier(Object owner, a_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void onResult(int symbology, int length, byte[] data) {
        // With no callback set, results are dropped silently.
        if (callback != null) {
            callback.a(length, data);
        }
    }
}
