/*
 * Follows a beef-only ranch from settings to orders, checking shared preferences and beef tables
 * after each step rather than the screens. Picking the one provider stores providerid "7", and the
 * settings save then adds the product id and the saved flag. After that, the dashboard's second
 * tile opens add-animal, and each animal added there must land in beefOrderAnimalTbl under the
 * order id kept in the orderBeef preferences. Rows and preferences are written in the background,
 * animal row first, then order row, then session, so most checks wait on count or on a preference
 * before asserting.
 */
package app.seltero;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.AddAnimalFragment;
import app.animals.AnimalListFragment;
import app.animals.HerdPickJobTest;
import app.customers.sync.DashboardFragment;
import app.ui.clicks.OptionsCallback;
import app.ui.clicks.ProviderSimpleViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A beef-only ranch picks its beef provider in the settings' provider list; with that provider the
 * dashboard's beef tile starts a beef order on the add-animal screen, where an animal typed in goes
 * into it with the provider's product, and so do an animal picked from the herd list (listed
 * once), whose beef order row is made, and the next animal typed in, under the same number; after
 * going home the next animal starts a new beef order.
 */
@RunWith(RobolectricTestRunner.class)
public class BeefProviderJobTest {
    @Test
    public void beefProviderChosenInSettingsThenHerdAnimalOrdered() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("rancher@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        // chooseBeef leaves the settings screen with beef chosen, which is what makes the provider
        // list show.
        SettingsFragment settings = app.beef.BeefSelectionJobTest.chooseBeef(host, main);
        // The ranch's market has one beef provider; picking it saves it as the provider.
        RecyclerView providers = settings.binding.thirdListView;
        // Until the providers have loaded, the adapter is null or of another type, so the wait
        // keys on its class.
        host.until(() -> providers.getAdapter() instanceof OptionsCallback);
        assertEquals(1, providers.getAdapter().getItemCount());
        ((ProviderSimpleViewHolder) row(providers, 0)).providerItem.performClick();
        // Picking alone writes providerid before any save; the default "0" is read only when
        // nothing is stored.
        assertEquals("7", main.getSharedPreferences("settings", 0).getString("providerid", "0"));

        settings.binding.actionButton.performClick();
        // The save writes its preferences separately, so both the product and the saved flag are
        // awaited before providerid is checked again.
        host.until(() -> !main.getSharedPreferences("beefSelections", 0).getString("beefSelectionsProductId", "").isEmpty());
        host.until(() -> main.getSharedPreferences("IsSettingsSaved", 0).getBoolean("IsSettingsSaved", false));
        // The settings save keeps the chosen provider; with it the beef tile opens a beef order.
        assertEquals("7", main.getSharedPreferences("settings", 0).getString("providerid", "0"));
        // popBackStack runs asynchronously, hence the wait for the dashboard to show.
        main.getSupportFragmentManager().popBackStack();
        host.until(() -> shown(main) instanceof DashboardFragment);
        row(main.findViewById(R.id.dashboardList), 1).itemView.performClick();
        // The beef tile leads to add-animal only because a beef provider is now saved.
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        // An animal typed in goes into the beef order with the provider's product, not into a dairy order.
        AddAnimalFragment add = (AddAnimalFragment) shown(main);
        add.binding.nameInput.setText("982000123450801");
        add.binding.roleInput.setText("ANUSA000000000801");
        add.binding.noteField.setText("S801");
        // The left button adds the typed animal; the wait that follows keys on its beef row.
        add.binding.leftButton.performClick();
        host.until(() -> count("SELECT * FROM beefOrderAnimalTbl") == 1);
        // The order row and then the session's beef order follow the animal's row.
        host.until(() -> main.getSharedPreferences("orderBeef", 0).getBoolean("IsOrderInProgressBeef", false));
        // Nothing in addAnimalTbl, so the animal was not taken into a dairy order.
        assertEquals(0, count("SELECT * FROM addAnimalTbl"));
        // Its beef order row is made with it, under the session's beef order number.
        assertEquals(1, count("SELECT * FROM beefOrderTbl o JOIN beefOrderAnimalTbl a ON a.OrderId = o.OrderId WHERE o.OrderId = ?",
                main.getSharedPreferences("orderBeef", 0).getString("OrderIdBeef", "0")));
        ((AddAnimalFragment) shown(main)).binding.iconTwo.performClick();
        // iconTwo leads from add-animal to the herd list.
        host.until(() -> shown(main) instanceof AnimalListFragment);
        // The herd list's filter: males of the breed AN born from 01/01/2025 on.
        AnimalListFragment herd = HerdPickJobTest.filter(host, main, 2025, R.id.text_male, "AN");
        HerdPickJobTest.scan(host, main, herd, 0, "S701");
        row(herd.binding.animalRecyclerView, 0);
        host.run(Duration.ofMillis(400));
        // The ranch's one herd animal is listed once, though the dashboard loaded twice.
        assertEquals("1/1", herd.binding.selectedCountText.getText().toString());
        herd.binding.btnAddToOrder.performClick();
        host.until(() -> count("SELECT * FROM beefOrderAnimalTbl") == 2);
        // Both the typed and the picked animal carry product 25, while only one beefOrderTbl row
        // exists, so the picked animal joined the existing order.
        assertEquals(2, count("SELECT * FROM beefAnimalTbl WHERE productId = '25'"));
        assertEquals(1, count("SELECT * FROM beefOrderTbl"));
        // The picked animal joins that order row.
        assertEquals(1, count("SELECT * FROM beefOrderTbl o JOIN beefOrderAnimalTbl a ON a.OrderId = o.OrderId JOIN beefAnimalTbl b ON b.animalId = a.AnimalId WHERE b.tempBarcode = 'S701'"));
        // One order number, not 0 ("no beef order"), for the row, both its animals and the session's beef order.
        host.until(() -> main.getSharedPreferences("orderBeef", 0).contains("OrderIdBeef"));
        // The OrderId <> 0 condition stops the check from passing when both the row and the
        // preference hold 0.
        assertEquals(2, count("SELECT * FROM beefOrderTbl o JOIN beefOrderAnimalTbl a ON a.OrderId = o.OrderId WHERE o.OrderId <> 0 AND o.OrderId = ?",
                main.getSharedPreferences("orderBeef", 0).getString("OrderIdBeef", "0")));
        // Back on the add-animal screen (attached again, so its dairy order number counts on), the
        // next animal typed in joins the same beef order.
        Object form = add.binding;
        main.getSupportFragmentManager().popBackStack();
        host.until(() -> shown(main) instanceof AddAnimalFragment && ((AddAnimalFragment) shown(main)).binding != form);
        AddAnimalFragment next = (AddAnimalFragment) shown(main);
        next.binding.nameInput.setText("982000123450802");
        next.binding.roleInput.setText("ANUSA000000000802");
        next.binding.noteField.setText("S802");
        next.binding.leftButton.performClick();
        host.until(() -> count("SELECT * FROM beefOrderAnimalTbl") == 3);
        // Read after the third animal has landed, and reused to check that the first order's row
        // survives the next order.
        String order = main.getSharedPreferences("orderBeef", 0).getString("OrderIdBeef", "0");
        assertEquals(3, count("SELECT * FROM beefOrderTbl o JOIN beefOrderAnimalTbl a ON a.OrderId = o.OrderId WHERE o.OrderId = ?", order));
        // Home ends the session's beef order; the next animal starts a new one, which leaves that order's row as it was.
        String device = main.getSharedPreferences("orderBeef", 0).getString("deviceOrderIdBeef", "");
        main.findViewById(R.id.img_home).performClick();
        host.until(() -> shown(main) instanceof DashboardFragment);
        row(main.findViewById(R.id.dashboardList), 1).itemView.performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        AddAnimalFragment other = (AddAnimalFragment) shown(main);
        // No name is typed for this animal; the role and note fields are enough to add it.
        other.binding.roleInput.setText("ANUSA000000000803");
        other.binding.noteField.setText("S803");
        other.binding.leftButton.performClick();
        // A second beefOrderTbl row shows that a new beef order was started.
        host.until(() -> count("SELECT * FROM beefOrderTbl") == 2);
        // The first order's row still has both its order id and its device id, so starting a new
        // order did not rewrite it.
        assertEquals(1, count("SELECT * FROM beefOrderTbl WHERE OrderId = ? AND DeviceOrderId = ?", order, device));
    }

    /**
     * Counts the rows a query returns, with args bound to its ? marks in order; the cursor is
     * closed before returning, so repeated polling leaves no cursors open.
     */
    static int count(String sql, Object... args) {
        Cursor c = i_2.i().getOpenHelper().getReadableDatabase().query(sql, args);
        int n = c.getCount();
        c.close();
        return n;
    }
}
