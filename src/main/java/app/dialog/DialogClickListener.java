/*
 * Handles the dialog's button press: the dialog is dismissed first, then the hosting activity,
 * cast to MainActivity, clears the session data.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

/**
 * The OK of a fragment's expired-session dialog (kind 18, the result detail's): the session is
 * cleared and sign-in opens again, as MainActivity's own expired-session dialog does.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final Fragment fragment;
    public final int kind;

    public DialogClickListener(Context context, Fragment fragment, int kind) {
        this.context = context;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the button is pressed, so the session is only cleared while it is.
        dialog.dismiss();
        ((MainActivity) fragment.requireActivity()).clearSessionData();
    }
}
