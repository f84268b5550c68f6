/*
 * Tests the track orders screen from the dashboard and offers static helpers that other tests in
 * this package reuse. tap clicks a row, open answers a tile's question, and texts and row flatten
 * a view into one comparable string. The test reads order 100001 online, drops the network and
 * searches again, then expects the identical row from stored data. It then opens that order's two
 * samples and inspects the second sample's product, status and pending action.
 */
package app.seltero;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.clicks.OfficialIdViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Track orders and samples: the dashboard's tile, the orders of the past 90 days (online, then
 * offline from those stored at sign-in), an order's samples and their details.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackOrdersTest {
    /**
     * Clicks the whole item view of the holder AppHost.row returns for that position.
     */
    static void tap(RecyclerView list, int position) {
        com.norlevio.enlightmobile.AppHost.row(list, position).itemView.performClick();
    }

    /** A dashboard tile that asks first (actions required, track orders), answered yes; its screen. */
    static androidx.fragment.app.Fragment open(AppHost host, Activity main, int tile) {
        tap(main.findViewById(R.id.dashboardList), tile);
        // Three seconds let the tile's question dialog appear before its OK is pressed. The
        // fragment then showing is returned uncast, so each caller casts it to the screen it
        // expects.
        host.run(Duration.ofSeconds(3));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return shown(main);
    }

    /**
     * Walks the view tree depth first in child index order and appends each TextView's text
     * followed by "|". A layout holding TextViews "Order 100001" and "In Progress" gives "Order
     * 100001|In Progress|". Visibility is not checked, so hidden text counts too, and views that
     * are neither TextView nor ViewGroup add nothing.
     */
    static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    static String row(RecyclerView list, int position) {
        return texts(com.norlevio.enlightmobile.AppHost.row(list, position).itemView);
    }

    @Test
    public void tracksOrdersFromTheDashboard() {
        AppHost host = AppHost.signIn("farmer@example.com");
        Activity main = host.current();
        TrackSamplesFragment track = (TrackSamplesFragment) open(host, main, 4);
        RecyclerView orders = track.binding.resultList;
        assertEquals(1, orders.getAdapter().getItemCount());
        // The whole row text doubles as the assertion message, so a failure shows what the row
        // held.
        assertTrue(row(orders, 0), row(orders, 0).startsWith("Order 100001|"));
        assertTrue(row(orders, 0).contains("In Progress|2|"));
        // Offline, the orders, samples and details stored at sign-in are searched and shown.
        String order = row(orders, 0);
        // With the active network info set to null the device reports no connection. The next
        // search must then be answered from stored orders, and its row must equal the online row
        // character for character.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.searchDates).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals(order, row(orders, 0));
        tap(orders, 0);
        host.run(Duration.ofSeconds(2));
        HostFragment details = (HostFragment) shown(main);
        RecyclerView samples = details.binding.sampleList;
        // The leading "|" can only come from a TextView with empty text placed before the order
        // header, since texts emits a "|" only after each TextView's text.
        assertTrue(texts(details.getView()).startsWith("|Order ID: 100001|"));
        assertEquals(2, samples.getAdapter().getItemCount());
        assertEquals("Order ID: 100001|101|840003000000101|101|S101|", row(samples, 0));
        assertTrue(row(samples, 1).contains("|840003000000102|"));
        // A sample's details: its product, status and the action it waits for.
        RecyclerView.ViewHolder second = samples.getAdapter().createViewHolder(samples, 0);
        samples.getAdapter().bindViewHolder(second, 1);
        RecyclerView products = ((OfficialIdViewHolder) second).productsList;
        assertEquals(View.VISIBLE, products.getVisibility());
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("Dairy Genomic Test|On hold|Sire conflict: confirm the sire|", row(products, 0));
    }
}
