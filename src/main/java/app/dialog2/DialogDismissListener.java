/*
 * Dismisses a Dialog when a view is clicked; AppHelper.showTintedDialog attaches it to an
 * ImageView. Every kind dismisses the dialog, and kind 4 then also changes view visibility on the
 * login screen. The other kinds differ only in the label that the null check reports.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;

import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity;

public final class DialogDismissListener implements View.OnClickListener {
   public final int kind;

   /**
    * A null dialog makes checkNotNullParameter throw NullPointerException on click, naming the
    * branch's label, for example "$filterDialog" for kinds 3 and 7.
    */
   public final Dialog dialog;

   public DialogDismissListener(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Dialog dialog = this.dialog;
      switch (kind) {
         case 0:
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
            return;
         case 1:
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
            return;
         case 2:
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
            return;
         case 3:
            Intrinsics.checkNotNullParameter(dialog, "$filterDialog");
            dialog.dismiss();
            return;
         case 4: {
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
            // The view is read from a static field of LoginActivity. If it was never assigned, the
            // throw below raises UninitializedPropertyAccessException after the dialog is already
            // dismissed and before any visibility changes.
            View customerSupportTv = LoginActivity.supportButton;
            if (customerSupportTv == null) {
               Intrinsics.throwUninitializedPropertyAccessException("customerSupportTv");
               throw null;
            }
            customerSupportTv.setVisibility(View.VISIBLE);
            kotlinx.coroutines.scheduling.i_2.j().setVisibility(View.VISIBLE);
            kotlinx.coroutines.scheduling.i_2.k().setVisibility(View.VISIBLE);
            kotlinx.coroutines.scheduling.i_2.f().setVisibility(View.GONE);
            return;
         }
         case 5:
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
            return;
         case 6:
            Intrinsics.checkNotNullParameter(dialog, "$listDialog");
            dialog.dismiss();
            return;
         case 7:
            Intrinsics.checkNotNullParameter(dialog, "$filterDialog");
            dialog.dismiss();
            return;
         case 8:
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
            return;
         case 9:
            Intrinsics.checkNotNullParameter(dialog, "$orderDialog");
            dialog.dismiss();
            return;
         default:
            Intrinsics.checkNotNullParameter(dialog, "$infoDialog");
            dialog.dismiss();
            return;
      }
   }
}
