/*
 * Drives a whole new order through the app and exposes each stage as a static helper that other
 * tests reuse. addAnimalScreen reaches the add-animal screen, addAnimal fills and saves the form,
 * products picks the only product offered, review opens the review and submit sends the order.
 * Each helper waits on the app's own background work through AppHost.until instead of sleeping,
 * and hands the screen it reached to the next helper. The test then reads the stored order back
 * from the backend and goes back to the dashboard for a second order.
 */
package app.addanimal;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.dairy.callbacks.OrderFragment;
import app.seltero.SettingsFragment;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * A new order from the dashboard, for the customer chosen at sign-in: the customer's settings are
 * saved on the way, the add-animal step offers the provider's choices, the animal gets product 11,
 * and the reviewed order is submitted to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class NewOrderTest {
    /** Background work runs on the real clock: waits (up to 20 s of the app's) for the next screen. */
    public static void until(AppHost host, FragmentActivity main, Class<?> screen) {
        // Polls until the fragment shown in main is an instance of the given class.
        host.until(() -> screen.isInstance(shown(main)));
    }

    /** Fills the add-animal form (RFID, official id, sample barcode, birth date), saves and goes on to the products. */
    public static void addAnimal(AppHost host, FragmentActivity main, AddAnimalFragment add, String rfid, String officialId, String barcode, String dob) {
        add.binding.nameInput.setText(rfid);
        add.binding.roleInput.setText(officialId);
        add.binding.noteField.setText(barcode);
        // The date goes in with focus on its field, and focus then moves away, as when it is typed
        // by hand.
        add.binding.codeInput.requestFocus();
        add.binding.codeInput.setText(dob);
        add.binding.noteField.requestFocus();
        // rightButton saves and moves on, so the wait is for the products screen.
        add.binding.rightButton.performClick();
        until(host, main, OrderFragment.class);
    }

    /** The dashboard's new-order tile: the settings, saved as they stand, then the add-animal screen. */
    public static AddAnimalFragment addAnimalScreen(AppHost host, FragmentActivity main) {
        // Row 0 of the dashboard list is the new-order tile.
        com.norlevio.enlightmobile.AppHost.row(main.findViewById(R.id.dashboardList), 0).itemView.performClick();
        until(host, main, SettingsFragment.class);
        // Save saves the species that the screen loads in the background once shown (its species list): waits for it.
        SettingsFragment settings = (SettingsFragment) shown(main);
        host.until(() -> settings.getCustomerId() != null);
        // Pressing save is what leaves the settings screen.
        settings.binding.actionButton.performClick();
        until(host, main, AddAnimalFragment.class);
        return (AddAnimalFragment) shown(main);
    }

    /** Dashboard to the products screen of a new order of one animal (born on dob), product 11 chosen (the order tests' start). */
    public static OrderFragment products(AppHost host, FragmentActivity main, String dob) {
        AddAnimalFragment add = addAnimalScreen(host, main);
        // Saving along the way left IsSettingsSaved true in its own preferences file.
        assertTrue(main.getSharedPreferences("IsSettingsSaved", 0).getBoolean("IsSettingsSaved", false));
        // The sample types are the provider's, its default chosen.
        assertEquals(2, add.binding.spinnerTwo.getAdapter().getCount());
        assertEquals(0, add.binding.spinnerTwo.getSelectedItemPosition());
        assertEquals("1", add.bvdvStatus);
        assertEquals(2, add.rvBornTypes.getAdapter().getItemCount());
        // Save and continue with the animal's ids, sample barcode and birth date: it goes into a new order,
        // then on to its products.
        addAnimal(host, main, add, "982000123456789", "HOUSA000012345678", "S1001", dob);
        // The first animal opened order 1, stored as the string "1" under OrderId.
        assertEquals("1", main.getSharedPreferences("order", 0).getString("OrderId", ""));
        // The first animal started order 1 through its BVDV check, which logs the user's action.
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("UserAction").stream().anyMatch(log -> log.msg.contains(" at 1 ")));
        // Order 1 holds exactly the one animal just saved.
        assertEquals(1, i_2.i().orderAnimalDao().getAnimalIds(1).size());
        assertTrue(shown(main) instanceof OrderFragment);
        // The products screen opens on the whole order (one product for all its animals).
        assertEquals(android.view.View.VISIBLE, ((OrderFragment) shown(main)).binding.applyAllLayout.getVisibility());
        // The provider's default breed was chosen, so the breed's products are offered.
        OrderFragment products = (OrderFragment) shown(main);
        // Exactly one product row is offered, so row 0 is the product picked below.
        assertEquals(1, products.binding.productRecyclerView.getAdapter().getItemCount());
        // Choose the product for the whole order and apply: the order goes to review.
        RecyclerView list = products.binding.productRecyclerView;
        RecyclerView.ViewHolder product = com.norlevio.enlightmobile.AppHost.row(list, 0);
        ((ui.products.ProductViewHolder) product).productItemView.performClick();
        // Lets one second of the app's time pass before the stored product id is read.
        host.run(Duration.ofSeconds(1));
        // The pick is stored in the filters preferences as product 11.
        assertEquals("11", main.getSharedPreferences("filters", 0).getString("selectedProductId", ""));
        return products;
    }

    /** From the products screen, with a product chosen, to the review (its missing-details check done). */
    public static app.order.OrderDetailFragment review(AppHost host, FragmentActivity main, OrderFragment products) {
        products.binding.reviewOrderButton.performClick();
        until(host, main, app.order.OrderDetailFragment.class);
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof app.order.OrderDetailFragment);
        // Waits for its missing-details check: with none missing, the review offers to submit.
        app.order.OrderDetailFragment review = (app.order.OrderDetailFragment) shown(main);
        // Either result ends the wait: submitting is enabled, or there is an address list to
        // choose from.
        host.until(() -> review.confirmationEnabled || !review.addressList.isEmpty());
        return review;
    }

    /** Submits the reviewed order (its prompt answered yes) and returns the order the backend stored. */
    public static JsonObject submit(AppHost host, app.order.OrderDetailFragment review) {
        // The backend's stored orders are counted before sending, so the new order is the entry at
        // that index: with 2 already stored, it is orders.get(2).
        JsonArray orders = BackendServer.start().store.getAsJsonArray("orders");
        int sent = orders.size();
        review.binding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls the live array until the backend has stored the submission.
        host.until(() -> orders.size() != sent);
        return orders.get(sent).getAsJsonObject();
    }

    @Test
    public void startsANewOrderFromTheDashboard() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        // Submitted, the order reaches the backend.
        JsonObject order = submit(host, review(host, main, products(host, main, "03/15/2025")));
        JsonObject sample = order.getAsJsonArray("samples").get(0).getAsJsonObject();
        // Official tag and sample barcode joined, so one assertion checks the pair.
        assertEquals("HOUSA000012345678|S1001", sample.get("officialTag").getAsString() + "|" + sample.get("sampleBarCode").getAsString());
        // The submit screen says it was sent.
        app.order2.OrderFragment screen = (app.order2.OrderFragment) shown(main);
        // The status text fills in after the reply, so the test waits for it.
        host.until(() -> screen.statusText.length() > 0);
        assertEquals(main.getString(R.string.order_submitted), screen.statusText.getText().toString());
        // A second order in the same session: back on the dashboard, its tile goes on to the add-animal screen.
        screen.binding.button.performClick();
        // The submit screen's button leads back to the dashboard, where the new-order tile works
        // again.
        until(host, main, app.customers.sync.DashboardFragment.class);
        com.norlevio.enlightmobile.AppHost.row(main.findViewById(R.id.dashboardList), 0).itemView.performClick();
        until(host, main, AddAnimalFragment.class);
        // The shown screen becomes the failure message.
        assertTrue(String.valueOf(shown(main)), shown(main) instanceof AddAnimalFragment);
    }
}
