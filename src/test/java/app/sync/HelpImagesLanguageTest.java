/*
 * Checks that help images are fetched from the storage folder of the language picked on the login
 * screen. The test writes a temporary storage tree with one image under "en" and two under "es",
 * and points a system property at it. It then launches the app, dismisses the first sign-in
 * dialog, changes the language spinner and signs in through the dialog that reopens. Finally it
 * waits until the help-image table holds two rows, a count only the "es" folder can give. field
 * finds the e-mail box and saved reads the stored rows.
 */
package app.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import app.common.CoroutineHolder;
import app.rooms.queries.LoadAppHelpImagesTask;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HelpImagesLanguageTest {
    /**
     * Depth-first search that returns the first EditText met in the view tree, or null; for a view
     * that isn't a ViewGroup the loop condition fails at once.
     */
    static EditText field(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Runs the load task and blocks on get(), turning any failure into an unchecked exception so
     * it can be called inside the until lambda, which can't throw checked ones.
     */
    static List<AppHelpImagesEntity> saved() {
        try {
            return new LoadAppHelpImagesTask(CoroutineHolder.getRoomInstance()).execute().get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The help images come from the folder of the language chosen on the login screen. */
    @Test
    public void helpImagesFollowTheChosenLanguage() throws Exception {
        File bucket = Files.createTempDirectory("storage").toFile();
        System.setProperty("firebase.storage.dir", bucket.getPath());
        // Each pair is language folder and file name: "en" gets one file and "es" two, so the
        // number of saved rows shows which folder was read.
        String[][] art = {{"en", "dashboard_1.png"}, {"es", "dashboard_1.png"}, {"es", "dataEntry_1.png"}};
        for (String[] image : art) {
            File folder = new File(bucket, "android/" + image[0]);
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(folder, image[1]))) {
                // A blank 4x4 bitmap compressed to PNG gives each file real image content.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Files.write(new File(bucket, "android/version.txt").toPath(), "3".getBytes());

        AppHost host = new AppHost();
        host.launchSplash();
        // The login screen's sign-in dialog, dismissed to choose the language; the screen asks again.
        Activity login = host.untilDialog();
        // Kept so the wait below can tell the reopened dialog from this one by identity.
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        first.dismiss();
        ((Spinner) login.findViewById(R.id.spinnerLanguage)).setSelection(1);
        host.until(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText in the dialog's views takes the e-mail.
        field(dialog.getWindow().getDecorView()).setText("farmer@example.com");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // until gives up silently after a minute, so the assertion below is what fails the test
        // when the rows never arrive.
        host.until(() -> saved().size() == 2);

        assertEquals(2, saved().size());
        System.clearProperty("firebase.storage.dir");
    }
}
