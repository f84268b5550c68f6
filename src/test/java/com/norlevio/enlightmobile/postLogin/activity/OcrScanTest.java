/*
 * Drives the OCR path end to end. The settings screen chooses text recognition, and saving opens
 * the add-animal form. A tap on the official id's scan icon asks for the camera with request 301,
 * and granting it opens OcrUpdated. Each photo goes through the image-source dialog and two result
 * deliveries. Before each pick the test sets ocr.text to the text the photo should read as. An id
 * containing a letter is refused with a toast, while digits spread over groups are joined into the
 * field.
 */
package com.norlevio.enlightmobile.postLogin.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import app.addanimal.AddAnimalFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Read an id from a photo: with text recognition chosen in the settings, a photo's id fills the add-animal form; an id read with a letter is refused. */
@RunWith(RobolectricTestRunner.class)
public class OcrScanTest {
    @Test
    public void theIdReadFromAPickedPhotoFillsTheOfficialIdField() throws Exception {
        AppHost host = MainScreenTest.signIn("farmer@example.com");
        MainActivity main = (MainActivity) host.current();
        // The entry opens the screen holding rbComtel and settings_save_button, which are clicked
        // next.
        MainScreenTest.drawer(host, R.id.btnGoBeef);
        // Text recognition as the scanner, saved for the customer; the save opens the add-animal form.
        main.findViewById(R.id.rbComtel).performClick();
        main.findViewById(R.id.settings_save_button).performClick();
        // The save switches fragments asynchronously, so the test waits for the form before
        // casting.
        host.until(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AddAnimalFragment);
        AddAnimalFragment form = (AddAnimalFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Two more seconds let the form finish setting up before it is touched.
        host.run(Duration.ofSeconds(2));

        // The scan icon of the official id asks for the camera (request 301); once allowed, the OCR screen opens.
        long now = SystemClock.uptimeMillis();
        // Five pixels in from the field's right edge, where the scan icon sits.
        float x = form.binding.roleInput.getRight() - 5;
        form.binding.roleInput.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        form.binding.roleInput.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
        // Because the camera was not yet granted, the tap asks for permission instead of opening
        // the screen.
        assertEquals(301, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant result is delivered by hand; 0 is PackageManager.PERMISSION_GRANTED.
        main.onRequestPermissionsResult(301, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        OcrUpdated ocr = (OcrUpdated) host.run(Duration.ofSeconds(1));

        // It asks where the image comes from. A photo whose id reads with a letter in it is refused and the screen stays.
        System.setProperty("ocr.text", "UK 12345A 789012");
        // The letter A inside the id makes this text fail the format check.
        pickPhoto(host, ocr);
        assertTrue(ShadowToast.showedToast("Incorrect string format."));
        assertFalse(ocr.isFinishing());
        assertEquals("", form.binding.roleInput.getText().toString());

        // Another photo, through the pick button: its id fills the official id field and the screen closes.
        System.setProperty("ocr.text", "US\n840 003 123 456 789");
        // Here the pick starts from the submit button instead of the first prompt; the id's spaces
        // and line break are dropped, so 840 003 123 456 789 becomes 840003123456789.
        ocr.binding.submitButton.performClick();
        pickPhoto(host, ocr);
        assertTrue(ocr.isFinishing());
        assertEquals("840003123456789", form.binding.roleInput.getText().toString());
    }

    /** Picks a photo from the gallery; the crop step keeps it whole. */
    private static void pickPhoto(AppHost host, OcrUpdated ocr) {
        // Chooses the second entry of the latest dialog, which starts the pick answered below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // A blank white 320 by 120 image, encoded as PNG and served for the content URI below.
        Bitmap image = Bitmap.createBitmap(320, 120, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A1000");
        // Each open of the URI gets a fresh stream over the same bytes, so the image can be read
        // more than once.
        shadowOf(ocr.getContentResolver()).registerInputStreamSupplier(photo, () -> new ByteArrayInputStream(png.toByteArray()));
        Intent picked = new Intent().setData(photo);
        // Each call takes the next started activity in order: first the gallery pick, then the
        // crop step it started. Both are answered with the same URI.
        shadowOf(ocr).receiveResult(shadowOf(ocr).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        shadowOf(ocr).receiveResult(shadowOf(ocr).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // One second for the result to be handled and passed back to the form.
        host.run(Duration.ofSeconds(1));
    }
}
