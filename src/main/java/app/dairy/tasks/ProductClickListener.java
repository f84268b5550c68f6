/*
 * Routes taps on a product of DairyAnimalGridAdapter. Mode 0 shows the product alert, passing true
 * only when the "providerid" setting is "2". Any other mode orders the product through
 * DairyOrderTask and picks the task's mode from the provider id and from whether the product name
 * contains "upgrade" in any case. For providers "1", "2" and "3", upgrades get task modes 0, 1 and
 * 2, and every other order uses mode 3. Providers "1" and "3" first apply the dairy BVDV filter
 * check, and provider ids other than "1" to "4" do nothing.
 */
package app.dairy.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.common.Intrinsics;
import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;

import kotlin.text.StringsKt;

public final class ProductClickListener implements View.OnClickListener {
   public final int mode;
   public final DairyAnimalGridAdapter owner;
   public final int position;

   public ProductClickListener(DairyAnimalGridAdapter data, int position, int mode){
       this.mode = mode;
       this.owner = data;
       this.position  = position;
   }
   @Override
   public void onClick(View v) {
      switch (mode) {
         case 0: {
            Intrinsics.checkNotNullParameter(owner, "this$0");
            Context context = owner.getContext();
            SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
            // An unset provider id reads as "0", so the flag is false and the alert gets false.
            String providerId = settings.getString("providerid", "0");
            boolean isProviderTwo = Intrinsics.areEqual(providerId, "2");
            ProductsEntity product = (ProductsEntity) owner.getItems().get(position);
            if (isProviderTwo) {
               owner.showProductAlert(product, true);
            } else {
               owner.showProductAlert(product, false);
            }
            return;
         }
         default: {
            Context context= owner.getContext();
            // The provider id comes from the "settings" preferences with a default of "0". That
            // default matches no case, so the tap is ignored.
            String stringPref = AppHelper.getCheckedStringPref(context, "context", "settings", 0, "getSharedPreferences(...)", "providerid", "0");
            boolean containsUpgrade;
            String productName;
            DairyOrderTask task;
            switch(stringPref) {
               case "1": {
                  Intrinsics.checkNotNullParameter(owner, "this$0");
                  productName = ((ProductsEntity) owner.getItems().get(position)).productName;
                  // The match ignores case, so a product named "Milk UPGRADE" counts as an upgrade
                  // and starts task mode 0 right away, skipping the BVDV check.
                  containsUpgrade = StringsKt.contains((CharSequence)productName, (CharSequence)"upgrade", true);
                  if (containsUpgrade) {
                     task = new DairyOrderTask(owner, this.position, 0);
                     Intrinsics.executeTask(owner, task);
                     return;
                  }
                  SharedPreferences InSyncFilter = context.getSharedPreferences("filters", Context.MODE_PRIVATE);
                  Intrinsics.checkNotNullExpressionValue(InSyncFilter,"getSharedPreferences(...)");
                  Boolean isInSyncBvdv = InSyncFilter.getBoolean("isBvdvAppliedForDairy", false);
                  // When the dairy BVDV filter is on and the stored BVDV product id differs from
                  // this product's id, the remove-product dialog replaces the order. Example:
                  // stored "5" and tapped "7" open the dialog, while stored "7" falls through to
                  // task mode 3.
                  if((isInSyncBvdv)){
                     String BvdvProductId= AppHelper.getStringPrefFromContext(context,"filters",0,"getSharedPreferences(...)","BvdvProductIdForDairy", "");
                     if (!Intrinsics.areEqual(BvdvProductId, ((ProductsEntity) owner.getItems().get(position)).productId)) {                        int animalId = owner.getAnimal().animalId;
                        String productId = ((ProductsEntity) owner.getItems().get(position)).productId;
                        owner.getDairyProductSelectionFragment().showRemoveProductDialog(animalId, productId);
                        return;
                     }

                  }

                  task = new DairyOrderTask(owner, this.position, 3);
                  Intrinsics.executeTask(owner, task);
                  break;
               }
               // Provider "2" has no BVDV check, so a product that is not an upgrade is always
               // ordered with mode 3.
               case "2":
                  Intrinsics.checkNotNullParameter(owner, "this$0");
                  productName = ((ProductsEntity) owner.getItems().get(position)).productName;
                  containsUpgrade = StringsKt.contains((CharSequence)productName, (CharSequence)"upgrade", true);
                  if (containsUpgrade) {
                     task = new DairyOrderTask(owner, this.position, 1);
                     Intrinsics.executeTask(owner, task);
                     return;
                  }
                  task = new DairyOrderTask(owner, this.position, 3);
                  Intrinsics.executeTask(owner, task);
                  break;
               case "3": {
                  Intrinsics.checkNotNullParameter(owner, "this$0");

                  productName = ((ProductsEntity) owner.getItems().get(position)).productName;
                  containsUpgrade = StringsKt.contains((CharSequence)productName, (CharSequence)"upgrade", true);
                  if (containsUpgrade) {
                     task = new DairyOrderTask(owner, this.position, 2);
                     Intrinsics.executeTask(owner, task);
                     return;
                  }
                  SharedPreferences InSyncFilter = context.getSharedPreferences("filters", Context.MODE_PRIVATE);
                  Intrinsics.checkNotNullExpressionValue(InSyncFilter,"getSharedPreferences(...)");
                  Boolean isInSyncBvdv = InSyncFilter.getBoolean("isBvdvAppliedForDairy", false);
                  // The same BVDV rule as for provider "1" applies, again only after the upgrade
                  // test has not matched.
                  if((isInSyncBvdv)){
                     String BvdvProductId=AppHelper.getStringPrefFromContext(context,"filters",0,"getSharedPreferences(...)","BvdvProductIdForDairy", "");
                     if (!Intrinsics.areEqual(BvdvProductId, ((ProductsEntity) owner.getItems().get(position)).productId)) {                        int animalId = owner.getAnimal().animalId;
                        String productId = ((ProductsEntity) owner.getItems().get(position)).productId;
                        owner.getDairyProductSelectionFragment().showRemoveProductDialog(animalId, productId);
                        return;
                     }

                  }

                  task = new DairyOrderTask(owner, this.position, 3);
                  Intrinsics.executeTask(owner, task);
                  break;
               }
               // Provider "4" skips both the upgrade test and the BVDV check and always orders
               // with mode 3.
               case "4":
                  task = new DairyOrderTask(owner, this.position, 3);
                  Intrinsics.executeTask(owner, task);
                  return;
            }
            return;
         }
      }
   }
}
