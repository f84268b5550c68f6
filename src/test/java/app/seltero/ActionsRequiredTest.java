package app.seltero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Actions required: the dashboard's tile, the customer's actions in a date range, none after it. */
@RunWith(RobolectricTestRunner.class)
public class ActionsRequiredTest {
    @Test
    public void showsTheCustomersActionsInTheChosenDates() {
        AppHost host = AppHost.signIn("farmer@example.com");
        Activity main = host.current();
        // The customer picked in the switch dialog (a new user's list of customers is not fetched yet).
        main.getSharedPreferences("settings", 0).edit().putString("customerId", "1001").commit();
        TrackOrdersTest.tap(main.findViewById(R.id.dashboardList), 3);
        host.run(Duration.ofSeconds(3));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SelteRoFragment actions = (SelteRoFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        main.findViewById(R.id.searchDates).performClick();
        host.run(Duration.ofSeconds(3));
        RecyclerView list = actions.binding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        String row = TrackOrdersTest.row(list, 0);
        assertTrue(row, row.contains("|S102|100001|Dairy Genomic Test|Received|Sire conflict: confirm the sire|"));
        // From today on: the order of ten days ago falls outside the range.
        main.findViewById(R.id.nxtFtr).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofMillis(400));
        main.findViewById(R.id.searchDates).performClick();
        host.run(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, actions.binding.noDataLayout.getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
