/*
 * Handles a dialog button click, and the action number fixed at construction decides what follows
 * the dismissal: 0 pops the activity's fragment back stack, 1 opens the camera through the
 * fragment, and any other value rebinds the whole animal list.
 */
package app.datalist.viewmodel;

import kotlinx.coroutines.scheduling.i_2;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    public final HerdResultsFragment fragment;
    public final int action;

    public ConfirmDialogClickListener(HerdResultsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    /**
     * The which argument is ignored, so every button wired to this listener does the same thing.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                i_2 companion = HerdResultsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                FragmentActivity activity = fragment.requireActivity();
                FragmentManager fm = activity.getSupportFragmentManager();
                // popBackStack is asynchronous, so the pop takes effect when the fragment manager
                // next runs its pending transactions.
                fm.popBackStack();
                return;
            }
            case 1: {
                i_2 companion = HerdResultsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.launchCamera();
                return;
            }
            default: {
                i_2 companion = HerdResultsFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // A null animalsAdapter makes checkNotNull throw here, after the dialog has
                // already been dismissed.
                RecyclerView.Adapter adapter = fragment.animalsAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
