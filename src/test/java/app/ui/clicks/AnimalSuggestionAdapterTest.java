/*
 * Checks that the suggestion adapter rebinds a reused row: one adapter over three codes serves
 * rows 0 and 1 fresh, then row 2 with the view first made for row 0.
 */
package app.ui.clicks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The suggestion list of an autocomplete field: a row scrolled away and reused shows its new suggestion. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnimalSuggestionAdapterTest {
    @Test
    public void aRecycledRowShowsItsOwnSuggestion() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AnimalSuggestionAdapter adapter = new AnimalSuggestionAdapter(activity, new ArrayList<>(Arrays.asList("HO101", "HO102", "HO103")));
        ListView parent = new ListView(activity);
        View first = adapter.getView(0, null, parent);
        // Read right after getView(0), so this is the label inside the first row's view, captured
        // before later calls can change binding.
        TextView firstLabel = adapter.binding.labelText;
        adapter.getView(1, null, parent);
        // The first row is scrolled away and comes back for the third suggestion.
        assertEquals(first, adapter.getView(2, first, parent));
        assertEquals("HO103", firstLabel.getText().toString());
    }
}
