package app.seltero;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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

    /** Saving the settings for a dairy customer creates the user's sample (cart) list once. */
    @Test
    public void savingSettingsCreatesTheCartList() {
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.btnGoBeef, 0);
        host.run(Duration.ofSeconds(1));
        // The dairy customer the settings screen shows.
        SessionUtils.saveSessionDetails(main, SessionUtils.getUserId(main), "074dc82b-2b82-4ee6-99c6-f9691937394d", "1", "", "1001", "");
        main.findViewById(R.id.settings_save_button).performClick();
        host.run(Duration.ofSeconds(2));
        List<DataListEntity> carts = i_2.h().dataListRepository.findByHeader("1001", CART);
        assertEquals(1, carts.size());
        assertEquals(SessionUtils.getProviderId(main), carts.get(0).providerId);

        main.findViewById(R.id.settings_save_button).performClick();
        host.run(Duration.ofSeconds(2));
        assertEquals(1, i_2.h().dataListRepository.findByHeader("1001", CART).size());
    }
}
