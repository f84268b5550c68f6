/*
 * Drives the barcode scan from the add-animal form twice in a row. A tap on the field's scan icon
 * opens QRScannerActivity. The test then feeds a detection straight into a BarcodeProcessor built
 * for that scanner. The code must appear in the scanner's text and in the form's field while the
 * scanner finishes. In the second round the focused field scans again, and its value is replaced
 * rather than appended.
 */
package com.norlevio.enlightmobile.postLogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;
import androidx.fragment.app.FragmentActivity;
import app.addanimal.AddAnimalFragment;
import app.customers.sync.DashboardFragment;
import app.sync.BarcodeProcessor;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraScanTest {

    @Test
    public void aCodeTheCameraSeesFillsTheBarcodeFieldAndTheScannerCloses() {
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        ((DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).startOrder();
        host.run(Duration.ofSeconds(3));
        AddAnimalFragment form = (AddAnimalFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Granted after the form opens but before the first tap, so the tap finds the camera
        // already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // The user goes to the barcode field and scans; the cursor still in it, scans again.
        form.binding.noteField.requestFocus();
        for (String value : new String[] {"840003123456789", "840003987654321"}) {
            // A tap on the scan icon at the field's right end.
            float x = form.binding.noteField.getWidth() - 5, y = form.binding.noteField.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            form.binding.noteField.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            form.binding.noteField.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            // The scanner the tap opened, read back as the activity on top after one second.
            QRScannerActivity scanner = (QRScannerActivity) host.run(Duration.ofSeconds(1));

            // The camera's detector reports a code.
            Barcode code = new Barcode();
            // displayValue and rawValue carry the same code.
            code.displayValue = value;
            code.rawValue = value;
            SparseArray<Barcode> items = new SparseArray<>();
            items.put(0, code);
            // Hands over one barcode with no frame metadata and with the detector marked
            // operational.
            new BarcodeProcessor(scanner).receiveDetections(new Detector.Detections<>(items, null, true));
            // This run lets the value travel back to the form and the scanner finish before the
            // assertions.
            host.run(Duration.ofSeconds(1));

            assertEquals(value, scanner.textView.getText().toString());
            assertTrue(scanner.isFinishing());
            assertEquals(value, form.binding.noteField.getText().toString());
        }
    }
}
