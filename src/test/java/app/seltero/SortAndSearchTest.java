/*
 * Reaches the actions required screen through ActionsRequiredTest.searched and the track orders
 * screen through TrackOrdersTest's tap and open helpers. It checks that sort position 3 is still
 * selected after leaving for the dashboard and coming back. It also checks that a search matching
 * nothing hides the order list, and that clearing the search shows its one order again.
 */
package app.seltero;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.MainScreenTest;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Actions required sorted by the barcode: the sort chosen is the one the screen opens with next
 * time. Track orders searched for what no order holds, then the search cleared: the orders again.
 */
@RunWith(RobolectricTestRunner.class)
public class SortAndSearchTest {
    @Test
    public void keepsTheSortAndClearsTheSearch() {
        AppHost host = AppHost.signIn("farmer@example.com");
        Activity main = host.current();
        SelteRoFragment actions = ActionsRequiredTest.searched(host, main);
        RecyclerView list = actions.binding.recyclerView;
        // The position is set in code; the one-second run lets the selection take effect before
        // the rows are counted.
        actions.binding.sortSpinner.setSelection(3);
        host.run(Duration.ofSeconds(1));
        main.findViewById(R.id.spinnerImg).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        MainScreenTest.drawer(host, R.id.btnHomeAnimal);
        host.until(() -> AppHost.shown(main) instanceof app.customers.sync.DashboardFragment);
        // Tile 3 is tapped without answering any dialog; the reopened screen's spinner position,
        // not the list, is what shows the sort was kept.
        TrackOrdersTest.tap(main.findViewById(R.id.dashboardList), 3);
        host.until(() -> AppHost.shown(main) instanceof SelteRoFragment);
        assertEquals(3, ((SelteRoFragment) AppHost.shown(main)).binding.sortSpinner.getSelectedItemPosition());

        MainScreenTest.drawer(host, R.id.btnHomeAnimal);
        host.until(() -> AppHost.shown(main) instanceof app.customers.sync.DashboardFragment);
        TrackSamplesFragment track = (TrackSamplesFragment) TrackOrdersTest.open(host, main, 4);
        // The orders are searched once the server's answer has shown them (a later answer shows them all).
        host.until(() -> track.binding.resultList.getAdapter() != null);
        track.binding.searchView.setQuery("zzz", false);
        host.run(Duration.ofSeconds(1));
        // A query that matches no order hides the list outright (GONE) rather than leaving it
        // visible and empty.
        assertEquals(View.GONE, track.binding.resultList.getVisibility());
        track.binding.searchView.setQuery("", false);
        host.run(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, track.binding.resultList.getVisibility());
        // With the empty query the list is visible again and holds the single order.
        assertEquals(1, track.binding.resultList.getAdapter().getItemCount());
    }
}
