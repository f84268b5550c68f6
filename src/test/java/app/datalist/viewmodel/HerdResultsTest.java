package app.datalist.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.results.ResultsSteps;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Herd results: the filter is chosen first, and the herd is listed sorted by the chosen index. */
@RunWith(RobolectricTestRunner.class)
public class HerdResultsTest {
    @Test
    public void theHerdIsListedHighestIndexFirst() {
        AppHost host = ResultsSteps.signIn("farmer@example.com");
        ResultsSteps.openResults(host, R.id.option_herd_results);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.spinner_index)).setSelection(1);
        filter.findViewById(R.id.sort_descending).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        host.run(Duration.ofSeconds(5));

        RecyclerView list = host.current().findViewById(R.id.results_list);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_primary_id);
        assertEquals("102", first.getText().toString());
    }
}
