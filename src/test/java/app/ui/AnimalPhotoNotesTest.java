/*
 * Saves an animal's notes and a camera photo, then reopens the animal and expects both read back.
 * After sign-in and a camera permission grant, the test opens herd results and applies the filter
 * with the second index. It then opens the first animal's screen from the results list. The note
 * is typed into the notes dialog and saved. For the photo, the IMAGE_CAPTURE intent the app starts
 * is answered by hand with a small bitmap, and the photo dialog's add button is pressed. Popping
 * the back stack and reopening the same row gives a fresh fragment, whose notes and photoBitmap
 * must then hold the saved values.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.results.ResultsSteps;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** An animal's notes and photo, saved to the backend and read back when its results open again. */
@RunWith(RobolectricTestRunner.class)
public class AnimalPhotoNotesTest {
    @Test
    public void notesAndACameraPhotoAreSavedAndReadBack() {
        AppHost host = ResultsSteps.signIn("farmer@example.com");
        // Granted before the photo button is used, so the app's permission check passes without a
        // request dialog.
        shadowOf(host.current().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResultsSteps.openResults(host, R.id.option_herd_results);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((android.widget.Spinner) filter.findViewById(R.id.spinner_index)).setSelection(1);
        filter.findViewById(R.id.btn_apply).performClick();
        host.run(Duration.ofSeconds(5));
        RecyclerView list = host.current().findViewById(R.id.results_list);
        // findViewHolderForAdapterPosition only returns rows that are laid out; the run above
        // gives the list time to fill after the filter.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(Duration.ofSeconds(3));
        FragmentActivity main = (FragmentActivity) host.current();
        // The animal screen is read from the same activity's fragment container that held the
        // results list.
        AnimalResultsFragment animal = (AnimalResultsFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);

        animal.binding.notesButton.performClick();
        Dialog notes = ShadowDialog.getLatestDialog();
        ((EditText) notes.findViewById(R.id.dialgoue_enter_notes_lab)).setText("dry off in May");
        notes.findViewById(R.id.dialog_error_button).performClick();
        host.run(Duration.ofSeconds(2));

        // The camera (the system's capture screen, played here) hands back its picture.
        animal.binding.photoButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo_button).performClick();
        host.run(Duration.ofMillis(400));
        // The capture intent is only recorded, not run; the test itself plays the camera's answer.
        Intent capture = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A Bitmap under the "data" extra is the form a capture result takes without an output
        // file; receiveResult delivers it to the activity together with the original request.
        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        host.run(Duration.ofMillis(400));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_add_reference_button).performClick();
        host.run(Duration.ofSeconds(2));

        // Opened again: both come back from the backend.
        main.getSupportFragmentManager().popBackStack();
        host.run(Duration.ofSeconds(2));
        // Looked up again because the list shown after popping may be a different view.
        list = host.current().findViewById(R.id.results_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(Duration.ofSeconds(3));
        // A newly created fragment is read, so the values asserted below were loaded again and are
        // not left over from the first visit.
        animal = (AnimalResultsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("dry off in May", animal.notes);
        assertNotNull(animal.photoBitmap);
    }
}
