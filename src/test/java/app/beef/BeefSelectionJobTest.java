/*
 * Drives the settings screen to choose the beef species and save, then creates a beef list through
 * the dashboard's data-entry path. Along the way it checks shared preferences and rows read with
 * raw SQL. chooseBeef opens the settings from the dashboard's first tile and hands off to
 * pickSpecies. pickSpecies taps the row whose SpeciesEntity has the given id and waits until the
 * settings preference holds it. Both are public because other tests reuse them.
 */
package app.beef;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import app.animallist.AddListFragment;
import app.animallist.ListsFragment;
import app.animallist.SaveUserIdFragment;
import app.customers.sync.DashboardFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.seltero.SettingsFragment;
import app.ui.clicks.ItemHelper;
import app.ui.clicks.ListItemAdapter;
import app.ui.clicks.SpeciesViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Beef from the settings: the user picks the beef species (offered in the customer's market), and
 * saving takes the beef provider's product as the beef selection and saves the settings; with the
 * product chosen, the dashboard's data-entry tile opens the lists, and a new beef list keeps it and is listed.
 */
@RunWith(RobolectricTestRunner.class)
public class BeefSelectionJobTest {
    /** The dashboard's settings tile, where the beef species is picked and kept; the settings screen. */
    public static SettingsFragment chooseBeef(AppHost host, FragmentActivity main) {
        // Tile 0 of dashboardList is taken as the settings tile, so this depends on the tile
        // order.
        row(main.findViewById(R.id.dashboardList), 0).itemView.performClick();
        host.until(() -> shown(main) instanceof SettingsFragment);
        SettingsFragment settings = (SettingsFragment) shown(main);
        // The same species id is later checked in the settings preference and in dataListTbl.
        pickSpecies(host, main, settings, "151e2230-9a01-4828-a105-d87a92b5be2f");
        return settings;
    }

    /** Taps the species in the settings' species list and waits for it to be kept. */
    public static void pickSpecies(AppHost host, FragmentActivity main, SettingsFragment settings, String speciesId) {
        RecyclerView species = settings.binding.secondListView;
        // Waits until the adapter holds at least two species before searching, so the search runs
        // over a loaded list.
        host.until(() -> species.getAdapter() != null && species.getAdapter().getItemCount() >= 2);
        // Every row is checked and each match is tapped; if none matches, the wait below is never
        // met.
        for (int i = 0; i < species.getAdapter().getItemCount(); i++) {
            if (speciesId.equals(((SpeciesEntity) ((ItemHelper) species.getAdapter()).items.get(i)).speciesId)) {
                ((SpeciesViewHolder) row(species, i)).speciesItem.performClick();
            }
        }
        // The choice is written to the settings preferences asynchronously, so the helper returns
        // only once it is there.
        host.until(() -> speciesId.equals(main.getSharedPreferences("settings", 0).getString("speciesId", "")));
    }

    @Test
    public void beefSpeciesChosenAndItsProductSavedAndListed() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        SettingsFragment settings = chooseBeef(host, main);
        assertEquals("151e2230-9a01-4828-a105-d87a92b5be2f", main.getSharedPreferences("settings", 0).getString("speciesId", ""));

        // actionButton saves the settings; the product id is written later, so the test waits for
        // it to become non-empty.
        settings.binding.actionButton.performClick();
        host.until(() -> !main.getSharedPreferences("beefSelections", 0).getString("beefSelectionsProductId", "").isEmpty());
        // The beef provider's one product is the selection, kept for the user and customer.
        assertEquals("21", main.getSharedPreferences("beefSelections", 0).getString("beefSelectionsProductId", ""));
        // Exactly one row with product 21 and customer 1001 means the selection is stored once for
        // this customer.
        Cursor c = i_2.i().getOpenHelper().getReadableDatabase().query("SELECT productId, customerId FROM beefSelectionsTbl");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("21", c.getString(0));
        assertEquals("1001", c.getString(1));
        // IsSettingsSaved is set separately from the product, so it gets its own wait.
        host.until(() -> main.getSharedPreferences("IsSettingsSaved", 0).getBoolean("IsSettingsSaved", false));

        // With the beef product chosen, the dashboard's data-entry tile opens the lists (first
        // asking to save the user id), and a new beef list takes the chosen product.
        main.getSupportFragmentManager().popBackStack();
        host.until(() -> shown(main) instanceof DashboardFragment);
        row(main.findViewById(R.id.dashboardList), 1).itemView.performClick();
        host.until(() -> shown(main) instanceof SaveUserIdFragment);
        ((SaveUserIdFragment) shown(main)).binding.actionButton.performClick();
        host.until(() -> shown(main) instanceof ListsFragment);
        ((ListsFragment) shown(main)).binding.buttonView.performClick();
        host.until(() -> shown(main) instanceof AddListFragment);
        ((AddListFragment) shown(main)).binding.editText2.setText("steers");
        ((AddListFragment) shown(main)).binding.button2.performClick();
        host.until(() -> shown(main) instanceof ListsFragment);
        // The new list must carry the chosen species, product grouping 5 and product 21.
        c = i_2.i().getOpenHelper().getReadableDatabase().query("SELECT speciesId, productGroupingId, productId FROM dataListTbl WHERE listName = 'Steers'");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("151e2230-9a01-4828-a105-d87a92b5be2f", c.getString(0));
        assertEquals("5", c.getString(1));
        assertEquals("21", c.getString(2));
        // The lists screen lists it: a beef list's provider is its product grouping, with none of its own.
        List<String> listed = new ArrayList<>();
        // Names are read from the adapter's items, so the check covers what the screen lists, not
        // just the table.
        for (Object l : ((ListItemAdapter) ((ListsFragment) shown(main)).binding.listView.getAdapter()).items) listed.add(((DataListEntity) l).listName);
        assertTrue(listed.contains("Steers"));
    }
}
