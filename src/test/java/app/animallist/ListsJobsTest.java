/*
 * Builds the lists-screen state that other tests start from, then tests a data list's life there.
 * signInToLists saves session details for customer 1001 and clears the save-user-id prompt, and
 * signInWithNewDairyList then adds one list by name. stored reads the lists for the session's
 * customer, species and provider, minus the cart list. The test covers creation, the refused
 * duplicate name, a list saved under other session settings, merging into a new list, deleting an
 * unsynced list and the empty-list email warning, in that order.
 */
package app.animallist;

import static com.norlevio.enlightmobile.AppHost.shown;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.customers.sync.DashboardFragment;
import app.session.SessionUtils;
import app.ui.clicks.ListItemAdapter;
import app.ui.clicks.ListItemViewHolder;
import app.ui.clicks.ListItemWithActionViewHolder;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListsJobsTest {
    /**
     * Passed as the third argument wherever the dairy settings are saved; stored filters by the
     * session's values, so lists made under this constant are found only while it is saved again.
     */
    static final String DAIRY = "074dc82b-2b82-4ee6-99c6-f9691937394d";

    /** Signs in as a dairy user of customer 1001 and opens the lists, saving the user id as asked on the first visit. */
    static AppHost signInToLists() {
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        // What the settings screen saves for the chosen customer.
        SessionUtils.saveSessionDetails(main, SessionUtils.getUserId(main), DAIRY, "1", "", "1001", "");
        ((DashboardFragment) shown(host.current())).openListsScreen();
        // The first visit lands on SaveUserIdFragment, whose action button saves the id; without
        // pressing it callers would not reach ListsFragment.
        host.run(Duration.ofSeconds(1));
        ((SaveUserIdFragment) shown(host.current())).binding.actionButton.performClick();
        host.run(Duration.ofSeconds(1));
        return host;
    }

    /** Signs in as a dairy user of customer 1001 and creates a data list by that name from the lists screen. */
    public static AppHost signInWithNewDairyList(String name) {
        AppHost host = signInToLists();
        ((ListsFragment) shown(host.current())).binding.buttonView.performClick();
        host.run(Duration.ofSeconds(1));
        AddListFragment add = (AddListFragment) shown(host.current());
        // editText2 is the name field, and button2 saves the list.
        add.binding.editText2.setText(name);
        add.binding.button2.performClick();
        host.run(Duration.ofSeconds(2));
        return host;
    }

    /** The customer's data lists, less the order cart list the app keeps among them once a customer is chosen. */
    static List<DataListEntity> stored(FragmentActivity activity) {
        // Copied into a new ArrayList so that removeIf works on the copy and not on what the
        // repository returned.
        List<DataListEntity> lists = new java.util.ArrayList<>(i_2.h().dataListRepository.findByHeaderAndTrait(SessionUtils.getCustomerId(activity),
                SessionUtils.getSpeciesId(activity), SessionUtils.getProviderId(activity)));
        // Matched by suffix, so any list whose name ends this way is dropped as well.
        lists.removeIf(list -> list.listName.endsWith("_CartList_dairyEnlight"));
        return lists;
    }

    /**
     * A new user opens the lists (first asked to save the user id), creates a dairy list by name
     * (an empty or taken name is refused) and sees it; one the server never received is deleted.
     */
    @Test
    public void createSeeAndDeleteADataList() {
        AppHost host = signInToLists();
        FragmentActivity main = (FragmentActivity) host.current();
        // The first visit added the current user id to the saved id list.
        assertTrue(SessionUtils.getUserIdList(main).contains(SessionUtils.getUserId(main)));
        ListsFragment lists = (ListsFragment) shown(host.current());
        lists.binding.buttonView.performClick();
        host.run(Duration.ofSeconds(1));

        AddListFragment add = (AddListFragment) shown(host.current());
        // Saving with no name sets note_title_error and stays on the add screen.
        add.binding.button2.performClick();
        assertEquals(main.getString(R.string.note_title_error), add.binding.editText2.getError().toString());
        add.binding.editText2.setText("heifers to test");
        add.binding.editText.setText("first calvers");
        add.binding.button2.performClick();
        host.run(Duration.ofSeconds(2));

        lists = (ListsFragment) shown(host.current());
        List<DataListEntity> saved = stored(main);
        assertEquals(1, saved.size());
        // Stored with its first letter capitalised: "heifers to test" becomes "Heifers to test".
        assertEquals("Heifers to test", saved.get(0).listName);
        RecyclerView rows = lists.binding.listView;
        // The new list's row and the customer's cart list, whose row the adapter hides.
        assertEquals(2, rows.getAdapter().getItemCount());

        // The same name again is refused.
        lists.binding.buttonView.performClick();
        host.run(Duration.ofSeconds(1));
        add = (AddListFragment) shown(host.current());
        // Typed in the stored, capitalised form; it is refused with list_name_content and nothing
        // is saved, so stored stays at 1.
        add.binding.editText2.setText("Heifers to test");
        add.binding.button2.performClick();
        host.run(Duration.ofSeconds(2));
        assertEquals(main.getString(R.string.list_name_content), add.binding.editText2.getError().toString());
        assertEquals(1, stored(main).size());

        // A beef list of the customer (the settings switched to beef and back), which the lists screen doesn't show.
        SessionUtils.saveSessionDetails(main, SessionUtils.getUserId(main), "151e2230-9a01-4828-a105-d87a92b5be2f", "", "", "1001", "");
        add.binding.editText2.setText("Steers");
        add.binding.button2.performClick();
        host.run(Duration.ofSeconds(2));
        // Dairy settings are restored before the next list, so Dry cows counts in stored.
        SessionUtils.saveSessionDetails(main, SessionUtils.getUserId(main), DAIRY, "1", "", "1001", "");
        ((ListsFragment) shown(host.current())).binding.buttonView.performClick();
        host.run(Duration.ofSeconds(1));
        add = (AddListFragment) shown(host.current());

        // A second list; with two, the merge button shows: a merged list by name, then the lists
        // whose animals go into it, those the lists screen shows (none chosen is refused).
        add.binding.editText2.setText("Dry cows");
        add.binding.button2.performClick();
        host.run(Duration.ofSeconds(2));
        lists = (ListsFragment) shown(host.current());
        // titleView is the merge button, visible now that two dairy lists show.
        assertEquals(View.VISIBLE, lists.binding.titleView.getVisibility());
        lists.binding.titleView.performClick();
        host.run(Duration.ofSeconds(1));
        CreateDataListFragment merge = (CreateDataListFragment) shown(host.current());
        merge.binding.editText2.setText("Whole herd");
        // button moves on to choosing lists, whereas button2 on this form leaves without saving,
        // as MergeListsJobsTest checks.
        merge.binding.button.performClick();
        host.run(Duration.ofSeconds(2));
        DataListSelectFragment select = (DataListSelectFragment) shown(host.current());
        List<String> offered = new java.util.ArrayList<>();
        // dataLists holds what the picker offers: the dairy lists, but neither the merged list
        // itself nor Steers.
        for (Object l : select.getAdapter().dataLists) offered.add(((DataListEntity) l).listName);
        assertTrue(offered.contains("Heifers to test") && offered.contains("Dry cows") && !offered.contains("Whole herd") && !offered.contains("Steers"));
        select.binding.actionButton.performClick();
        // Confirming with nothing chosen only shows the error_animal_select toast.
        assertEquals(main.getString(R.string.error_animal_select), ShadowToast.getTextOfLatestToast());
        ListItemWithActionViewHolder pick = (ListItemWithActionViewHolder) select.getAdapter().createViewHolder(select.binding.itemList, 0);
        // Bound by the index in offered, which follows the order of dataLists.
        select.getAdapter().bindViewHolder(pick, offered.indexOf("Dry cows"));
        pick.itemLayout.performClick();
        select.binding.actionButton.performClick();
        host.run(Duration.ofSeconds(2));
        // The merged list stays once lists were merged into it.
        assertTrue(shown(host.current()) instanceof ListsFragment);
        // Heifers to test, Dry cows and Whole herd; Steers and the cart list are not counted.
        assertEquals(3, stored(main).size());

        // Home, and the lists again: the saved user id goes straight to them.
        main.findViewById(R.id.img_home).performClick();
        host.run(Duration.ofSeconds(1));
        ((DashboardFragment) shown(host.current())).openListsScreen();
        host.run(Duration.ofSeconds(1));
        lists = (ListsFragment) shown(host.current());
        rows = lists.binding.listView;
        ListItemAdapter adapter = (ListItemAdapter) rows.getAdapter();
        ListItemViewHolder row = (ListItemViewHolder) adapter.createViewHolder(rows, 0);
        // Bound to the adapter position of the first stored list, since adapter.items also holds
        // the hidden cart list.
        adapter.bindViewHolder(row, adapter.items.indexOf(stored(main).get(0)));
        row.deleteIcon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofSeconds(2));
        // The server never received the list (nothing was synced): it is deleted all the same.
        assertEquals(2, stored(main).size());

        // A list without animals is not emailed: the user is told so.
        row.emailIcon.performClick();
        assertEquals(main.getString(R.string.emptyListWarning),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }
}
