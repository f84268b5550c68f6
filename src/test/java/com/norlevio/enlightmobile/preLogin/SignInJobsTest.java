package com.norlevio.enlightmobile.preLogin;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start and sign-in jobs, driven from the splash screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    private static String names(Activity activity) {
        StringBuilder s = new StringBuilder();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            s.append(f.getClass().getSimpleName()).append(' ');
        }
        return s.toString();
    }

    @Test
    public void newDeviceIsCheckedWithTheMailedCodeThenTermsAreAccepted() {
        AppHost host = AppHost.signIn("newcomer@example.com");
        assertEquals("LoginActivity", host.current().getClass().getSimpleName());
        Dialog otp = ShadowDialog.getLatestDialog();
        assertTrue(otp.isShowing());
        // An empty code is refused: the dialog stays.
        otp.findViewById(R.id.btn_authenticate).performClick();
        host.run(Duration.ofSeconds(2));
        assertTrue(otp.isShowing());
        // The code the server mailed for this device.
        String code = null;
        for (Map.Entry<String, com.google.gson.JsonElement> e : BackendServer.start().store.getAsJsonObject("devices").entrySet()) {
            JsonObject device = e.getValue().getAsJsonObject();
            if (device.get("email").getAsString().equals("newcomer@example.com")) code = device.get("validationCode").getAsString();
        }
        assertNotNull(code);
        ((EditText) otp.findViewById(R.id.otp_view)).setText(code);
        otp.findViewById(R.id.btn_authenticate).performClick();
        Activity main = host.run(Duration.ofSeconds(10));
        assertEquals("MainActivity", main.getClass().getSimpleName());
        assertTrue(names(main), names(main).contains("TermsFragment"));
        // The accept button waits until the terms are read to their end.
        Button accept = main.findViewById(R.id.btn_accept_terms);
        assertFalse(accept.isEnabled());
        android.widget.ScrollView scroll = main.findViewById(R.id.terms_scroll);
        scroll.getChildAt(0).setMinimumHeight(4000);
        host.run(Duration.ofMillis(400));
        scroll.scrollTo(0, 4000);
        host.run(Duration.ofMillis(400));
        System.out.println("DBG scroll h=" + scroll.getHeight() + " child=" + scroll.getChildAt(0).getHeight() + " y=" + scroll.getScrollY());
        assertTrue(accept.isEnabled());
        accept.performClick();
        host.run(Duration.ofSeconds(5));
        assertFalse(names(main), names(main).contains("TermsFragment"));
        assertEquals("true", BackendServer.start().store.getAsJsonArray("users").get(2).getAsJsonObject()
                .getAsJsonObject("settings").get("SPMobileAgreedToTerms").getAsString());
    }

    @Test
    public void signedInUserSignsOutAndTheSplashOpensTheMainScreenOnlyWhileSignedIn() {
        AppHost host = AppHost.signIn("farmer@example.com");
        Activity main = host.current();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        host.launchSplash();
        assertEquals("MainActivity", host.run(Duration.ofSeconds(5)).getClass().getSimpleName());
        main = host.current();
        // Sign out from the drawer, confirmed: the server ends the session and the login screen opens.
        ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.btnGoSetup, 0);
        host.run(Duration.ofSeconds(1));
        System.out.println("DBG loaded=" + main.getSharedPreferences("loaded", 0).getAll() + " order=" + main.getSharedPreferences("order", 0).getAll() + " dialog=" + ShadowDialog.getLatestDialog());
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("LoginActivity", host.run(Duration.ofSeconds(5)).getClass().getSimpleName());
        assertEquals(0, BackendServer.start().store.getAsJsonObject("tokens").size());
        host.launchSplash();
        assertEquals("LoginActivity", host.run(Duration.ofSeconds(5)).getClass().getSimpleName());
    }

    @Test
    public void loginScreenChangesLanguageAndOpensSupport() {
        AppHost host = new AppHost();
        host.launchSplash();
        Activity login = host.run(Duration.ofSeconds(5));
        ShadowDialog.getLatestDialog().dismiss();
        android.widget.Spinner spinner = login.findViewById(R.id.spinnerLanguage);
        spinner.setSelection(1);
        Activity shown = host.run(Duration.ofSeconds(3));
        assertEquals("Soporte", ((TextView) shown.findViewById(R.id.supportButton)).getText().toString());
        shown.findViewById(R.id.supportButton).performClick();
        host.run(Duration.ofSeconds(5));
        assertTrue(names(shown), names(shown).contains("CustomerSupportFragment"));
    }
}
