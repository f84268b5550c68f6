package app.beef;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.view.View;
import app.customers.sync.DashboardFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.seltero.SettingsFragment;
import app.ui.clicks.ItemHelper;
import app.ui.clicks.SpeciesViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Beef from the settings: the user picks the beef species (offered in the customer's market), and
 * saving takes the beef provider's product as the beef selection and saves the settings; the
 * dashboard's beef dialog then offers the provider's main product as a radio, and picking it selects it.
 */
@RunWith(RobolectricTestRunner.class)
public class BeefSelectionJobTest {
    @Test
    public void beefSpeciesChosenAndItsProductSaved() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        row(main.findViewById(R.id.dashboardList), 0).itemView.performClick();
        host.until(() -> shown(main) instanceof SettingsFragment);
        SettingsFragment settings = (SettingsFragment) shown(main);
        RecyclerView species = settings.binding.secondListView;
        for (int i = 0; i < 10 && (species.getAdapter() == null || species.getAdapter().getItemCount() < 2); i++) host.run(Duration.ofSeconds(1));
        for (int i = 0; i < species.getAdapter().getItemCount(); i++) {
            if ("151e2230-9a01-4828-a105-d87a92b5be2f".equals(((SpeciesEntity) ((ItemHelper) species.getAdapter()).items.get(i)).speciesId)) {
                ((SpeciesViewHolder) row(species, i)).speciesItem.performClick();
            }
        }
        host.run(Duration.ofSeconds(1));
        assertEquals("151e2230-9a01-4828-a105-d87a92b5be2f", main.getSharedPreferences("settings", 0).getString("speciesId", ""));

        settings.binding.actionButton.performClick();
        for (int i = 0; i < 20 && main.getSharedPreferences("settings", 0).getString("providerIdBeef", "").isEmpty(); i++) {
            host.run(Duration.ofSeconds(1));
        }
        // The beef provider's one product is the selection, kept for the user and customer.
        assertEquals("21", main.getSharedPreferences("settings", 0).getString("providerIdBeef", ""));
        Cursor c = i_2.i().getOpenHelper().getReadableDatabase().query("SELECT productId, customerId FROM beefSelectionsTbl");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("21", c.getString(0));
        assertEquals("1001", c.getString(1));
        for (int i = 0; i < 10 && !main.getSharedPreferences("IsSettingsSaved", 0).getBoolean("IsSettingsSaved", false); i++) host.run(Duration.ofSeconds(1));
        assertEquals(true, main.getSharedPreferences("IsSettingsSaved", 0).getBoolean("IsSettingsSaved", false));

        // The dashboard's beef product dialog: the beef provider's grouping (5) lists its main products as radios.
        main.getSupportFragmentManager().popBackStack();
        for (int i = 0; i < 10 && !(shown(main) instanceof DashboardFragment); i++) host.run(Duration.ofSeconds(1));
        row(main.findViewById(R.id.dashboardList), 1).itemView.performClick();
        for (int i = 0; i < 10 && ((DashboardFragment) shown(main)).dialog == null; i++) host.run(Duration.ofSeconds(1));
        RecyclerView products = ((DashboardFragment) shown(main)).dialog.findViewById(R.id.rvSettingsAdapter);
        ProductListHolder product = (ProductListHolder) row(products, 0);
        assertEquals(View.VISIBLE, product.radioButton.getVisibility());
        product.radioButton.performClick();
        assertEquals("21", main.getSharedPreferences("filters", 0).getString("selectedProductId", ""));
    }
}
