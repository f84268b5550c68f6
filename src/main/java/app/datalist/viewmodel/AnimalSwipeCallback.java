/*
 * Turns a left or right swipe on a row of the animal results list into a group assignment for that
 * animal, and draws a colored background while the row moves. onSwiped reads the customer id from
 * the "settings" preferences and finds the swiped animal in the fragment's animalsAdapter. It then
 * fetches the first recordGroups and processedGroups entries and the animal's current group ids
 * through the service locator. Finally it calls the fragment's saveResultSelection or
 * showErrorDialog. The fragment must have animalsAdapter set before any swipe, and a swipe that
 * completes without an exception ends by rebinding the list so the row comes back into place.
 */
package app.datalist.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.animals.batch.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import app.database.helper.ServiceLocator;
import app.ui.listeners.AnimalResultsAdapter;
import app.swipe.SwipeDecorator;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class AnimalSwipeCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Host fragment that supplies the activity, the list adapter and the save and error-dialog
     * actions.
     */
    public final HerdResultsFragment fragment;

    public AnimalSwipeCallback(HerdResultsFragment fragment) {
        // no drag, swipe left (4) and right (8)
        super(0, 12);
        this.fragment = fragment;
    }

    /**
     * Paints the swipe background through SwipeDecorator, then lets the base class move the row by
     * dX; both sides use the same color resource, so left and right swipes look the same.
     */
    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        SwipeDecorator decorator = new SwipeDecorator(c, recyclerView, viewHolder, dX, actionState);
        decorator.leftColor = ContextCompat.getColor(this.fragment.requireActivity(), R.color.label_selector_swipe_color);
        decorator.rightColor = ContextCompat.getColor(this.fragment.requireActivity(), R.color.label_selector_swipe_color);
        decorator.draw();
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Drag flags are zero, so this is never asked to reorder; returning false keeps the adapter
     * order fixed.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        return false;
    }

    /**
     * A left swipe (4) targets the record group and a right swipe (8) the processed group. If the
     * animal already belongs to the target, the target goes third with "" fourth. Otherwise a
     * non-empty target goes fourth, with the other group third when the animal is in it, else "".
     * Example: a left swipe with animal groups [P], record R and processed P calls
     * saveResultSelection(fragment, animalId, P, R). An empty target id opens error dialog 1 for a
     * left swipe and 0 for a right swipe.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");

        try {
            // Read once, so the same index is used to look up the animal and later to refresh the
            // row.
            int position = viewHolder.getAbsoluteAdapterPosition();
            Context context = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
            SharedPreferences sharedPreferences = context.getSharedPreferences("settings", 0);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            SharedPreferences pref = sharedPreferences;
            // A missing key falls back to "0", so the lookups below still get a non-null customer
            // id.
            String customerId = pref.getString("customerId", "0");
            Intrinsics.checkNotNull(customerId);
            AnimalResultsAdapter animals = this.fragment.animalsAdapter;
            Intrinsics.checkNotNull(animals);
            // A stale position, such as NO_POSITION (-1) for an unbound holder, throws here, and
            // the catch below then skips the refresh.
            String animalId = ((ResultsAnimalsEntity)
                    animals.items.get(position)).animalId;

            ServiceLocator locatorInstance = ServiceLocator.instance;
            List recordGroups = AppContainerProvider.getServiceLocator().notifier.fetchAndGet(1, customerId);
            Intrinsics.checkNotNull(recordGroups);
            String recordGroupId;
            // Only the first group returned is used; an empty result leaves the id as "", which
            // blocks saving for that swipe direction.
            if (!recordGroups.isEmpty()) {
                recordGroupId = ((GroupsEntity)recordGroups.get(0)).serverGroupId;

            } else {
                recordGroupId = "";
            }


            List processedGroups = AppContainerProvider.getServiceLocator().notifier.fetchAndGet(0, customerId);
            Intrinsics.checkNotNull(processedGroups);
            String processedGroupId;
            if (!processedGroups.isEmpty()) {
                processedGroupId = ((GroupsEntity)processedGroups.get(0)).serverGroupId;
            } else {
                processedGroupId = "";
            }

            List animalGroupIds = AppContainerProvider.getServiceLocator().locationTracker.getProviderMarkets(customerId, animalId);
            Intrinsics.checkNotNull(animalGroupIds);
            Collection groupIdCollection = (Collection)animalGroupIds;
            // direction 4 is a left swipe, 8 a right swipe
            if (!groupIdCollection.isEmpty()) {
                if (direction == 4) {
                    // The animal is already in the target group, so the target is passed third and
                    // nothing is passed fourth.
                    if (animalGroupIds.contains(recordGroupId)) {
                        HerdResultsFragment.saveResultSelection(this.fragment,animalId,recordGroupId,"");

                    } else if (!Intrinsics.areEqual(recordGroupId, "")) {
                        if (animalGroupIds.contains(processedGroupId)) {
                            HerdResultsFragment.saveResultSelection(this.fragment,animalId, processedGroupId,recordGroupId);

                        } else {
                            HerdResultsFragment.saveResultSelection(this.fragment,animalId,"", recordGroupId);

                        }
                    } else {
                        HerdResultsFragment.showErrorDialog(this.fragment,1);
                    }
                } else if (direction == 8) {
                    if (animalGroupIds.contains(processedGroupId)) {
                        HerdResultsFragment.saveResultSelection(this.fragment,animalId,processedGroupId,"");
                    } else if (!Intrinsics.areEqual(processedGroupId, "")) {
                        if (animalGroupIds.contains(recordGroupId)) {
                            HerdResultsFragment.saveResultSelection(this.fragment,animalId, recordGroupId,processedGroupId);
                        } else {
                            HerdResultsFragment.saveResultSelection(this.fragment,animalId,"",processedGroupId);
                        }
                    } else {
                        HerdResultsFragment.showErrorDialog(this.fragment,0);
                    }
                } else {
                    // Any direction other than 4 or 8 only shows a toast; no group is saved.
                    FragmentActivity activity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    AppHelpers.showToast(activity, "unknown swipe");
                }
            } else if (direction == 4) {
                if (!Intrinsics.areEqual(recordGroupId, "")) {
                    HerdResultsFragment.saveResultSelection(this.fragment,animalId,"",recordGroupId);

                } else {
                    HerdResultsFragment.showErrorDialog(this.fragment,1);
                }
            } else if (direction == 8) {
                if (!Intrinsics.areEqual(processedGroupId, "")) {
                    HerdResultsFragment.saveResultSelection(this.fragment,animalId,"",processedGroupId);
                } else {
                    HerdResultsFragment.showErrorDialog(this.fragment,0);
                }
            } else {
                FragmentActivity activity = this.fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AppHelpers.showToast(activity, "unknown swipe");
            }

            // ItemTouchHelper leaves a swiped row off screen until the adapter reports a change;
            // rebinding the position and then the whole list draws the row in place again.
            RecyclerView.Adapter adapter = this.fragment.animalsAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyItemChanged(position);
            adapter = this.fragment.animalsAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            adapter = this.fragment.animalsAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyItemChanged(position);
        } catch (Exception e) {
            // Any exception, including a failed null check or an out-of-range position, is printed
            // and dropped, and then none of the notify calls run.
            e.printStackTrace();
        }

    }
}
