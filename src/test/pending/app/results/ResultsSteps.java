package app.results;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.robolectric.shadows.ShadowDialog;

/** What a new user does to reach the results: sign in, open the results tile, pick a screen. */
public final class ResultsSteps {
    public static AppHost signIn(String email) {
        AppHost host = new AppHost();
        host.print = false;
        host.launchSplash();
        host.run(Duration.ofSeconds(5));
        AlertDialog signIn = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = findEditText(signIn.getWindow().getDecorView());
        field.setText(email);
        signIn.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofSeconds(10));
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

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
