/*
 * Drives a first sign-in through AppHost against the in-process BackendServer. It plants an alert
 * on the stored user, reads that device's validation code straight from the server's store, and
 * has two bad codes refused before it enters the right one. After the alert screen it waits for
 * MainActivity, fakes reading the terms to their end, and checks two things: accepting removes
 * TermsFragment, and the agreement is written back to the same stored user. Each wait goes through
 * host.until or host.run, so every step sees the posted work of the step before it finished.
 */
package com.norlevio.enlightmobile.preLogin;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginAlertActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A new user on a new device: the device is checked with the mailed code, the server's message is
 * shown, then the terms are accepted.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Joins the simple class names of every fragment the support manager holds, each followed by a
     * space. The cast fails for an activity that is not a FragmentActivity. The string also serves
     * as the assertion message, so a failure shows what was attached.
     */
    private static String names(Activity activity) {
        StringBuilder s = new StringBuilder();
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            s.append(f.getClass().getSimpleName()).append(' ');
        }
        return s.toString();
    }

    @Test
    public void newDeviceIsCheckedWithTheMailedCodeThenTermsAreAccepted() {
        // The server has a message for this user, shown once the sign-in is through.
        BackendServer.start().store.getAsJsonArray("users").get(2).getAsJsonObject().addProperty("alert", "Sampling kits ship on Monday");
        AppHost host = AppHost.signIn("newcomer@example.com");
        // The code dialog counts as up once the latest dialog has the authenticate button; the
        // assertion below checks that it opened over LoginActivity.
        host.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_authenticate) != null);
        assertEquals("LoginActivity", host.current().getClass().getSimpleName());
        Dialog otp = ShadowDialog.getLatestDialog();
        // The code the server mailed for this device.
        String code = null;
        // Scans every stored device and keeps the code of the last one whose email matches; with
        // no match the code stays null and the assertNotNull below stops the test.
        for (Map.Entry<String, com.google.gson.JsonElement> e : BackendServer.start().store.getAsJsonObject("devices").entrySet()) {
            JsonObject device = e.getValue().getAsJsonObject();
            if (device.get("email").getAsString().equals("newcomer@example.com")) code = device.get("validationCode").getAsString();
        }
        assertNotNull(code);
        // An empty code, then a wrong one, is refused: the dialog stays.
        for (String refused : new String[]{"", code.equals("000000") ? "111111" : "000000"}) {
            ((EditText) otp.findViewById(R.id.otp_view)).setText(refused);
            // The wrong code is whichever of 000000 and 111111 differs from the mailed one: a
            // mailed 000000 gives 111111, so the wrong code can never be the right one by chance.
            otp.findViewById(R.id.btn_authenticate).performClick();
            // Two seconds on the host clock let the server's answer come back before the dialog is
            // checked, so a dialog still open means a refusal, not an answer still on its way.
            host.run(Duration.ofSeconds(2));
            assertTrue(otp.isShowing());
        }
        ((EditText) otp.findViewById(R.id.otp_view)).setText(code);
        otp.findViewById(R.id.btn_authenticate).performClick();
        host.until(() -> host.current() instanceof LoginAlertActivity);
        LoginAlertActivity alert = (LoginAlertActivity) host.current();
        // The title shows the text planted on the user before sign-in.
        assertEquals("Sampling kits ship on Monday", alert.binding.titleView.getText().toString());
        alert.binding.actionButton.performClick();
        // Waits for MainActivity by class name; host.current() can be null between activities,
        // hence the null check.
        host.until(() -> host.current() != null && host.current().getClass().getSimpleName().equals("MainActivity"));
        // Two more seconds let MainActivity attach its fragments; the activity host.run hands back
        // is the one checked.
        Activity main = host.run(Duration.ofSeconds(2));
        assertEquals("MainActivity", main.getClass().getSimpleName());
        assertTrue(names(main), names(main).contains("TermsFragment"));
        // The accept button waits until the terms are read to their end.
        Button accept = main.findViewById(R.id.btn_accept_terms);
        assertFalse(accept.isEnabled());
        // Robolectric's WebView takes no size: a plain page of the text's height stands in for it.
        // No frame is drawn, where the window reports a scroll: the test reports it.
        android.widget.ScrollView scroll = main.findViewById(R.id.terms_scroll);
        View page = new View(main);
        // 4000 pixels is far taller than the screen, so the scroll view gets a real range to move
        // through.
        page.setMinimumHeight(4000);
        scroll.removeAllViews();
        scroll.addView(page);
        // The pause lets the new child be measured and laid out; until then the scroll range is
        // zero and scrollTo has nothing to move.
        host.run(Duration.ofMillis(400));
        scroll.scrollTo(0, 1000);
        // dispatchOnScrollChanged is not public, so it is called by reflection; at 1000 of 4000
        // pixels the end is not reached and the button must stay off.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertFalse(accept.isEnabled());
        // ScrollView clamps scrollTo to its largest offset, so 4000 lands on the very bottom
        // whatever the viewport height.
        scroll.scrollTo(0, 4000);
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertTrue(accept.isEnabled());
        accept.performClick();
        // The wait is on the fragment's absence rather than a fixed delay, since it leaves only
        // after the accept is handled.
        host.until(() -> !names(main).contains("TermsFragment"));
        assertFalse(names(main), names(main).contains("TermsFragment"));
        // The server keeps the agreement as a string setting, compared here as "true".
        assertEquals("true", BackendServer.start().store.getAsJsonArray("users").get(2).getAsJsonObject()
                .getAsJsonObject("settings").get("SPMobileAgreedToTerms").getAsString());
    }
}
