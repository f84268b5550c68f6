/*
 * Types one animal into the add-animal form and saves it with the left button. It then picks a
 * herd animal into the same order with HerdPickJobTest's filter and scan helpers. Every
 * getAnimalIds call reads order 1, the order the typed-in save is expected to have opened. The
 * test ends by checking that both rows reach the sample list.
 */
package app.animals;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.addanimal.AddAnimalFragment;
import app.seltero.SampleListFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.util.ArrayList;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A herd animal picked into an order that already holds an animal typed in by the form (saved with
 * "add another"): the herd animal, whose herd key equals the typed-in animal's id, joins the order.
 */
@RunWith(RobolectricTestRunner.class)
public class HerdPickIntoOpenOrderTest {
    @Test
    public void herdAnimalJoinsTheTypedInAnimal() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        AddAnimalFragment add = app.addanimal.NewOrderTest.addAnimalScreen(host, main);
        // The date is set while its field has focus, and focus then moves to the note field, so
        // whatever runs on focus change has run before the left button saves.
        add.binding.roleInput.setText("HOUSA000012345678");
        add.binding.noteField.setText("S1001");
        add.binding.codeInput.requestFocus();
        add.binding.codeInput.setText("03/15/2025");
        add.binding.noteField.requestFocus();
        add.binding.leftButton.performClick();
        // Waiting for one animal in order 1 makes sure the typed-in animal is stored before the
        // herd pick adds to that order.
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 1);

        // The herd list, filtered to the herd-book heifers of HO born from 01/01/2024 on: Bella (herd key 1) is picked.
        add.binding.iconTwo.performClick();
        host.until(() -> shown(main) instanceof AnimalListFragment);
        AnimalListFragment herd = HerdPickJobTest.filter(host, main, 2024, R.id.text_female, "HO");
        // The rest of the test only makes sense if the first filtered row has primary key 1, so
        // this is checked before that row is scanned.
        assertEquals(1, herd.getMAnimals().get(0).primaryKey);
        HerdPickJobTest.scan(host, main, herd, 0, "S200");
        herd.binding.btnAddToOrder.performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        // Both animals are in the order, each its own row, and on the order's sample list.
        ArrayList<Integer> ids = i_2.i().orderAnimalDao().getAnimalIds(1);
        assertEquals(2, ids.size());
        // ids.get(1) is expected to be the typed-in animal and ids.get(0) the herd animal scanned
        // as S200, so this also fixes the order in which getAnimalIds returns them.
        assertEquals("HOUSA000012345678|S200", i_2.i().dairyAnimalDao().getAnimalById(ids.get(1)).officialId + "|" + i_2.i().dairyAnimalDao().getAnimalById(ids.get(0)).barCodeId);
        ((AddAnimalFragment) shown(main)).binding.saveFab.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the adapter as well as the screen, because getItemCount is read next.
        host.until(() -> shown(main) instanceof SampleListFragment && ((SampleListFragment) shown(main)).binding.itemList.getAdapter() != null);
        assertEquals(2, ((SampleListFragment) shown(main)).binding.itemList.getAdapter().getItemCount());
    }
}
