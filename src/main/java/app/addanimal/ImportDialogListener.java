/*
 * Runs one of several actions after dismissing a dialog, chosen by mode. Mode 0 opens the
 * OcrUpdated activity, modes 1 and 2 reload the screen, and mode 3 focuses the code input. Mode 4
 * resets import state and shows the sample list. Any other mode stores the fragment's breed code
 * as a preference. Each branch dismisses first, so the dialog closes even if the action after it
 * throws. Every action reads the fragment's context, binding or fragment manager, so the fragment
 * must still be attached when the button is pressed.
 */
package app.addanimal;

import kotlinx.coroutines.scheduling.i_2;
import app.binding.AnimalFormBinding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.seltero.SampleListFragment;

import app.animals.batch.AppHelpers;

import app.common.RuntimeChecks;

import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated;

import kotlinx.coroutines.scheduling.AppContainerProvider;

public final class ImportDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AddAnimalFragment fragment;

    public ImportDialogListener(AddAnimalFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddAnimalFragment fragment = this.fragment;

        switch (mode) {
            case 0:
                i_2 companion0 = AddAnimalFragment.companion;
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                fragment.startActivity(new Intent(fragment.requireContext(), OcrUpdated.class));
                return;

            case 1:
                i_2 companion1 = AddAnimalFragment.companion;
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.reloadScreen();
                return;

            case 2:
                i_2 companion2 = AddAnimalFragment.companion;
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.reloadScreen();
                return;

            case 3:
                i_2 companion3 = AddAnimalFragment.companion;
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                try {
                    AnimalFormBinding binding = fragment.binding;
                    // A null binding means the view is not set up. The resulting throw is caught
                    // below and only printed, so the dialog closes and focus simply does not move.
                    if (binding == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.codeInput.requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;

            // Mode 4 clears the proceed and import flags, switches to the order's sample list
            // and turns off incremental mode.
            case 4:
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                FragmentActivity context = fragment.requireActivity();
                RuntimeChecks.checkNotNullExpressionValue(context, "requireActivity(...)");
                AppHelpers.clearProceedFlag(context);
                Context prefsContext = fragment.requireActivity();
                RuntimeChecks.checkNotNullExpressionValue(prefsContext, "requireActivity(...)");
                // Preference file "isImported" is opened with mode 0 (MODE_PRIVATE) and read under
                // the key of the same name.
                SharedPreferences prefs = prefsContext.getSharedPreferences("isImported", 0);
                RuntimeChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

                // A missing key reads as false, so saveIsImported runs only when the flag is
                // currently true.
                if (prefs.getBoolean("isImported", false)) {
                    FragmentActivity ctx = fragment.requireActivity();
                    RuntimeChecks.checkNotNullExpressionValue(ctx, "requireActivity(...)");
                    AppHelpers.saveIsImported(ctx, false);
                }

                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                RuntimeChecks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");

                Fragment container = fragmentManager.findFragmentById(R.id.fragment_container);
                // The sample list is pushed only when the container is not already showing it.
                // Repeated presses therefore do not stack duplicate back-stack entries.
                if (!(container instanceof SampleListFragment)) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    RuntimeChecks.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
                    transaction.replace(R.id.fragment_container, new SampleListFragment());
                    // The back-stack entry is named with the localized "actions required" string.
                    transaction.addToBackStack(fragment.requireActivity().getResources().getString(R.string.actions_required));
                    // commit schedules the transaction asynchronously. It throws
                    // IllegalStateException if the activity has already saved its state.
                    transaction.commit();
                }

                AppHelpers.saveIncremental(false);
                return;

            default:
                RuntimeChecks.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                FragmentActivity appCtx = fragment.requireActivity();
                RuntimeChecks.checkNotNullExpressionValue(appCtx, "requireActivity(...)");
                // breedCode is read at click time, so it reflects the fragment's current value
                // rather than the value when the dialog was built.
                String breed = fragment.breedCode;
                AppHelper.putStringPreference(breed, "breed", appCtx, "breed", 0, "getSharedPreferences(...)",
                        "edit(...)", "selectedBreed", breed);
                return;
        }
    }
}
