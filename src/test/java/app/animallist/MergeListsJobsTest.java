/*
 * Checks two merge cases from the lists screen: button2 on the merge form creates no list, and
 * merging two lists that both hold animal 7 leaves one association row in the merged list. The
 * associations are inserted directly with insertAssociation rather than through the animal form.
 * named finds a list among stored by its exact name.
 */
package app.animallist;

import static com.norlevio.enlightmobile.AppHost.shown;
import androidx.fragment.app.FragmentActivity;
import app.ui.clicks.ListItemWithActionViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity;
import java.time.Duration;
import java.util.List;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MergeListsJobsTest {
    /**
     * Returns null when no stored list has that name; callers read listId at once, so a missing
     * name ends in a NullPointerException.
     */
    static DataListEntity named(FragmentActivity main, String name) {
        for (DataListEntity l : ListsJobsTest.stored(main)) if (l.listName.equals(name)) return l;
        return null;
    }

    /** Cancel on the merge form saves nothing; two lists sharing an animal merge into one row for it. */
    @Test
    public void cancelSavesNothingAndASharedAnimalIsMergedOnce() {
        AppHost host = ListsJobsTest.signInWithNewDairyList("Heifers");
        FragmentActivity main = (FragmentActivity) host.current();
        ((ListsFragment) shown(host.current())).binding.buttonView.performClick();
        host.run(Duration.ofSeconds(1));
        AddListFragment add = (AddListFragment) shown(host.current());
        add.binding.editText2.setText("Dry cows");
        add.binding.button2.performClick();
        host.run(Duration.ofSeconds(2));
        // Animal 7 is on both lists.
        i_2.h().pdfExporter.insertAssociation(new AnimalListAssociationEntity(0, named(main, "Heifers").listId, 7, 0));
        i_2.h().pdfExporter.insertAssociation(new AnimalListAssociationEntity(0, named(main, "Dry cows").listId, 7, 0));
        host.run(Duration.ofSeconds(1));

        ((ListsFragment) shown(host.current())).binding.titleView.performClick();
        host.run(Duration.ofSeconds(1));
        CreateDataListFragment merge = (CreateDataListFragment) shown(host.current());
        merge.binding.editText2.setText("Whole herd");
        // button2 leaves the form without saving, so there are still two lists.
        merge.binding.button2.performClick();
        host.run(Duration.ofSeconds(2));
        assertTrue(shown(host.current()) instanceof ListsFragment);
        assertEquals(2, ListsJobsTest.stored(main).size());

        ((ListsFragment) shown(host.current())).binding.titleView.performClick();
        host.run(Duration.ofSeconds(1));
        merge = (CreateDataListFragment) shown(host.current());
        merge.binding.editText2.setText("Whole herd");
        merge.binding.button.performClick();
        host.run(Duration.ofSeconds(2));
        DataListSelectFragment select = (DataListSelectFragment) shown(host.current());
        // Every offered list is selected by binding a fresh holder to each position and clicking
        // it.
        for (int i = 0; i < select.getAdapter().dataLists.size(); i++) {
            ListItemWithActionViewHolder pick = (ListItemWithActionViewHolder) select.getAdapter().createViewHolder(select.binding.itemList, 0);
            select.getAdapter().bindViewHolder(pick, i);
            pick.itemLayout.performClick();
        }
        select.binding.actionButton.performClick();
        host.run(Duration.ofSeconds(2));
        List<AnimalListAssociationEntity> rows = i_2.h().animalListAssociationRepository.getListAssociations(named(main, "Whole herd").listId);
        // Animal 7 came from both lists but is stored once in Whole herd.
        assertEquals(1, rows.size());
    }
}
