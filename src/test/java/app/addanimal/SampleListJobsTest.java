/*
 * Drives the app under Robolectric from sign-in to a sample list. listOfOneAnimalAndANewOrder
 * builds a dairy list holding one animal and then opens a new order's add-animal screen.
 * importList pulls a named list into that order through the picker dialog.
 * listImportedIntoANewOrder chains the two after one hand-typed animal, so order 1 ends up with
 * two animals. The test then saves the order, checks that both animals reach the sample list, and
 * moves on to the order screen; each helper must run on the host and screen the previous one left.
 */
package app.addanimal;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.animallist.ListsJobsTest;
import app.animallist.ListsFragment;
import app.customers.sync.DashboardFragment;
import app.dairy.callbacks.OrderFragment;
import app.dairy.form.DairyAnimalFormFragment;
import app.seltero.SampleListFragment;
import app.ui.clicks.AnimalListAdapter;
import app.ui.clicks.ListDescViewHolder;
import app.ui.clicks.ListItemAdapter;
import app.ui.clicks.ListItemViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Animals of a data list imported into a new order from the add-animal screen, then the order's
 * sample list, sent on to the products.
 */
@RunWith(RobolectricTestRunner.class)
public class SampleListJobsTest {
    /**
     * Setting the text alone does not run the form's focus-loss handling, so the listener, if
     * there is one, is called with hasFocus false as if the user had left the field; fields
     * without a listener just keep the text.
     */
    static void type(TextView field, String text) {
        field.setText(text);
        if (field.getOnFocusChangeListener() != null) field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    /** A new list of one animal (name as the app stores it), then the dashboard's new order: its add-animal screen shown. */
    static AppHost listOfOneAnimalAndANewOrder(String name) {
        // The list is created under the lowercased name, while the lookup below uses name as
        // given, which must be the capitalised form the app stores, e.g. "heifers" typed and
        // "Heifers" stored.
        AppHost host = ListsJobsTest.signInWithNewDairyList(name.toLowerCase());
        FragmentActivity main = (FragmentActivity) host.current();
        // One animal in the list, by the list's form.
        RecyclerView listRows = ((ListsFragment) shown(main)).binding.listView;
        ListItemAdapter listAdapter = (ListItemAdapter) listRows.getAdapter();
        // The row is built and bound directly on the adapter rather than found among the
        // RecyclerView's children, so the click does not depend on layout having run; position 0
        // is taken to be the new list.
        ListItemViewHolder listRow = (ListItemViewHolder) listAdapter.createViewHolder(listRows, 0);
        listAdapter.bindViewHolder(listRow, 0);
        listRow.itemLayout.performClick();
        // Waits for the form to replace the lists screen; reading binding any earlier would cast
        // the wrong fragment.
        host.until(() -> shown(main) instanceof DairyAnimalFormFragment);
        DairyAnimalFormFragment form = (DairyAnimalFormFragment) shown(main);
        type(form.binding.countryInput, "HOUSA000123456789");
        type(form.binding.emailInput, "1201");
        type(form.binding.inputText, "B1000");
        form.binding.submitButton.performClick();
        // The list id is found by "1001" and the stored name, then used to poll until the animal
        // row appears, since the submit does not write it at once.
        int listId = i_2.h().dataListRepository.findByHeader("1001", name).get(0).listId;
        host.until(() -> !i_2.i().dataListAnimalDao().getByList(listId).isEmpty());

        // A new order from the dashboard: settings, then the add-animal screen.
        main.findViewById(R.id.img_home).performClick();
        host.until(() -> shown(main) instanceof DashboardFragment);
        // Leaves the add-animal screen shown, which callers then cast to AddAnimalFragment.
        NewOrderTest.addAnimalScreen(host, main);
        return host;
    }

    /** Import: the list picker, the list chosen (none chosen is refused), confirmed. */
    static void importList(AddAnimalFragment add, String name) {
        FragmentActivity main = add.requireActivity();
        add.binding.addFab.performClick();
        // The fab opens the picker right away, so the latest dialog is that picker.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView rows = picker.findViewById(R.id.listView);
        AnimalListAdapter lists = (AnimalListAdapter) rows.getAdapter();
        // Stays -1 when no list has exactly that name; if names repeat, the last match wins.
        int heifers = -1;
        for (int i = 0; i < lists.getItemCount(); i++) {
            if (((DataListEntity) lists.dataLists.get(i)).listName.equals(name)) heifers = i;
        }
        // No list chosen: refused, the picker stays.
        picker.findViewById(R.id.confirmFilter).performClick();
        assertEquals(main.getString(R.string.please_select_list_to_attach), ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
        // A fresh holder is bound to the matching position and clicked to select that list, then
        // confirm is pressed a second time.
        ListDescViewHolder row = (ListDescViewHolder) lists.createViewHolder(rows, 0);
        lists.bindViewHolder(row, heifers);
        row.itemLayout.performClick();
        picker.findViewById(R.id.confirmFilter).performClick();
    }

    /** A new list of one animal (name as the app stores it) imported into a new order of one animal typed in (order 1). */
    static AppHost listImportedIntoANewOrder(String name) {
        AppHost host = listOfOneAnimalAndANewOrder(name);
        FragmentActivity main = (FragmentActivity) host.current();
        AddAnimalFragment add = (AddAnimalFragment) shown(main);
        // One animal added by hand.
        add.binding.nameInput.setText("982000123456789");
        add.binding.noteField.setText("B2000");
        add.binding.leftButton.performClick();
        // The wait makes sure the typed animal is in order 1 before the import adds a second one.
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 1);

        // Import: its animal joins the order.
        importList((AddAnimalFragment) shown(main), name);
        // Two rows means the list's single animal joined the order without replacing the typed
        // one.
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 2);
        assertEquals(2, i_2.i().orderAnimalDao().getAnimalIds(1).size());
        return host;
    }

    @Test
    public void importsAListIntoTheOrderAndSendsItsSampleList() {
        AppHost host = listImportedIntoANewOrder("Heifers");
        FragmentActivity main = (FragmentActivity) host.current();
        // The order's sample list, then on to the order's products.
        AddAnimalFragment add = (AddAnimalFragment) shown(main);
        // Save asks for confirmation in an AlertDialog, and its positive button accepts it.
        add.binding.saveFab.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Also waits for the adapter to be set, so the item count below is read only once the rows
        // can exist.
        host.until(() -> shown(main) instanceof SampleListFragment
                && ((SampleListFragment) shown(main)).binding.itemList.getAdapter() != null);
        SampleListFragment samples = (SampleListFragment) shown(main);
        // One row per animal in the order: the typed one and the imported one.
        assertEquals(2, samples.binding.itemList.getAdapter().getItemCount());
        samples.binding.thirdButton.performClick();
        host.until(() -> shown(main) instanceof OrderFragment);
        // The shown fragment serves as the failure message, naming what appeared instead.
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof OrderFragment);
    }
}
