/*
 * Stores conflict rows for two users through OrdersDao.replaceAll and reads them back with
 * ConflictsFetchTask, filtered to one user and one customer. Each assertion compares the list of
 * order ids in the order the read returns them, so both the filter and the sort are checked. The
 * last step passes a list holding something that is not a conflict and checks that the stored rows
 * stay as they were.
 */
package orders;

import static org.junit.Assert.assertEquals;

import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity;
import data.conflicts.ConflictsFetchTask;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The actions required (conflicts) as the order refresh stores them through the locator's holder
 * and the actions screen reads them back: one user's rows are replaced whole, in one transaction,
 * and the screen's query keeps the chosen customer's rows, newest order first.
 */
@RunWith(RobolectricTestRunner.class)
public class ConflictsStoreTest {

    /**
     * Every other column is blank or zero and the action text is fixed, so only the four arguments
     * tell rows apart.
     */
    private static ConflictsEntity conflict(String customerId, String orderId, String orderedDate, String userId) {
        return new ConflictsEntity(customerId, "", orderId, orderedDate, "", "", "", "", 0, "", "", "", "", "", "", "", "confirm the sire", userId);
    }

    /**
     * Reduces rows to their order ids, keeping their order.
     */
    private static List<String> orderIds(List<ConflictsEntity> rows) {
        List<String> ids = new ArrayList<>();
        for (ConflictsEntity c : rows) ids.add(c.orderId);
        return ids;
    }

    // The replace and the screen's read are AsyncTasks: they run one after the other, in order.
    private static void replace(OrdersDao holder, String userId, ConflictsEntity... rows) {
        holder.replaceAll(userId, Arrays.asList(rows));
    }

    @Test
    public void aUsersConflictsAreReplacedAndReadBackByCustomerNewestFirst() throws Exception {
        // The OrdersDao is taken from the executor field reached through i_2.h().
        OrdersDao holder = i_2.h().executor;
        // User 7 gets A and C for customer 1001 and B for customer 1002; user 8 gets D for
        // customer 1001.
        replace(holder, "7", conflict("1001", "A", "2026-11-01T00:00:00", "7"), conflict("1002", "B", "2026-11-05T00:00:00", "7"),
                conflict("1001", "C", "2026-11-09T00:00:00", "7"));
        replace(holder, "8", conflict("1001", "D", "2026-11-02T00:00:00", "8"));
        // For user 7 and customer 1001 only A and C qualify; C's ordered date is later, so newest
        // first gives C, then A.
        assertEquals(Arrays.asList("C", "A"), orderIds(new ConflictsFetchTask(holder, "7", "1001").execute().get()));

        // A new refresh for user 7 replaces user 7's rows only.
        replace(holder, "7", conflict("1001", "E", "2026-11-10T00:00:00", "7"));
        // After the second replace user 7 has only E, while user 8 keeps D: the replace clears by
        // user.
        assertEquals(Arrays.asList("E"), orderIds(new ConflictsFetchTask(holder, "7", "1001").execute().get()));
        assertEquals(Arrays.asList("D"), orderIds(new ConflictsFetchTask(holder, "8", "1001").execute().get()));

        // A row that is not a conflict fails the replace, and the user's stored rows stay as they were.
        holder.replaceAll("7", new ArrayList<Object>(Arrays.asList(conflict("1001", "F", "2026-11-11T00:00:00", "7"), "not a conflict")));
        // Still only E: F was not stored along with the failing row, and E was not removed.
        assertEquals(Arrays.asList("E"), orderIds(new ConflictsFetchTask(holder, "7", "1001").execute().get()));
    }
}
