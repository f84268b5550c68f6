/*
 * Exercises the settings screen reached from the navigation drawer, using MainScreenTest's sign-in
 * and drawer helpers. The first test turns the fingerprint toggle off and on, completing each
 * biometric prompt through ShadowBiometricPrompt. It then saves three radio choices and loads the
 * customer's settings row back from the database. The second test switches the species to beef and
 * back. It answers each provider question through confirm and checks the "providerid" kept in the
 * "settings" preferences after each switch. The timed host.run calls give the main looper room to
 * show dialogs and prompts and to finish fragment changes before the next step.
 */
package app.seltero;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.beef.BeefSelectionJobTest;
import app.customersettings.CustomerSettingsLoadTask;
import app.ui.clicks.ListAdapter2;
import app.ui.clicks.OptionsCallback;
import app.ui.clicks.ProviderSimpleViewHolder;
import app.ui.clicks.ProviderViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.MainScreenTest;
import com.norlevio.enlightmobile.rooms.usersData.customerSettings.CustomerSettingsEntity;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;

/**
 * The settings screen from the drawer: fingerprint opt-out and opt-in, the choices saved for the
 * customer, and the species switched with its provider.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Before sign-in, the biometric manager's shadow, reached through Shadow.extract, is set to
     * report that it can authenticate, so the toggle steps below have a usable manager.
     */
    @Test
    public void fingerprintOptOutAndInThenSettingsAreSavedForTheCustomer() throws Exception {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class)))
                .setCanAuthenticate(true);
        AppHost host = MainScreenTest.signIn("farmer@example.com");
        Activity main = host.current();
        MainScreenTest.drawer(host, R.id.btnGoBeef);
        assertEquals("SettingsFragment", ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
        // Fingerprint sign-in starts on; the toggle opts out, then in again, each confirmed by the prompt.
        SharedPreferences fingerprint = main.getSharedPreferences("biometricToggleState", Context.MODE_PRIVATE);
        // Fingerprint state is stored as the strings "checked" or "unchecked" in a file and key
        // both named biometricToggleState; the "" default makes a missing value fail.
        assertEquals("checked", fingerprint.getString("biometricToggleState", ""));
        main.findViewById(R.id.biometric_toggle).performClick();
        // Each toggle click is followed by two 400 ms runs: one lets the prompt appear before it
        // is authenticated, the other lets the success callback run before the stored state is
        // read.
        host.run(Duration.ofMillis(400));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        host.run(Duration.ofMillis(400));
        assertEquals("unchecked", fingerprint.getString("biometricToggleState", ""));
        main.findViewById(R.id.biometric_toggle).performClick();
        host.run(Duration.ofMillis(400));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        host.run(Duration.ofMillis(400));
        assertEquals("checked", fingerprint.getString("biometricToggleState", ""));

        // These three choices are the ones expected back as the value 2 in dateFormatId,
        // keyboardSelection and scannerSelection at the end of the test.
        main.findViewById(R.id.rButtonDD).performClick();
        main.findViewById(R.id.rbTrekContact).performClick();
        main.findViewById(R.id.rbComtel).performClick();
        host.run(Duration.ofSeconds(1));
        // The save writes the customer's row on the database executor; the screen it then opens
        // (the add-animal form) is not this test's job, so the main looper is not run after it.
        main.findViewById(R.id.settings_save_button).performClick();
        // A real-time wait rather than host.run, so the background write has time to land while
        // the main looper stays where it is.
        Thread.sleep(1000);
        // The row is looked up by the signed-in user id from the "userId" preferences and customer
        // 1001; get() blocks until the load returns.
        String userId = main.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        CustomerSettingsEntity saved = new CustomerSettingsLoadTask(i_2.h().customerSettings, userId, 1001).execute().get();
        assertEquals(2, saved.dateFormatId);
        assertEquals(2, saved.keyboardSelection);
        assertEquals(2, saved.scannerSelection);
    }

    /** Answers the settings' question, which must be the given one, with OK. */
    private static void confirm(AppHost host, Activity main, int question) {
        // The question is read from the dialog's android.R.id.message view, and asserted before
        // answering, so a different question fails the test instead of being accepted.
        AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(question), ((android.widget.TextView) asked.findViewById(android.R.id.message)).getText().toString());
        asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One second lets the OK handler's follow-up work finish before the caller continues.
        host.run(Duration.ofSeconds(1));
    }

    @Test
    public void speciesSwitchedToBeefAndBackKeepsEachPickedProvider() {
        AppHost host = MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        SharedPreferences settings = main.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // The dairy settings are saved as they stand (provider 1); then beef and its provider, asked first.
        app.addanimal.NewOrderTest.addAnimalScreen(host, main);
        MainScreenTest.drawer(host, R.id.btnGoBeef);
        SettingsFragment screen = (SettingsFragment) shown(main);
        // The species is chosen by its id string. The provider list's adapter type then tells the
        // waits which list is ready: OptionsCallback for this one, ListAdapter2 for the dairy one
        // below.
        BeefSelectionJobTest.pickSpecies(host, main, screen, "151e2230-9a01-4828-a105-d87a92b5be2f");
        RecyclerView beefProviders = screen.binding.thirdListView;
        host.until(() -> beefProviders.getAdapter() instanceof OptionsCallback);
        ((ProviderSimpleViewHolder) row(beefProviders, 0)).providerItem.performClick();
        // Picking the first beef provider asks the beef question; only after OK and the action
        // button does "providerid" become "5".
        confirm(host, main, R.string.beef_provider_change_confirm);
        screen.binding.actionButton.performClick();
        host.until(() -> "5".equals(settings.getString("providerid", "")));
        assertEquals("5", settings.getString("providerid", ""));
        // Back to dairy: its provider is asked for and kept; picked again, it is applied at once.
        MainScreenTest.drawer(host, R.id.btnGoBeef);
        SettingsFragment again = (SettingsFragment) shown(main);
        BeefSelectionJobTest.pickSpecies(host, main, again, "074dc82b-2b82-4ee6-99c6-f9691937394d");
        RecyclerView dairyProviders = again.binding.thirdListView;
        host.until(() -> dairyProviders.getAdapter() instanceof ListAdapter2);
        ((ProviderViewHolder) row(dairyProviders, 0)).providerItem.performClick();
        // Back on dairy, the first provider asks the general provider question and stores "1".
        confirm(host, main, R.string.provider_change_confirm);
        host.until(() -> "1".equals(settings.getString("providerid", "")));
        assertEquals("1", settings.getString("providerid", ""));
        ((ProviderViewHolder) row(dairyProviders, 0)).providerItem.performClick();
        // No confirm call follows this second tap on the already chosen provider; the toast alone
        // shows it took effect.
        assertEquals(main.getString(R.string.provider_updated), ShadowToast.getTextOfLatestToast());
    }
}
