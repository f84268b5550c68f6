/*
 * Signs in as a user with a single customer and walks MainActivity's drawer and dashboard: the
 * header, a tile, contact support's e-mail, chat support and the tutorials. After each step it
 * checks which fragment fills fragment_container. The static signIn and drawer helpers are reused
 * by other tests. signIn returns only once the dashboard title is filled, so callers can read the
 * title and fragments right away.
 */
package com.norlevio.enlightmobile.postLogin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's jobs, from the start as a new user: sign in (the user's one customer is
 * chosen), then drive MainActivity's drawer and dashboard. One sign-in, one chain.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private AppHost host;
    private MainActivity main;

    /** Signs the user in and waits (up to a real minute) until the dashboard names the chosen customer, past any dialog that sign-in shows first. */
    public static AppHost signIn(String email) {
        AppHost host = AppHost.signIn(email);
        // Looks up titleTxt on the top activity on every check, so the wait keeps going across
        // activity changes until a non-empty title shows.
        host.until(() -> ((TextView) host.current().findViewById(R.id.titleTxt)).getText().length() != 0);
        return host;
    }

    /** Opens a drawer entry as a tap on it does. */
    public static void drawer(AppHost host, int itemId) {
        NavigationView nav = host.current().findViewById(R.id.nav_view);
        // Runs the item's selection as a click would, without touching the drawer's views; the
        // one-second run lets the fragment switch settle.
        nav.getMenu().performIdentifierAction(itemId, 0);
        host.run(Duration.ofSeconds(1));
    }

    /**
     * Simple class name of the fragment in the container; throws if the container is empty.
     */
    private String shown() {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return f.getClass().getSimpleName();
    }

    @Test
    public void drawerHeaderTilesSupportAndTutorials() {
        host = signIn("farmer@example.com");
        main = (MainActivity) host.current();
        // Drawer and header.
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertNotNull(nav.getMenu().findItem(R.id.btnSyncAnimal));
        TextView name = nav.getHeaderView(0).findViewById(R.id.nav_user_name);
        assertFalse(name.getText().toString().isEmpty());
        assertEquals("DashboardFragment", shown());
        // The title is the name of the user's one customer, which sign-in chooses.
        assertEquals("Green Valley Dairy", ((TextView) main.findViewById(R.id.titleTxt)).getText().toString());
        // The sixth tile opens contact support.
        RecyclerView tiles = main.findViewById(R.id.dashboardList);
        // Position 5 is the sixth tile. Scrolling and a short run give it a bound holder, without
        // which findViewHolderForAdapterPosition would return null.
        tiles.scrollToPosition(5);
        host.run(Duration.ofMillis(400));
        tiles.findViewHolderForAdapterPosition(5).itemView.performClick();
        host.run(Duration.ofSeconds(1));
        assertEquals("ContactSupportFragment", shown());
        // Its e-mail opens the mail chooser under the support subject.
        RecyclerView contacts = main.findViewById(R.id.responseRV);
        // Waits until the support contacts have been loaded into the list, then taps the first
        // row's e-mail.
        host.until(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() > 0);
        ((app.ui.clicks.ContactViewHolder) AppHost.row(contacts, 0)).emailContact.performClick();
        // The started activity is a chooser, and its EXTRA_INTENT holds the mail intent that
        // carries the subject.
        Intent mail = shadowOf(main.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.support_mail_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Chat support and the tutorials from the drawer.
        drawer(host, R.id.btnHomeEmbryo);
        assertEquals("ChatSupportFragment", shown());
        drawer(host, R.id.btnGoPOS);
        assertEquals("TutorialMenuFragment", shown());
        // item_3 must open TutorialActivity and record "dashboard" as the chosen help section.
        main.findViewById(R.id.item_3).performClick();
        Activity tutorial = host.run(Duration.ofSeconds(1));
        assertEquals("TutorialActivity", tutorial.getClass().getSimpleName());
        assertEquals("dashboard", main.getSharedPreferences("helpSelectedSection", Context.MODE_PRIVATE)
                .getString("helpSelectedSection", ""));
    }
}
