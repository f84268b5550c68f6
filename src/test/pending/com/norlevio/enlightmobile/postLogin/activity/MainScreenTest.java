package com.norlevio.enlightmobile.postLogin.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.navigation.NavigationView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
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
        host = new AppHost();
        host.print = false;
        host.launchSplash();
        Activity login = host.run(Duration.ofSeconds(5));
        ((EditText) login.findViewById(R.id.username_text)).setText("new.user@farm.example");
        ((EditText) login.findViewById(R.id.password)).setText("secret");
        login.findViewById(R.id.action_button).performClick();
        main = (MainActivity) host.run(Duration.ofSeconds(10));
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private void drawer(int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        host.run(Duration.ofSeconds(1));
    }

    @Test
    public void mainScreenOpensWithDrawerHeaderAndDashboard() {
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertNotNull(nav.getMenu().findItem(R.id.btnSyncAnimal));
        TextView name = nav.getHeaderView(0).findViewById(R.id.nav_user_name);
        assertFalse(name.getText().toString().isEmpty());
        assertEquals("DashboardFragment", shown().getClass().getSimpleName());
    }

    @Test
    public void dashboardTileOpensTheScreenOfItsPosition() {
        androidx.recyclerview.widget.RecyclerView tiles = main.findViewById(R.id.dashboardList);
        tiles.findViewHolderForAdapterPosition(5).itemView.performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals("ContactSupportFragment", shown().getClass().getSimpleName());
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
        assertEquals("SettingsFragment", shown().getClass().getSimpleName());
        main.findViewById(R.id.rButtonDD).performClick();
        main.findViewById(R.id.rbTrekContact).performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals("2", main.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("dateFormat", ""));
        assertEquals(2, main.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("keyboardId", 1));
    }

    @Test
    public void helpOpensTheTutorialOfTheChosenSection() {
        drawer(R.id.btnGoPOS);
        assertEquals("TutorialMenuFragment", shown().getClass().getSimpleName());
        main.findViewById(R.id.item_3).performClick();
        Activity tutorial = host.run(Duration.ofSeconds(1));
        assertEquals("TutorialActivity", tutorial.getClass().getSimpleName());
        assertEquals("dashboard", main.getSharedPreferences("helpSelectedSection", Context.MODE_PRIVATE)
                .getString("helpSelectedSection", ""));
    }

    @Test
    public void contactAndChatSupportOpenFromTheDrawer() {
        drawer(R.id.btnHomeTransactions);
        assertEquals("ContactSupportFragment", shown().getClass().getSimpleName());
        drawer(R.id.btnHomeEmbryo);
        assertEquals("ChatSupportFragment", shown().getClass().getSimpleName());
    }
}
