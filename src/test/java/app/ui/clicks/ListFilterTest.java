/*
 * Runs ListFilter with kind 9 over two animals held by ResultsByAnimalAdapter and checks which id
 * field a query is matched against, given the adapter's search field.
 */
package app.ui.clicks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import app.ui.listeners.ResultsByAnimalAdapter;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The searched animals' list (kind 9): the chosen search field is the id that is matched. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListFilterTest {
    /**
     * The other values are empty or fixed, so the two rows built here differ only in their animal,
     * on-farm and official ids.
     */
    private static ResultsAnimalsEntity animal(String animalId, String onFarmId, String officialId) {
        return new ResultsAnimalsEntity("1001", animalId, onFarmId, officialId, "", "F", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", 1, "", 0);
    }

    /**
     * A new list is built on each call, so each adapter gets its own.
     */
    private static ArrayList<ResultsAnimalsEntity> searched() {
        return new ArrayList<>(Arrays.asList(animal("a1", "237", "USA840003000000555"),
                animal("a2", "412", "USA840003000000888")));
    }

    @Test
    public void earTagSearchMatchesTheEarTagAndOfficialIdSearchTheOfficialId() {
        ResultsByAnimalAdapter byEarTag = new ResultsByAnimalAdapter(null, searched(), null, "EAR_TAG",
                new HashMap<>(), "EAR_TAG");
        // With EAR_TAG, "23" is found in on-farm id "237" and not in "412", leaving one row.
        new ListFilter(byEarTag, 9).performFiltering("23");
        assertEquals(1, byEarTag.filteredItems.size());
        assertEquals("237", byEarTag.filteredItems.get(0).onFarmId);

        ResultsByAnimalAdapter byOfficialId = new ResultsByAnimalAdapter(null, searched(), null, "OFFICIAL_ID",
                new HashMap<>(), "OFFICIAL_ID");
        // With OFFICIAL_ID, "888" occurs only in the second official id and in neither on-farm id,
        // so one match shows the official id is the field searched.
        new ListFilter(byOfficialId, 9).performFiltering("888");
        assertEquals(1, byOfficialId.filteredItems.size());
        assertEquals("USA840003000000888", byOfficialId.filteredItems.get(0).officialId);
    }
}
