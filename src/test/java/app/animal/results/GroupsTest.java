package app.animal.results;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.results.ResultsSteps;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Groups: a group is created by name (an empty name is refused) and listed. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    @Test
    public void aNamedGroupIsCreatedAndListed() {
        AppHost host = ResultsSteps.signIn("farmer@example.com");
        ResultsSteps.openResults(host, R.id.option_results_by_animal);
        host.current().findViewById(R.id.groups_fab).performClick();
        host.run(Duration.ofSeconds(2));
        host.current().findViewById(R.id.create_button).performClick();
        host.run(Duration.ofSeconds(1));

        EditText name = host.current().findViewById(R.id.edt_group_name);
        host.current().findViewById(R.id.saveButton).performClick();
        assertEquals(host.current().getString(R.string.required), name.getError().toString());
        name.setText("Heifers");
        host.current().findViewById(R.id.saveButton).performClick();
        host.run(Duration.ofSeconds(4));

        RecyclerView groups = host.current().findViewById(R.id.groups_list);
        assertEquals(1, groups.getAdapter().getItemCount());
    }
}
