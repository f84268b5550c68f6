/*
 * Serves as the click handler of a confirmation dialog for one dairy animal. Outside device-id
 * mode it may first call AppHelper.invokeWithFragment on the fragment. That happens only when
 * three things hold: the order filter applies to all animals, the stored breed differs from the
 * animal's breedId, and a product is selected in the filters preferences. Whatever that check
 * decides, the animal, barcode, action and the dialog itself are then passed to a
 * DairyAnimalSelectLambda, which RuntimeHelpers.runOnFragment runs against the fragment.
 */
package app.addanimal;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.common.RuntimeHelpers;
import app.dialog2.AppHelper;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;

public final class ActionConfirmClickListener implements DialogInterface.OnClickListener {
    public final AddAnimalFragment fragment;
    public final DairyAnimalEntity animal;
    public final String barcode;
    public final String action;

    /**
     * Stores the arguments as given; onClick reads them only when the button is pressed.
     */
    public ActionConfirmClickListener(AddAnimalFragment fragment, DairyAnimalEntity dairyAnimalEntity, String barcode, String action) {
        this.fragment = fragment;
        this.animal = dairyAnimalEntity;
        this.barcode = barcode;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AddAnimalFragment addAnimalFragment = this.fragment;
        RuntimeHelpers.requireParameter(addAnimalFragment, "this$0");
        DairyAnimalEntity dairyAnimalEntity = this.animal;
        RuntimeHelpers.requireParameter(dairyAnimalEntity, "$animal");
        String str = this.barcode;
        RuntimeHelpers.requireParameter(str, "$_barcode");
        String str2 = this.action;
        RuntimeHelpers.requireParameter(str2, "$action");
        if (!addAnimalFragment.deviceIdMode) {
            Context contextRequireActivity = addAnimalFragment.requireActivity();
            RuntimeHelpers.requireResult(contextRequireActivity, "requireActivity(...)");
            SharedPreferences sharedPreferences = contextRequireActivity.getSharedPreferences("order", 0);
            RuntimeHelpers.requireResult(sharedPreferences, "getSharedPreferences(...)");
            // An unset orderApplyFilterToAll reads as true, so the breed comparison runs unless it
            // was switched off.
            boolean z = sharedPreferences.getBoolean("orderApplyFilterToAll", true);
            // An unset orderApplyToAllBreed is compared as an empty string against the animal's
            // breedId.
            if (z && !RuntimeHelpers.valuesEqual(AppHelper.getStringPrefFromRequiredActivity(addAnimalFragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "orderApplyToAllBreed", ""), dairyAnimalEntity.breedId)) {
                Context contextRequireActivity2 = addAnimalFragment.requireActivity();
                RuntimeHelpers.requireResult(contextRequireActivity2, "requireActivity(...)");
                SharedPreferences sharedPreferences2 = contextRequireActivity2.getSharedPreferences("filters", 0);
                RuntimeHelpers.requireResult(sharedPreferences2, "getSharedPreferences(...)");
                // Preferences come from the "filters" file here, not "order"; an unset
                // selectedProductId reads as empty and skips the helper call.
                if (!String.valueOf(sharedPreferences2.getString("selectedProductId", "")).equals("")) {
                    AppHelper.invokeWithFragment(addAnimalFragment, 2, addAnimalFragment);
                }
            }
        }
        RuntimeHelpers.runOnFragment(addAnimalFragment, new DairyAnimalSelectLambda(addAnimalFragment, dairyAnimalEntity, str, str2, dialogInterface, 1));
    }
}
