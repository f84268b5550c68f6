/*
 * Checks that the billing contact picked on the products screen is the one the submitted order is
 * billed to. The test signs in and opens the products screen of a new order. It checks that the
 * stored BillingId starts at the customer's own "1001", then opens the contact dialog and picks
 * its second row. The field must then show "Valley Co-op", and the submitted request's
 * billToCustomerId must be "1005".
 */
package billing.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.NewOrderTest;
import app.dairy.callbacks.OrderFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The order's billing contact, picked among the customer's on the products screen, bills the submitted order. */
@RunWith(RobolectricTestRunner.class)
public class BillingContactTest {
    @Test
    public void theBillingContactPickedBillsTheOrder() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        OrderFragment products = NewOrderTest.products(host, main, "03/15/2025");
        // The customer's own contact is chosen at first; the dialog lists both, the second is picked.
        assertEquals("1001", main.getSharedPreferences("billing", 0).getString("BillingId", ""));
        products.binding.billingContactText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView contacts = dialog.findViewById(R.id.productsRecyclerView);
        // Contacts fill in asynchronously, so the test waits for an adapter with at least two rows
        // before building one.
        host.until(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() >= 2);
        // The row is made and bound by hand, with view type 0 and position 1, outside the dialog's
        // own layout.
        SelectionViewHolder row = (SelectionViewHolder) contacts.getAdapter().createViewHolder(contacts, 0);
        contacts.getAdapter().bindViewHolder(row, 1);
        assertEquals("Valley Co-op", row.radioButton.getText().toString());
        row.radioButton.performClick();
        host.run(Duration.ofSeconds(1));
        // The pick is written back to the products screen; the submitted request below must carry
        // the picked contact's id "1005" rather than the default "1001".
        assertEquals("Valley Co-op", products.binding.billingContactText.getText().toString());

        // Submitted, the order is billed to it.
        assertEquals("1005", NewOrderTest.submit(host, NewOrderTest.review(host, main, products))
                .getAsJsonObject("request").get("billToCustomerId").getAsString());
    }
}
