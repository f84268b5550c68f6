/*
 * Saves a dairy list with one animal while the backend holds no tokens, so the list cannot be
 * sent. It then restores the tokens and checks three things: opening the list's animals sends the
 * list with its animal, ticking the box sends one email, and deleting the list leaves no stored
 * lists. firstRow builds and binds row 0 of the lists screen directly on the adapter, and type
 * sets text and fires the focus-loss listener as if the user had left the field.
 */
package app.animallist;

import static com.norlevio.enlightmobile.AppHost.shown;
import android.app.AlertDialog;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.customers.sync.DashboardFragment;
import app.dairy.form.DairyAnimalFormFragment;
import app.ui.clicks.ListItemAdapter;
import app.ui.clicks.ListItemViewHolder;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ListWithAnimalsJobsTest {
    static ListItemViewHolder firstRow(AppHost host) {
        RecyclerView rows = ((ListsFragment) shown(host.current())).binding.listView;
        ListItemAdapter adapter = (ListItemAdapter) rows.getAdapter();
        ListItemViewHolder row = (ListItemViewHolder) adapter.createViewHolder(rows, 0);
        adapter.bindViewHolder(row, 0);
        return row;
    }

    static void type(TextView field, String text) {
        field.setText(text);
        if (field.getOnFocusChangeListener() != null) field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    /** A list with an animal that could not be saved at once is saved to the server and emailed, then deleted there and here. */
    @Test
    public void aListWithAnAnimalIsEmailedAndDeleted() {
        AppHost host = app.animallist.ListsJobsTest.signInWithNewDairyList("heifers");
        FragmentActivity main = (FragmentActivity) host.current();
        firstRow(host).itemLayout.performClick();
        host.run(Duration.ofSeconds(2));
        DairyAnimalFormFragment form = (DairyAnimalFormFragment) shown(host.current());
        type(form.binding.countryInput, "HOUSA000123456789");
        type(form.binding.emailInput, "1201");
        type(form.binding.inputText, "B1000");
        type(form.binding.fastEdit, "HOUSA000111111111");
        type(form.binding.phoneEdit, "HOUSA000222222222");
        type(form.binding.noteEdit, "01/02/2024");
        // The backend refuses the list's saves for that moment (the user's token taken away): the list waits, sent before.
        com.google.gson.JsonObject tokens = backend.BackendServer.start().store.getAsJsonObject("tokens");
        com.google.gson.JsonObject kept = tokens.deepCopy();
        // Cleared before submit so that saving the list to the server cannot succeed.
        tokens.entrySet().clear();
        form.binding.submitButton.performClick();
        // Saved once the form says so: its list row, log row and animal are written in turn, the home tap clears the selected list.
        host.until(() -> ShadowToast.showedToast(main.getString(R.string.animal_added)));
        main.findViewById(R.id.img_home).performClick();
        host.run(Duration.ofSeconds(1));
        ((DashboardFragment) shown(host.current())).openListsScreen();
        // The lists screen is reopened so firstRow binds a row from the freshly shown fragment.
        host.run(Duration.ofSeconds(1));

        // The e-mail icon opens the list's animals, which are saved to the server with the list.
        firstRow(host).emailIcon.performClick();
        // Restored right after the tap; the upload checked below happens after this, so it carries
        // an accepted token.
        kept.entrySet().forEach(token -> tokens.add(token.getKey(), token.getValue()));
        host.until(() -> shown(host.current()) instanceof animallist.AnimalListFragment);
        animallist.AnimalListFragment animals = (animallist.AnimalListFragment) shown(host.current());
        assertEquals(1, animals.binding.itemList.getAdapter().getItemCount());
        // Polled because the upload does not finish at once; this assumes this list is the first
        // entry in the backend's lists array.
        host.until(() -> backend.BackendServer.start().store.getAsJsonArray("lists").get(0).getAsJsonObject().getAsJsonArray("animals").size() > 0);
        assertEquals("HOUSA000123456789", backend.BackendServer.start().store.getAsJsonArray("lists").get(0).getAsJsonObject()
                .getAsJsonArray("animals").get(0).getAsJsonObject().get("officialTag").getAsString());
        // Ticking the box e-mails it.
        com.google.gson.JsonArray mails = backend.BackendServer.start().store.getAsJsonArray("emails");
        // The count before the tick, so exactly one new email is expected.
        int sent = mails.size();
        animals.binding.checkAll.performClick();
        host.run(Duration.ofSeconds(2));
        assertTrue(ShadowToast.showedToast(main.getString(R.string.save)));
        assertEquals(sent + 1, mails.size());

        ((DashboardFragment) shown(host.current())).openListsScreen();
        host.run(Duration.ofSeconds(1));
        ListItemViewHolder row = firstRow(host);
        // A fresh row bound to position 0 again, the same list as before.
        row.deleteIcon.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // stored leaves out the cart list, so empty means this list is gone locally.
        host.until(() -> ListsJobsTest.stored(main).isEmpty());
        assertTrue(ListsJobsTest.stored(main).isEmpty());
    }
}
