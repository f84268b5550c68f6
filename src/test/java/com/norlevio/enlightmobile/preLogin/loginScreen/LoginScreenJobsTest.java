/*
 * Drives the login screen from a splash launch: one test switches language, opens support and
 * posts a registration form to the local backend; the other sets a login answer straight into the
 * screen's state. Each step waits through AppHost (until or run) for the dialog, fragment or
 * activity it then checks, instead of reading the screen right after a click. The dialog shown
 * after launch is dismissed before any field is used.
 */
package com.norlevio.enlightmobile.preLogin.loginScreen;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import backend.BackendServer;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Before sign-in: the login screen's language, support and registration form. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenJobsTest {

    /**
     * Casts without a check, so the id must belong to an EditText in that activity's layout.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void languageSupportAndRegistrationFromTheLoginScreen() {
        AppHost host = new AppHost();
        host.launchSplash();
        // Waits for the dialog shown over the login screen after the splash; it is dismissed below
        // before the language is changed.
        host.until(() -> ShadowDialog.getLatestDialog() != null);
        Activity login = host.current();
        ShadowDialog.getLatestDialog().dismiss();
        // Spanish: the login screen is shown again in Spanish.
        ((Spinner) login.findViewById(R.id.spinnerLanguage)).setSelection(1);
        // After selecting item 1 the screen is shown again, so from here the activity returned by
        // run is used, not login, and its new dialog is dismissed too.
        Activity shown = host.run(Duration.ofSeconds(3));
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("Soporte", ((TextView) shown.findViewById(R.id.supportButton)).getText().toString());
        shown.findViewById(R.id.supportButton).performClick();
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) shown).getSupportFragmentManager();
        // Waits until a fragment sits in fragmentContainer, then checks it by simple class name.
        host.until(() -> fragments.findFragmentById(R.id.fragmentContainer) != null);
        assertEquals("CustomerSupportFragment", fragments.findFragmentById(R.id.fragmentContainer).getClass().getSimpleName());
        // Registration: the first field is checked first; a full form reaches the server.
        shown.findViewById(R.id.action_button).performClick();
        host.run(Duration.ofSeconds(1));
        // Submitting the empty form puts the enter-email warning on cityInput, so that field is
        // the first one checked.
        shown.findViewById(R.id.submitButton).performClick();
        assertEquals(shown.getString(R.string.enter_email_warning), ((EditText) shown.findViewById(R.id.cityInput)).getError().toString());
        // A value with no @ gives the valid-mail warning instead.
        type(shown, R.id.cityInput, "new.farm");
        shown.findViewById(R.id.submitButton).performClick();
        assertEquals(shown.getString(R.string.valid_mail_id_field), ((EditText) shown.findViewById(R.id.cityInput)).getError().toString());
        type(shown, R.id.cityInput, "new.farm@example.com");
        type(shown, R.id.stateInput, "1 Farm Road");
        type(shown, R.id.notesInput, "Ames");
        type(shown, R.id.emailInput, "Reed");
        type(shown, R.id.firstNameInput, "Sam");
        type(shown, R.id.phoneInput, "Reed Dairy");
        type(shown, R.id.companyInput, "IA");
        type(shown, R.id.titleInput, "50010");
        type(shown, R.id.zipInput, "5551234");
        ((Spinner) shown.findViewById(R.id.categorySpinner)).setSelection(1);
        host.run(Duration.ofMillis(400));
        shown.findViewById(R.id.submitButton).performClick();
        // The wait ends only when the stored forms contain the new email and the latest dialog has
        // a tv_title view.
        host.until(() -> BackendServer.start().store.getAsJsonArray("forms").toString().contains("new.farm@example.com")
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_title) != null);
        assertTrue(BackendServer.start().store.getAsJsonArray("forms").toString().contains("new.farm@example.com"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals(shown.getString(R.string.title_submit), ((TextView) done.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aLoginAnsweredWithATokenAndNoDeviceStepSignsTheUserIn() throws Exception {
        AppHost host = new AppHost();
        host.launchSplash();
        host.until(() -> ShadowDialog.getLatestDialog() != null);
        LoginActivity login = (LoginActivity) host.current();
        ShadowDialog.getLatestDialog().dismiss();
        type(login, R.id.username_text, "herd.manager@example.com");
        // The login screen's state gets a login answer with a token, for a device already known.
        com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel answer = new com.google.gson.Gson().fromJson(
                "{\"responseCode\":0,\"authorizationToken\":\"tok-93a1e7\",\"marketCode\":\"US\",\"firstName\":\"Lee\",\"lastName\":\"Park\"}",
                com.norlevio.enlightmobile.networking.models.security.responses.LoginResponseModel.class);
        // The answer, with responseCode 0 and a token, goes straight into the view model's state
        // as a SuccessState, without any network call.
        login.viewModel.state.setValue(new app.common.SuccessState(answer, null, 0, 0, null, 0x78));
        // A different current activity shows that login has handled the answer.
        host.until(() -> host.current() != login);
        // The user is stored with the answer's token and the main screen opens.
        com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity stored = null;
        // Scans every stored login and keeps the last one with the typed email; if none matches,
        // stored stays null and reading its token throws.
        for (Object row : kotlinx.coroutines.scheduling.i_2.h().loginRepository.retrieveLogins()) {
            com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity entity = (com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity) row;
            if (entity.email.equals("herd.manager@example.com")) stored = entity;
        }
        assertEquals("tok-93a1e7", stored.token);
        assertEquals("com.norlevio.enlightmobile.postLogin.activity.MainActivity", host.current().getClass().getName());
    }
}
