/*
 * Shows a failed Task's exception message as a long toast on the screen that created the listener.
 * The constructor stores that screen and a kind number. onFailure uses the kind to choose which
 * class to cast the target to: 0 MainActivity, 1 DairyAnimalFormFragment, 2 AddAnimalFragment, 3
 * ScanResultsFragment, 4 HerdResultsFragment, and any other value ResultsByAnimalFragment. The
 * cast screen, or its activity for fragments, is used as the toast's context.
 */
package app.sync;

import kotlinx.coroutines.scheduling.i_2;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

import app.addanimal.AddAnimalFragment;
import app.animal.results.ScanResultsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.dairy.form.DairyAnimalFormFragment;
import app.datalist.viewmodel.HerdResultsFragment;
import app.results.ResultsByAnimalFragment;
import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class FailureListener implements OnFailureListener {
    public final int kind; // номер места, где создан слушатель
    public final Object target; // экран, на котором показывается ошибка

    // Конструктор
    public FailureListener(Object target, int kind) {
        // kind and target must agree, because a target of another class fails with
        // ClassCastException only when onFailure runs, not at construction.
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity)target;
                int baseValue = MainActivity.baseValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                // Duration 1 is Toast.LENGTH_LONG; the text is the exception's own message.
                Toast.makeText(activity, e.getMessage(), 1).show();
                return;
            }
            case 1: {
                Fragment fragment = (DairyAnimalFormFragment)target;
                i_2 companion = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                // getActivity() is null if the fragment is no longer attached when the failure
                // arrives; the message is then not shown.
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return;
                }
                Toast.makeText(activity, e.getMessage(), 1).show();
                return;
            }
            case 2: {
                Fragment fragment = (AddAnimalFragment)target;
                i_2 companion = AddAnimalFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                // requireActivity() throws IllegalStateException if the fragment is detached, so
                // kinds 2 and up fail where kind 1 silently returns.
                Toast.makeText(fragment.requireActivity(), e.getMessage(), 1).show();
                return;
            }
            case 3: {
                Fragment fragment = (ScanResultsFragment)target;
                i_2 companion = ScanResultsFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                Toast.makeText(fragment.requireActivity(), e.getMessage(), 1).show();
                return;
            }
            case 4: {
                Fragment fragment = (HerdResultsFragment)target;
                i_2 defaultPage = HerdResultsFragment.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                Toast.makeText(fragment.requireActivity(), e.getMessage(), 1).show();
                return;
            }
            // Reached for every kind other than 0 to 4, including negative values, so any such
            // target must be a ResultsByAnimalFragment.
            default: {
                Fragment fragment = (ResultsByAnimalFragment)target;
                i_2 companion = ResultsByAnimalFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(e, "e");
                Toast.makeText(fragment.requireActivity(), e.getMessage(), 1).show();
                return;
            }
        }
    }
}
