/*
 * Drives a signed-in user through making a group named "Heifers", filtering herd results on index
 * 1 and swiping the first row left twice, then reads the result log after each step. The log is
 * read through logs(), which runs a query task for customer "1001" and blocks on its answer, so
 * every check sees stored rows rather than the screen. Fixed host.run spans cover steps on the
 * simulated clock, and host.until polls where background work decides when a step is done.
 */
package app.datalist.viewmodel;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;
import android.app.Dialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import app.resultlog.data.QueryByCustomerTask;
import app.results.ResultsSteps;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity;
import java.time.Duration;
import java.util.List;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Adding and removing an animal of a group: left swipes in the herd results log them, and the
 * dashboard, opened again, syncs them with Groups/addanimals and removeanimals, then clears them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupAnimalsTest {
    static List<?> logs() {
        try {
            // Blocks on get() until the task has finished, so the list holds only rows already
            // written; a new task runs on every call, which lets polling loops see fresh rows.
            return (List<?>) new QueryByCustomerTask(i_2.h().resultLogs, "1001", 0).execute().get();
        } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
            // An interrupted or failed query is rethrown unchecked, so it fails the test rather
            // than passing as an empty log.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void swipedAnimalsAreLoggedThenSent() throws Exception {
        // The group has to be saved before the dashboard is reached again, or a swipe would have
        // no group to add the animal to.
        AppHost host = ResultsSteps.signInToNewGroup("farmer@example.com");
        ((EditText) host.current().findViewById(R.id.edt_group_name)).setText("Heifers");
        host.current().findViewById(R.id.saveButton).performClick();
        host.run(Duration.ofSeconds(4));

        host.current().findViewById(R.id.img_home).performClick();
        host.run(Duration.ofSeconds(2));
        ResultsSteps.openResults(host, R.id.option_herd_results);
        // Opening herd results shows the filter dialog first, so the latest dialog is that filter.
        Dialog filter = ShadowDialog.getLatestDialog();
        ((Spinner) filter.findViewById(R.id.spinner_index)).setSelection(1);
        filter.findViewById(R.id.btn_apply).performClick();
        host.run(Duration.ofSeconds(5));

        FragmentActivity main = (FragmentActivity) host.current();
        // The filter's rows come from the backend on the real clock: wait for them.
        host.until(() -> ((RecyclerView) main.findViewById(R.id.results_list)).findViewHolderForAdapterPosition(0) != null);
        HerdResultsFragment herd = (HerdResultsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView list = herd.getView().findViewById(R.id.results_list);
        // The callback is called directly with LEFT instead of by a touch gesture; this first
        // swipe adds the animal and logs "add".
        new AnimalSwipeCallback(herd).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Also waits for position 0 to have a holder again, since the next swipe needs a view
        // holder to act on.
        host.until(() -> logs().size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, logs().size());
        assertEquals("add", ((ResultLogEntity) logs().get(0)).actionPerformed);
        // Swiped again, it leaves the group: logged as a removal beside the addition.
        new AnimalSwipeCallback(herd).onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        host.until(() -> logs().size() == 2);
        assertEquals(2, logs().size());
        assertEquals("remove", ((ResultLogEntity) logs().get(1)).actionPerformed);

        // Home: the dashboard chooses the customer again and syncs its results.
        main.findViewById(R.id.img_home).performClick();
        // An empty log shows that the sync sent the logged addition and removal and then cleared
        // them.
        host.until(() -> logs().isEmpty());
        assertEquals(0, logs().size());
    }
}
