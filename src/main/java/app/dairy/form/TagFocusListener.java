/*
 * Handles focus loss on an animal form's ID field. When the field is left non-empty and the form
 * is not editing, it reads the farm_rfid preference to decide how the entered text is treated. In
 * mode 1 the text is matched against the farmId of the supplied animals and, failing that, looked
 * up through the settings store. In mode 2 it is validated as an ID, normalised with a breed code,
 * checked for 17 characters, then matched against officialId and looked up the same way. One class
 * serves two fragments, chosen by the variant field, and each branch ends with its own formatting
 * call.
 */
package app.dairy.form;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.addanimal.AddAnimalFragment;
import app.bluetooth.fragment.BaseFragment;
import app.binding.AnimalFormBinding;
import app.binding.FragmentDairyAnimalFormBinding;
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.validation.CommonHelpers;
import com.norlevio.enlightmobile.validation.Id17Response;
import com.norlevio.enlightmobile.validation.Id17Validation;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;
import animals.query.AnimalQueryTask3;
import animals.query.AnimalRepository;
import app.animals.batch.AppHelpers;

import java.util.List;

/**
 * Holds a fragment and two lists captured at construction. All the work happens in onFocusChange,
 * which reads these fields on each call and never reassigns them.
 */
public final class TagFocusListener implements View.OnFocusChangeListener {

    /**
     * Selects the branch in onFocusChange: 0 casts fragment to DairyAnimalFormFragment, and any
     * other value casts it to AddAnimalFragment. A mismatched pair fails with ClassCastException
     * on the first focus loss.
     */
    public final int variant;

    /**
     * Owner of the binding, the ID field and the form state that each branch reads and writes,
     * such as allowEmptyFarmId, errorMessage and the stored ID value.
     */
    public final BaseFragment fragment;

    /**
     * Local animals searched before any database query. Each element is cast to DairyAnimalEntity
     * in both branches, and the list itself is null-checked on every focus loss.
     */
    public final List animalList;

    /**
     * Only its emptiness is read: a database lookup runs only when no local animal matched and
     * this list has at least one element. It is not null-checked, so a null list throws
     * NullPointerException once that test is reached.
     */
    public final List otherBreedRoomList;

    /**
     * Stores the arguments as given, with no copying or checks, so later changes made to the lists
     * are seen by the listener.
     */
    public TagFocusListener(BaseFragment baseFragment, List list, List list2, int variant) {
        this.variant = variant;
        this.fragment = baseFragment;
        this.animalList = list;
        this.otherBreedRoomList = list2;
    }

    @Override
    public final void onFocusChange(View view, boolean no) {
        switch (variant) {
            case 0: {
                DairyAnimalFormFragment this$0 = (DairyAnimalFormFragment) this.fragment;
                List animalList = this.animalList;
                List otherBreedRoomList = this.otherBreedRoomList;
                // Both checks throw on null; otherBreedRoomList gets no such check.
                app.common.Intrinsics.checkNotNullParameter(this$0, "this$0");
                app.common.Intrinsics.checkNotNullParameter(animalList, "$animalList");
                if (no) {
                    return;
                }
                FragmentDairyAnimalFormBinding formBinding = this$0.binding;
                // The helper throws when the binding has not been set, and the following throw
                // null only marks the branch as ending for the compiler. The same pair guards
                // every later binding read.
                if (formBinding == null) {
                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Empty or whitespace-only text and edit mode both end the call here, before any
                // preference is read. So in edit mode neither the lookup nor formatRfidCode runs
                // in this branch.
                if (TextUtils.isEmpty(kotlin.text.StringsKt.trim((CharSequence) formBinding.idEditText.getText().toString()).toString()) || this$0.isEditing) {
                    return;
                }
                formBinding = this$0.binding;
                if (formBinding == null) {
                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // id1 is the trimmed field text. The mode 1 farmId search uses it directly, and
                // mode 2 passes it to ID validation.
                String id1 = CommonHelpers.trimmedText(formBinding.idEditText);
                // farm_rfid defaults to 1 when unset. 1 takes the farmId search in the outer else,
                // and 2 takes the validation path. Any other value skips both and goes straight to
                // the trailing mode check.
                int rfidMode = CommonHelpers.getFormIntPreference(this$0, "requireActivity(...)", "farm_rfid", 0, "getSharedPreferences(...)", "farm_rfid", 1);
                if (rfidMode != 1) {
                    if (rfidMode == 2) {
                        formBinding = this$0.binding;
                        if (formBinding == null) {
                            app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The first two characters of the trimmed ID are stored as the selected
                        // breed prefix before validation. A one-character entry is stored whole.
                        String trimmedId = kotlin.text.StringsKt.trim((CharSequence) formBinding.idEditText.getText().toString()).toString();
                        // Math.min keeps substring(0, n) in bounds. The emptiness check above
                        // ensures n is 1 or 2, never 0; for example, "US12" yields "US".
                        String substring = trimmedId.substring(0, Math.min(2, trimmedId.length()));
                        app.common.Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        // requireActivity() throws IllegalStateException if the fragment is no
                        // longer attached when focus is lost.
                        Context context = this$0.requireActivity();
                        app.common.Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                        SharedPreferences sharedPreferences = context.getSharedPreferences("otherbreed", 0);
                        app.common.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        app.common.Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
                        editor.putString("selectedOtherbreed", substring);
                        editor.apply();
                        editor.commit();
                        // validate receives the trimmed text. Its response carries a status, a
                        // possibly empty breed code, and a response string that is used either as
                        // the normalised ID or as the error text.
                        Id17Response id17Response = Id17Validation.Companion.getInstance().validate(id1);
                        if (id17Response.getStatus()) {
                            String idValue;
                            // With no breed code in the response, the fragment's current breedCode
                            // is prepended to the response string and reselected. Otherwise the
                            // response string is used as is and its own breed code is selected.
                            // Either way the same string goes into the field and into idValue.
                            if (TextUtils.isEmpty(id17Response.getBreedCode())) {
                                formBinding = this$0.binding;
                                if (formBinding == null) {
                                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Editable editableFromString = this$0.toEditable(this$0.breedCode + id17Response.getResponseString());
                                formBinding.idEditText.setText(editableFromString);
                                String breedCode = this$0.breedCode;
                                id17Response.getGender();
                                this$0.selectBreedByCode(breedCode);
                                idValue = this$0.breedCode + id17Response.getResponseString();
                            } else {
                                formBinding = this$0.binding;
                                if (formBinding == null) {
                                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Editable editableFromString = this$0.toEditable(id17Response.getResponseString());
                                formBinding.idEditText.setText(editableFromString);
                                String breedCode = id17Response.getBreedCode();
                                id17Response.getGender();
                                this$0.selectBreedByCode(breedCode);
                                idValue = id17Response.getResponseString();
                            }
                            app.common.Intrinsics.checkNotNullParameter(idValue, "<set-?>");
                            // idValue is set before the length check. A value later rejected for
                            // its length is cleared again in the else branch below.
                            this$0.idValue = idValue;
                            // allowEmptyFarmId becomes true only after a successful validation.
                            // Both failure paths below reset it to false and empty the stored ID.
                            this$0.allowEmptyFarmId = true;
                            formBinding = this$0.binding;
                            if (formBinding == null) {
                                app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The field is read back after setText, so the length test sees the
                            // normalised text, not what was typed. Example: a two-character breed
                            // code prepended to a 15-character response string gives 17, which
                            // enters the lookup.
                            String id17 = formBinding.idEditText.getText().toString();
                            if (id17.length() == 17) {
                                FragmentActivity activity = this$0.requireActivity();
                                app.common.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                String message = this$0.requireActivity().getResources().getString(com.norlevio.enlightmobile.R.string.alert_animal_exists_with_farm_id);
                                app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                // This message is shown for every 17-character value, ahead of the
                                // list search and whatever it finds.
                                AppHelpers.showMessage(activity, message);
                                // only look the tag up in the database when no local animal matched
                                boolean found = false;
                                int index = 0;
                                // The loop does not stop at the first hit: loadDairyAnimal is
                                // called for every element whose officialId contains id17,
                                // compared case-sensitively since the flag is false. The index < 0
                                // test can only trip after int overflow.
                                for (Object item : animalList) {
                                    int next = index + 1;
                                    if (index < 0) {
                                        app.common.Intrinsics.throwNullPointer();
                                        throw null;
                                    }
                                    if (kotlin.text.StringsKt.contains(((DairyAnimalEntity) animalList.get(index)).officialId, id17, false)) {
                                        this$0.loadDairyAnimal((DairyAnimalEntity) animalList.get(index));
                                        found = true;
                                    }
                                    index = next;
                                }
                                // An empty otherBreedRoomList skips the query even when nothing
                                // matched locally.
                                if (!found && !otherBreedRoomList.isEmpty()) {
                                    ServiceLocator serviceLocator = ServiceLocator.instance;
                                    ServiceLocator locator = kotlinx.coroutines.scheduling.i_2.h();
                                    // Query keys come from preferences: speciesId defaults to
                                    // empty and customerId to "0". userId is read from the
                                    // separate userId file with an empty default, and checkNotNull
                                    // guards getString's nullable return.
                                    String speciesId = CommonHelpers.getStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                                    String customerId = CommonHelpers.getStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                                    Context requireContext = this$0.requireContext();
                                    app.common.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                    SharedPreferences userPreferences = requireContext.getSharedPreferences("userId", 0);
                                    app.common.Intrinsics.checkNotNullExpressionValue(userPreferences, "getSharedPreferences(...)");
                                    String userId = userPreferences.getString("userId", "");
                                    app.common.Intrinsics.checkNotNull(userId);
                                    // Only the first returned AnimalEntity is bound and any
                                    // further matches are ignored. An empty result leaves the form
                                    // as it is.
                                    List matches = locator.settingsStore.checkIfId17Exists(speciesId, customerId, userId, id17);
                                    app.common.Intrinsics.checkNotNull(matches);
                                    if (!matches.isEmpty()) {
                                        Object animalEntity = matches.get(0);
                                        app.common.Intrinsics.checkNotNullExpressionValue(animalEntity, "get(...)");
                                        this$0.bindAnimal((AnimalEntity) animalEntity);
                                    }
                                }
                            } else {
                                // A valid response whose final text is not exactly 17 characters
                                // is rejected. The stored ID is cleared and the field gets an
                                // error while its text is set again to the same value. The message
                                // is then stored in errorMessage and shown.
                                this$0.allowEmptyFarmId = false;
                                this$0.idValue = "";
                                formBinding = this$0.binding;
                                if (formBinding == null) {
                                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formBinding.idEditText.setError(CommonHelpers.getFormString(this$0, com.norlevio.enlightmobile.R.string.enter_valid_farm_id));
                                formBinding = this$0.binding;
                                if (formBinding == null) {
                                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Editable editableFromString = this$0.toEditable(id17);
                                formBinding.idEditText.setText(editableFromString);
                                String errorMessage = this$0.requireActivity().getResources().getString(com.norlevio.enlightmobile.R.string.enter_valid_farm_id);
                                app.common.Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                                this$0.errorMessage = errorMessage;
                                FragmentActivity activity = this$0.requireActivity();
                                app.common.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                String message = this$0.requireActivity().getResources().getString(com.norlevio.enlightmobile.R.string.enter_valid_farm_id);
                                app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                AppHelpers.showMessage(activity, message);
                            }
                        } else {
                            // Failed validation: the response string serves as the error on the
                            // field, the stored errorMessage and the shown message. No search or
                            // lookup runs.
                            this$0.allowEmptyFarmId = false;
                            this$0.idValue = "";
                            formBinding = this$0.binding;
                            if (formBinding == null) {
                                app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formBinding.idEditText.setError(id17Response.getResponseString());
                            this$0.errorMessage = id17Response.getResponseString();
                            FragmentActivity activity = this$0.requireActivity();
                            app.common.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            AppHelpers.showMessage(activity, id17Response.getResponseString());
                        }
                    }
                } else {
                    // Mode 1 loads every animal whose farmId contains the trimmed text. A short
                    // entry such as a single digit can therefore match and load many animals in
                    // turn.
                    boolean found = false;
                    int index = 0;
                    for (Object item : animalList) {
                        int next = index + 1;
                        if (index < 0) {
                            app.common.Intrinsics.throwNullPointer();
                            throw null;
                        }
                        if (kotlin.text.StringsKt.contains(((DairyAnimalEntity) animalList.get(index)).farmId, id1, false)) {
                            this$0.loadDairyAnimal((DairyAnimalEntity) animalList.get(index));
                            found = true;
                        }
                        index = next;
                    }
                    // Unlike the ID17 path, mode 1 shows no message before searching and none when
                    // nothing is found.
                    if (!found && !otherBreedRoomList.isEmpty()) {
                        ServiceLocator serviceLocator = ServiceLocator.instance;
                        ServiceLocator locator = kotlinx.coroutines.scheduling.i_2.h();
                        String speciesId = CommonHelpers.getStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                        String customerId = CommonHelpers.getStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                        Context requireContext = this$0.requireContext();
                        app.common.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        SharedPreferences userPreferences = requireContext.getSharedPreferences("userId", 0);
                        app.common.Intrinsics.checkNotNullExpressionValue(userPreferences, "getSharedPreferences(...)");
                        String userId = userPreferences.getString("userId", "");
                        app.common.Intrinsics.checkNotNull(userId);
                        // Same preference keys as the ID17 query, but the store is searched by the
                        // typed farm ID instead.
                        List matches = locator.settingsStore.checkIfOnFarmIdExists(speciesId, customerId, userId, id1);
                        app.common.Intrinsics.checkNotNull(matches);
                        if (!matches.isEmpty()) {
                            Object animalEntity = matches.get(0);
                            app.common.Intrinsics.checkNotNullExpressionValue(animalEntity, "get(...)");
                            this$0.bindAnimal((AnimalEntity) animalEntity);
                        }
                    }
                }
                // The preference is read again rather than reusing rfidMode. With the default of
                // 1, formatRfidCode runs after the mode 1 search.
                if (CommonHelpers.getFormIntPreference(this$0, "requireActivity(...)", "farm_rfid", 0, "getSharedPreferences(...)", "farm_rfid", 1) == 1) {
                    this$0.formatRfidCode();
                }
                return;
            }
            default: {
                // Same flow for AddAnimalFragment, with roleInput as the ID field and id17Value as
                // the stored ID. The comments below note where it differs.
                AddAnimalFragment this$0 = (AddAnimalFragment) this.fragment;
                List animalList = this.animalList;
                List otherBreedRoomList = this.otherBreedRoomList;
                app.common.Intrinsics.checkNotNullParameter(this$0, "this$0");
                app.common.Intrinsics.checkNotNullParameter(animalList, "$animalList");
                if (no) {
                    return;
                }
                AnimalFormBinding formBinding = this$0.binding;
                if (formBinding == null) {
                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Unlike variant 0, only empty text returns here. Edit mode is checked separately
                // below, so an editing form skips the lookups but still reaches the trailing
                // formatTagId step.
                if (TextUtils.isEmpty(kotlin.text.StringsKt.trim((CharSequence) formBinding.roleInput.getText().toString()).toString())) {
                    return;
                }
                if (!this$0.isEditing) {
                    formBinding = this$0.binding;
                    if (formBinding == null) {
                        app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // id2 takes the place of id1: trimmed roleInput text, used for both the farmId
                    // search and validation.
                    String id2 = CommonHelpers.trimmedText(formBinding.roleInput);
                    // Read through the AddAnimal preference helper with the same key and the same
                    // default of 1.
                    int rfidMode = CommonHelpers.getAddAnimalIntPreference(this$0, "requireActivity(...)", "farm_rfid", 0, "getSharedPreferences(...)", "farm_rfid", 1);
                    if (rfidMode != 1) {
                        if (rfidMode == 2) {
                            formBinding = this$0.binding;
                            if (formBinding == null) {
                                app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // As in variant 0, a trimmed field shorter than two characters is
                            // stored whole.
                            String trimmedId2 = kotlin.text.StringsKt.trim((CharSequence) formBinding.roleInput.getText().toString()).toString();
                            String substring2 = trimmedId2.substring(0, Math.min(2, trimmedId2.length()));
                            app.common.Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            Context context = this$0.requireActivity();
                            app.common.Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                            SharedPreferences sharedPreferences = context.getSharedPreferences("otherbreed", 0);
                            app.common.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                            SharedPreferences.Editor editor2 = sharedPreferences.edit();
                            app.common.Intrinsics.checkNotNullExpressionValue(editor2, "edit(...)");
                            editor2.putString("selectedOtherbreed", substring2);
                            editor2.apply();
                            editor2.commit();
                            Id17Response id17Response2 = Id17Validation.Companion.getInstance().validate(id2);
                            if (id17Response2.getStatus()) {
                                String id17Value;
                                // Breed-code handling is the same as in variant 0, writing into
                                // roleInput and id17Value.
                                if (TextUtils.isEmpty(id17Response2.getBreedCode())) {
                                    formBinding = this$0.binding;
                                    if (formBinding == null) {
                                        app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Editable editableFromString = this$0.toEditable(this$0.breedCode + id17Response2.getResponseString());
                                    formBinding.roleInput.setText(editableFromString);
                                    String breedCode = this$0.breedCode;
                                    id17Response2.getGender();
                                    this$0.selectBreedByCode(breedCode);
                                    id17Value = this$0.breedCode + id17Response2.getResponseString();
                                } else {
                                    formBinding = this$0.binding;
                                    if (formBinding == null) {
                                        app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Editable editableFromString = this$0.toEditable(id17Response2.getResponseString());
                                    formBinding.roleInput.setText(editableFromString);
                                    String breedCode = id17Response2.getBreedCode();
                                    id17Response2.getGender();
                                    this$0.selectBreedByCode(breedCode);
                                    id17Value = id17Response2.getResponseString();
                                }
                                app.common.Intrinsics.checkNotNullParameter(id17Value, "<set-?>");
                                // As with idValue in variant 0, id17Value is assigned before the
                                // length test and cleared again if that test fails.
                                this$0.id17Value = id17Value;
                                this$0.allowEmptyFarmId = true;
                                formBinding = this$0.binding;
                                if (formBinding == null) {
                                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String id17 = formBinding.roleInput.getText().toString();
                                if (id17.length() == 17) {
                                    FragmentActivity activity = this$0.requireActivity();
                                    app.common.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                    String message = this$0.requireActivity().getResources().getString(com.norlevio.enlightmobile.R.string.alert_animal_exists_with_farm_id);
                                    app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    AppHelpers.showMessage(activity, message);
                                    // only look the tag up in the database when no local animal matched
                                    boolean found = false;
                                    int index = 0;
                                    // Every local officialId hit is loaded, as in variant 0.
                                    // Elements of the supplied list are still cast to
                                    // DairyAnimalEntity even though the fragment is an
                                    // AddAnimalFragment.
                                    for (Object item : animalList) {
                                        int next = index + 1;
                                        if (index < 0) {
                                            app.common.Intrinsics.throwNullPointer();
                                            throw null;
                                        }
                                        if (kotlin.text.StringsKt.contains(((DairyAnimalEntity) animalList.get(index)).officialId, id17, false)) {
                                            this$0.loadDairyAnimal((DairyAnimalEntity) animalList.get(index));
                                            found = true;
                                        }
                                        index = next;
                                    }
                                    if (!found && !otherBreedRoomList.isEmpty()) {
                                        ServiceLocator serviceLocator = ServiceLocator.instance;
                                        ServiceLocator locator = kotlinx.coroutines.scheduling.i_2.h();
                                        // Preference reads here go through AppHelper's AddAnimal
                                        // helper, with the same keys and defaults as the form
                                        // helper.
                                        String speciesId = AppHelper.getAddAnimalStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                                        String customerId = AppHelper.getAddAnimalStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                                        Context requireContext = this$0.requireContext();
                                        app.common.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                        SharedPreferences userPreferences = requireContext.getSharedPreferences("userId", 0);
                                        app.common.Intrinsics.checkNotNullExpressionValue(userPreferences, "getSharedPreferences(...)");
                                        String userId = userPreferences.getString("userId", "");
                                        app.common.Intrinsics.checkNotNull(userId);
                                        List matches = locator.settingsStore.checkIfId17Exists(speciesId, customerId, userId, id17);
                                        app.common.Intrinsics.checkNotNull(matches);
                                        if (!matches.isEmpty()) {
                                            Object animalEntity = matches.get(0);
                                            app.common.Intrinsics.checkNotNullExpressionValue(animalEntity, "get(...)");
                                            this$0.bindAnimal((AnimalEntity) animalEntity);
                                        }
                                    }
                                } else {
                                    // The field's error text comes from getStringResourceChecked,
                                    // while the stored and shown messages still come from the
                                    // activity's resources.
                                    this$0.allowEmptyFarmId = false;
                                    this$0.id17Value = "";
                                    formBinding = this$0.binding;
                                    if (formBinding == null) {
                                        app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formBinding.roleInput.setError(AppHelper.getStringResourceChecked(this$0, com.norlevio.enlightmobile.R.string.enter_valid_farm_id, "getString(...)"));
                                    formBinding = this$0.binding;
                                    if (formBinding == null) {
                                        app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Editable editableFromString = this$0.toEditable(id17);
                                    formBinding.roleInput.setText(editableFromString);
                                    String errorMessage = this$0.requireActivity().getResources().getString(com.norlevio.enlightmobile.R.string.enter_valid_farm_id);
                                    app.common.Intrinsics.checkNotNullExpressionValue(errorMessage, "getString(...)");
                                    this$0.errorMessage = errorMessage;
                                    FragmentActivity activity = this$0.requireActivity();
                                    app.common.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                    String message = this$0.requireActivity().getResources().getString(com.norlevio.enlightmobile.R.string.enter_valid_farm_id);
                                    app.common.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    AppHelpers.showMessage(activity, message);
                                }
                            } else {
                                // Clears id17Value, not idValue, before reporting the validator's
                                // text in the same three places.
                                this$0.allowEmptyFarmId = false;
                                this$0.id17Value = "";
                                formBinding = this$0.binding;
                                if (formBinding == null) {
                                    app.common.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formBinding.roleInput.setError(id17Response2.getResponseString());
                                this$0.errorMessage = id17Response2.getResponseString();
                                FragmentActivity activity = this$0.requireActivity();
                                app.common.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                AppHelpers.showMessage(activity, id17Response2.getResponseString());
                            }
                        }
                    } else {
                        boolean found = false;
                        int index = 0;
                        for (Object item : animalList) {
                            int next = index + 1;
                            if (index < 0) {
                                app.common.Intrinsics.throwNullPointer();
                                throw null;
                            }
                            // Mode 1 search over farmId with id2, loading every element that
                            // contains it.
                            if (kotlin.text.StringsKt.contains(((DairyAnimalEntity) animalList.get(index)).farmId, id2, false)) {
                                this$0.loadDairyAnimal((DairyAnimalEntity) animalList.get(index));
                                found = true;
                            }
                            index = next;
                        }
                        if (!found && !otherBreedRoomList.isEmpty()) {
                            List matches;
                            // fromSettings chooses the query: true runs AnimalQueryTask3 with the
                            // flag passed in, and false calls checkIfOnFarmIdExists. booleanValue
                            // throws NullPointerException if fromSettings is null.
                            if (this$0.fromSettings.booleanValue()) {
                                ServiceLocator serviceLocator = ServiceLocator.instance;
                                ServiceLocator locator = kotlinx.coroutines.scheduling.i_2.h();
                                String speciesId = AppHelper.getAddAnimalStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                                String customerId = AppHelper.getAddAnimalStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                                Context requireContext = this$0.requireContext();
                                app.common.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                SharedPreferences userPreferences = requireContext.getSharedPreferences("userId", 0);
                                app.common.Intrinsics.checkNotNullExpressionValue(userPreferences, "getSharedPreferences(...)");
                                String userId = userPreferences.getString("userId", "");
                                app.common.Intrinsics.checkNotNull(userId);
                                Boolean bool = this$0.fromSettings;
                                AnimalRepository animalRepository = locator.settingsStore;
                                animalRepository.getClass();
                                try {
                                    // get() is called on execute's result right away, so this
                                    // focus handler does not continue until it returns. Any
                                    // exception is passed through rethrow unchanged.
                                    matches = (List) new AnimalQueryTask3(animalRepository, speciesId, customerId, userId, id2, bool, 0).execute(new Void[0]).get();
                                } catch (Exception e) {
                                    throw rethrow(e);
                                }
                                // The task path also stores its result in the repository's
                                // fetchedAnimals.
                                animalRepository.fetchedAnimals = matches;
                            } else {
                                ServiceLocator serviceLocator = ServiceLocator.instance;
                                ServiceLocator locator = kotlinx.coroutines.scheduling.i_2.h();
                                String speciesId = AppHelper.getAddAnimalStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "speciesId", "");
                                String customerId = AppHelper.getAddAnimalStringPreference(this$0, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0");
                                Context requireContext = this$0.requireContext();
                                app.common.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                SharedPreferences userPreferences = requireContext.getSharedPreferences("userId", 0);
                                app.common.Intrinsics.checkNotNullExpressionValue(userPreferences, "getSharedPreferences(...)");
                                String userId = userPreferences.getString("userId", "");
                                app.common.Intrinsics.checkNotNull(userId);
                                matches = locator.settingsStore.checkIfOnFarmIdExists(speciesId, customerId, userId, id2);
                            }
                            app.common.Intrinsics.checkNotNullExpressionValue(matches, "checkIfOnFarmIdExists(...)");
                            if (!matches.isEmpty()) {
                                // Only the first match is bound, whichever query produced the
                                // list.
                                this$0.bindAnimal((AnimalEntity) matches.get(0));
                            }
                        }
                    }
                }
                // This branch formats on mode 2 with formatTagId, where variant 0 formats on mode
                // 1 with formatRfidCode. It runs even when isEditing skipped the lookup.
                if (CommonHelpers.getAddAnimalIntPreference(this$0, "requireActivity(...)", "farm_rfid", 0, "getSharedPreferences(...)", "farm_rfid", 1) == 2) {
                    this$0.formatTagId();
                }
                return;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // exception propagates. Callers write throw rethrow(e) so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }
}
