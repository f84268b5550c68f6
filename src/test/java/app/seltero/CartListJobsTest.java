package app.seltero;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.animallist.ListsFragment;
import app.animallist.SaveUserIdFragment;
import app.ui.clicks.ListItemAdapter;
import app.ui.clicks.ListItemViewHolder;
import app.customers.sync.DashboardFragment;
import app.session.SessionUtils;
import com.google.android.material.navigation.NavigationView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import java.time.Duration;
import java.util.List;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CartListJobsTest {
    static final String CART = "1001_farmer@example.com_CartList_dairyEnlight";

    /** Saving the settings for the dairy customer keeps one sample (cart) list, which the data lists hide. */
    @Test
    public void savingSettingsKeepsOneCartListHiddenFromTheLists() {
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.btnGoBeef, 0);
        host.run(Duration.ofSeconds(1));
        main.findViewById(R.id.settings_save_button).performClick();
        host.run(Duration.ofSeconds(2));
        List<DataListEntity> carts = i_2.h().dataListRepository.findByHeader("1001", CART);
        assertEquals(1, carts.size());
        assertEquals(SessionUtils.getProviderId(main), carts.get(0).providerId);

        main.findViewById(R.id.img_home).performClick();
        host.run(Duration.ofSeconds(1));
        ((DashboardFragment) shown(main)).openListsScreen();
        host.run(Duration.ofSeconds(1));
        ((SaveUserIdFragment) shown(main)).binding.actionButton.performClick();
        host.run(Duration.ofSeconds(1));
        RecyclerView rows = ((ListsFragment) shown(main)).binding.listView;
        ListItemAdapter adapter = (ListItemAdapter) rows.getAdapter();
        assertEquals(1, adapter.getItemCount());
        ListItemViewHolder row = (ListItemViewHolder) adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemLayout.getVisibility());
    }

    static Fragment shown(FragmentActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
