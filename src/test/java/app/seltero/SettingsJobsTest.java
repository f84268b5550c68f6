package app.seltero;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.biometrics.BiometricManager;
import androidx.fragment.app.FragmentActivity;
import app.customersettings.CustomerSettingsLoadTask;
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

import static org.junit.Assert.assertEquals;

/** The settings screen from the drawer: fingerprint opt-out and opt-in, and the choices saved for the customer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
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
        assertEquals("checked", fingerprint.getString("biometricToggleState", ""));
        main.findViewById(R.id.biometric_toggle).performClick();
        host.run(Duration.ofMillis(400));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        host.run(Duration.ofMillis(400));
        assertEquals("unchecked", fingerprint.getString("biometricToggleState", ""));
        main.findViewById(R.id.biometric_toggle).performClick();
        host.run(Duration.ofMillis(400));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        host.run(Duration.ofMillis(400));
        assertEquals("checked", fingerprint.getString("biometricToggleState", ""));

        main.findViewById(R.id.rButtonDD).performClick();
        main.findViewById(R.id.rbTrekContact).performClick();
        main.findViewById(R.id.rbComtel).performClick();
        host.run(Duration.ofSeconds(1));
        // The save writes the customer's row on the database executor; the screen it then opens
        // (the add-animal form) is not this test's job, so the main looper is not run after it.
        main.findViewById(R.id.settings_save_button).performClick();
        Thread.sleep(1000);
        String userId = main.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "");
        CustomerSettingsEntity saved = new CustomerSettingsLoadTask(i_2.h().customerSettings, userId, 1001).execute().get();
        assertEquals(2, saved.dateFormatId);
        assertEquals(2, saved.keyboardSelection);
        assertEquals(2, saved.scannerSelection);
    }
}
