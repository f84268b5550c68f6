/*
 * Dialog button handler that finds an animal whose id contains a given text and loads it into the
 * fragment that owns the dialog. The variant decides whether that owner is the dairy animal form
 * or the add-animal screen. The choice decides whether officialId or farmId is matched. The search
 * has two stages: first every entry in dairyAnimals is scanned, and each one whose id contains the
 * text is loaded with loadDairyAnimal. Only when nothing matched and otherAnimals is non-empty
 * does the handler query settingsStore with speciesId, customerId, userId and the text, and then
 * load the first row returned.
 */
package app.dairy.form;

import android.content.Context;
import android.content.DialogInterface;

import app.addanimal.AddAnimalFragment;
import app.bluetooth.fragment.BaseFragment;
import app.common.Intrinsics;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;

import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.validation.CommonHelpers;

import kotlin.text.StringsKt;

import kotlinx.coroutines.scheduling.i_2;

import java.util.Collection;
import java.util.List;

public final class RemoveAnimalClickListener implements DialogInterface.OnClickListener {

    /**
     * Variant 0 means the owner is a DairyAnimalFormFragment and any other value means an
     * AddAnimalFragment. The cast in onClick throws ClassCastException if the owner does not fit
     * the variant.
     */
    public final int variant;
    public final int choice;
    /**
     * List of DairyAnimalEntity items used for the local scan. It is passed to checkNotNull before
     * it is used, so it is expected to be non-null whenever the choice is 1 or 2.
     */
    public final List dairyAnimals;
    /**
     * Only the emptiness of this list is ever tested; its elements are never read. An empty list
     * skips the database lookup entirely.
     */
    public final List otherAnimals;
    public final BaseFragment owner;
    /**
     * Text searched for as a substring. The match is case-sensitive, so "12" matches an id "0123",
     * but "ab" does not match "AB".
     */
    public final String result;



    /**
     * The variant comes last in the parameter list even though it is the first field assigned, so
     * check the argument order at call sites.
     */
    public RemoveAnimalClickListener(int choice, List dairyAnimals,  List otherAnimals, BaseFragment owner, String result, int variant) {
        this.variant = variant;
        this.choice = choice;
        this.dairyAnimals = dairyAnimals;
        this.otherAnimals = otherAnimals;
        this.owner = owner;

        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean found;
        int variant = this.variant;
        List otherAnimals = this.otherAnimals;
        List dairyAnimals = this.dairyAnimals;
        int choice = this.choice;
        String result = this.result;

        BaseFragment baseFragment = this.owner;
        switch (variant) {
            case 0:
                DairyAnimalFormFragment this$0 = (DairyAnimalFormFragment) baseFragment;
                i_2 appContainerProvider = DairyAnimalFormFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(result, "$result");
                dialogInterface.dismiss();

                List<AnimalEntity> animalList;
                // choice 1 matches on officialId (the electronic id) and choice 2 on farmId (the visual id). Any other choice just
                // closes the dialog.
                if (choice != 1) {
                    if (choice != 2) {
                        return;
                    }
                    Intrinsics.checkNotNull(dairyAnimals);
                    if (dairyAnimals.isEmpty()) {
                        found = false;
                    } else {
                        found = false;
                        int i4 = 0;
                        // The loop does not stop at the first hit. Every entry whose farmId
                        // contains result is passed to loadDairyAnimal in list order, so two
                        // matches mean two calls.
                        for (Object value : dairyAnimals) {
                            int i5 = i4 + 1;
                            // The index can only go negative after int overflow. In that case
                            // Intrinsics.d0 is called and a NullPointerException is thrown.
                            if (i4 < 0) {
                                Intrinsics.throwNullPointer();
                                throw null;
                            }
                            DairyAnimalEntity dairyAnimalEntity = (DairyAnimalEntity) value;
                            // The entry is fetched again with get(i4) instead of using the
                            // iterated value. The list therefore has to allow positional access,
                            // and i4 has to stay in step with the iteration.
                            if (StringsKt.contains(((DairyAnimalEntity) dairyAnimals.get(i4)).farmId, result, false)) {
                                Object obj = dairyAnimals.get(i4);
                                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                                this$0.loadDairyAnimal((DairyAnimalEntity) obj);
                                found = true;
                            }
                            i4 = i5;
                        }
                    }
                    // Any local match ends the click here. The database is consulted only when no
                    // dairy animal matched.
                    if (found) {
                        return;
                    }
                    Intrinsics.checkNotNull(otherAnimals);
                    // An empty otherAnimals list ends the click without a query, even when the
                    // database might hold a matching animal.
                    if (((Collection) otherAnimals).isEmpty()) {
                        return;
                    }
                    ServiceLocator instance = ServiceLocator.instance;
                    ServiceLocator h = i_2.h();

                    // speciesId and customerId come from the "settings" preferences, and userId
                    // comes from its own "userId" file. These three values plus result form the
                    // arguments of the query.
                    String readStringPreferenceFromFragment = CommonHelpers.readStringPreferenceFromFragment(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                    String strReadCustomerId = CommonHelpers.readStringPreferenceFromFragment(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                    Context strUserId = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(strUserId, "requireContext(...)");
                    String string = strUserId.getSharedPreferences("userId", 0).getString("userId", "");
                    Intrinsics.checkNotNull(string);

                    // This database lookup is the farmId counterpart of the local farmId scan
                    // above. An empty result list ends the click with nothing loaded.
                    animalList = h.settingsStore.checkIfOnFarmIdExists(readStringPreferenceFromFragment, strReadCustomerId, string, result);
                    Intrinsics.checkNotNull(animalList);
                    if (animalList.isEmpty()) {
                        return;
                    }
                } else {
                    // The choice 1 path has the same shape as choice 2, but it compares officialId
                    // and falls back to checkIfId17Exists.
                    Intrinsics.checkNotNull(dairyAnimals);
                    if (dairyAnimals.isEmpty()) {
                        found = false;
                    } else {
                        found = false;
                        int i6 = 0;
                        for (Object value3 : dairyAnimals) {
                            int i7 = i6 + 1;
                            if (i6 < 0) {
                                Intrinsics.throwNullPointer();
                                throw null;
                            }
                            DairyAnimalEntity dairyAnimalEntity2 = (DairyAnimalEntity) value3;
                            if (StringsKt.contains(((DairyAnimalEntity) dairyAnimals.get(i6)).officialId, result, false)) {
                                Object obj2 = dairyAnimals.get(i6);
                                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                                this$0.loadDairyAnimal((DairyAnimalEntity) obj2);
                                found = true;
                            }
                            i6 = i7;
                        }
                    }
                    if (found) {
                        return;
                    }
                    Intrinsics.checkNotNull(otherAnimals);
                    if (((Collection) otherAnimals).isEmpty()) {
                        return;
                    }
                    ServiceLocator instance2 = ServiceLocator.instance;
                    ServiceLocator h2 = i_2.h();

                    String readStringPreferenceFromFragment2 = CommonHelpers.readStringPreferenceFromFragment(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                    String strReadCustomerId2 = CommonHelpers.readStringPreferenceFromFragment(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                    Context strName = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(strName, "requireContext(...)");
                    String string2 = strName.getSharedPreferences("userId", 0).getString("userId", "");
                    Intrinsics.checkNotNull(string2);

                    animalList = h2.settingsStore.checkIfId17Exists(readStringPreferenceFromFragment2, strReadCustomerId2, string2, result);
                    Intrinsics.checkNotNull(animalList);
                    if (animalList.isEmpty()) {
                        return;
                    }
                }
                // Both database paths of variant 0 meet here. Only the first returned row is used,
                // even if the query returned several. It goes through bindAnimal because it is an
                // AnimalEntity rather than a DairyAnimalEntity.
                Object objFirst = animalList.get(0);
                Intrinsics.checkNotNullExpressionValue(objFirst, "get(...)");
                this$0.bindAnimal((AnimalEntity) objFirst);
                return;

            default:
                // Same two-stage search for the add-animal screen, with loadAnimal in place of
                // bindAnimal. Choice 1 is tested first here, and any choice other than 1 or 2 just
                // closes the dialog.
                AddAnimalFragment this$02 = (AddAnimalFragment) baseFragment;
                i_2 appContainerProvider3 = AddAnimalFragment.companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(result, "$result");
                dialogInterface.dismiss();
                // matched plays the role that found plays elsewhere: 0 until some entry's
                // officialId contains result, then 1.
                int matched = 0;
                if (choice == 1) {
                    Intrinsics.checkNotNull(dairyAnimals);
                    if (!dairyAnimals.isEmpty()) {
                        matched = 0;
                        int i9 = 0;
                        for (Object value5 : dairyAnimals) {
                            int i10 = i9 + 1;
                            if (i9 < 0) {
                                Intrinsics.throwNullPointer();
                                throw null;
                            }
                            DairyAnimalEntity dairyAnimalEntity3 = (DairyAnimalEntity) value5;
                            if (StringsKt.contains(((DairyAnimalEntity) dairyAnimals.get(i9)).officialId, result, false)) {
                                Object obj3 = dairyAnimals.get(i9);
                                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                                this$02.loadDairyAnimal((DairyAnimalEntity) obj3);
                                matched = 1;
                            }
                            i9 = i10;
                        }
                    }
                    // With no local match and a non-empty otherAnimals, the handler queries by
                    // officialId. Every other outcome returns with nothing more loaded.
                    if (matched == 0) {
                        Intrinsics.checkNotNull(otherAnimals);
                        if (!((Collection) otherAnimals).isEmpty()) {
                            ServiceLocator instance3 = ServiceLocator.instance;
                            ServiceLocator h3 = i_2.h();

                            String strStringPrefFromRequiredActivity = AppHelper.getStringPrefFromRequiredActivity(this$02, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                            String streadCustomerIdFromRequiredActivity = AppHelper.getStringPrefFromRequiredActivity(this$02, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                            Context strEmployeeId = this$02.requireContext();
                            Intrinsics.checkNotNullExpressionValue(strEmployeeId, "requireContext(...)");
                            String string3 = strEmployeeId.getSharedPreferences("userId", 0).getString("userId", "");
                            Intrinsics.checkNotNull(string3);

                            // This query mirrors the local officialId scan, and only its first row
                            // is passed to loadAnimal.
                            animalList = h3.settingsStore.checkIfId17Exists(strStringPrefFromRequiredActivity, streadCustomerIdFromRequiredActivity, string3, result);
                            Intrinsics.checkNotNull(animalList);
                            if (!animalList.isEmpty()) {
                                Object objFirst4 = animalList.get(0);
                                Intrinsics.checkNotNullExpressionValue(objFirst4, "get(...)");
                                this$02.loadAnimal((AnimalEntity) objFirst4);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Choice 2 of this variant compares farmId. Its fallback uses
                // checkIfOnFarmIdExists, as in variant 0.
                if (choice != 2) {
                    return;
                }
                Intrinsics.checkNotNull(dairyAnimals);
                if (dairyAnimals.isEmpty()) {
                    found = false;
                } else {
                    found = false;
                    int i11 = 0;
                    for (Object value7 : dairyAnimals) {
                        int i12 = i11 + 1;
                        if (i11 < 0) {
                            Intrinsics.throwNullPointer();
                            throw null;
                        }
                        DairyAnimalEntity dairyAnimalEntity4 = (DairyAnimalEntity) value7;
                        if (StringsKt.contains(((DairyAnimalEntity) dairyAnimals.get(i11)).farmId, result, false)) {
                            Object obj4 = dairyAnimals.get(i11);
                            Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                            this$02.loadDairyAnimal((DairyAnimalEntity) obj4);
                            found = true;
                        }
                        i11 = i12;
                    }
                }
                if (found) {
                    return;
                }
                Intrinsics.checkNotNull(otherAnimals);
                if (!((Collection) otherAnimals).isEmpty()) {
                    ServiceLocator instance4 = ServiceLocator.instance;
                    ServiceLocator h4 = i_2.h();

                    String strStringPrefFromRequiredActivity2 = AppHelper.getStringPrefFromRequiredActivity(this$02, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                    String strStringPrefFromRequiredActivity3 = AppHelper.getStringPrefFromRequiredActivity(this$02, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                    Context strEmployeeId2 = this$02.requireContext();
                    Intrinsics.checkNotNullExpressionValue(strEmployeeId2, "requireContext(...)");
                    String string4 = strEmployeeId2.getSharedPreferences("userId", 0).getString("userId", "");
                    Intrinsics.checkNotNull(string4);

                    // The farmId query takes the same preference values as the other branches.
                    // Only its first row, if any, is loaded.
                    List<AnimalEntity> otherAnimals2 = h4.settingsStore.checkIfOnFarmIdExists(strStringPrefFromRequiredActivity2, strStringPrefFromRequiredActivity3, string4, result);
                    Intrinsics.checkNotNull(otherAnimals2);
                    if (!otherAnimals2.isEmpty()) {
                        Object objFirst5 = otherAnimals2.get(0);
                        Intrinsics.checkNotNullExpressionValue(objFirst5, "get(...)");
                        this$02.loadAnimal((AnimalEntity) objFirst5);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
