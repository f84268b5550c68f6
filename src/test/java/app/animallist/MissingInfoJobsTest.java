/*
 * Runs one job end to end through AppHost: a new dairy list gets one animal typed into the dairy
 * form, and the dashboard's add-animal screen then imports that list into an order. The list
 * picker, the follow-up AlertDialog and the missing-details list are reached through ShadowDialog
 * and the fragment shown in main. host.until polls after each tap because saves and screen changes
 * finish later. The test relies on helpers from ListsJobsTest, ListWithAnimalsJobsTest and
 * NewOrderTest, so it depends on the screens and data those helpers leave behind.
 */
package app.animallist;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.AddAnimalFragment;
import app.addanimal.NewOrderTest;
import app.customers.sync.DashboardFragment;
import app.dairy.form.DairyAnimalFormFragment;
import app.ui.clicks.AnimalListAdapter;
import app.ui.clicks.ListDescViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import ui.dairyanimals.DairyAnimalViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MissingInfoJobsTest {
    /**
     * A list whose animal lacks the farm id, imported into a new order: the dialog's confirmation
     * opens the list's animals, a tap opens the animal in the form, and Back returns to the order.
     */
    @Test
    public void anImportedListsAnimalLackingItsIdIsCompleted() {
        // The helper is given the name calves, but the repository is later searched for the header
        // Calves, so the saved list name is expected to start with a capital letter.
        AppHost host = ListsJobsTest.signInWithNewDairyList("calves");
        FragmentActivity main = (FragmentActivity) host.current();
        ListWithAnimalsJobsTest.firstRow(host).itemLayout.performClick();
        host.until(() -> shown(main) instanceof DairyAnimalFormFragment);
        DairyAnimalFormFragment form = (DairyAnimalFormFragment) shown(main);
        // The same literal is asserted on the missing-details row and in the reopened form, so all
        // three must change together.
        ListWithAnimalsJobsTest.type(form.binding.countryInput, "HOUSA000555666777");
        form.binding.submitButton.performClick();
        // Saving is asynchronous: the list id is looked up by header 1001 and name, and the test
        // then waits for the list's animal rows. Without that wait the import could find an empty
        // list.
        int listId = i_2.h().dataListRepository.findByHeader("1001", "Calves").get(0).listId;
        host.until(() -> !i_2.i().dataListAnimalDao().getByList(listId).isEmpty());

        // The home image returns to the dashboard, and NewOrderTest.addAnimalScreen opens a fresh
        // add-animal screen from there.
        main.findViewById(R.id.img_home).performClick();
        host.until(() -> shown(main) instanceof DashboardFragment);
        AddAnimalFragment add = NewOrderTest.addAnimalScreen(host, main);
        add.binding.addFab.performClick();
        // The fab opens the list picker, so it is the latest dialog right after the click.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = picker.findViewById(R.id.listView);
        AnimalListAdapter lists = (AnimalListAdapter) rows.getAdapter();
        // The test creates and binds row 0 by hand instead of reading a laid-out child, then taps
        // it to select the list; index 0 assumes the imported list is the adapter's first item.
        RecyclerView.ViewHolder list = lists.createViewHolder(rows, 0);
        lists.bindViewHolder(list, 0);
        ((ListDescViewHolder) list).itemLayout.performClick();
        picker.findViewById(R.id.confirmFilter).performClick();
        // Confirming opens a second dialog. Waiting until the latest dialog differs from the
        // picker keeps the positive-button tap off the picker itself.
        host.until(() -> ShadowDialog.getLatestDialog() != picker);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions are needed, because the fragment can be shown before its results adapter
        // is set, and reading row 0 earlier would have nothing to read.
        host.until(() -> shown(main) instanceof SpeciesListFragment
                && ((SpeciesListFragment) shown(main)).binding.resultsList.getAdapter() != null);
        SpeciesListFragment missing = (SpeciesListFragment) shown(main);
        DairyAnimalViewHolder animal =
                (DairyAnimalViewHolder) AppHost.row(missing.binding.resultsList, 0);
        assertEquals("HOUSA000555666777", animal.valueView.getText().toString());
        animal.rowContainer.performClick();
        host.until(() -> shown(main) instanceof DairyAnimalFormFragment);
        // The form fills its fields after it is shown, so the test waits for a non-empty country
        // input before comparing.
        host.until(() -> ((DairyAnimalFormFragment) shown(main)).binding.countryInput.length() > 0);
        assertEquals("HOUSA000555666777", ((DairyAnimalFormFragment) shown(main)).binding.countryInput.getText().toString());
        ((DairyAnimalFormFragment) shown(main)).binding.cancelButton.performClick();
        // Cancel returns to the missing list, and its action button goes back to the add-animal
        // screen, not to the dashboard.
        host.until(() -> shown(main) instanceof SpeciesListFragment);
        ((SpeciesListFragment) shown(main)).binding.actionButton.performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        assertTrue(shown(main) instanceof AddAnimalFragment);
    }
}
