/*
 * Walks a new user through adding a dairy animal by form and then editing it. openList opens the
 * first list on the lists screen. type imitates typing by setting the text and firing the field's
 * focus-lost listener, where the form's checks run. After the save, the test reads animal 1, its
 * list association and its log row, then returns to the list, opens the animal from the list's
 * animals and changes its bar code. Each step runs the host for a set time or until a condition
 * holds, so later lookups see finished work.
 */
package app.dairy.form;

import static com.norlevio.enlightmobile.AppHost.shown;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.animallist.ListsFragment;
import app.session.SessionUtils;
import app.ui.clicks.ListItemAdapter;
import app.ui.clicks.ListItemViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import java.time.Duration;
import kotlinx.coroutines.scheduling.i_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class DairyAnimalFormJobsTest {

    /**
     * A new user makes a dairy data list, taps it and enters an animal by form (an empty or
     * malformed official id is refused); it is saved in the list with its log row, and its row in
     * the list's animals opens it again for editing.
     */
    @Test
    public void addADairyAnimalByFormAndEditIt() {
        AppHost host = app.animallist.ListsJobsTest.signInWithNewDairyList("heifers");
        FragmentActivity main = (FragmentActivity) host.current();
        // Opening the list must show the form directly; the cast on the next line fails otherwise.
        openList(host);
        DairyAnimalFormFragment form = (DairyAnimalFormFragment) shown(host.current());
        // An empty or malformed official id is refused.
        form.binding.submitButton.performClick();
        // Submitting with nothing typed puts the id error on countryInput.
        assertEquals(main.getString(R.string.error_animal_id), form.binding.countryInput.getError().toString());
        // This id is one character shorter than the 17-character id used below, so it is refused;
        // the test only requires that some error is set.
        type(form.binding.countryInput, "HOUSA00012345678");
        form.binding.submitButton.performClick();
        assertNotNull(form.binding.countryInput.getError());
        // A whole animal is saved with its list association and log row.
        type(form.binding.countryInput, "HOUSA000123456789");
        type(form.binding.emailInput, "1201");
        type(form.binding.inputText, "B1000");
        type(form.binding.fastEdit, "HOUSA000111111111");
        type(form.binding.phoneEdit, "HOUSA000222222222");
        type(form.binding.noteEdit, "01/02/2024");
        // The birth type (Twin) and sample type (Tissue) are picked.
        ((app.ui.clicks.EvreVioViewHolder) AppHost.row(form.rvBornTypes, 1)).evreVioItem.performClick();
        form.binding.spinnerSampleType.setSelection(1);
        // Time runs so the spinner selection is handled before submit.
        host.run(Duration.ofMillis(400));
        form.binding.submitButton.performClick();
        host.run(Duration.ofSeconds(2));
        int listId = SessionUtils.getListId(main);
        // Id 1 is read as the first animal saved for this new user.
        DairyAnimalEntity saved = i_2.i().dairyAnimalDao().getAnimalById(1);
        assertEquals("HOUSA000123456789", saved.officialId);
        assertEquals("B1000", saved.barCodeId);
        assertEquals("HOUSA000111111111", saved.sireId);
        assertEquals("01/02/2024", saved.dob);
        assertEquals(2, saved.evreVioId);
        assertEquals("2", saved.sampleTypeId);
        assertEquals(1, i_2.h().animalListAssociationRepository.getListAssociations(listId).get(0).animalId);
        // One log row exists for this list and animal after the add.
        assertEquals(1, i_2.h().dateFormatter.getLogsByListAndAnimal(listId, 1).size());

        // Back to the lists and into the list again: the header's list badge opens the list's
        // animals, and the animal's row opens it for editing.
        main.getSupportFragmentManager().popBackStack();
        host.run(Duration.ofSeconds(1));
        openList(host);
        // The badge now counts the one saved animal.
        assertEquals("1", ((android.widget.TextView) main.findViewById(R.id.txt_list_count)).getText().toString());
        main.findViewById(R.id.layout_list_badge).performClick();
        host.run(Duration.ofSeconds(2));
        RecyclerView animals = ((app.animallist.AnimalListFragment) shown(host.current())).binding.recyclerView;
        // Measuring and laying out give the RecyclerView its child rows, since
        // findViewHolderForAdapterPosition returns only rows that are laid out.
        animals.measure(0, 0);
        animals.layout(0, 0, 1000, 2000);
        ((app.dairy.dialog.AnimalViewHolder) animals.findViewHolderForAdapterPosition(0)).actionLayout.performClick();
        host.run(Duration.ofSeconds(2));
        form = (DairyAnimalFormFragment) shown(host.current());
        assertEquals("1201", form.binding.emailInput.getText().toString());
        // Time runs again before the spinner is read, so its restored selection is in place.
        host.run(Duration.ofMillis(400));
        assertEquals(1, form.binding.spinnerSampleType.getSelectedItemPosition());
        type(form.binding.inputText, "B2000");
        form.binding.submitButton.performClick();
        // Waits for the new bar code to be stored, then checks that the sample type was kept
        // through the edit.
        host.until(() -> "B2000".equals(i_2.i().dairyAnimalDao().getAnimalById(1).barCodeId));
        assertEquals("B2000", i_2.i().dairyAnimalDao().getAnimalById(1).barCodeId);
        assertEquals("2", i_2.i().dairyAnimalDao().getAnimalById(1).sampleTypeId);
    }

    /**
     * Creates and binds a holder for row 0 directly instead of laying out the list, then clicks
     * it; only the first list is ever opened.
     */
    static void openList(AppHost host) {
        RecyclerView rows = ((ListsFragment) shown(host.current())).binding.listView;
        ListItemAdapter adapter = (ListItemAdapter) rows.getAdapter();
        ListItemViewHolder row = (ListItemViewHolder) adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(row, 0);
        row.itemLayout.performClick();
        host.run(Duration.ofSeconds(2));
    }

    /** Typed, then the focus moves on (the field's checks run as it is left). */
    static void type(android.widget.TextView field, String text) {
        field.setText(text);
        // Calls the listener with hasFocus false, as leaving the field would; a field without a
        // listener just keeps the text.
        if (field.getOnFocusChangeListener() != null) field.getOnFocusChangeListener().onFocusChange(field, false);
    }
}
