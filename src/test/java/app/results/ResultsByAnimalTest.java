/*
 * Searches by ear tag 101 and expects one result, then switches to the official-id tab and expects
 * "84000300000" to be refused with the invalid-search message. Back on ear tag it opens the
 * animal's detail through the product chooser and reads the detail screen. The value is found by
 * collecting every TextView of the window in tree order and taking the text that follows its
 * label.
 */
package app.results;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Results for one animal, by ear tag or by official id, its result detail, and the ids the search refuses. */
@RunWith(RobolectricTestRunner.class)
public class ResultsByAnimalTest {
    @Test
    public void anEarTagFindsTheAnimalAndItsDetailAndAShortOfficialIdIsRefused() {
        AppHost host = ResultsSteps.signIn("farmer@example.com");
        ResultsSteps.openResults(host, R.id.option_results_by_animal);
        AutoCompleteTextView search = host.current().findViewById(R.id.edt_search_animal);

        search.setText("101");
        // Triggers the search the way the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(Duration.ofSeconds(3));
        // Looked up once and reused later, when its first row is tapped after the second ear-tag
        // search.
        RecyclerView list = host.current().findViewById(R.id.results_list);
        assertEquals(1, list.getAdapter().getItemCount());

        host.current().findViewById(R.id.official_id_tab).performClick();
        search.setText("84000300000");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(Duration.ofSeconds(1));
        // Dismissed after the check, so later dialog lookups do not find this refusal.
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(host.current().getString(R.string.msg_InvalidAdvancedSearch),
                org.robolectric.Shadows.shadowOf(refused).getMessage().toString());
        refused.dismiss();

        // Back on the ear tag: the animal's result detail, CLARIFIDE CDCB: one trait tab a header of the template.
        host.current().findViewById(R.id.ear_tag_tab).performClick();
        search.setText("101");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(Duration.ofSeconds(3));
        // Tapping the row opens the product chooser, whose CDCB option leads to the detail screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.product_cdcb).performClick();
        host.run(Duration.ofSeconds(4));
        TabLayout tabs = host.current().findViewById(R.id.tabLayout);
        assertEquals("Indexes", tabs.getTabAt(0).getText().toString());
        // The animal's own NM$ value, as the backend formatted it.
        List<String> texts = new ArrayList<>();
        texts(host.current().getWindow().getDecorView(), texts);
        // Relies on the label and its value being adjacent TextViews; if "NM$" were absent,
        // indexOf would give -1 and get(0) would read the window's first text.
        assertEquals("612", texts.get(texts.indexOf("NM$") + 1));
    }

    /**
     * Depth-first and pre-order: a view's own text comes before its children's, so the list
     * follows layout order.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
