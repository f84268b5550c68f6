/*
 * Opens actions required through TrackOrdersTest.open at tile 3, searches the default dates and
 * expects one action row. It then removes the active network, searches again, and expects the same
 * row from local storage. Finally it sets the date behind nxtFtr to today, after which no actions
 * remain and the no-data layout shows.
 */
package app.seltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Actions required: the dashboard's tile, the customer's actions in a date range (online, then
 * offline from those stored at sign-in), none after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionsRequiredTest {
    /** The dashboard's actions-required tile, searched in its default dates until actions are listed. */
    static SelteRoFragment searched(AppHost host, Activity main) {
        // TrackOrdersTest.open is handed tile index 3, and its result is cast to SelteRoFragment,
        // so that tile has to open this screen.
        SelteRoFragment actions = (SelteRoFragment) TrackOrdersTest.open(host, main, 3);
        main.findViewById(R.id.searchDates).performClick();
        RecyclerView list = actions.binding.recyclerView;
        // Waits for any rows at all rather than exactly one, leaving the exact count to the
        // caller's assertion.
        host.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return actions;
    }

    @Test
    public void showsTheCustomersActionsInTheChosenDates() {
        AppHost host = AppHost.signIn("farmer@example.com");
        Activity main = host.current();
        SelteRoFragment actions = searched(host, main);
        RecyclerView list = actions.binding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        // The row comes back as one string joined by bars, and contains is used so that fields
        // outside this run can vary.
        String row = TrackOrdersTest.row(list, 0);
        assertTrue(row, row.contains("|S102|100001|Dairy Genomic Test|Received|Sire conflict: confirm the sire|"));
        // Offline, the actions the dashboard stored at sign-in are searched by the same dates.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.findViewById(R.id.searchDates).performClick();
        host.run(Duration.ofSeconds(1));
        // Compared with the online row, so the stored copy has to show every field the same way.
        assertEquals(row, TrackOrdersTest.row(list, 0));
        // From today on: the order of ten days ago falls outside the range.
        main.findViewById(R.id.nxtFtr).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        // Both Calendar and the date picker count months from zero, so the month is passed through
        // unchanged.
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // A short run lets the picker's choice apply before the next search is tapped.
        host.run(Duration.ofMillis(400));
        main.findViewById(R.id.searchDates).performClick();
        host.run(Duration.ofSeconds(3));
        // With nothing in range, the screen shows its no-data layout and the adapter is emptied
        // rather than left with the old row.
        assertEquals(View.VISIBLE, actions.binding.noDataLayout.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
