/*
 * Starts from a backend with one list of one animal and no open order. It waits for the add-animal
 * screen to take its next order number, then imports the list. The checks show the animal in order
 * 1, order 1 as the latest stored, and "1" saved as OrderId in the order preferences.
 */
package app.addanimal;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import com.norlevio.enlightmobile.AppHost;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A data list imported on the add-animal screen with no order open (a class of its own: the backend keeps the saved settings). */
@RunWith(RobolectricTestRunner.class)
public class ListImportNewOrderTest {
    /** Nothing typed: the list's animal goes into a new order (1), saved first, which is then the open one. */
    @Test
    public void aListImportedWithNoOrderOpenStartsANewOrder() {
        AppHost host = SampleListJobsTest.listOfOneAnimalAndANewOrder("Yearlings");
        FragmentActivity main = (FragmentActivity) host.current();
        AddAnimalFragment add = (AddAnimalFragment) shown(main);
        // the screen's next order number, taken as it opens
        host.until(() -> !add.location.isEmpty());
        SampleListJobsTest.importList(add, "Yearlings");
        // Waits for the background import before the assertions read the order.
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 1);
        assertEquals(1, i_2.i().orderAnimalDao().getAnimalIds(1).size());
        // No earlier order exists, so the list's order is the first one stored.
        assertEquals(1, i_2.i().dairyOrderDao().getLatestOrderId());
        assertEquals("1", main.getSharedPreferences("order", 0).getString("OrderId", ""));
    }
}
