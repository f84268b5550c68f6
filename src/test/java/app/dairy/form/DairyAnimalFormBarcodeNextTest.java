package app.dairy.form;

import static com.norlevio.enlightmobile.AppHost.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.inputmethod.EditorInfo;
import com.norlevio.enlightmobile.AppHost;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DairyAnimalFormBarcodeNextTest {

    /**
     * Next on the keyboard in the barcode field moves on to the next field; the dam's registration,
     * still half typed, is not checked by it.
     */
    @Test
    public void nextInTheBarcodeFieldMovesOn() {
        AppHost host = app.animallist.ListsJobsTest.signInWithNewDairyList("cows");
        DairyAnimalFormJobsTest.openList(host);
        DairyAnimalFormFragment form = (DairyAnimalFormFragment) shown(host.current());
        host.run(Duration.ofMillis(500));
        form.binding.phoneEdit.setText("HOUSA0002");
        form.binding.inputText.setText("B77");
        form.binding.inputText.requestFocus();
        form.binding.inputText.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        host.run(Duration.ofMillis(200));
        assertFalse(form.binding.inputText.hasFocus());
        assertNull(form.binding.phoneEdit.getError());
    }
}
