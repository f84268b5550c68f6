/*
 * Validates four input fields of AddAnimalFragment when they lose focus, picking the field by the
 * kind passed to the constructor: 0 checks a date in codeInput, 1 an ID in roleInput, 2 an
 * IdType.SReg value in phoneInput, and every other kind an IdType.DReg value in emailInput. Each
 * branch reads the field text through the owner's binding and runs it through
 * OrderingFormValidations or Id17Validation. It then writes the outcome back into the owner: the
 * accepted value, an allow flag, an error string, and the field's error and normalised text.
 * Failures show up as a toast or a non-cancelable AlertDialog, and the handler keeps no state of
 * its own.
 */
package app.addanimal

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.animals.batch.AppHelpers
import app.dialog2.AppHelper
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.validation.CommonHelpers
import com.norlevio.enlightmobile.validation.Id17Validation
import com.norlevio.enlightmobile.validation.IdType
import com.norlevio.enlightmobile.validation.OrderingFormValidations

// focus listeners
class FieldFocusHandler(owner: AddAnimalFragment, val kind: Int) : View.OnFocusChangeListener {
    /**
     * The fragment whose binding, flags and stored values every branch reads and writes; one
     * handler instance serves one field, selected by kind.
     */
    val owner = owner
    /**
     * All validation runs when focus leaves (hasFocus false); on focus gain only the kind 2 and
     * last branches act, and then only to reset state when their field is empty.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                //dob focus
                if (!hasFocus) {
                    // A non-empty date is validated, while an empty one falls to the else below
                    // and clears both stored date values; unlike the other branches, the text is
                    // not trimmed here.
                    if (TextUtils.isEmpty(owner.binding.codeInput.text.toString()) == false) {
                        // validateDate checks the raw text first; only a text that passes is
                        // converted by getUsFormatDate and compared against the maximum date.
                        val validation = OrderingFormValidations.instance
                            .validateDate(owner.binding.codeInput.text.toString())
                        if (validation) {
                            // animalId3 receives the string returned by getUsFormatDate, while
                            // birthDate keeps the field text exactly as typed.
                            val date = OrderingFormValidations.instance
                                .getUsFormatDate(owner.binding.codeInput.text.toString())
                            val dateValidation =
                                OrderingFormValidations.instance.validateWithMaxDate(date)
                            // When validateWithMaxDate returns false, the date_is_in_the_future
                            // message is shown instead of invalid_entry.
                            if (dateValidation) {
                                owner.dateAllowed = true
                                owner.birthDate = owner.binding.codeInput.text.toString()
                                owner.animalId3 = date
                                // Once the date is accepted, dobFocusState 1 clicks leftButton and
                                // 2 clicks rightButton, while any other value clicks nothing; both
                                // error paths set it to 0, so no click follows a rejected date.
                                when (owner.dobFocusState) {
                                    1 -> owner.binding.leftButton.performClick()
                                    2 -> owner.binding.rightButton.performClick()
                                }
                            } else {
                                owner.dobFocusState = 0
                                // show date error
                                val message = owner.requireActivity().resources.getString(
                                    R.string.date_is_in_the_future
                                )
                                // Because setCancelable(false) is applied, back or outside touches
                                // do not dismiss the dialog, so the user must press the OK button,
                                // whose handling is passed to ImportDialogListener with 3.
                                val dateErrorDialog =
                                    AlertDialog.Builder(owner.requireActivity()).create()
                                dateErrorDialog.setMessage(message)
                                dateErrorDialog.setCancelable(false)
                                dateErrorDialog.setButton(
                                    DialogInterface.BUTTON_POSITIVE,
                                    AppHelper.getStringResourceFromFragment(
                                        owner,
                                        R.string.ok
                                    ),
                                    ImportDialogListener(owner, 3)
                                )
                                if (owner.binding.codeInput != null) dateErrorDialog.show()
                                // The buttons are looked up only after show(), since AlertDialog
                                // creates its button views when the dialog is shown and getButton
                                // returns null before that.
                                val btnPositive =
                                    dateErrorDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                                val btnNegative =
                                    dateErrorDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                                val layoutParams =
                                    btnPositive.getLayoutParams() as LinearLayout.LayoutParams
                                // The positive button's LinearLayout params get weight 10, and
                                // that same params object is then given to the negative button, so
                                // both share one weight setting.
                                layoutParams.weight = 10f
                                btnPositive.setLayoutParams(layoutParams)
                                btnNegative.setLayoutParams(layoutParams)
                            }

                        } else {
                            // On a format failure, dobFocusState is reset to 0 and the same
                            // non-cancelable dialog as above is shown, this time with the
                            // invalid_entry message.
                            owner.dobFocusState = 0
                            // show date error
                            val message = owner.requireActivity().resources.getString(
                                R.string.invalid_entry
                            )
                            val dateErrorDialog =
                                AlertDialog.Builder(owner.requireActivity()).create()

                            dateErrorDialog.setMessage(message)
                            dateErrorDialog.setCancelable(false)
                            dateErrorDialog.setButton(
                                DialogInterface.BUTTON_POSITIVE,
                                AppHelper.getStringResourceFromFragment(
                                    owner,
                                    R.string.ok
                                ),
                                ImportDialogListener(owner, 3)
                            )

                            if (owner.binding.codeInput != null) dateErrorDialog.show()
                            val btnPositive =
                                dateErrorDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            val btnNegative =
                                dateErrorDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                            val layoutParams =
                                btnPositive.getLayoutParams() as LinearLayout.LayoutParams
                            layoutParams.weight = 10f
                            btnPositive.setLayoutParams(layoutParams)
                            btnNegative.setLayoutParams(layoutParams)

                        }
                    }else{
                        // Clearing the field empties both stored date values, so no earlier date
                        // remains on the fragment.
                        owner.animalId3 = ""
                        owner.birthDate = ""
                    }
                }
            }

            1 -> {
                //role focus
                if (!hasFocus) {
                    // This emptiness check is trimmed, so a field holding only spaces skips all ID
                    // handling, including the validateRfid call below.
                    if (TextUtils.isEmpty(
                            owner.binding.roleInput.text.toString().trim()
                        ) == false
                    ) {
                        // The ID is revalidated and rewritten only when the owner is not editing;
                        // the farm_rfid check after this block runs in either mode.
                        if (!owner.isEditing) {
                            val text =
                                CommonHelpers.getTrimmedText(owner.binding.roleInput)
                            // The farm_rfid preference is read via CommonHelpers: value 1 runs the
                            // ID check, 2 only logs the field text, and any other value does
                            // nothing here.
                            val farmId = CommonHelpers.readIntPreferenceFromFragment(
                                owner,
                                "requireActivity(...)",
                                "farm_rfid",
                                0,
                                "getSharedPreferences(...)",
                                "farm_rfid",
                                1
                            )
                            when (farmId) {
                                1 -> {
                                    // birthyear holds the first two characters of the trimmed
                                    // text, so "AB1234" gives "AB", and a one-character text
                                    // yields that single character.
                                    val birthyear = text.take(2)
                                    val sharedPreferences =
                                        owner.requireActivity().getSharedPreferences(
                                            "otherbreed",
                                            Context.MODE_PRIVATE
                                        )
                                    val editor = sharedPreferences.edit()
                                    // saves the selected other breed before the id is validated
                                    fun createselectedotherbreed(createbeaconotherbreedUidString: String) {
                                        editor.putString("selectedOtherbreed", birthyear)
                                        editor.apply()
                                        editor.commit()
                                    }
                                    createselectedotherbreed(birthyear)
                                    val validationResponse =
                                        Id17Validation.getInstance().validate(text)
                                    if (validationResponse.status) {
                                        // If the response carries no breed code, the owner's
                                        // current breedCode is prefixed, e.g. breedCode "AB" plus
                                        // a 15-character responseString gives 17 characters;
                                        // otherwise the response is used alone and its own code is
                                        // selected.
                                        if (TextUtils.isEmpty(validationResponse.breedCode)) {
                                            owner.binding.roleInput.text =
                                                owner.toEditable(owner.breedCode + validationResponse.responseString)
                                            owner.selectBreedByCode(
                                                owner.breedCode
                                            )
                                            owner.id17Value =
                                                owner.breedCode + validationResponse.responseString
                                        } else {
                                            owner.binding.roleInput.text =
                                                owner.toEditable(validationResponse.responseString)
                                            owner.selectBreedByCode(
                                                validationResponse.breedCode
                                            )
                                            owner.id17Value = validationResponse.responseString
                                        }

                                        owner.allowEmptyFarmId = true
                                        // The length is checked on the text written back into the
                                        // field, so the prefix added above counts toward the 17
                                        // characters needed.
                                        val id = owner.binding.roleInput.text.toString()
                                        if (id.length == 17) {
                                            AppHelpers.showToast(
                                                owner.requireActivity(),
                                                owner.requireActivity().resources
                                                    .getString(R.string.entered_data_verified_id)
                                            )
                                        } else {
                                            // An ID that validated but is not 17 long is treated
                                            // as an error: allowEmptyFarmId and id17Value are
                                            // cleared, and error_animal_id is set on the field,
                                            // stored in farmIdError and toasted.
                                            owner.allowEmptyFarmId = false
                                            owner.id17Value = ""
                                            owner.binding.roleInput.error =
                                                AppHelper.getStringResourceFromFragment(
                                                    owner,
                                                    R.string.error_animal_id
                                                )
                                            owner.binding.roleInput.text =
                                                owner.toEditable(id)
                                            owner.farmIdError =
                                                owner.requireActivity().resources
                                                    .getString(R.string.error_animal_id)
                                            AppHelpers.showToast(
                                                owner.requireActivity(),
                                                owner.requireActivity().resources
                                                    .getString(R.string.error_animal_id)
                                            )
                                        }
                                    } else {
                                        // On validation failure, responseString carries the
                                        // message that is set as the field error, stored in
                                        // farmIdError and toasted.
                                        owner.allowEmptyFarmId = false
                                        owner.binding.roleInput.error =
                                            validationResponse.responseString
                                        owner.id17Value = ""
                                        owner.farmIdError = validationResponse.responseString
                                        AppHelpers.showToast(
                                            owner.requireActivity(),
                                            validationResponse.responseString
                                        )
                                    }
                                }
                                2 -> {
                                    // For farm_rfid value 2, the only action in this block is
                                    // logging the field text under the tag value.
                                    Log.e(
                                        "value",
                                        owner.binding.roleInput.text.toString() + "--"
                                    )
                                }
                            }

                        }
                        // The preference is read again, independently of the editing check above,
                        // so value 2 triggers owner.validateRfid even while editing.
                        if (CommonHelpers.readIntPreferenceFromFragment(
                                owner,
                                "requireActivity(...)",
                                "farm_rfid",
                                0,
                                "getSharedPreferences(...)",
                                "farm_rfid",
                                1
                            ) == 2
                        ) {
                            owner.validateRfid()
                        }
                    }

                }
            }

            2 -> {
                //sire focus
                if (!hasFocus && TextUtils.isEmpty(
                        owner.binding.phoneInput.text.toString().trim()
                    ) == false
                ) {
                    // validateSireDamReg with IdType.SReg normalises the trimmed text, and on
                    // success its responseString replaces both sireId and the field text.
                    val sireValidation = Id17Validation.getInstance().validateSireDamReg(
                        owner.binding.phoneInput.text.toString().trim(),
                        IdType.SReg
                    )
                    if (sireValidation.status) {
                        // allowEmptySampleId is set true before the length check and set back to
                        // false when the normalised text is not 17 characters long.
                        owner.allowEmptySampleId = true
                        owner.sireId = sireValidation.responseString
                        owner.binding.phoneInput.text = owner.toEditable(owner.sireId)
                        // Only a 17-character result is accepted; a 12-character one, for example,
                        // clears sireId and marks hintText, the field error and a toast with
                        // error_animal_id.
                        when (owner.binding.phoneInput.text.toString().length) {
                            17 -> {
                                val message = owner.requireActivity().resources.getString(
                                    R.string.sire_id_verified
                                )
                                AppHelpers.showToast(owner.requireActivity(), message)
                            }
                            else -> {
                                owner.allowEmptySampleId = false
                                owner.sireId = ""
                                owner.hintText = AppHelper.getStringResourceChecked(
                                    owner,
                                    R.string.error_animal_id, "getString(...)"
                                )
                                owner.binding.phoneInput.error =
                                    AppHelper.getStringResourceFromFragment(
                                        owner,
                                        R.string.error_animal_id
                                    )
                                owner.binding.phoneInput.text =
                                    owner.toEditable(owner.binding.phoneInput.text.toString())
                                AppHelpers.showToast(
                                    owner.requireActivity(),
                                    AppHelper.getStringResourceFromFragment(
                                        owner,
                                        R.string.error_animal_id
                                    )
                                )
                            }
                        }
                    } else {
                        // Rejected input keeps the field text as typed and puts the validator's
                        // message into hintText, the field error and a toast.
                        owner.allowEmptySampleId = false
                        owner.sireId = ""
                        owner.hintText = sireValidation.responseString
                        owner.binding.phoneInput.error = sireValidation.responseString
                        AppHelpers.showToast(
                            owner.requireActivity(),
                            sireValidation.responseString
                        )
                    }

                }else{
                    // This branch runs when the field gains focus or its trimmed text is empty,
                    // and it resets state only if the untrimmed text is also empty, so a field of
                    // spaces losing focus changes nothing.
                    if(TextUtils.isEmpty(
                            owner.binding.phoneInput.text.toString()
                        ) == true){
                        owner.allowEmptySampleId = false
                        owner.sireId = ""
                    }
                }
            }

            else -> {
                //dam focus
                if (!hasFocus && TextUtils.isEmpty(
                        owner.binding.emailInput.text.toString().trim()
                    ) == false
                ) {
                    // It follows the same flow as the branch above, for emailInput with
                    // IdType.DReg, but writes allowEmptyNotes, barnName and damError instead.
                    val damValidation = Id17Validation.getInstance().validateSireDamReg(
                        owner.binding.emailInput.text.toString().trim(),
                        IdType.DReg
                    )
                    if (damValidation.status) {
                        owner.allowEmptyNotes = true
                        owner.barnName = damValidation.responseString
                        owner.binding.emailInput.text = owner.toEditable(owner.barnName)
                        // A 17-character result shows nValidationDamAndSireValid2; any other
                        // length clears barnName and allowEmptyNotes and sets damError and the
                        // field error to error_animal_id.
                        when (owner.binding.emailInput.text.toString().length) {
                            17 -> {
                                val message = owner.requireActivity().resources.getString(
                                    R.string.nValidationDamAndSireValid2
                                )
                                AppHelpers.showToast(owner.requireActivity(), message)
                            }
                            else -> {
                                owner.allowEmptyNotes = false
                                owner.barnName = ""
                                owner.damError = AppHelper.getStringResourceChecked(
                                    owner,
                                    R.string.error_animal_id, "getString(...)"
                                )
                                owner.binding.emailInput.error =
                                    AppHelper.getStringResourceFromFragment(
                                        owner,
                                        R.string.error_animal_id
                                    )
                                owner.binding.emailInput.text =
                                    owner.toEditable(owner.binding.emailInput.text.toString())
                                val message = owner.requireActivity().resources.getString(
                                    R.string.error_animal_id
                                )
                                AppHelpers.showToast(owner.requireActivity(), message)
                            }
                        }
                    } else {
                        // When validation fails, the validator's message goes into damError, the
                        // field error and a toast, while the typed text is left in place.
                        owner.allowEmptyNotes = false
                        owner.barnName = ""
                        owner.damError = damValidation.responseString
                        owner.binding.emailInput.error = damValidation.responseString
                        AppHelpers.showToast(
                            owner.requireActivity(),
                            damValidation.responseString
                        )
                    }

                }else{
                    // As in the branch above, an empty emailInput clears barnName and
                    // allowEmptyNotes whether focus was gained or lost.
                    if(TextUtils.isEmpty(
                            owner.binding.emailInput.text.toString()
                        ) == true){
                        owner.allowEmptyNotes = false
                        owner.barnName = ""
                    }
                }
            }
        }
    }

}
