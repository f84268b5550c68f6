/*
 * Turns left and right swipes on the scan results list into group updates for the swiped animal.
 * onChildDraw paints the same background colour for both directions, and onMove refuses every
 * reorder. onSwiped takes the ResultsAnimalsEntity at the swiped position from the adapter's
 * filtered list and reads the customer id from the "settings" preferences. It then fetches one
 * candidate group per direction through the ServiceLocator and lets the fragment's groupKey decide
 * between updateAnimalGroup and showWarningDialog.
 */
package app.animal.results;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.animals.batch.AppHelpers;
import app.common.Intrinsics;
import app.database.helper.ServiceLocator;
import app.ui.listeners.ListFilterAdapter;
import app.swipe.SwipeDecorator;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

public final class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    /**
     * Source of the activity, adapter, groupKey and groupId, and owner of the update and warning
     * helpers.
     */
    public final ScanResultsFragment fragment;

    public SwipeCallback(ScanResultsFragment scanResultsFragment) {
        // no drag directions; swipe directions 12 = LEFT | RIGHT
        super(0, 12);
        this.fragment = scanResultsFragment;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The decorator paints behind the row from dX; both colours are the same, so left and
        // right swipes look alike.
        SwipeDecorator decorator = new SwipeDecorator(canvas, recyclerView, viewHolder, dX, actionState);
        ScanResultsFragment scanResultsFragment = this.fragment;
        decorator.leftColor = ContextCompat.getColor(scanResultsFragment.requireActivity(), R.color.norlevio_light_blue);
        decorator.rightColor = ContextCompat.getColor(scanResultsFragment.requireActivity(), R.color.norlevio_light_blue);
        decorator.draw();
        // The superclass call then translates the row itself.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false keeps rows from being reordered.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        String leftSwipeGroupId;
        String rightSwipeGroupId;
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        ScanResultsFragment scanResultsFragment = this.fragment;
        try {
            // The absolute position indexes filteredItems, the list shown after filtering; an
            // out-of-range index throws and ends in the catch below.
            int absoluteAdapterPosition = viewHolder.getAbsoluteAdapterPosition();
            ListFilterAdapter adapter = scanResultsFragment.adapter;
            Intrinsics.checkNotNull(adapter);
            ResultsAnimalsEntity resultsAnimalsEntity = (ResultsAnimalsEntity) adapter.filteredItems.get(absoluteAdapterPosition);
            String animalId = resultsAnimalsEntity.animalId;
            Context requireActivity = scanResultsFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            SharedPreferences sharedPreferences = requireActivity.getSharedPreferences("settings", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            String customerId = sharedPreferences.getString("customerId", "0");
            Intrinsics.checkNotNull(customerId);
            ServiceLocator container = i_2.h();
            // fetchAndGet(1, ...) supplies the target for a LEFT swipe and fetchAndGet(0, ...) the
            // one for RIGHT. Only the first group of each list counts, and an empty list leaves
            // the id empty, which later turns an update into a warning dialog.
            List leftSwipeGroups = container.notifier.fetchAndGet(1, customerId);
            Intrinsics.checkNotNull(leftSwipeGroups);
            if (!leftSwipeGroups.isEmpty()) {
                Object group = leftSwipeGroups.get(0);
                leftSwipeGroupId = ((GroupsEntity) group).serverGroupId;
            } else {
                leftSwipeGroupId = "";
            }
            ServiceLocator container2 = i_2.h();
            List rightSwipeGroups = container2.notifier.fetchAndGet(0, customerId);
            Intrinsics.checkNotNull(rightSwipeGroups);
            if (!rightSwipeGroups.isEmpty()) {
                Object group2 = rightSwipeGroups.get(0);
                rightSwipeGroupId = ((GroupsEntity) group2).serverGroupId;
            } else {
                rightSwipeGroupId = "";
            }
            // Direction follows ItemTouchHelper, with 4 for LEFT and 8 for RIGHT; other values
            // toast "unknown swipe". With groupKey 0, LEFT updates to the left target or shows
            // warning 1, and RIGHT reaches the final update with an empty target. With groupKey 1,
            // RIGHT updates to the right target or shows warning 0, and LEFT reaches that final
            // update. Any other groupKey does nothing.
            if (direction != 4) {
                if (direction != 8) {
                    FragmentActivity requireActivity2 = scanResultsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
                    AppHelpers.showToast(requireActivity2, "unknown swipe");
                    return;
                }
                int groupKey = scanResultsFragment.groupKey;
                if (groupKey != 0) {
                    if (groupKey != 1) {
                        return;
                    }
                    if (!Intrinsics.areEqual(rightSwipeGroupId, "")) {
                        ScanResultsFragment.updateAnimalGroup(scanResultsFragment, animalId, scanResultsFragment.groupId, rightSwipeGroupId);
                        return;
                    }
                    ScanResultsFragment.showWarningDialog(scanResultsFragment, 0);
                    return;
                }
            } else {
                int groupKey = scanResultsFragment.groupKey;
                if (groupKey == 0) {
                    if (!Intrinsics.areEqual(leftSwipeGroupId, "")) {
                        ScanResultsFragment.updateAnimalGroup(scanResultsFragment, animalId, scanResultsFragment.groupId, leftSwipeGroupId);
                        return;
                    }
                    ScanResultsFragment.showWarningDialog(scanResultsFragment, 1);
                    return;
                }
                if (groupKey != 1) {
                    return;
                }
            }
            // Reached only by RIGHT with groupKey 0 or LEFT with groupKey 1; the empty id is
            // passed as the last argument.
            ScanResultsFragment.updateAnimalGroup(scanResultsFragment, animalId, scanResultsFragment.groupId, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
