/*
 * Shared navigation for the results tests. signIn waits for the sync overlay to go, openResults
 * taps the third dashboard tile and then the requested option in whichever chooser dialog holds
 * it, and signInToNewGroup chains the two and opens the new-group form. openResults reads the
 * tiles from the current screen, so it needs a signed-in host on the dashboard.
 */
package app.results;

import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

/** What a new user does to reach the results: sign in, open the results tile, pick a screen. */
public final class ResultsSteps {
    /**
     * Signs in; the user's one customer is chosen and its results fetched by the dashboard, under
     * an overlay that takes the taps until they are stored.
     */
    public static AppHost signIn(String email) {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn(email);
        // While the overlay is visible it takes the taps, so any click made before this would do
        // nothing.
        host.until(() -> host.current().findViewById(R.id.layout_sync_overlay).getVisibility() != android.view.View.VISIBLE);
        return host;
    }

    /** Taps the results tile of the dashboard, then the chooser's option ([optionId]). */
    public static void openResults(AppHost host, int optionId) {
        RecyclerView tiles = host.current().findViewById(R.id.dashboardList);
        // Position 2 is the third tile, and this fixed index depends on the dashboard's tile
        // order.
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.run(Duration.ofSeconds(4));
        // The results are fetched on the real clock: wait for the chooser, which another dialog may
        // have opened over.
        host.until(() -> chooser(optionId) != null);
        // Looked up again rather than reused from the wait, in case another dialog has opened
        // since.
        chooser(optionId).findViewById(optionId).performClick();
        host.run(Duration.ofSeconds(3));
    }

    /**
     * Scans every dialog shown so far and keeps the last one that is still showing and holds
     * optionId; a dismissed chooser is skipped, and null means none is up yet.
     */
    private static Dialog chooser(int optionId) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(optionId) != null) found = dialog;
        }
        return found;
    }

    /** Signs in, opens results by animal, then its groups and the new-group form. */
    public static AppHost signInToNewGroup(String email) {
        AppHost host = signIn(email);
        openResults(host, R.id.option_results_by_animal);
        // Reached from results by animal, so openResults with that option must come first.
        host.current().findViewById(R.id.groups_fab).performClick();
        host.run(Duration.ofSeconds(2));
        host.current().findViewById(R.id.create_button).performClick();
        host.run(Duration.ofSeconds(1));
        return host;
    }
}
