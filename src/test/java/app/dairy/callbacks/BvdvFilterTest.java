/*
 * Checks that tapping the BVDV add-on toggles the dairy BVDV filter in the filters preferences,
 * and that the product id is stored while the filter is on. bvdv also serves other tests that need
 * the same add-on row.
 */
package app.dairy.callbacks;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.NewOrderTest;
import com.norlevio.enlightmobile.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.products.AddOnViewHolder;

/** The BVDV add-on picked on the order's product turns the BVDV filter on (with the product), taken off turns it off. */
@RunWith(RobolectricTestRunner.class)
public class BvdvFilterTest {
    @Test
    public void theBvdvAddOnTurnsTheFilterOnAndOff() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        AddOnViewHolder row = bvdv(host, NewOrderTest.products(host, main, "03/15/2025"));
        row.addOnItemView.performClick();
        // Polls the stored flag instead of asserting at once, so the write may land after the
        // click.
        host.until(() -> main.getSharedPreferences("filters", 0).getBoolean("isBvdvAppliedForDairy", false));
        assertEquals("11", main.getSharedPreferences("filters", 0).getString("BvdvProductIdForDairy", ""));

        // Taken off again, the filter goes.
        row.addOnItemView.performClick();
        host.until(() -> !main.getSharedPreferences("filters", 0).getBoolean("isBvdvAppliedForDairy", false));
        // The '-' default tells an absent key from a stored empty id: after removal, the id must
        // be present as an empty string.
        assertEquals("", main.getSharedPreferences("filters", 0).getString("BvdvProductIdForDairy", "-"));
    }

    /** The products screen's BVDV add-on row, once the add-ons show. */
    static AddOnViewHolder bvdv(AppHost host, OrderFragment products) {
        host.until(() -> products.binding.addOnLayout.getVisibility() == View.VISIBLE);
        RecyclerView list = products.binding.addOnRecyclerView;
        AddOnViewHolder row = (AddOnViewHolder) list.getAdapter().createViewHolder(list, 0);
        // One holder is bound to positions 0 and then 1 until its text reads BVDV. If neither row
        // is BVDV, the holder comes back bound to position 1.
        for (int i = 0; i < 2 && !"BVDV".equals(row.addOnItemView.getText().toString()); i++) list.getAdapter().bindViewHolder(row, i);
        return row;
    }
}
