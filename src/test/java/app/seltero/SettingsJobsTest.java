package app.seltero;

import android.app.Activity;
import android.content.Context;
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

import static org.junit.Assert.assertEquals;

/** The settings screen from the drawer: the choices are saved for the customer. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Test
    public void settingsAreSavedForTheCustomer() throws Exception {
        AppHost host = MainScreenTest.signInWithCustomer(1);
        Activity main = host.current();
        MainScreenTest.drawer(host, R.id.btnGoBeef);
        assertEquals("SettingsFragment", ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container).getClass().getSimpleName());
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
