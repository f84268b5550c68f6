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
 * dashboard's beef tile starts a beef order on the add-animal screen, and an animal picked from the
 * herd list goes into it with the provider's product.
 */
@RunWith(RobolectricTestRunner.class)
public class BeefProviderJobTest {
    @Test
    public void beefProviderChosenInSettingsThenHerdAnimalOrdered() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("rancher@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        SettingsFragment settings = app.beef.BeefSelectionJobTest.chooseBeef(host, main);
        // The ranch's market has one beef provider; picking it saves it as the provider.
        RecyclerView providers = settings.binding.thirdListView;
        host.until(() -> providers.getAdapter() instanceof OptionsCallback);
        assertEquals(1, providers.getAdapter().getItemCount());
        ((ProviderSimpleViewHolder) row(providers, 0)).providerItem.performClick();
        assertEquals("7", main.getSharedPreferences("settings", 0).getString("providerid", "0"));

        settings.binding.actionButton.performClick();
        host.until(() -> !main.getSharedPreferences("beefSelections", 0).getString("beefSelectionsProductId", "").isEmpty());
        host.until(() -> main.getSharedPreferences("IsSettingsSaved", 0).getBoolean("IsSettingsSaved", false));
        // The settings save keeps the chosen provider; with it the beef tile opens a beef order.
        assertEquals("7", main.getSharedPreferences("settings", 0).getString("providerid", "0"));
        main.getSupportFragmentManager().popBackStack();
        host.until(() -> shown(main) instanceof DashboardFragment);
        row(main.findViewById(R.id.dashboardList), 1).itemView.performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        ((AddAnimalFragment) shown(main)).binding.iconTwo.performClick();
        host.until(() -> shown(main) instanceof AnimalListFragment);
        // The herd list's filter: males of the breed AN born from 01/01/2025 on.
        AnimalListFragment herd = HerdPickJobTest.filter(host, main, 2025, R.id.text_male, "AN");
        HerdPickJobTest.scan(host, main, herd, 0, "S701");
        row(herd.binding.animalRecyclerView, 0);
        host.run(Duration.ofMillis(400));
        herd.binding.btnAddToOrder.performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        Cursor c = i_2.i().getOpenHelper().getReadableDatabase().query("SELECT productId FROM beefAnimalTbl");
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("25", c.getString(0));
        assertEquals(1, i_2.i().getOpenHelper().getReadableDatabase().query("SELECT * FROM beefOrderAnimalTbl").getCount());
    }
}
