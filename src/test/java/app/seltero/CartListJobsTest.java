/*
 * Signs in, makes a dairy order with one animal, and checks that the sample list refuses to go on
 * while that animal has no barcode and that deleting the list empties the order. It then checks
 * that the dashboard stores exactly one cart data list for customer "1001" under the session
 * provider, and that the lists screen binds that list's row as hidden. The screens are walked
 * strictly in order. Each click waits on host.until or host.run first, so the fragment changes and
 * database work queued by the previous step can finish.
 */
package app.seltero;

import static com.norlevio.enlightmobile.AppHost.shown;
import android.app.AlertDialog;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.AddAnimalFragment;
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
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartListJobsTest {
    /**
     * Header of the customer's cart data list, matched exactly by findByHeader below.
     */
    static final String CART = "1001_farmer@example.com_CartList_dairyEnlight";

    /**
     * The dashboard keeps one sample (cart) list for the dairy customer, which the data lists hide;
     * deleting the order's sample list clears the order.
     */
    @Test
    public void cartListHiddenFromTheListsAndSampleListDeleted() {
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        NavigationView nav = main.findViewById(R.id.nav_view);
        // This drawer item opens the settings screen; the one-second run lets that fragment settle
        // before its save button is looked up and clicked.
        nav.getMenu().performIdentifierAction(R.id.btnGoBeef, 0);
        host.run(Duration.ofSeconds(1));
        main.findViewById(R.id.settings_save_button).performClick();
        host.until(() -> shown(main) instanceof AddAnimalFragment);
        // An animal into a new order, then its sample list deleted: the order goes.
        AddAnimalFragment add = (AddAnimalFragment) shown(main);
        add.binding.nameInput.setText("982000123456789");
        add.binding.leftButton.performClick();
        // Waits until the id list for 1 holds the one animal just added, so the save after it acts
        // on a non-empty order.
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 1);
        ((AddAnimalFragment) shown(main)).binding.saveFab.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The sample list screen appears only after the save's confirmation is answered with OK.
        host.until(() -> shown(main) instanceof SampleListFragment);
        // Its animal has no sample barcode: the user is told so instead of going on to the order.
        ((SampleListFragment) shown(main)).binding.thirdButton.performClick();
        // Expected text is the count message formatted with "1", for the single animal lacking a
        // barcode.
        String missing = main.getString(R.string.tv_countMessage, "1");
        // The message is matched as well as the showing state, so the check waits for the new
        // dialog rather than passing on the confirmation answered just before.
        host.until(() -> ShadowDialog.getLatestDialog().isShowing()
                && missing.equals(String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage())));
        assertEquals(missing, shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After OK the user stays on the sample list; no move to the order happens.
        assertTrue(shown(main) instanceof SampleListFragment);
        ((SampleListFragment) shown(main)).binding.firstButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the delete is confirmed, the dashboard, the reset toast and an empty id list for 1
        // together show the order was cleared.
        host.until(() -> shown(main) instanceof DashboardFragment);
        assertEquals(main.getString(R.string.reset), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(0, i_2.i().orderAnimalDao().getAnimalIds(1).size());
        // The dashboard keeps the customer's cart list.
        host.until(() -> i_2.h().dataListRepository.findByHeader("1001", CART).size() == 1);
        List<DataListEntity> carts = i_2.h().dataListRepository.findByHeader("1001", CART);
        assertEquals(1, carts.size());
        assertEquals(SessionUtils.getProviderId(main), carts.get(0).providerId);

        ((DashboardFragment) shown(main)).openListsScreen();
        // The lists screen first shows SaveUserIdFragment; its action button leads on to
        // ListsFragment.
        host.run(Duration.ofSeconds(1));
        ((SaveUserIdFragment) shown(main)).binding.actionButton.performClick();
        host.run(Duration.ofSeconds(1));
        RecyclerView rows = ((ListsFragment) shown(main)).binding.listView;
        ListItemAdapter adapter = (ListItemAdapter) rows.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // The row is created and bound by hand with view type 0, so its layout can be inspected
        // without relying on the RecyclerView's own layout pass. The adapter counts the cart list,
        // but its row is GONE.
        ListItemViewHolder row = (ListItemViewHolder) adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemLayout.getVisibility());
    }
}
