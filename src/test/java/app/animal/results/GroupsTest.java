/*
 * Walks one account through the groups screen against the test backend: creating groups by name,
 * emailing one, merging the inactive group into the active one and deleting one. Each step clicks
 * a view and runs the host's clock for a few seconds so the work behind the click finishes. It
 * then reads the screen again from host.current() rather than reusing earlier views.
 */
package app.animal.results;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.results.ResultsSteps;
import app.ui.listeners.GroupListingAdapter;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Groups: a group is created by name (an empty or taken name is refused), listed, emailed, merged and deleted. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    @Test
    public void aNamedGroupIsCreatedEmailedMergedAndDeleted() {
        AppHost host = ResultsSteps.signInToNewGroup("farmer@example.com");

        EditText name = host.current().findViewById(R.id.edt_group_name);
        // Saving with no name only sets the required error on the name field.
        host.current().findViewById(R.id.saveButton).performClick();
        assertEquals(host.current().getString(R.string.required), name.getError().toString());
        name.setText("Heifers");
        host.current().findViewById(R.id.saveButton).performClick();
        // Four seconds lets the save reach the server and the list screen return.
        host.run(Duration.ofSeconds(4));

        RecyclerView groups = host.current().findViewById(R.id.groups_list);
        // Only Heifers exists so far, so there is one row.
        assertEquals(1, groups.getAdapter().getItemCount());

        // Emailed to the user.
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_mail).performClick();
        host.run(Duration.ofSeconds(2));
        // Emailing ends in the synced toast rather than in a dialog.
        assertEquals(host.current().getString(R.string.data_synced_message), ShadowToast.getTextOfLatestToast());

        // The same name again: the server holds it, and the user is told so; another name is taken.
        host.current().findViewById(R.id.create_button).performClick();
        host.run(Duration.ofSeconds(1));
        // The name field is looked up again because create_button opened the form anew.
        name = host.current().findViewById(R.id.edt_group_name);
        name.setText("Heifers");
        host.current().findViewById(R.id.saveButton).performClick();
        host.run(Duration.ofSeconds(3));
        // The refusal arrives as an AlertDialog message after the server answers, which is why the
        // host runs three seconds first.
        assertEquals(host.current().getString(R.string.a_group_exists_with_name),
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Closed before the name is changed and the form is saved again.
        ShadowDialog.getLatestDialog().dismiss();
        name.setText("Calves");
        // Calves gets the rb_level_0 choice before saving, while Heifers was saved without one.
        host.current().findViewById(R.id.rb_level_0).performClick();
        host.current().findViewById(R.id.saveButton).performClick();
        host.run(Duration.ofSeconds(4));
        // Looked up again after the save rather than reusing the earlier reference.
        groups = host.current().findViewById(R.id.groups_list);
        assertEquals(2, groups.getAdapter().getItemCount());

        // The inactive group, tapped and confirmed, is merged into the active one of its type.
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_group_row).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofSeconds(3));
        // Merging removes the tapped row, leaving one group.
        assertEquals(1, groups.getAdapter().getItemCount());

        // One deleted on the server, once confirmed, leaves the list.
        GroupsEntity deleted = (GroupsEntity) ((GroupListingAdapter) groups.getAdapter()).filteredGroups.get(0);
        // The entity was taken from filteredGroups before the delete, so its serverGroupId can be
        // checked against what remains.
        groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.run(Duration.ofSeconds(3));
        assertEquals(host.current().getString(R.string.group_deleted_message), ShadowToast.getTextOfLatestToast());
        groups = host.current().findViewById(R.id.groups_list);
        // Compares ids rather than counting rows, so the check holds whatever else the reloaded
        // list contains.
        for (Object left : ((GroupListingAdapter) groups.getAdapter()).filteredGroups) {
            assertNotEquals(deleted.serverGroupId, ((GroupsEntity) left).serverGroupId);
        }
    }
}
