package app.animals;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import adapters.BreedAdapter;
import app.addanimal.AddAnimalFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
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
 * go into the order, and the add-animal screen comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class HerdPickJobTest {
    /** The herd list's filter: the sex (its text view), the breed, born from 1 January of the year on; waits for its rows. */
    public static AnimalListFragment filter(AppHost host, FragmentActivity main, int year, int sex, String breed) {
        ((AnimalListFragment) shown(main)).binding.filterButton.performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.ftStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, 0, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofMillis(400));
        filter.findViewById(sex).performClick();
        RecyclerView breeds = filter.findViewById(R.id.rv_top_stars);
        row(breeds, new ArrayList<>(((BreedAdapter) breeds.getAdapter()).getBreedMap().keySet()).indexOf(breed)).itemView.performClick();
        filter.findViewById(R.id.btnApply).performClick();
        host.until(() -> shown(main) instanceof AnimalListFragment && ((AnimalListFragment) shown(main)).getMAnimals().size() > 0);
        return (AnimalListFragment) shown(main);
    }

    /** The scanner reads a sample barcode for the herd list's row. */
    public static void scan(AppHost host, FragmentActivity main, AnimalListFragment herd, int row, String barcode) {
        ((adapters.AnimalAdapter.Holder) row(herd.binding.animalRecyclerView, row)).getBarcode().performClick();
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
        assertEquals("F", main.getSharedPreferences("herdbookFilterSelections", 0).getString("herdbookFilterSelectionsSex", ""));
        // Bella and Daisy (herd book); Rosie is not in the herd book.
        assertEquals(2, herd.getMAnimals().size());

        // Each picked animal gets its sample barcode from the scanner, which selects it.
        RecyclerView list = herd.binding.animalRecyclerView;
        for (int i = 0; i < 2; i++) {
            scan(host, main, herd, i, "S10" + i);
            row(list, i);
            host.run(Duration.ofMillis(400));
        }
        assertEquals("2/2", herd.binding.selectedCountText.getText().toString());
        herd.binding.btnAddToOrder.performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        assertTrue(shown(main) instanceof AddAnimalFragment);
        java.util.List<Integer> ids = i_2.i().orderAnimalDao().getAnimalIds(herd.getRecordCount());
        assertEquals(2, ids.size());
        assertTrue(ids.stream().anyMatch(id -> "S100".equals(i_2.i().dairyAnimalDao().getAnimalById(id).barCodeId)));
        // No order was open: the pick saved one, its row and the session's order.
        host.until(() -> main.getSharedPreferences("order", 0).contains("OrderId"));
        assertEquals(String.valueOf(herd.getRecordCount()), main.getSharedPreferences("order", 0).getString("OrderId", ""));
        assertEquals(1, i_2.i().dairyOrderDao().getAllOrders().size());
        assertEquals(herd.getRecordCount(), ((com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity) i_2.i().dairyOrderDao().getAllOrders().get(0)).OrderId);
    }
}
