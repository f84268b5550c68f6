/*
 * Builds a review whose products carry the date 03/15/2025, checks the e-mail box, submits and
 * confirms the dialog, then waits for an e-mail to reach the backend store. The e-mail's first
 * official tag and its address are joined with a bar, so a single assertion shows both values, and
 * the order count taken before submit shows that nothing was ordered.
 */
package app.order2;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.addanimal.NewOrderTest;
import backend.BackendServer;
import com.google.gson.JsonArray;
import com.norlevio.enlightmobile.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A new order e-mailed from its review screen (the e-mail box checked) instead of submitted. */
@RunWith(RobolectricTestRunner.class)
public class EmailOrderTest {
    @Test
    public void anOrderIsEmailedFromItsReview() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        app.order.OrderDetailFragment review = NewOrderTest.review(host, main, NewOrderTest.products(host, main, "03/15/2025"));
        // The same array object is polled below, so the wait sees a new e-mail only if the store
        // adds to this array rather than replacing it.
        JsonArray emails = BackendServer.start().store.getAsJsonArray("emails");
        int orders = BackendServer.start().store.getAsJsonArray("orders").size();
        // Checked before submit, so the submit goes down the e-mail path.
        review.binding.checkBox.setChecked(true);
        review.binding.submitButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.until(() -> emails.size() != 0);
        // The order's animal goes by e-mail to the user; no order is submitted.
        assertEquals("HOUSA000012345678|farmer@example.com", emails.get(0).getAsJsonObject().getAsJsonArray("animals").get(0)
                .getAsJsonObject().get("officialTag").getAsString() + "|" + emails.get(0).getAsJsonObject().get("email").getAsString());
        // Equal to the count taken before submit, so e-mailing did not also submit the order.
        assertEquals(orders, BackendServer.start().store.getAsJsonArray("orders").size());
    }
}
