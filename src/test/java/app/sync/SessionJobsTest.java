/*
 * Follows one signed-in user through the session in a single test whose steps build on each other.
 * The biometric manager is made to report that it can authenticate. The user is signed in, and the
 * splash is launched again and must lead to MainActivity. A stored last-request time of 54 minutes
 * ago, plus 55 minutes on Robolectric's clock, brings up the still-there dialog, and confirming it
 * must change that stored time. Sign-out is tried offline, where it is refused, then online, where
 * the server drops the user's token and the login screen opens. Last, a fingerprint prompt passes
 * but still ends in the authentication-failed toast.
 */
package app.sync;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import backend.BackendServer;
import com.google.android.material.navigation.NavigationView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user: the splash goes on to the main screen, the session is kept alive, then signed
 * out, and the fingerprint is offered on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {

    /**
     * Triggers the drawer item R.id.btnGoSetup, runs a second so its confirmation dialog shows,
     * then presses that dialog's positive button; the latest dialog is taken to be the
     * confirmation.
     */
    private static void signOut(AppHost host, Activity main) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.btnGoSetup, 0);
        host.run(Duration.ofSeconds(1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofSeconds(1));
    }

    @Test
    public void sessionIsKeptAliveThenSignedOutAndFingerprintIsOffered() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(true);
        AppHost host = AppHost.signIn("farmer@example.com");
        // signIn has already launched the splash once; this second launch checks that a user who
        // is still signed in goes on to the main screen.
        host.launchSplash();
        // current() returns null when every started activity is finishing, hence the null check
        // before the class-name match.
        host.until(() -> host.current() != null && host.current().getClass().getSimpleName().equals("MainActivity"));
        Activity main = host.current();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // Heartbeat: with the last request 54 minutes ago, the 55-minute timer asks whether the user
        // is still there; going on sends apps/heartbeat, which records a new request time.
        String idle = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(54).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
        // commit() writes synchronously, so the timer fired below reads this 54-minutes-old time
        // in the same format the app stores.
        main.getSharedPreferences("saveLastRequestUtcTime", 0).edit().putString("requestTime", idle).commit();
        // Moving Robolectric's clock 55 minutes and idling the main looper runs whatever became
        // due in that span, here the still-there timer.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(55));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.are_you_still_there), shadowOf(prompt).getMessage().toString());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The default of idle means a missing key counts as unchanged, so only a newly written
        // time ends the wait.
        host.until(() -> !idle.equals(main.getSharedPreferences("saveLastRequestUtcTime", 0).getString("requestTime", idle)));
        assertFalse(prompt.isShowing());
        assertNotEquals(idle, main.getSharedPreferences("saveLastRequestUtcTime", 0).getString("requestTime", idle));
        // Sign out from the drawer, confirmed: offline it is refused and the session stays; online
        // the server ends the session and the login screen opens.
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is saved so it can be put back after the offline attempt.
        NetworkInfo connected = network.getActiveNetworkInfo();
        // A null active network is how being offline is played here.
        shadowOf(network).setActiveNetworkInfo(null);
        signOut(host, main);
        assertEquals(main.getString(R.string.logout_needs_internet), ShadowToast.getTextOfLatestToast());
        // A refused sign-out leaves MainActivity on top.
        assertEquals("MainActivity", host.current().getClass().getSimpleName());
        shadowOf(network).setActiveNetworkInfo(connected);
        signOut(host, main);
        host.until(() -> host.current() != null && host.current().getClass().getSimpleName().equals("LoginActivity"));
        assertEquals("LoginActivity", host.run(Duration.ofSeconds(2)).getClass().getSimpleName());
        // The fake server's token store no longer names the user once the online sign-out has
        // ended the session.
        assertFalse(BackendServer.start().store.getAsJsonObject("tokens").toString().contains("farmer@example.com"));
        host.launchSplash();
        host.until(() -> host.current() != null && host.current().getClass().getSimpleName().equals("LoginActivity"));
        Activity login = host.run(Duration.ofSeconds(2));
        assertEquals("LoginActivity", login.getClass().getSimpleName());
        // The user stored at sign-in is named again; fingerprint sign-in: the prompt is passed, but
        // the e-mail sign-in keeps no password to sign in again with.
        assertEquals("farmer@example.com", ((EditText) login.findViewById(R.id.username_text)).getText().toString());
        // Dismisses the dialog the login screen opens with, so its button below can be pressed.
        ShadowDialog.getLatestDialog().dismiss();
        login.findViewById(R.id.save_button).performClick();
        host.run(Duration.ofSeconds(1));
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        host.run(Duration.ofSeconds(1));
        // The prompt succeeds, but the failure toast appears and the login screen stays, as the
        // comment above explains.
        assertEquals(login.getString(R.string.text_authentication_failed), ShadowToast.getTextOfLatestToast());
        assertEquals("LoginActivity", host.current().getClass().getSimpleName());
    }
}
