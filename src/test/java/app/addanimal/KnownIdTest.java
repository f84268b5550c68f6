/*
 * Signs in, opens the add-animal screen and saves one animal into order 1. It then types that farm
 * id again, and after that a farm id the herd already holds. The helpers wait until the latest
 * dialog shows a given message before pressing a button, so each step answers the right prompt.
 * The checks show that the order's animal count stays at one after the repeat and rises to two
 * only with the herd animal.
 */
package app.addanimal;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An id that the open order or the herd already holds is not added again: the add-animal screen
 * asks, then updates the order's animal, or fills the form from the herd and adds the herd animal
 * once. (A class of its own: a second test in NewOrderTest's JVM finds the settings saved.)
 */
@RunWith(RobolectricTestRunner.class)
public class KnownIdTest {
    /** The latest dialog's OK, once it shows this message. */
    private static void confirm(AppHost host, FragmentActivity main, int message) {
        answer(host, main, message, AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Polls until the newest dialog is showing and its message equals the given string resource,
     * then presses the given button on it.
     */
    private static void answer(AppHost host, FragmentActivity main, int message, int button) {
        host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && main.getString(message).equals(String.valueOf(org.robolectric.Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    @Test
    public void anIdInTheOrderOrTheHerdIsNotAddedTwice() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        AddAnimalFragment add = NewOrderTest.addAnimalScreen(host, main);
        add.binding.nameInput.setText("3301");
        add.binding.noteField.setText("S5");
        // leftButton saves the animal and keeps the form open for another.
        add.binding.leftButton.performClick();
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 1);
        // Kept so the same record can be found after its barcode changes, and told apart from the
        // herd animal later.
        int first = i_2.i().orderAnimalDao().getAnimalIds(1).get(0);
        // The same farm id saved again with another barcode: asked, the order's animal is updated.
        // ("Add another" left an empty form: the id typed asks first whether to open the order's animal; not now.)
        host.run(Duration.ofSeconds(3));
        add.binding.nameInput.setText("3301");
        answer(host, main, R.string.animal_exists, AlertDialog.BUTTON_NEGATIVE);
        add.binding.noteField.setText("S6");
        add.binding.leftButton.performClick();
        confirm(host, main, R.string.animal_already_added);
        host.until(() -> "S6".equals(i_2.i().dairyAnimalDao().getAnimalById(first).barCodeId));
        // Still one animal in the order: updated, not added.
        assertEquals(1, i_2.i().orderAnimalDao().getAnimalIds(1).size());
        // The farm id of the herd's Daisy: taken, she fills the form, and is saved into the order once, from the herd.
        host.run(Duration.ofSeconds(3));
        add.binding.nameInput.setText("102");
        confirm(host, main, R.string.animal_exists);
        // Waits until the herd's birth date has reached the form's date field.
        host.until(() -> "05/10/2024".equals(add.binding.codeInput.getText().toString()));
        add.binding.leftButton.performClick();
        confirm(host, main, R.string.alert_animal_exists_with_farm_id);
        // The herd animal joins the order as its second animal.
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 2);
        java.util.List<Integer> ids = i_2.i().orderAnimalDao().getAnimalIds(1);
        // The order of the returned ids is not assumed, so the id that differs from first is taken
        // as the herd animal's.
        com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity daisy =
                i_2.i().dairyAnimalDao().getAnimalById(ids.get(0) == first ? ids.get(1) : ids.get(0));
        // Three fields joined into one string, so a failure shows all three at once.
        assertEquals("102|Daisy|true", daisy.farmId + "|" + daisy.animalName + "|" + daisy.isFromMaster);
    }

}
