/*
 * Builds an order with two animals, turns on the BVDV add-on for product 11, switches to
 * per-animal products, then adds a third animal and checks its stored product row. addAnother pops
 * back to the add-animal form, saves the next animal and returns the products screen that follows.
 * After binding the third animal's list row, the test polls the database for that animal's product
 * row in order 1.
 */
package app.dairy.tasks;

import static com.norlevio.enlightmobile.AppHost.row;
import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.AddAnimalFragment;
import app.addanimal.NewOrderTest;
import app.dairy.callbacks.OrderFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With the BVDV filter on, an animal added later to an order whose animals have their own
 * products gets the BVDV product and add-on by itself when the order's animals are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BvdvLaterAnimalTest {
    /** Back from the products to the add-animal form, and the next animal saved into the order. */
    private static OrderFragment addAnother(AppHost host, FragmentActivity main, String rfid, String officialId, String barcode) {
        // One pop leaves the products screen; the wait below confirms the add-animal form is
        // showing.
        main.getSupportFragmentManager().popBackStack();
        NewOrderTest.until(host, main, AddAnimalFragment.class);
        NewOrderTest.addAnimal(host, main, (AddAnimalFragment) shown(main), rfid, officialId, barcode, "03/15/2025");
        // addAnimal ends on the products screen, so the fragment shown now is returned as an
        // OrderFragment.
        return (OrderFragment) shown(main);
    }

    @Test
    public void anAnimalAddedLaterGetsTheBvdvProduct() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        NewOrderTest.products(host, main, "03/15/2025");
        OrderFragment products = addAnother(host, main, "982000123456790", "HOUSA000012345679", "S1002");
        // Product 11 for both, with its BVDV add-on: the filter goes on.
        host.until(() -> products.binding.addOnLayout.getVisibility() == View.VISIBLE);
        RecyclerView addOns = products.binding.addOnRecyclerView;
        // Add-on row 1 is expected to be BVDV; the next line checks that before clicking.
        ui.products.AddOnViewHolder bvdv = (ui.products.AddOnViewHolder) row(addOns, 1);
        assertEquals("BVDV", bvdv.addOnItemView.getText().toString());
        bvdv.addOnItemView.performClick();
        host.until(() -> main.getSharedPreferences("filters", 0).getBoolean("isBvdvAppliedForDairy", false));

        // Next: each animal with its own products; Parentage picked on the first turns the whole-order choice off.
        products.binding.toggleImageApplyEnitreOrder.performClick();
        host.until(() -> products.listAdapter != null);
        DairyAnimalBinding first = (DairyAnimalBinding) row(products.getRecyclerView(), 0);
        host.until(() -> first.valreTixList.getAdapter() != null);
        AddOnViewHolder parentage = (AddOnViewHolder) row(first.valreTixList, 0);
        assertEquals("Parentage", parentage.itemText.getText().toString());
        parentage.itemText.performClick();
        // Waits until orderApplyFilterToAll reads false; the true default keeps a missing key from
        // passing.
        host.until(() -> !main.getSharedPreferences("order", 0).getBoolean("orderApplyFilterToAll", true));
        assertFalse(main.getSharedPreferences("order", 0).getBoolean("orderApplyFilterToAll", true));

        // A third animal: shown with the others, it gets the BVDV product and add-on.
        OrderFragment later = addAnother(host, main, "982000123456791", "HOUSA000012345680", "S1003");
        host.until(() -> later.listAdapter != null && later.listAdapter.getItemCount() == 3);
        int at = 0;
        while (!"982000123456791".equals(later.listAdapter.getItems().get(at).farmId)) at++;
        DairyAnimalEntity third = later.listAdapter.getItems().get(at);
        // Binding the third animal's row is the trigger; the returned holder is not needed.
        row(later.getRecyclerView(), at);
        host.until(() -> i_2.i().dairyCalviLioDao().countByAnimalAndOrder(third.animalId, 1) > 0);
        // '11|102' means product 11 with add-on 102 is stored for the third animal in order 1.
        assertEquals("11|102", i_2.i().dairyCalviLioDao().findByAnimalAndOrder(third.animalId, 1).productId + "|"
                + i_2.i().dairyCalviLioDao().findByAnimalAndOrder(third.animalId, 1).addOnProductIds);
    }
}
