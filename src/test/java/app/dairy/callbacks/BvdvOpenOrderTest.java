/*
 * Adds a Swab sample type with id 4, copied from the provider's second type, to the backend
 * defaults before sign-in. The test then builds order 1 with a product and the BVDV add-on, goes
 * home and reopens the order. It saves a second animal with the Swab type at spinner position 2,
 * answers the confirmation, and checks that this animal joined order 1 rather than being filed
 * elsewhere.
 */
package app.dairy.callbacks;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import app.addanimal.AddAnimalFragment;
import app.addanimal.NewOrderTest;
import app.customers.sync.DashboardFragment;
import backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The BVDV filter on an open order: a later animal of a sample type that the BVDV test doesn't cover
 * (Swab, 4, added to the provider's types here) is asked about as the order's first would be; added
 * anyway, it joins the open order 1.
 */
@RunWith(RobolectricTestRunner.class)
public class BvdvOpenOrderTest {
    @Test
    public void aLaterAnimalOfAnUncoveredSampleTypeIsAskedAboutAndJoinsTheOpenOrder() {
        JsonArray types = BackendServer.start().store.getAsJsonObject("defaults").getAsJsonArray("providerSampleTypes")
                .get(0).getAsJsonObject().getAsJsonArray("sampleTypes");
        // Copied so that the new type keeps every other field of type 1 and only its id and name
        // change; editing the original in place would change that type too.
        JsonObject swab = types.get(1).getAsJsonObject().deepCopy();
        swab.addProperty("sampleTypeId", 4);
        swab.addProperty("sampleType", "Swab");
        types.add(swab);
        // Sign-in comes after the store edit, so the added type is part of what the app receives.
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        // Order 1's first animal, its product, and the BVDV add-on.
        NewOrderTest.addAnimal(host, main, NewOrderTest.addAnimalScreen(host, main), "982000123456789", "HOUSA000012345678", "S1001", "03/15/2025");
        OrderFragment products = (OrderFragment) AppHost.shown(main);
        // Waiting for a non-empty list ensures row 0 exists before it is clicked.
        host.until(() -> products.binding.productRecyclerView.getAdapter().getItemCount() > 0);
        ((ui.products.ProductViewHolder) AppHost.row(products.binding.productRecyclerView, 0)).productItemView.performClick();
        BvdvFilterTest.bvdv(host, products).addOnItemView.performClick();
        // The filter flag confirms the add-on took effect before the test leaves the products
        // screen.
        host.until(() -> main.getSharedPreferences("filters", 0).getBoolean("isBvdvAppliedForDairy", false));

        // Home, and the order tile again: the open order's add-animal screen, the Swab picked.
        main.findViewById(R.id.img_home).performClick();
        host.until(() -> AppHost.shown(main) instanceof DashboardFragment);
        AppHost.row(main.findViewById(R.id.dashboardList), 0).itemView.performClick();
        host.until(() -> AppHost.shown(main) instanceof AddAnimalFragment);
        AddAnimalFragment add = (AddAnimalFragment) AppHost.shown(main);
        // Waits until the spinner's adapter lists three entries, so position 2 exists when it is
        // selected.
        host.until(() -> add.binding.spinnerTwo.getAdapter() != null && add.binding.spinnerTwo.getAdapter().getCount() == 3);
        add.binding.roleInput.setText("HOUSA000012345679");
        add.binding.noteField.setText("S1002");
        // Focus moves to the note field, so the official id field loses focus just as it would
        // when a user leaves it.
        add.binding.noteField.requestFocus();
        add.binding.spinnerTwo.setSelection(2);
        host.run(Duration.ofMillis(400));
        // The dialog present before the save is remembered, so the wait below detects a new dialog
        // instead of matching the old one.
        Dialog before = ShadowDialog.getLatestDialog();
        add.binding.leftButton.performClick();
        host.until(() -> ShadowDialog.getLatestDialog() != before);
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.remove_animal_confirm), Shadows.shadowOf(asked).getMessage().toString());
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Stops on either outcome: a second animal id in order 1, or any id under 4. The assertion
        // then tells which one happened.
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 2 || !i_2.i().orderAnimalDao().getAnimalIds(4).isEmpty());
        // Joined so that the Swab type id of the first animal id listed for order 1 and the empty
        // list under 4 are checked together as '4|0'.
        assertEquals("4|0", i_2.i().dairyAnimalDao().getAnimalById(i_2.i().orderAnimalDao().getAnimalIds(1).get(0)).sampleTypeId
                + "|" + i_2.i().orderAnimalDao().getAnimalIds(4).size());
    }
}
