/*
 * Builds an order review through the steps of NewOrderTest with an empty date for the products,
 * and records how many orders the backend store holds. It then taps submit, expects a dialog
 * titled with the missing-details string, and checks that the order count has not moved. It also
 * checks that the first address of the review still carries its farm id after the refusal.
 */
package app.order;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.addanimal.NewOrderTest;
import backend.BackendServer;
import com.norlevio.enlightmobile.AppHost;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An animal without its birth date holds the order back: submit lists it as missing details, nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class MissingDetailsTest {
    @Test
    public void anAnimalWithoutItsBirthDateHoldsTheOrderBack() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        OrderDetailFragment review = NewOrderTest.review(host, main, NewOrderTest.products(host, main, ""));
        // Counted before submit, so the last check compares against the same store instead of a
        // fixed number.
        int sent = BackendServer.start().store.getAsJsonArray("orders").size();
        review.binding.submitButton.performClick();
        // Gives the submit a fixed span to raise its dialog before the latest dialog is read.
        host.run(Duration.ofSeconds(2));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(com.norlevio.enlightmobile.R.string.animals_missing_details),
                String.valueOf(org.robolectric.Shadows.shadowOf(dialog).getTitle()));
        // The review keeps its address data after the refused submit.
        assertEquals("982000123456789", review.addressList.get(0).farmId);
        assertEquals(sent, BackendServer.start().store.getAsJsonArray("orders").size());
    }
}
