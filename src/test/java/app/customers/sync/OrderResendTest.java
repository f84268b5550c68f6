package app.customers.sync;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;
import backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * An order that could not be sent (taken offline) waits on the device; the dashboard's sync sends
 * it when the user is back on the dashboard, and the sent order leaves the device.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderResendTest {
    private static void visitActionsAndComeHome(AppHost host, Activity main) {
        RecyclerView tiles = main.findViewById(R.id.dashboardList);
        RecyclerView.ViewHolder tile = tiles.getAdapter().createViewHolder(tiles, 0);
        tiles.getAdapter().bindViewHolder(tile, 3);
        tile.itemView.performClick();
        host.run(Duration.ofSeconds(2));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        main.findViewById(R.id.img_home).performClick();
        host.run(Duration.ofSeconds(5));
    }

    private static int localOrders(SupportSQLiteDatabase db) {
        try (Cursor c = db.query("SELECT COUNT(*) FROM orderTbl")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void anUnsentOrderIsSentByTheDashboardsSync() {
        AppHost host = AppHost.signIn("farmer@example.com");
        Activity main = host.current();
        String userId = main.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // An order taken offline and not sent: one animal with its sample and product 11.
        SupportSQLiteDatabase db = ApplicationClass.roomSingleton.getOpenHelper().getWritableDatabase();
        db.execSQL("INSERT INTO addAnimalTbl VALUES (7, '201', '840003000000201', 'S201', '', '1', '', 1, 'HO', '', '', 'F', 0, '', '', '', ?,"
                + " 1, '201', '', '', 'Rosie', '', '', 1001, 0, '', '', 1, 0)", new Object[] {userId});
        db.execSQL("INSERT INTO calviLioTbl VALUES ('7_5', 7, '11', '', 5, '')");
        db.execSQL("INSERT INTO orderTbl VALUES (5, '', '1', 0, 0, '12/01/2026', ?, 'd5', '', '', 1, '', 1, '', '', 0, '1001', '1001', '1')",
                new Object[] {userId});
        JsonArray orders = BackendServer.start().store.getAsJsonArray("orders");
        int sent = orders.size();

        // Back on the dashboard, its sync sends the order with its animal and product; it leaves the device.
        visitActionsAndComeHome(host, main);
        assertEquals(sent + 1, orders.size());
        JsonObject order = orders.get(sent).getAsJsonObject();
        assertEquals("1001", order.get("customerId").getAsString());
        JsonObject sample = order.getAsJsonArray("samples").get(0).getAsJsonObject();
        assertEquals("201|S201", sample.get("onFarmId").getAsString() + "|" + sample.get("sampleBarCode").getAsString());
        JsonObject animal = order.getAsJsonObject("request").getAsJsonArray("animals").get(0).getAsJsonObject();
        assertEquals(11, animal.getAsJsonArray("productDetails").get(0).getAsJsonObject()
                .getAsJsonArray("products").get(0).getAsJsonObject().get("productId").getAsInt());
        assertEquals(0, localOrders(db));
    }
}
