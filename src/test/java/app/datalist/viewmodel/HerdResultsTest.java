/*
 * Applies a filter on index 1 sorted descending, waits until the first row shows rank 745, and
 * expects two rows with animal 102 on top. It then reopens the filter, sorts ascending, and
 * expects animal 101 first with the count still two. Because the count stays at two, the second
 * answer replaced the first rows rather than being added after them.
 */
package app.datalist.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import app.results.ResultsSteps;
import app.ui.listeners.AnimalDetailViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Herd results: the filter is chosen first, and the herd is listed sorted by the chosen index with each animal's value; a later filter replaces the list. */
@RunWith(RobolectricTestRunner.class)
public class HerdResultsTest {
    @Test
    public void theHerdIsListedHighestIndexFirst() {
        AppHost host = ResultsSteps.signIn("farmer@example.com");
        ResultsSteps.openResults(host, R.id.option_herd_results);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.spinner_index)).setSelection(1);
        // The sort order is picked in the same dialog before Apply, so the first answer already
        // comes sorted.
        filter.findViewById(R.id.sort_descending).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        host.run(Duration.ofSeconds(5));
        // The fixed run alone is not enough because the rows come from the backend; the wait keys
        // on the first row's rank, so a list drawn before sorting does not pass.
        host.until(() -> first(host) != null && "745".equals(first(host).rankText.getText().toString()));

        RecyclerView list = host.current().findViewById(R.id.results_list);
        assertEquals(2, list.getAdapter().getItemCount());
        AnimalDetailViewHolder first = (AnimalDetailViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("102", first.primaryIdText.getText().toString());
        assertEquals("745", first.rankText.getText().toString());

        // Another filter: its rows replace the earlier ones, lowest first.
        host.current().findViewById(R.id.filter_text).performClick();
        host.run(Duration.ofSeconds(1));
        filter = ShadowDialog.getLatestDialog();
        filter.findViewById(R.id.sort_ascending).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        host.run(Duration.ofSeconds(5));
        host.until(() -> first(host) != null && "101".equals(first(host).primaryIdText.getText().toString()));
        list = host.current().findViewById(R.id.results_list);
        // Still two: if the new rows had been added to the old ones, this count would read four.
        assertEquals(2, list.getAdapter().getItemCount());
        first = (AnimalDetailViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("101", first.primaryIdText.getText().toString());
    }

    /**
     * Returns the holder at position 0, or null while the screen has no results list or that row
     * is not laid out yet; the cast expects every row to use AnimalDetailViewHolder.
     */
    private static AnimalDetailViewHolder first(AppHost host) {
        RecyclerView list = host.current().findViewById(R.id.results_list);
        return list == null ? null : (AnimalDetailViewHolder) list.findViewHolderForAdapterPosition(0);
    }
}
