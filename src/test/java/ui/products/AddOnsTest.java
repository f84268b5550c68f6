/*
 * Signs in, opens the product step of a new order through NewOrderTest.products, and picks the
 * Parentage add-on from the add-on list. It then reviews and submits the order with NewOrderTest
 * and reads the request the server got. The pick is followed twice: into the filters shared
 * preferences as selectedAddOnProductIds, and into the first product of the first animal in the
 * submitted request.
 */
package ui.products;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.NewOrderTest;
import app.dairy.callbacks.OrderFragment;
import com.google.gson.JsonObject;
import com.norlevio.enlightmobile.AppHost;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chosen product offers its add-ons; the one picked goes with the submitted order. */
@RunWith(RobolectricTestRunner.class)
public class AddOnsTest {
    @Test
    public void anAddOnPickedGoesWithTheOrder() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        OrderFragment products = NewOrderTest.products(host, main, "03/15/2025");
        // The list is read only after the add-on layout turns visible.
        host.until(() -> products.binding.addOnLayout.getVisibility() == View.VISIBLE);
        // Product 11's add-ons: Parentage is picked.
        RecyclerView list = products.binding.addOnRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // One holder is created by hand and rebound position by position until it shows Parentage.
        // After two tries the loop stops, and the assertion below fails if Parentage was never
        // found.
        AddOnViewHolder row = (AddOnViewHolder) list.getAdapter().createViewHolder(list, 0);
        for (int i = 0; i < 2 && !"Parentage".equals(row.addOnItemView.getText().toString()); i++) list.getAdapter().bindViewHolder(row, i);
        assertEquals("Parentage", row.addOnItemView.getText().toString());
        row.addOnItemView.performClick();
        // A second on the host clock lets the click's handling save the pick.
        host.run(Duration.ofSeconds(1));
        // The saved id 101 is the one the submitted order must carry.
        assertEquals("101", main.getSharedPreferences("filters", 0).getString("selectedAddOnProductIds", ""));

        // Reviewed and submitted, the order's animal carries the add-on with its product.
        JsonObject details = NewOrderTest.submit(host, NewOrderTest.review(host, main, products)).getAsJsonObject("request")
                .getAsJsonArray("animals").get(0).getAsJsonObject().getAsJsonArray("productDetails").get(0).getAsJsonObject();
        assertEquals(101, details.getAsJsonArray("addOns").get(0).getAsJsonObject().get("addOnId").getAsInt());
    }
}
