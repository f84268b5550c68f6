/*
 * Inserts four links through the repository the list screens use, with list 1 holding animals 11,
 * 12 and 13 and list 2 holding 11, and checks reads by list and by animal. It then removes one
 * link and finally all of list 1's links. Writes finish in the background, so each check comes
 * after a poll with until, and ids are sorted before they are compared because the inserts can
 * land in any order.
 */
package app.db.herd;

import static org.junit.Assert.assertEquals;

import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The animals of a data list (animalListAssociationTbl) through the locator's repository that the
 * list screens use: links saved are read back by list, and deleting by list or by list and animal
 * keeps the other rows.
 */
@RunWith(RobolectricTestRunner.class)
public class ListLinksTest {

    /**
     * Collects the animal ids linked to listId, sorted ascending so that comparisons do not depend
     * on insert order.
     */
    private static List<Integer> animals(AnimalRepository links, int listId) {
        List<Integer> ids = new ArrayList<>();
        for (AnimalListAssociationEntity row : links.getListAssociations(listId)) ids.add(row.animalId);
        // The inserts run side by side on the executor's threads, so rows come in any order.
        Collections.sort(ids);
        return ids;
    }

    // The writes run on the database's thread pool; this waits, up to a real minute, until the
    // write has shown. The pool's task counts can't tell: a task handed to a worker that has not
    // started yet is in neither count.
    private static void until(BooleanSupplier written) throws Exception {
        // Polls every 50 ms on the real clock and returns silently after 60 s; a timeout is no
        // failure by itself, as the assertion that follows reports what was stored.
        for (long end = System.currentTimeMillis() + 60_000; !written.getAsBoolean() && System.currentTimeMillis() < end; ) Thread.sleep(50);
    }

    @Test
    public void linksAreReadBackByListAndDeletesKeepTheOtherRows() throws Exception {
        AnimalRepository links = i_2.h().animalListAssociationRepository;
        for (int[] row : new int[][]{{1, 11}, {1, 12}, {1, 13}, {2, 11}}) {
            // Each pair gives the list id and then the animal id; 0 is passed in the first and
            // last places for every row.
            links.insertAssociation(new AnimalListAssociationEntity(0, row[0], row[1], 0));
        }
        // Waits on both reads, since list 2's link to animal 11 may land after list 1's three.
        until(() -> animals(links, 1).size() == 3 && links.getListIdsForAnimal(11).size() == 2);
        assertEquals(Arrays.asList(11, 12, 13), animals(links, 1));
        // Sorted for the same reason as animals(): the two list ids for animal 11 can come back in
        // either order.
        List<Integer> lists = links.getListIdsForAnimal(11);
        Collections.sort(lists);
        assertEquals(Arrays.asList(1, 2), lists);

        // Removes only the link of animal 12 to list 1, so 11 and 13 must remain.
        links.removeAnimal(1, 12);
        until(() -> !animals(links, 1).contains(12));
        assertEquals(Arrays.asList(11, 13), animals(links, 1));

        links.removeAnimals(1);
        until(() -> animals(links, 1).isEmpty());
        assertEquals(Arrays.asList(), animals(links, 1));
        // List 2's link to animal 11 survives removeAnimals(1), so that delete is limited to list
        // 1.
        assertEquals(Arrays.asList(11), animals(links, 2));
    }
}
