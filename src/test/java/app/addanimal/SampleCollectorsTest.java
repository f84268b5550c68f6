/*
 * Takes the add-animal screen through its sample collectors question twice. Answered yes, the two
 * barcode boxes are tried with and without a barcode, and one animal is added with counting on.
 * Answered no on a later visit, a second animal is added and the barcode controls stay hidden. The
 * answer helper presses a button and runs the clock one second, so the screen has reacted before
 * the next check.
 */
package app.addanimal;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.customers.sync.DashboardFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The add-animal screen's sample collectors question and its two barcode boxes. */
@RunWith(RobolectricTestRunner.class)
public class SampleCollectorsTest {
    /**
     * Returns the dialog it answered, so its message can still be read after it is dismissed.
     */
    static AlertDialog answer(AppHost host, int button) {
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        question.getButton(button).performClick();
        host.run(Duration.ofSeconds(1));
        return question;
    }

    /**
     * With collectors, the first box counts a valid barcode up after "Add another" and locks the second,
     * the second locks the first; without them ("No", asked as the screen opens again), the form has no
     * barcode field, boxes or sample type, also after "Add another" (whose saves stay open), and neither box gave the animal a sex.
     */
    @Test
    public void theCollectorsQuestionAndTheBarcodeBoxes() {
        // The flag is static, so it is cleared first instead of relying on its starting value.
        AddAnimalFragment.autoIncrementBarcode = false;
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        AddAnimalFragment add = NewOrderTest.addAnimalScreen(host, main);
        // The first dialog when the screen opens is the collectors question, answered yes.
        assertEquals(main.getString(R.string.sample_collectors_question),
                Shadows.shadowOf(answer(host, AlertDialog.BUTTON_POSITIVE)).getMessage().toString());
        // No barcode to count up: refused.
        add.binding.firstCheckBox.performClick();
        assertEquals(main.getString(R.string.barcode_filter_popup_scanner),
                Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(add.binding.firstCheckBox.isChecked() || AddAnimalFragment.autoIncrementBarcode);
        // Checking the second box disables the first; the next click unchecks it again.
        add.binding.secondCheckBox.performClick();
        assertFalse(add.binding.firstCheckBox.isEnabled());
        add.binding.secondCheckBox.performClick();
        add.binding.noteField.setText("C3100");
        // With C3100 typed, the first box turns counting on and disables the second.
        add.binding.firstCheckBox.performClick();
        assertTrue(AddAnimalFragment.autoIncrementBarcode && !add.binding.secondCheckBox.isEnabled());
        // "Add another": the animal keeps its barcode, the next form is empty but for the barcode counted up.
        add.binding.nameInput.setText("982000765432100");
        add.binding.leftButton.performClick();
        host.until(() -> main.getString(R.string.animal_added).equals(ShadowToast.getTextOfLatestToast()));
        // The form kept only the barcode, counted up by one from C3100 to C3101, and the id is
        // empty.
        assertEquals("|C3101", add.binding.nameInput.getText() + "|" + add.binding.noteField.getText());
        // The saved animal still holds the barcode as typed.
        assertEquals("C3100", i_2.i().dairyAnimalDao().getAnimalById(i_2.i().orderAnimalDao().getAnimalIds(1).get(0)).barCodeId);

        main.findViewById(R.id.img_home).performClick();
        host.until(() -> shown(main) instanceof DashboardFragment);
        AppHost.row(main.findViewById(R.id.dashboardList), 0).itemView.performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        AddAnimalFragment again = (AddAnimalFragment) shown(main);
        // This time the collectors question is answered no.
        answer(host, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(View.GONE, again.binding.noteField.getVisibility());
        again.binding.nameInput.setText("982000765432101");
        // Cleared so that the wait below sees this save's toast, not the first one's.
        ShadowToast.reset();
        again.binding.leftButton.performClick();
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 2);
        host.until(() -> main.getString(R.string.animal_added).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, again.binding.noteField.getVisibility());
        assertEquals(View.GONE, again.binding.secondCheckBox.getVisibility());
        assertTrue(again.binding.leftButton.isEnabled() && again.binding.rightButton.isEnabled());
        com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity saved =
                i_2.i().dairyAnimalDao().getAnimalById(i_2.i().orderAnimalDao().getAnimalIds(1).get(0));
        // An empty barcode and an empty sex join to exactly "|".
        assertEquals("|", saved.barCodeId + "|" + saved.gender);
    }
}
