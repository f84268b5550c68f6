/*
 * Receives barcode detections from the Play Services vision pipeline and forwards any non-empty
 * batch to the QR scanner activity. The detector calls receiveDetections off the UI thread, so the
 * handoff is posted through the activity's text view to run on the thread that owns that view.
 */
package app.sync;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.browser.trusted.e_2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.norlevio.enlightmobile.postLogin.activity.QRScannerActivity;

public final class BarcodeProcessor implements Detector.Processor<Barcode> {
    public final QRScannerActivity activity;

    /**
     * Holds no resources of its own, so there is nothing to free when the detector shuts down.
     */
    @Override
    public final void release() {
    }

    public BarcodeProcessor(QRScannerActivity qRScannerActivity) {
        this.activity = qRScannerActivity;
    }

    @Override
    public final void receiveDetections(Detector.Detections<Barcode> detections) {
        Intrinsics.checkNotNullParameter(detections, "detections");
        SparseArray detectedItems = detections.getDetectedItems();
        Log.d("chkBarcodeTag", detectedItems.toString());
        // An empty batch still gets logged but posts nothing, so frames without barcodes leave the
        // screen alone.
        if (detectedItems.size() != 0) {
            QRScannerActivity qRScannerActivity = this.activity;
            View textView = qRScannerActivity.textView;
            Intrinsics.checkNotNull(textView);
            // The detections array and activity are passed along so the posted task can read them
            // later on the UI thread; textView must already be set, or checkNotNull throws.
            textView.post(new e_2(detectedItems, qRScannerActivity, 12));
        }
    }
}
