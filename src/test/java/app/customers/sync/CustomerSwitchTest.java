/*
 * Drives a signed-in app through customer selection. The pick helper answers each customer-switch
 * dialog, and the test then checks the stored customer, the screen title and the counts loaded for
 * the user. The same main activity and its shared preferences carry across every step, so each
 * switch starts from the customerId stored by the one before. The steps must run in this order:
 * first pick, switch, re-pick, the offline refusal, then sign-out before the next user signs in.
 */
package app.customers.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;
import com.google.android.material.navigation.NavigationView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.MainScreenTest;
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user's customers load after sign-in; the user picks one, switches to another, and is refused
 * offline; after a sign-out the next user's customers load again.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerSwitchTest {
    /**
     * Waits until the latest dialog holds the switch spinner, so an unrelated or earlier dialog is
     * never used. It then selects the given position, confirms with OK and runs two seconds so the
     * switch has finished before the caller asserts.
     */
    private static void pick(AppHost host, int position) {
        host.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.switch_spinner) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EventHandlingSpinner) picker.findViewById(R.id.switch_spinner)).setSelection(position);
        picker.findViewById(R.id.dialog_ok_button).performClick();
        host.run(Duration.ofSeconds(2));
    }

    @Test
    public void customersLoadAndTheUserSwitchesCustomerButNotOffline() {
        // A user with two customers and none chosen yet is asked which one first.
        AppHost host = AppHost.signIn("twofarms@example.com");
        // On this first dialog, position 1 leaves customer 1001 stored and titled below, while the
        // second pick at position 1 gives 1002; the assertions pin both outcomes as they stand.
        pick(host, 1);
        Activity main = host.current();
        String userId = main.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        // Both customers are present locally after the first pick. Lists for customer 1002 are
        // already there as well, so data for a customer other than the chosen one is loaded too.
        assertEquals(2, i_2.h().customers.getCustomers(userId).size());
        assertEquals(1, i_2.h().dalveTro.getDalveTro(1002, userId).size());
        assertEquals(1, i_2.i().billingContactRepository().findBillingTypes("1002", userId).size());
        TextView title = main.findViewById(R.id.titleTxt);
        assertEquals("Green Valley Dairy", title.getText().toString());
        assertEquals("1001", main.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", ""));

        // retryTxt reopens the switch dialog; the one-second run lets it appear before pick starts
        // waiting for the spinner.
        main.findViewById(R.id.retryTxt).performClick();
        host.run(Duration.ofSeconds(1));
        pick(host, 1);
        assertEquals("Hill Top Beef", title.getText().toString());
        assertEquals("1002", main.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", ""));
        // Picked again, its lists are fetched since the last download (which stops the dashboard's customer call).
        main.findViewById(R.id.retryTxt).performClick();
        host.run(Duration.ofSeconds(1));
        pick(host, 1);

        // Signed in offline, the switch is refused with a notice.
        main.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("isOfflineLogin", true).commit();
        // The offline flag was written with commit, which writes synchronously, so this click
        // already reads it; the short run gives the notice time to show.
        main.findViewById(R.id.retryTxt).performClick();
        host.run(Duration.ofMillis(400));
        // The cast requires the latest dialog to be the AlertDialog notice; a picker shown instead
        // would fail here.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.not_available_offine_mode), shadowOf(notice).getMessage().toString());
        // Dismissed so the sign-out confirmation becomes the latest dialog for the lookup below.
        notice.dismiss();

        // Signed out, the next user's customers are fetched at sign-in: the one is chosen.
        main.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("isOfflineLogin", false).commit();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.btnGoSetup, 0);
        // btnGoSetup starts sign-out; the positive button of its confirmation AlertDialog is
        // pressed next.
        host.run(Duration.ofSeconds(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // host.run returns the activity that is current after five seconds; only its simple class
        // name is compared.
        assertEquals("LoginActivity", host.run(Duration.ofSeconds(5)).getClass().getSimpleName());
        // This user is not shown a picker, so the title can be read at once after sign-in.
        main = MainScreenTest.signIn("farmer@example.com").current();
        assertEquals("Green Valley Dairy", ((TextView) main.findViewById(R.id.titleTxt)).getText().toString());
    }
}
