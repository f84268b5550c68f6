package app.dairy.form;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.animallist.ListsFragment;
import app.animallist.AddListFragment;
import app.animallist.SaveUserIdFragment;
import app.customers.sync.DashboardFragment;
import app.session.SessionUtils;
import app.ui.clicks.ListItemAdapter;
import app.ui.clicks.ListItemViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DairyAnimalFormJobsTest {
    static final String DAIRY = "074dc82b-2b82-4ee6-99c6-f9691937394d";

    static Fragment shown(AppHost host) {
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void addADairyAnimalByFormAndEditIt() {
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        SessionUtils.saveSessionDetails(main, SessionUtils.getUserId(main), DAIRY, "1", "", "1001", "");
        ((DashboardFragment) shown(host)).openListsScreen();
        host.run(Duration.ofSeconds(1));
        ((SaveUserIdFragment) shown(host)).binding.actionButton.performClick();
        host.run(Duration.ofSeconds(1));
        ((ListsFragment) shown(host)).binding.buttonView.performClick();
        host.run(Duration.ofSeconds(1));
        AddListFragment add = (AddListFragment) shown(host);
        add.binding.editText2.setText("heifers");
        add.binding.button2.performClick();
        host.run(Duration.ofSeconds(2));
        RecyclerView rows = ((ListsFragment) shown(host)).binding.listView;
        ListItemAdapter adapter = (ListItemAdapter) rows.getAdapter();
        ListItemViewHolder row = (ListItemViewHolder) adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(row, 0);
        row.itemLayout.performClick();
        host.run(Duration.ofSeconds(2));
        DairyAnimalFormFragment form = (DairyAnimalFormFragment) shown(host);
        System.out.println("FORM " + form);
    }
}
