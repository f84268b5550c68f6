package com.norlevio.enlightmobile.postLogin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's jobs, from the start as a new user: sign in, then drive MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppHost host;
    private MainActivity main;

    @Before
    public void signIn() {
        host = AppHost.signIn("farmer@example.com");
        main = (MainActivity) host.current();
    }

    private String shown() {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return f.getClass().getSimpleName();
    }

    private void drawer(int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        host.run(Duration.ofSeconds(1));
    }

    @Test
    public void mainScreenOpensWithDrawerHeaderAndDashboardTiles() {
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertNotNull(nav.getMenu().findItem(R.id.btnSyncAnimal));
        TextView name = nav.getHeaderView(0).findViewById(R.id.nav_user_name);
        assertFalse(name.getText().toString().isEmpty());
        assertEquals("DashboardFragment", shown());
        RecyclerView tiles = main.findViewById(R.id.dashboardList);
        tiles.scrollToPosition(5);
        host.run(Duration.ofMillis(400));
        tiles.findViewHolderForAdapterPosition(5).itemView.performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals("ContactSupportFragment", shown());
    }

    @Test
    public void customerSwitchIsRefusedOffline() {
        main.getSharedPreferences("login", Context.MODE_PRIVATE).edit().putBoolean("isOfflineLogin", true).commit();
        main.findViewById(R.id.retryTxt).performClick();
        host.run(Duration.ofMillis(400));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.not_available_offine_mode),
                shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void settingsAreSavedForTheCustomer() {
        drawer(R.id.btnGoBeef);
        assertEquals("SettingsFragment", shown());
        main.findViewById(R.id.rButtonDD).performClick();
        main.findViewById(R.id.rbTrekContact).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals("2", main.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("dateFormat", ""));
        assertEquals(2, main.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("keyboardId", 1));
    }

    @Test
    public void supportAndTutorialsOpenFromTheDrawer() {
        drawer(R.id.btnHomeEmbryo);
        assertEquals("ChatSupportFragment", shown());
        drawer(R.id.btnGoPOS);
        assertEquals("TutorialMenuFragment", shown());
        main.findViewById(R.id.item_3).performClick();
        Activity tutorial = host.run(Duration.ofSeconds(1));
        assertEquals("TutorialActivity", tutorial.getClass().getSimpleName());
        assertEquals("dashboard", main.getSharedPreferences("helpSelectedSection", Context.MODE_PRIVATE)
                .getString("helpSelectedSection", ""));
    }
}
