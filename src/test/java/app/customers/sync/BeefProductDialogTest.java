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
 * product dialog, whose OK keeps it open until a product is picked, then closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BeefProductDialogTest {
    @Test
    public void okClosesTheProductDialogOnlyOnceAProductIsPicked() {
        AppHost host = MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        SettingsFragment settings = BeefSelectionJobTest.chooseBeef(host, main);
        host.until(() -> "151e2230-9a01-4828-a105-d87a92b5be2f".equals(main.getSharedPreferences("settings", 0).getString("speciesId", "")));
        settings.binding.actionButton.performClick();
        host.until(() -> !main.getSharedPreferences("beefSelections", 0).getString("beefSelectionsProductId", "").isEmpty());
        host.until(() -> main.getSharedPreferences("IsSettingsSaved", 0).getBoolean("IsSettingsSaved", false));
        // A customer change leaves the beef product empty, as SettingsAction's cases 3 and 5 do.
        main.getSharedPreferences("beefSelections", 0).edit().putString("beefSelectionsProductId", "").commit();
        main.getSupportFragmentManager().popBackStack();
        host.until(() -> shown(main) instanceof DashboardFragment);
        DashboardFragment dashboard = (DashboardFragment) shown(main);
        row(main.findViewById(R.id.dashboardList), 1).itemView.performClick();
        host.until(() -> dashboard.dialog != null && dashboard.dialog.isShowing());

        Button ok = dashboard.dialog.findViewById(R.id.settings_ok_btn);
        ok.performClick();
        assertTrue(dashboard.dialog.isShowing());
        assertEquals(main.getString(R.string.select_product_first), ShadowToast.getTextOfLatestToast());

        RecyclerView products = dashboard.dialog.findViewById(R.id.rvSettingsAdapter);
        ((ProductListHolder) row(products, 0)).radioButton.performClick();
        assertEquals("21", main.getSharedPreferences("beefSelections", 0).getString("beefSelectionsProductId", ""));
        ok.performClick();
        assertFalse(dashboard.dialog.isShowing());
        row(main.findViewById(R.id.dashboardList), 1).itemView.performClick();
        host.until(() -> shown(main) instanceof SaveUserIdFragment);
    }
}
