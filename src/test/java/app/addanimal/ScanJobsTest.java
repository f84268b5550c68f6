/*
 * Checks that the scan key fills whichever field has focus: first the note field from a barcode,
 * then the role field from a tag. The values are supplied through system properties set just
 * before each press, and each press is followed by a second of run time so the read can land.
 */
package app.addanimal;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import androidx.fragment.app.FragmentActivity;
import app.customers.sync.DashboardFragment;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The handheld's scan key on the add-animal screen: nothing read, a barcode, then a UHF RFID tag. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {
    @Test
    public void theScanKeyFillsTheBarcodeThenTheIdField() {
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        ((DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).startOrder();
        // startOrder is called directly instead of through the dashboard UI; the three seconds let
        // the add-animal screen take the fragment container.
        host.run(Duration.ofSeconds(3));
        AddAnimalFragment form = (AddAnimalFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // A press with nothing to read, then one that reads the code.
        form.binding.noteField.requestFocus();
        // The first press comes before any property is set; nothing is asserted for it, only that
        // a later press still fills the field.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        host.run(Duration.ofSeconds(1));
        System.setProperty("scan.barcode", "B1234567");
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        host.run(Duration.ofSeconds(1));
        assertEquals("B1234567", form.binding.noteField.getText().toString());

        // The tag property is set while the barcode one is still set; the read lands in roleInput
        // because that field now has focus.
        System.setProperty("uhf.tag", "840003123456789");
        form.binding.roleInput.requestFocus();
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, 139));
        host.run(Duration.ofSeconds(1));
        assertEquals("840003123456789", form.binding.roleInput.getText().toString());
    }
}
