/*
 * Handles three buttons of the add-animal screen by mode: 0 dismisses the fragment's order dialog,
 * 1 calls showRetryDialog(0, "all"), and any other value opens TutorialActivity.
 */
package app.addanimal;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.common.RuntimeHelpers;
import com.norlevio.enlightmobile.postLogin.activity.TutorialActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final AddAnimalFragment fragment;

    public ButtonClickListener(AddAnimalFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        AddAnimalFragment addAnimalFragment = this.fragment;
        switch (i) {
            case 0:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                Dialog dialog = addAnimalFragment.orderDialog;
                // orderDialog is a nullable field checked by requireValue before dismissal, so
                // mode 0 expects the dialog to have been created.
                RuntimeHelpers.requireValue(dialog);
                dialog.dismiss();
                break;
            case 1:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                addAnimalFragment.showRetryDialog(0, "all");
                break;
            default:
                RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
                // The intent is built from the host activity, so the fragment must be attached
                // when the button is pressed.
                addAnimalFragment.startActivity(new Intent(addAnimalFragment.requireActivity(), (Class<?>) TutorialActivity.class));
                break;
        }
    }
}
