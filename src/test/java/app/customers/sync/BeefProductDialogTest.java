/*
 * Chooses beef and saves the settings through BeefSelectionJobTest.chooseBeef, then empties the
 * beef product preference and drives the product dialog of the dashboard's data-entry tile. Clear
 * must store an empty product row and close the dialog. OK without a product must keep it open and
 * show a toast. After the first product row is picked, OK closes the dialog and the tile moves on
 * to SaveUserIdFragment.
 */
package app.customers.sync;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.animallist.SaveUserIdFragment;
import app.beef.BeefSelectionJobTest;
import app.beef.ProductListHolder;
import app.seltero.SettingsFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.MainScreenTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A beef user whose beef product was cleared: the data-entry tile asks for one in the dashboard's
 * product dialog, whose Clear empties it and OK keeps it open until a product is picked, then closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BeefProductDialogTest {
    @Test
    public void okClosesTheProductDialogOnlyOnceAProductIsPicked() {
        AppHost host = MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        SettingsFragment settings = BeefSelectionJobTest.chooseBeef(host, main);
        settings.binding.actionButton.performClick();
        host.until(() -> !main.getSharedPreferences("beefSelections", 0).getString("beefSelectionsProductId", "").isEmpty());
        host.until(() -> main.getSharedPreferences("IsSettingsSaved", 0).getBoolean("IsSettingsSaved", false));
        // A customer change leaves the beef product empty, as SettingsAction's cases 3 and 5 do.
        main.getSharedPreferences("beefSelections", 0).edit().putString("beefSelectionsProductId", "").commit();
        main.getSupportFragmentManager().popBackStack();
        // The tile acts once the dashboard's master data are loaded (a reload may still run).
        host.until(() -> shown(main) instanceof DashboardFragment && main.getSharedPreferences("loaded", 0).getBoolean("loaded", false));
        // The tile of the dashboard on screen (an earlier one may still hold its own list).
        DashboardFragment dashboard = (DashboardFragment) shown(main);
        row(dashboard.requireView().findViewById(R.id.dashboardList), 1).itemView.performClick();
        host.until(() -> dashboard.dialog != null && dashboard.dialog.isShowing());

        // Clear keeps an empty beef product for the customer and closes the dialog; the tile asks again.
        dashboard.dialog.findViewById(R.id.settings_clear_btn).performClick();
        host.until(() -> !dashboard.dialog.isShowing());
        // Clear's write is checked with a raw query: exactly one row whose productId is empty.
        host.until(() -> kotlinx.coroutines.scheduling.i_2.i().getOpenHelper().getReadableDatabase()
                .query("select * from beefSelectionsTbl where productId = ''").getCount() == 1);
        // With the product still empty, the same tile opens the dialog again.
        row(dashboard.requireView().findViewById(R.id.dashboardList), 1).itemView.performClick();
        host.until(() -> dashboard.dialog.isShowing());

        Button ok = dashboard.dialog.findViewById(R.id.settings_ok_btn);
        ok.performClick();
        assertTrue(dashboard.dialog.isShowing());
        assertEquals(main.getString(R.string.select_product_first), ShadowToast.getTextOfLatestToast());

        RecyclerView products = dashboard.dialog.findViewById(R.id.rvSettingsAdapter);
        ((ProductListHolder) row(products, 0)).radioButton.performClick();
        assertEquals("21", main.getSharedPreferences("beefSelections", 0).getString("beefSelectionsProductId", ""));
        ok.performClick();
        // The second OK closes the dialog without any wait.
        assertFalse(dashboard.dialog.isShowing());
        // With a product now kept, the tile goes past the dialog to SaveUserIdFragment.
        row(dashboard.requireView().findViewById(R.id.dashboardList), 1).itemView.performClick();
        host.until(() -> shown(main) instanceof SaveUserIdFragment);
    }
}
