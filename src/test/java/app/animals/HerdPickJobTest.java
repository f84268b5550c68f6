/*
 * Holds two herd-list helpers that other tests reuse, filter and scan, and one end-to-end test
 * built on them. filter opens the filter dialog, sets the start date through a DatePickerDialog,
 * taps a sex view and a breed row, applies, and returns the AnimalListFragment once it has
 * animals. scan taps a row's barcode button and then posts the local broadcast the screen listens
 * to. The test follows the picked animals from the add-animal screen through the sample list, the
 * product choice and the review, where each official id is typed in, to the submitted JSON.
 */
package app.animals;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import adapters.BreedAdapter;
import app.addanimal.AddAnimalFragment;
import app.dairy.callbacks.OrderFragment;
import app.order.OrderDetailFragment;
import app.seltero.SampleListFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import java.time.Duration;
import java.util.ArrayList;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Animals picked from the herd list into the add-animal screen: the list's filter (sex, date of
 * birth range, breed) leaves the herd-book heifers, two are picked with their sample barcodes and
 * go into the order, and the add-animal screen comes back. Their official ids, which the herd pick
 * leaves empty, are completed from the review's missing-details list, and the order is submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class HerdPickJobTest {
    /** The herd list's filter: the sex (its text view), the breed, born from 1 January of the year on; waits for its rows. */
    public static AnimalListFragment filter(AppHost host, FragmentActivity main, int year, int sex, String breed) {
        ((AnimalListFragment) shown(main)).binding.filterButton.performClick();
        // Each dialog is read with getLatestDialog right after the click that opens it. The date
        // picker then becomes the latest dialog, so the filter dialog must be held in a local
        // first.
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.ftStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so (year, 0, 1) is 1 January; 2024 gives 01/01/2024.
        picker.updateDate(year, 0, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // A fixed 400 ms lets work queued by the date pick run before the next tap.
        host.run(Duration.ofMillis(400));
        filter.findViewById(sex).performClick();
        RecyclerView breeds = filter.findViewById(R.id.rv_top_stars);
        // The breed's row is its position among the adapter's breed-map keys copied into a list;
        // with keys [JE, HO], HO gives index 1. indexOf returns -1 for a breed that is not a key,
        // so the breed must be one of them.
        row(breeds, new ArrayList<>(((BreedAdapter) breeds.getAdapter()).getBreedMap().keySet()).indexOf(breed)).itemView.performClick();
        filter.findViewById(R.id.btnApply).performClick();
        // Waits for both the list screen and at least one animal, so a filter that matches nothing
        // never satisfies this wait.
        host.until(() -> shown(main) instanceof AnimalListFragment && ((AnimalListFragment) shown(main)).getMAnimals().size() > 0);
        return (AnimalListFragment) shown(main);
    }

    /** The scanner reads a sample barcode for the herd list's row. */
    public static void scan(AppHost host, FragmentActivity main, AnimalListFragment herd, int row, String barcode) {
        ((adapters.AnimalAdapter.Holder) row(herd.binding.animalRecyclerView, row)).getBarcode().performClick();
        // The action and the extra key are the same string, and the extra's value is the barcode
        // text.
        LocalBroadcastManager.getInstance(main).sendBroadcast(
                new Intent("SEND_ZXING_SCANNED_VALUE").putExtra("SEND_ZXING_SCANNED_VALUE", barcode));
        host.run(Duration.ofMillis(400));
    }

    @Test
    public void pickedHerdAnimalsGoIntoTheOrder() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        app.addanimal.NewOrderTest.addAnimalScreen(host, main).binding.iconTwo.performClick();
        host.until(() -> shown(main) instanceof AnimalListFragment);

        // The filter: females of the breed HO born from 01/01/2024 on.
        AnimalListFragment herd = filter(host, main, 2024, R.id.text_female, "HO");
        // The female sex view is kept in the herdbookFilterSelections preferences as F.
        assertEquals("F", main.getSharedPreferences("herdbookFilterSelections", 0).getString("herdbookFilterSelectionsSex", ""));
        // Bella and Daisy (herd book); Rosie is not in the herd book.
        assertEquals(2, herd.getMAnimals().size());

        // Each picked animal gets its sample barcode from the scanner, which selects it.
        RecyclerView list = herd.binding.animalRecyclerView;
        for (int i = 0; i < 2; i++) {
            // Row 0 gets S100 and row 1 gets S101, built as "S10" + i; later checks look for S100.
            scan(host, main, herd, i, "S10" + i);
            row(list, i);
            host.run(Duration.ofMillis(400));
        }
        // The count reads selected/total, so 2/2 means both scans selected their rows.
        assertEquals("2/2", herd.binding.selectedCountText.getText().toString());
        herd.binding.btnAddToOrder.performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        assertTrue(shown(main) instanceof AddAnimalFragment);
        // getRecordCount is used as the order id: after the pick it must equal the OrderId
        // preference and the one saved order's OrderId.
        java.util.List<Integer> ids = i_2.i().orderAnimalDao().getAnimalIds(herd.getRecordCount());
        assertEquals(2, ids.size());
        assertTrue(ids.stream().anyMatch(id -> "S100".equals(i_2.i().dairyAnimalDao().getAnimalById(id).barCodeId)));
        // No order was open: the pick saved one, its row and the session's order.
        host.until(() -> main.getSharedPreferences("order", 0).contains("OrderId"));
        assertEquals(String.valueOf(herd.getRecordCount()), main.getSharedPreferences("order", 0).getString("OrderId", ""));
        assertEquals(1, i_2.i().dairyOrderDao().getAllOrders().size());
        assertEquals(herd.getRecordCount(), ((com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity) i_2.i().dairyOrderDao().getAllOrders().get(0)).OrderId);

        // The sample list, a product for the order, the review: the picked animals lack their official ids.
        ((AddAnimalFragment) shown(main)).binding.saveFab.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.until(() -> shown(main) instanceof SampleListFragment && ((SampleListFragment) shown(main)).binding.itemList.getAdapter() != null);
        ((SampleListFragment) shown(main)).binding.thirdButton.performClick();
        host.until(() -> shown(main) instanceof OrderFragment && ((OrderFragment) shown(main)).binding.productRecyclerView.getAdapter() != null
                && ((OrderFragment) shown(main)).binding.productRecyclerView.getAdapter().getItemCount() > 0);
        OrderFragment products = (OrderFragment) shown(main);
        ((ui.products.ProductViewHolder) row(products.binding.productRecyclerView, 0)).productItemView.performClick();
        // Gives the product choice a second to be stored before the review opens.
        host.run(Duration.ofSeconds(1));
        OrderDetailFragment review = app.addanimal.NewOrderTest.review(host, main, products);
        // n counts the animals still lacking an official id, 2 on the first pass and 1 on the
        // second, and addressList must be that size each time.
        for (int n = 2; n > 0; n--) {
            assertEquals(n, review.addressList.size());
            // Its row opens the animal with its own values; its official id typed in, it is saved as it was.
            review.binding.submitButton.performClick();
            ((app.dairy.dialog2.DairyAnimalViewHolder) row((RecyclerView) org.robolectric.Shadows.shadowOf((AlertDialog) review.addressDialog).getView(), 0))
                    .itemLayout.performClick();
            host.until(() -> shown(main) instanceof AddAnimalFragment && ((AddAnimalFragment) shown(main)).isEditing);
            AddAnimalFragment edit = (AddAnimalFragment) shown(main);
            // selectedIndex2 holds the edited animal's id, so the stored record is read before the
            // edit to compare with afterwards.
            DairyAnimalEntity picked = i_2.i().dairyAnimalDao().getAnimalById(edit.selectedIndex2);
            assertEquals(picked.farmId + "|" + picked.barCodeId, edit.binding.nameInput.getText() + "|" + edit.binding.noteField.getText());
            edit.binding.roleInput.requestFocus();
            // The ids end in the pass number: HOUSA000012345672 on the first pass and
            // HOUSA000012345671 on the second.
            edit.binding.roleInput.setText("HOUSA00001234567" + n);
            edit.binding.noteField.requestFocus();
            // The first goes on, the last is saved by "Add another", which leaves an empty form that edits no animal.
            Object form = edit.binding;
            (n == 2 ? edit.binding.rightButton : edit.binding.leftButton).performClick();
            // The official id is the only field typed in, so its non-empty value shows the save
            // has landed.
            host.until(() -> !i_2.i().dairyAnimalDao().getAnimalById(picked.animalId).officialId.isEmpty());
            if (n == 1) {
                host.until(() -> edit.binding != form);
                // After Add another the new binding is not editing and has an empty name input,
                // which gives the string false| .
                assertEquals("false|", edit.isEditing + "|" + edit.binding.nameInput.getText());
            }
            DairyAnimalEntity saved = i_2.i().dairyAnimalDao().getAnimalById(picked.animalId);
            // Farm id, barcode, date of birth, name and isFromMaster true must all survive the
            // edit; only the official id changes.
            assertEquals(picked.farmId + "|" + picked.barCodeId + "|" + picked.dob + "|" + picked.animalName + "|true",
                    saved.farmId + "|" + saved.barCodeId + "|" + saved.dob + "|" + saved.animalName + "|" + saved.isFromMaster);
            // Back returns to the review, which reloads its missing list. The wait accepts an
            // enabled confirmation too, because after the last animal the list is empty.
            main.getSupportFragmentManager().popBackStack();
            host.until(() -> shown(main) instanceof OrderDetailFragment);
            OrderDetailFragment back = (OrderDetailFragment) shown(main);
            host.until(() -> back.confirmationEnabled || !back.addressList.isEmpty());
            // The next pass and the submit use the review now on screen, not the one that was
            // replaced.
            review = back;
        }
        // Submitted, the herd-picked order reaches the backend.
        com.google.gson.JsonObject order = app.addanimal.NewOrderTest.submit(host, review);
        // Both picked animals must be in the submitted samples array, one of them with sample
        // barcode S100.
        assertEquals(2, order.getAsJsonArray("samples").size());
        assertTrue(order.toString().contains("\"sampleBarCode\":\"S100\""));
    }
}
