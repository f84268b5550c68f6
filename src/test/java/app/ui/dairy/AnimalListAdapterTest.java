/*
 * Checks that the dairy animals adapter clears fields on a reused row: one view holder is bound to
 * an animal with a barcode, then to one without, as a RecyclerView does when recycling.
 */
package app.ui.dairy;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import animallist.AnimalListFragment;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The dairy animals list: a row reused for an animal without a sample barcode shows none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimalListAdapterTest {
    /**
     * Animals differ only in farmId, which also ends the third argument, and in barcode; every
     * other argument is fixed.
     */
    private static DairyAnimalEntity animal(String farmId, String barcode) {
        return new DairyAnimalEntity(0, farmId, "USA840003000000" + farmId, barcode, "1", 1, "HO", "", "", "F", "", "",
                "7", "", "", "", "", "", "", 1001, false, "", "", false, 0);
    }

    @Test
    public void aReusedRowForAnAnimalWithoutBarcodeShowsNone() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Written to the "settings" preferences before the adapter is built.
        activity.getSharedPreferences("settings", 0).edit().putString("providerid", "1").commit();
        AnimalListAdapter adapter = new AnimalListAdapter(activity,
                new ArrayList<>(Arrays.asList(animal("101", "BC0101"), animal("102", ""))), new AnimalListFragment());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // One holder is created and bound twice, instead of letting the list lay out two rows.
        AnimalViewHolder row = (AnimalViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("BC0101", row.barcodeIdView.getText().toString());
        // The same row, scrolled on, now shows the second animal.
        adapter.onBindViewHolder(row, 1);
        assertEquals("102", row.farmIdView.getText().toString());
        // The empty barcode has to replace "BC0101" left from the first bind, not leave it
        // showing.
        assertEquals("", row.barcodeIdView.getText().toString());
    }
}
