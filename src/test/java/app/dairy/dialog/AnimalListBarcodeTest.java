/*
 * Binds one view holder of AnimalListAdapter twice, first to an animal with a bar code and then to
 * one whose bar code is empty, to check that rebinding clears the label.
 */
package app.dairy.dialog;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.animallist.AnimalListFragment;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A list row reused for an animal without a bar code shows no bar code, not the previous animal's. */
@RunWith(RobolectricTestRunner.class)
public class AnimalListBarcodeTest {
    @Test
    public void aReusedRowDropsThePreviousBarCode() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ArrayList<DairyAnimalEntity> animals = new ArrayList<>();
        animals.add(animal(1, "F1", "BC1"));
        animals.add(animal(2, "F2", ""));
        // A bare AnimalListFragment is passed and never added to the activity; only the adapter's
        // create and bind methods run.
        AnimalListAdapter adapter = new AnimalListAdapter(animals, activity, new AnimalListFragment());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Reusing this one holder for both binds is what would expose a label left over from the
        // earlier animal.
        AnimalViewHolder row = adapter.onCreateViewHolder(list, 0);

        adapter.onBindViewHolder(row, 0);
        assertEquals("BC1", row.labelText.getText().toString());
        adapter.onBindViewHolder(row, 1);
        assertEquals("F2", row.primaryText.getText().toString());
        assertEquals("", row.labelText.getText().toString());
    }

    /**
     * Only id, farm id and bar code vary between animals; every other constructor argument is the
     * same for each.
     */
    private static DairyAnimalEntity animal(int id, String farmId, String barCode) {
        return new DairyAnimalEntity(id, farmId, "", barCode, "1", 0, "HO", "", "", "F", "", "", "u", "", "", "", "",
                "", "", 1, false, "", "", false, 0);
    }
}
