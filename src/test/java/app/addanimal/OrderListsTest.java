/*
 * Begins from an order that one imported list has already joined. It reopens the add-animal screen
 * so that it shows its order dialog, and clears the lists through that dialog. The checks show
 * that the dialog lists one entry, that after confirming the order holds one animal with nothing
 * left for it in the list log, and that the dialog has closed.
 */
package app.addanimal;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The data lists taken into an order, listed by the add-animal screen's order dialog, leave the order again. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsTest {
    /**
     * The lists taken into the order show when the add-animal screen opens again; "clear", confirmed,
     * takes their animals out of the order and the lists off it.
     */
    @Test
    public void theOrderDialogTakesImportedListsOutOfTheOrder() {
        AppHost host = SampleListJobsTest.listImportedIntoANewOrder("Calves");
        FragmentActivity main = (FragmentActivity) host.current();
        AddAnimalFragment add = (AddAnimalFragment) shown(main);
        // Reloading the screen is what brings up the order dialog.
        add.reloadScreen();
        host.until(() -> add.orderDialog != null && add.orderDialog.isShowing());
        assertEquals(1, ((RecyclerView) add.orderDialog.findViewById(R.id.listView)).getAdapter().getItemCount());
        // clearFilter asks first; the yes on the next line confirms.
        add.orderDialog.findViewById(R.id.clearFilter).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits until order 1 holds one animal and the list log has no entry for the order under
        // the signed-in user's id.
        host.until(() -> i_2.i().orderAnimalDao().getAnimalIds(1).size() == 1 && i_2.h().orderListLog.findByOrder(1,
                "074dc82b-2b82-4ee6-99c6-f9691937394d", "1001", main.getSharedPreferences("userId", 0).getString("userId", "")).isEmpty());
        assertEquals(1, i_2.i().orderAnimalDao().getAnimalIds(1).size());
        // Confirming also closes the dialog.
        assertFalse(add.orderDialog.isShowing());
    }
}
