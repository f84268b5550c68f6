/*
 * Checks that herd results reach the list even when the database's writes land late. Twelve tasks,
 * each sleeping a real five seconds, are queued on the executor of i_2.i() before Apply is tapped,
 * so the filter's writes queue behind them. The test then polls until the list's adapter holds two
 * items, and it uses no fixed wait that a slow pool could outrun.
 */
package app.datalist.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.results.ResultsSteps;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Herd results on a busy device: the filter and the answer's rows, written on the database's pool, show however late they land. */
@RunWith(RobolectricTestRunner.class)
public class HerdResultsLateWritesTest {
    @Test
    public void theFilteredHerdShowsOnceItsRowsAreStored() {
        AppHost host = ResultsSteps.signIn("farmer@example.com");
        ResultsSteps.openResults(host, R.id.option_herd_results);
        // Every thread of the database's pool busy for 5 s: the writes queued from Apply on (the
        // filter, the old rows' removal, the answer's rows and values) wait behind them.
        for (int i = 0; i < 12; i++) {
            i_2.i().executor.execute(() -> {
                try {
                    // Real sleeping, not simulated time, so only the passing of wall-clock time
                    // frees these threads.
                    Thread.sleep(5000);
                } catch (InterruptedException e) {
                    // An interrupt is rethrown instead of being swallowed, so a task cut short
                    // surfaces rather than ending quietly.
                    throw new IllegalStateException(e);
                }
            });
        }
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.spinner_index)).setSelection(1);
        filter.findViewById(R.id.btn_apply).performClick();
        host.until(() -> {
            // Looked up on every poll: while the answer is pending the screen may have no list or
            // no adapter yet, and both cases count as not done.
            RecyclerView list = host.current().findViewById(R.id.results_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        RecyclerView list = host.current().findViewById(R.id.results_list);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
