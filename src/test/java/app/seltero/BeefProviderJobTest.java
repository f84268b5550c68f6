package app.seltero;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import adapters.BreedAdapter;
import app.addanimal.AddAnimalFragment;
import app.animals.AnimalListFragment;
import app.customers.sync.DashboardFragment;
import app.ui.clicks.ItemHelper;
import app.ui.clicks.OptionsCallback;
import app.ui.clicks.ProviderSimpleViewHolder;
import app.ui.clicks.SpeciesViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity;
import java.time.Duration;
import java.util.ArrayList;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        row(main.findViewById(R.id.dashboardList), 0).itemView.performClick();
        host.until(() -> shown(main) instanceof SettingsFragment);
        SettingsFragment settings = (SettingsFragment) shown(main);
        RecyclerView species = settings.binding.secondListView;
        host.until(() -> species.getAdapter() != null && species.getAdapter().getItemCount() >= 2);
        for (int i = 0; i < species.getAdapter().getItemCount(); i++) {
            if ("151e2230-9a01-4828-a105-d87a92b5be2f".equals(((SpeciesEntity) ((ItemHelper) species.getAdapter()).items.get(i)).speciesId)) {
                ((SpeciesViewHolder) row(species, i)).speciesItem.performClick();
            }
        }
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
        ((AnimalListFragment) shown(main)).binding.filterButton.performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.ftStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 0, 1);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofMillis(400));
        filter.findViewById(R.id.text_male).performClick();
        RecyclerView breeds = filter.findViewById(R.id.rv_top_stars);
        row(breeds, new ArrayList<>(((BreedAdapter) breeds.getAdapter()).getBreedMap().keySet()).indexOf("AN")).itemView.performClick();
        filter.findViewById(R.id.btnApply).performClick();
        host.until(() -> shown(main) instanceof AnimalListFragment && ((AnimalListFragment) shown(main)).getMAnimals().size() > 0);
        AnimalListFragment herd = (AnimalListFragment) shown(main);
        ((adapters.AnimalAdapter.Holder) row(herd.binding.animalRecyclerView, 0)).getBarcode().performClick();
        LocalBroadcastManager.getInstance(main).sendBroadcast(
                new Intent("SEND_ZXING_SCANNED_VALUE").putExtra("SEND_ZXING_SCANNED_VALUE", "S701"));
        host.run(Duration.ofMillis(400));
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
