/*
 * Closes a dialog when one of its buttons is pressed and picks the call from kind: kinds 0, 1, 5
 * and 6 call cancel(), and every other value calls dismiss(), including negative values and values
 * above 28.
 */
package app.dialog2;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
   /**
    * Set once in the constructor. The pressed button's which is never read; only kind matters.
    */
   public final int kind;

   public DialogButtonListener(int kind) {
      this.kind = kind;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // On an Android Dialog, cancel() first runs any registered OnCancelListener and then
      // dismisses. The kinds that cancel therefore let the dialog's owner treat the press as a
      // cancellation, while dismiss() only closes the dialog.
      switch (this.kind) {
         case 0:
            dialog.cancel();
            return;
         case 1:
            dialog.cancel();
            return;
         case 2:
            dialog.dismiss();
            return;
         case 3:
            dialog.dismiss();
            return;
         case 4:
            dialog.dismiss();
            return;
         case 5:
            dialog.cancel();
            return;
         case 6:
            dialog.cancel();
            return;
         case 7:
            dialog.dismiss();
            return;
         case 8:
            dialog.dismiss();
            return;
         case 9:
            dialog.dismiss();
            return;
         case 10:
            dialog.dismiss();
            return;
         case 11:
            dialog.dismiss();
            return;
         case 12:
            dialog.dismiss();
            return;
         case 13:
            dialog.dismiss();
            return;
         case 14:
            dialog.dismiss();
            return;
         case 15:
            dialog.dismiss();
            return;
         case 16:
            dialog.dismiss();
            return;
         case 17:
            dialog.dismiss();
            return;
         case 18:
            dialog.dismiss();
            return;
         case 19:
            dialog.dismiss();
            return;
         case 20:
            dialog.dismiss();
            return;
         case 21:
            dialog.dismiss();
            return;
         case 22:
            dialog.dismiss();
            return;
         case 23:
            dialog.dismiss();
            return;
         case 24:
            dialog.dismiss();
            return;
         case 25:
            dialog.dismiss();
            return;
         case 26:
            dialog.dismiss();
            return;
         case 27:
            dialog.dismiss();
            return;
         case 28:
            dialog.dismiss();
            return;
         default:
            dialog.dismiss();
            return;
      }
   }
}
