package app.ixtabex;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity;
import java.util.ArrayList;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The customers' results filters (resultsFiltersTbl) through the locator's repository that the
 * dashboard's forced refresh clears: deleteAll empties the table.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFiltersClearTest {

    private static int count() {
        try (Cursor c = i_2.i().getOpenHelper().getReadableDatabase().query("SELECT * FROM resultsFiltersTbl")) {
            return c.getCount();
        }
    }

    @Test
    public void deleteAllEmptiesTheFilters() throws Exception {
        ArrayList<IxtaBexEntity> rows = new ArrayList<>();
        rows.add(new IxtaBexEntity(0, 4, "1001", "5", "Beef", "B1", "Angus", "2024-01-01", "2020-01-01", "1", "4"));
        rows.add(new IxtaBexEntity(0, 2, "1002", "5", "Beef", "B2", "Hereford", "2023-06-01", "2021-06-01", "2", "3"));
        i_2.i().ixtaBexDao().insertAll(rows);
        IxtaBexDao filters = i_2.h().customerFilters;
        assertEquals(1, filters.getFiltersByCustomer("1001").size());

        filters.deleteAll();
        // The delete runs on the database's thread pool; wait, up to a real 20 s, until it shows.
        for (long end = System.currentTimeMillis() + 20_000; count() > 0 && System.currentTimeMillis() < end; ) Thread.sleep(50);
        assertEquals(0, count());
    }
}
