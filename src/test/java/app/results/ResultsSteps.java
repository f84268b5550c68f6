package app.results;

import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.customers.sync.DashboardFragment;
import app.session.SessionUtils;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

/** What a new user does to reach the results: sign in, open the results tile, pick a screen. */
public final class ResultsSteps {
    static final String DAIRY = "074dc82b-2b82-4ee6-99c6-f9691937394d";

    /**
     * Signs in; then customer 1001 is chosen as the dashboard does once its customers are stored
     * (what the settings screen saves, and the results of that customer fetched).
     */
    public static AppHost signIn(String email) {
        AppHost host = AppHost.signIn(email);
        FragmentActivity main = (FragmentActivity) host.current();
        SessionUtils.saveSessionDetails(main, SessionUtils.getUserId(main), DAIRY, "1", "", "1001", "");
        ((DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container))
                .fetchResultsForCustomer(1001);
        host.run(Duration.ofSeconds(3));
        return host;
    }

    /** Taps the results tile of the dashboard, then the chooser's option ([optionId]). */
    public static void openResults(AppHost host, int optionId) {
        RecyclerView tiles = host.current().findViewById(R.id.dashboardList);
        tiles.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.run(Duration.ofSeconds(4));
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(optionId).performClick();
        host.run(Duration.ofSeconds(3));
    }

}
