/*
 * Handles the positive button of a dialog for two kinds of owner, chosen by mode. Mode 0 treats
 * owner as a DairyAnimalGridAdapter and orders the product at position. Any other mode treats
 * owner as an AddAnimalFragment and runs an OrderFilterLambda for position. Both paths dismiss the
 * dialog before acting.
 */
package app.dairy.tasks;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.addanimal.AddAnimalFragment;
import app.addanimal.OrderFilterLambda;
import app.common.Intrinsics;
import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;

public final class DialogOkListener implements DialogInterface.OnClickListener{
   public final int mode;
   public final Object owner;
   public final int position;
   /**
    * The first argument is the row position. Callers must pair the mode with the matching owner
    * type, because each branch casts owner.
    */
   public DialogOkListener(int data, int mode, Object owner){
      this.mode = mode;
      this.owner = owner;
      this.position = data;
   }
   @Override
   public void onClick(DialogInterface dialog, int which){
      switch (mode) {
         case 0: {
            Intrinsics.checkNotNullParameter((DairyAnimalGridAdapter)owner, "this$0");
            dialog.dismiss();
            Context context = ((DairyAnimalGridAdapter)owner).getContext();SharedPreferences InSyncFilter = context.getSharedPreferences("filters", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(InSyncFilter,"getSharedPreferences(...)");
            Boolean isInSyncBvdv = InSyncFilter.getBoolean("isBvdvAppliedForDairy", false);
            // With the dairy BVDV filter on, a product other than the stored BVDV product is not
            // ordered; the remove-product dialog opens instead. Example: stored id "5" and tapped
            // product "7" differ, so the dialog opens and the method returns. With "7" stored, the
            // code falls through and orders.
            if((isInSyncBvdv)){
               String BvdvProductId=AppHelper.getStringPrefFromContext(context,"filters",0,"getSharedPreferences(...)","BvdvProductIdForDairy", "");
               if (!Intrinsics.areEqual(BvdvProductId, ((ProductsEntity) ((DairyAnimalGridAdapter)owner).getItems().get(position)).productId)) {                        int animalId = ((DairyAnimalGridAdapter)owner).getAnimal().animalId;
                  String productId = ((ProductsEntity) ((DairyAnimalGridAdapter)owner).getItems().get(position)).productId;
                  ((DairyAnimalGridAdapter)owner).getDairyProductSelectionFragment().showRemoveProductDialog(animalId, productId);
                  return;
               }

            }

            // Task mode 3 is the same ordering path that ProductClickListener uses for products
            // that are not upgrades.
            DairyOrderTask task = new DairyOrderTask(((DairyAnimalGridAdapter)owner), this.position, 3);
            Intrinsics.executeTask(((DairyAnimalGridAdapter)owner), task);
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter((AddAnimalFragment)owner, "this$0");
            dialog.dismiss();

            // Mode 2 is fixed for this owner, and only the position varies.
            OrderFilterLambda task = new OrderFilterLambda(this.position, ((AddAnimalFragment)owner), 2);
            Intrinsics.executeTask(((AddAnimalFragment)owner), task);
            return;
         }
      }
   }

}
