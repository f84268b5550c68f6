/*
 * Sends the connectivity-change broadcast by hand, first with noConnectivity true and then false,
 * and after one second of run reads the first text of the herd fragment's status bar. Each reading
 * is compared with the offline or online string resource of the same activity, so the check holds
 * in any language.
 */
package app.datalist.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import app.results.ResultsSteps;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Herd results: the status bar says offline when the network is lost and online when it is back. */
@RunWith(RobolectricTestRunner.class)
public class HerdResultsOnlineStatusTest {
    @Test
    public void theStatusBarFollowsTheNetwork() {
        AppHost host = ResultsSteps.signIn("farmer@example.com");
        ResultsSteps.openResults(host, R.id.option_herd_results);
        Activity main = host.current();
        // The shown fragment is kept so its binding can be read directly after each broadcast.
        HerdResultsFragment herd = (HerdResultsFragment) AppHost.shown(main);

        // No network state is changed here; the noConnectivity extra of the broadcast alone tells
        // the screen which way to go.
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("noConnectivity", true));
        host.run(Duration.ofSeconds(1));
        assertEquals(main.getString(R.string.text_offline), herd.binding.onlineStatus.firstText.getText().toString());

        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE").putExtra("noConnectivity", false));
        host.run(Duration.ofSeconds(1));
        assertEquals(main.getString(R.string.text_online), herd.binding.onlineStatus.firstText.getText().toString());
    }
}
