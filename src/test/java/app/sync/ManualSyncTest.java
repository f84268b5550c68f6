/*
 * Checks the drawer's sync in two passes over the same signed-in session. First an order is added
 * to the fake backend's store, the sync button is pressed, and the test waits until the order is
 * found locally. Then an unsent order row is written straight into the local orderTbl and another
 * order is added to the backend. This time the second sync must show a warning dialog and leave
 * the new order unfetched. The second pass depends on the first, since it reuses the copied order
 * and the same user id.
 */
package app.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.postLogin.activity.MainScreenTest;
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The drawer's sync: with no order waiting to be sent, the orders placed since are fetched and
 * stored; while one waits, the user is told so and nothing is fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class ManualSyncTest {
    /**
     * Scans the user's locally loaded orders for the id, turning the blocking load's checked
     * exceptions into an unchecked one so it fits the until lambda.
     */
    private static boolean stored(String userId, String orderId) {
        try {
            for (OrdersEntity o : i_2.h().mainExecutor.loadOrders(userId)) {
                if (o.orderId.equals(orderId)) return true;
            }
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e);
        }
        return false;
    }

    @Test
    public void syncFromTheDrawerFetchesTheNewOrders() throws Exception {
        AppHost host = MainScreenTest.signIn("farmer@example.com");
        Activity main = host.current();
        // This id is also bound into the SQL insert below, so the unsent row belongs to the
        // signed-in user.
        String userId = main.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // An order placed elsewhere after sign-in.
        JsonArray orders = BackendServer.start().store.getAsJsonArray("orders");
        // A deep copy of an existing order that differs only in orderId gives the backend a
        // well-formed new order without touching the original.
        JsonObject placed = orders.get(0).getAsJsonObject().deepCopy();
        placed.addProperty("orderId", "100077");
        orders.add(placed);
        // Proves the order is absent before syncing, so finding it afterwards shows the sync
        // fetched it.
        assertTrue(!stored(userId, "100077"));
        MainScreenTest.drawer(host, R.id.btnSyncAnimal);
        host.until(() -> stored(userId, "100077"));
        assertTrue(stored(userId, "100077"));

        // An order taken offline, not sent yet.
        ApplicationClass.roomSingleton.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO orderTbl VALUES (5, '', '1', 0, 0, '12/01/2026', ?, 'd5', '', '', 1, '', 1, '', '', 0, '1001', '1001', '1')",
                new Object[] {userId});
        // Copied again so the "100077" entry already in the store stays as it was.
        placed = placed.deepCopy();
        placed.addProperty("orderId", "100078");
        orders.add(placed);
        MainScreenTest.drawer(host, R.id.btnSyncAnimal);
        // A fixed wait rather than until, because the check is that something does not arrive.
        host.run(Duration.ofSeconds(3));
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(2131886336), shadowOf(warning).getMessage().toString());
        assertFalse(stored(userId, "100078"));
    }
}
