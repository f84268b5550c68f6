/*
 * Routes dialog button clicks back to one DairyAnimalFormFragment, and $r8$classId chooses the
 * action. The actions are: reset the form, open the OcrUpdated activity, uncheck the secondary
 * checkbox, move focus to the note field, or save breedCode2 through AppHelper. The clicked-button
 * index is never read, so each listener always performs its one action. All branches but one
 * dismiss the dialog before acting.
 */
package app.dairy.form;

import kotlinx.coroutines.scheduling.i_2;
import app.binding.FragmentDairyAnimalFormBinding;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated;

import kotlin.jvm.internal.Intrinsics;
import app.dialog2.AppHelper;

import kotlinx.coroutines.scheduling.AppContainerProvider;

/**
 * Ids 0 and 3 behave the same, 1, 2 and 4 each have their own action, and any other id takes the
 * default branch.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DairyAnimalFormFragment owner;

    public /* synthetic */ DialogClickListener(DairyAnimalFormFragment dairyAnimalFormFragment, int i) {
        this.$r8$classId = i;
        this.owner = dairyAnimalFormFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                DairyAnimalFormFragment this$0 = this.owner;
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is dismissed first, so the form reset happens after it is gone.
                dialogInterface.dismiss();
                this$0.resetToNewForm();
                return;
            case 1:
                DairyAnimalFormFragment this$02 = this.owner;
                i_2 appContainerProvider2 = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                dialogInterface.dismiss();
                // The new activity starts from the fragment's context once the dialog is closed.
                this$02.startActivity(new Intent(this$02.requireContext(), (Class<?>) OcrUpdated.class));
                return;
            case 2:
                DairyAnimalFormFragment this$03 = this.owner;
                i_2 appContainerProvider3 = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Here the checkbox is unchecked before dismissing, so a missing binding throws
                // and leaves the dialog open.
                FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding = this$03.binding;
                if (fragmentDairyAnimalFormBinding != null) {
                    fragmentDairyAnimalFormBinding.secondaryCheckBox.setChecked(false);
                    dialogInterface.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                DairyAnimalFormFragment this$04 = this.owner;
                i_2 appContainerProvider4 = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                dialogInterface.dismiss();
                this$04.resetToNewForm();
                return;
            case 4:
                DairyAnimalFormFragment this$05 = this.owner;
                i_2 appContainerProvider5 = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                dialogInterface.dismiss();
                // Intrinsics reports a missing binding with a runtime exception, and this catch
                // takes it. Focus then just fails silently, with only a stack trace.
                try {
                    FragmentDairyAnimalFormBinding fragmentDairyAnimalFormBinding2 = this$05.binding;
                    if (fragmentDairyAnimalFormBinding2 != null) {
                        fragmentDairyAnimalFormBinding2.noteEdit.requestFocus();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                DairyAnimalFormFragment this$06 = this.owner;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                dialogInterface.dismiss();
                FragmentActivity requireActivity = this$06.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // breedCode2 is passed to AppHelper.putStringPreference together with the fixed
                // keys and names shown, and the requiring activity supplies the preferences.
                String str = this$06.breedCode2;
                AppHelper.putStringPreference(str, "breed", requireActivity, "breed", 0, "getSharedPreferences(...)", "edit(...)", "selectedBreed", str);
                return;
        }
    }
}
