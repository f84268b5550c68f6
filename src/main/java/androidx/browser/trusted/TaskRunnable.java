/*
 * Carries two untyped objects to the main thread, and their types depend on kind; run acts only
 * for kind 12 and does nothing for any other kind. For kind 12, target must be a SparseArray of
 * Barcode and owner a QRScannerActivity, or the casts throw ClassCastException.
 */
package androidx.browser.trusted;

import android.util.SparseArray;
import android.widget.TextView;

import com.google.android.gms.vision.barcode.Barcode;
import com.norlevio.enlightmobile.postLogin.activity.QRScannerActivity;

/**
 * Work posted to the main thread; the kind tells what it does. Kind 12: the first code of a
 * batch the camera detected becomes the QR screen's scanned value and is shown in its text view.
 */
public final class TaskRunnable implements Runnable {

    public final Object target;
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object target, Object owner, int kind) {
        this.target = target;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            SparseArray detectedItems = (SparseArray) target;
            QRScannerActivity activity = (QRScannerActivity) owner;
            // valueAt(0) takes the entry with the smallest key; an empty array fails here.
            String value = ((Barcode) detectedItems.valueAt(0)).displayValue;
            activity.scannedValue = value;
            TextView textView = activity.textView;
            // The value is stored even when the activity has no text view yet.
            if (textView != null) {
                textView.setText(value);
            }
        }
    }
}
