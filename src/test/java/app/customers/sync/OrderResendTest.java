/*
 * Checks that an order whose send is refused stays on the device and is sent later by the
 * dashboard's sync. The backend's token map is emptied just for the submit, the local orderTbl is
 * checked for one submitted, unsynced row, the tokens are restored, and returning to the dashboard
 * triggers the send. The backend's orders array is read live, so its size before the submit marks
 * where the resent order lands.
 */
package app.customers.sync;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.database.Cursor;
import androidx.fragment.app.FragmentActivity;
import app.addanimal.NewOrderTest;
import backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An order submitted while the backend refuses the send waits on the device, no longer in progress;
 * the dashboard's sync sends it once the user is back on the dashboard, and the sent order leaves
 * the device with its animals' products.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderResendTest {
    /**
     * Counts rows with a raw COUNT(*) on the app's open database. from is appended as-is, so
     * callers may pass a table plus a WHERE clause. The try-with-resources closes the cursor, and
     * COUNT(*) always yields one row, so moveToFirst needs no check.
     */
    private static int rows(String from) {
        try (Cursor c = ApplicationClass.roomSingleton.getOpenHelper().getWritableDatabase().query("SELECT COUNT(*) FROM " + from)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void anOrderThatCouldNotBeSentIsSentByTheDashboardsSync() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        app.order.OrderDetailFragment review = NewOrderTest.review(host, main, NewOrderTest.products(host, main, "03/15/2025"));
        // The backend refuses the send: the user's token is taken away for that moment.
        JsonObject tokens = BackendServer.start().store.getAsJsonObject("tokens");
        // A deep copy keeps the entries, since clearing entrySet empties the live object that the
        // backend reads.
        JsonObject kept = tokens.deepCopy();
        tokens.entrySet().clear();
        JsonArray orders = BackendServer.start().store.getAsJsonArray("orders");
        // Size before the submit; once the resend succeeds, the new order is expected at index
        // sent.
        int sent = orders.size();
        review.binding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        NewOrderTest.until(host, main, app.order2.OrderFragment.class);
        app.order2.OrderFragment submit = (app.order2.OrderFragment) shown(main);
        // Waits until the status text is filled, so the refused send has been handled before it is
        // asserted.
        host.until(() -> submit.statusText.length() > 0);
        // The screen says so; the order waits on the device, submitted (no longer in progress) and unsent.
        assertEquals(main.getString(R.string.order_kept_for_sync), submit.statusText.getText().toString());
        // An unchanged size shows the refused send added no order to the backend.
        assertEquals(sent, orders.size());
        assertEquals(1, rows("orderTbl WHERE IsOrderInProgress=0 AND SyncFlag=0"));
        // The tokens are put back before the dashboard sync, so that send is accepted.
        kept.entrySet().forEach(token -> tokens.add(token.getKey(), token.getValue()));

        // Back on the dashboard, its sync sends the order with its animal and product; it leaves the device.
        submit.binding.button.performClick();
        // Both must hold before continuing: the order is in the backend and no order row is left
        // locally.
        host.until(() -> orders.size() > sent && rows("orderTbl") == 0);
        JsonObject order = orders.get(sent).getAsJsonObject();
        assertEquals("1001", order.get("customerId").getAsString());
        JsonObject sample = order.getAsJsonArray("samples").get(0).getAsJsonObject();
        // Tag and bar code are joined into one string, so a single assertion checks both values of
        // the first sample.
        assertEquals("HOUSA000012345678|S1001", sample.get("officialTag").getAsString() + "|" + sample.get("sampleBarCode").getAsString());
        JsonObject animal = order.getAsJsonObject("request").getAsJsonArray("animals").get(0).getAsJsonObject();
        assertEquals(11, animal.getAsJsonArray("productDetails").get(0).getAsJsonObject()
                .getAsJsonArray("products").get(0).getAsJsonObject().get("productId").getAsInt());
        // Its animal and product leave with it, so a new order does not send them again.
        assertEquals(0, rows("orderTbl") + rows("calviLioTbl"));
    }
}
