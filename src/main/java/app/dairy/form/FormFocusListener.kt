/*
 * Validates DairyAnimalFormFragment fields when focus changes, and fieldType chooses the field: 0
 * for the date in noteEdit, 1 for the ID in countryInput, 2 for the SReg registration in faxEdit,
 * and any other value for the DReg registration in editOfficialDam. Each branch asks
 * OrderingFormValidations or Id17Validation for a verdict. It then writes the returned text back
 * into the field and mirrors the outcome in fragment state such as dateOfBirth, idValue, ownerText
 * or damValue, plus a flag. Failures set a field error, toast or dialog and clear the stored
 * value. A valid date also replays the button press recorded in lastIndex.
 */
package app.dairy.form

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.validation.Id17Validation
import com.norlevio.enlightmobile.validation.IdType
import com.norlevio.enlightmobile.validation.OrderingFormValidations

class FormFocusListener(
    private val fragment: DairyAnimalFormFragment, // Fragment whose form fields are handled
    private val fieldType: Int // Type to identify which EditText is being controlled
) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // Branches 0 and 1 act only on focus loss; branch 2 and the default also run their
        // empty-field reset on focus gain.
        when (fieldType) {
            0 -> {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(fragment.binding.noteEdit.text.toString())) {
                        // Two checks run in order: validateDate on the raw text, then
                        // validateWithMaxDate on the US-format string from getUsFormatDate. A
                        // failure at each step shows a different dialog.
                        if (OrderingFormValidations.instance.validateDate(fragment.binding.noteEdit.text.toString())) {
                            val dateFormat = OrderingFormValidations.instance
                                .getUsFormatDate(fragment.binding.noteEdit.text.toString())
                            if (OrderingFormValidations.instance.validateWithMaxDate(dateFormat)) {
                                // dateOfBirth keeps the text as typed while countryText keeps the
                                // converted form, so the fragment holds both.
                                fragment.dateSet = true
                                fragment.dateOfBirth = fragment.binding.noteEdit.text.toString()
                                fragment.countryText = dateFormat
                                // lastIndex records the button pressed while the date was pending:
                                // 1 replays submit, 2 cancel, 3 delete, and any other value, such
                                // as 0, clicks nothing.
                                when (fragment.lastIndex) {
                                    1 -> {
                                        fragment.binding.submitButton.performClick()
                                    }

                                    2 -> {
                                        fragment.binding.cancelButton.performClick()
                                    }

                                    3 -> {
                                        fragment.binding.deleteButton.performClick()
                                    }
                                }
                            } else {
                                // Clearing lastIndex drops the pending press so it is not replayed
                                // after a later valid date.
                                fragment.lastIndex = 0
                                val alertDialogBuilder = AlertDialog.Builder(
                                    fragment.requireActivity()
                                )
                                // setCancelable(false) stops back or outside touches from closing
                                // the dialog; its only button, OK, has an empty handler and just
                                // closes it.
                                alertDialogBuilder.setMessage(fragment.requireActivity().resources.getString(R.string.future_dateof_birth))
                                    .setCancelable(false)
                                    .setPositiveButton(
                                        fragment.requireActivity().resources.getString(R.string.ok)
                                    ) { dialog, id -> }
                                val alert = alertDialogBuilder.create()
                                if (fragment.binding.noteEdit != null) {
                                    alert.show()
                                }
                                val okButton: Button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                                val cancelButton: Button =
                                    alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                                val layoutParams = okButton.layoutParams as LinearLayout.LayoutParams
                                layoutParams.weight = 10f
                                okButton.layoutParams = layoutParams
                                cancelButton.layoutParams = layoutParams
                            }
                        } else {
                            // Same lastIndex reset as the future-date case, with the message for a
                            // date that fails format validation.
                            fragment.lastIndex = 0
                            val alertDialogBuilder =
                                AlertDialog.Builder(fragment.requireActivity())
                            alertDialogBuilder.setMessage(
                                fragment.requireActivity().resources.getString(R.string.invalid_date_of_birth)
                            ).setCancelable(false)
                                .setPositiveButton(
                                    fragment.requireActivity().resources.getString(R.string.ok)
                                ) { dialog, id -> }

                            val alert = alertDialogBuilder.create()
                            if (fragment.binding.noteEdit != null) {
                                alert.show()
                            }
                            val okButton: Button = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                            val cancelButton: Button = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                            val layoutParams = okButton.layoutParams as LinearLayout.LayoutParams
                            layoutParams.weight = 10f
                            okButton.layoutParams = layoutParams
                            cancelButton.layoutParams = layoutParams
                        }
                    } else {
                        // An emptied field clears both the typed and the converted date strings.
                        fragment.countryText = ""
                        fragment.dateOfBirth = ""
                    }
                }
            }

            1 -> {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(fragment.binding.countryInput.text.toString().trim())) {
                        // While isEditing is true the ID is not revalidated, but formatRfidCode
                        // below can still run.
                        if (!fragment.isEditing) {
                            val countryValue = fragment.binding.countryInput.text.toString().trim()
                            // RFID format saved for the farm (1 and 2 are the handled codes)
                            val rfid = fragment.requireActivity().getSharedPreferences(
                                "farm_rfid",
                                Context.MODE_PRIVATE
                            ).getInt("farm_rfid", 1)
                            // Code 1 validates the ID, code 2 only logs the raw text, and any
                            // other code does nothing; a missing preference counts as 1.
                            when (rfid) {
                                1 -> {
                                    // The first two characters are saved under selectedOtherbreed
                                    // before validation, pass or fail; for one-character input
                                    // take(2) keeps that single character.
                                    val selectedText = countryValue.take(2)
                                    val saveotherbreed = fragment.requireActivity().getSharedPreferences(
                                        "otherbreed",
                                        Context.MODE_PRIVATE
                                    )
                                    val editor = saveotherbreed.edit()
                                    editor.putString("selectedOtherbreed", selectedText)
                                    editor.apply()
                                    editor.commit()
                                    val responsedata =
                                        Id17Validation.getInstance().validate(countryValue)
                                    if (responsedata.status) {
                                        // With no breed code returned, the fragment's breedCode2
                                        // is prefixed to the response and drives the breed
                                        // selection. Otherwise the response is used as is and its
                                        // own breedCode selects the breed.
                                        if (TextUtils.isEmpty(responsedata.breedCode)) {
                                            val editable: Editable = fragment.toEditable(fragment.breedCode2 + responsedata.responseString)
                                            fragment.binding.countryInput.setText(editable)
                                            val breedCode2: String = fragment.breedCode2
                                            val gender = responsedata.gender
                                            fragment.selectBreedByCode(breedCode2)
                                            fragment.idValue =  fragment.breedCode2 + responsedata.responseString
                                        } else {
                                            val editable: Editable = fragment.toEditable(responsedata.responseString)
                                            fragment.binding.countryInput.setText(editable)
                                            val breedCode = responsedata.breedCode
                                            val gender = responsedata.gender
                                            fragment.selectBreedByCode(breedCode)
                                            fragment.idValue =  responsedata.responseString
                                        }

                                       // hasPrimaryValue is set before the length check and
                                       // reverted below unless the field holds exactly 17
                                       // characters.
                                       fragment. hasPrimaryValue = true

                                        // The length is read back from the field after setText.
                                        // For example, a two-character breedCode2 joined to a
                                        // 15-character response gives 17 and passes, while 16
                                        // fails.
                                        val text= fragment.binding.countryInput.text.toString()

                                        if (text.length == 17)
                                            AppHelpers.showToast(
                                                fragment.requireActivity(),
                                                fragment.requireActivity().resources.getString(R.string.validation_success)
                                            )
                                        else{
                                            // A wrong length clears hasPrimaryValue and idValue,
                                            // and keeps the text in the field under an error so it
                                            // can be corrected; colorText gets the same message.
                                            fragment.hasPrimaryValue = false
                                            fragment.idValue =  ""

                                            fragment.binding.countryInput.error =
                                                fragment.requireActivity().resources.getString(
                                                    R.string.enter_valid_number
                                                )
                                            val editable: Editable = fragment.toEditable(text)
                                            fragment.binding.countryInput.setText(editable)
                                            fragment.colorText =
                                                fragment.requireActivity().resources.getString(R.string.enter_valid_number)
                                            AppHelpers.showToast(
                                                fragment.requireActivity(),
                                                fragment.requireActivity().resources.getString(R.string.enter_valid_number)
                                            )

                                        }


                                    } else {
                                        // A rejected ID leaves the typed text in place and stores
                                        // the validator's message as both the field error and
                                        // colorText.
                                        fragment.hasPrimaryValue = false
                                        fragment.binding.countryInput.error =
                                            responsedata.responseString
                                        fragment.idValue = ""
                                        fragment.colorText = responsedata.responseString
                                        AppHelpers.showToast(
                                           fragment.requireActivity(),
                                           responsedata.responseString
                                        )

                                    }
                                }
                                2 -> Log.e("value", fragment.binding.countryInput.text.toString() + "--")
                            }
                        }
                        // The preference is read again outside the isEditing check, so
                        // formatRfidCode runs for any non-empty input while the code is 1, even
                        // when editing.
                        val prefs: SharedPreferences =
                            fragment.requireActivity().getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
                        if (prefs.getInt("farm_rfid", 1) == 1
                        ) {
                            fragment.formatRfidCode()
                        }
                    }
                }
            }

            2 -> {
                if (!hasFocus) {
                    // Whitespace-only text counts as empty here, so validation is skipped.
                    if (!TextUtils.isEmpty(fragment.binding.faxEdit.text.toString().trim())) {
                        val responsedata = Id17Validation.getInstance().validateSireDamReg(
                            fragment.binding.faxEdit.text.toString().trim(),
                            IdType.SReg
                        )
                        // On success ownerText and the field both take the returned string, and
                        // allowDuplicateTag is set before the length check that may revert it.
                        if (responsedata.status) {
                            fragment.allowDuplicateTag = true
                            fragment.ownerText = responsedata.responseString
                            val editable: Editable = fragment.toEditable(fragment.ownerText)
                            fragment.binding.faxEdit.setText(editable)
                            val data = fragment.binding.faxEdit.text.toString()

                            // Only exactly 17 characters shows the sire success toast. Any other
                            // length clears ownerText and the flag, and puts enter_valid_number
                            // into noteError and the field error.
                            if (data.length == 17)
                                AppHelpers.showToast(
                                    fragment.requireActivity(),
                                    fragment.requireActivity().resources.getString(R.string.sire_reg_succes)
                                )
                            else {
                                fragment.allowDuplicateTag = false
                                fragment.ownerText = ""

                                fragment.noteError = fragment.requireActivity().resources.getString(R.string.enter_valid_number)

                                fragment.binding.faxEdit.error = fragment.requireActivity().resources.getString(
                                    R.string.enter_valid_number
                                )
                                val editable: Editable = fragment.toEditable(data)
                                fragment.binding.faxEdit.setText(editable)
                                AppHelpers.showToast(
                                    fragment.requireActivity(),
                                    fragment.requireActivity().resources.getString(
                                        R.string.enter_valid_number
                                    )
                                )


                            }
                        } else {
                            // A rejected registration stores the validator's message in noteError,
                            // and the typed text stays in the field.
                            fragment.allowDuplicateTag = false
                            fragment.ownerText = ""

                            fragment.noteError = responsedata.responseString

                            fragment.binding.faxEdit.error = responsedata.responseString
                            AppHelpers.showToast(fragment.requireActivity(), responsedata.responseString)
                        }
                        // Returning here skips the empty check below, which otherwise runs on
                        // focus gain as well as loss.
                        return
                    }

                }
                // The untrimmed text is tested, so only a field with no characters at all clears
                // ownerText and allowDuplicateTag.
                if (TextUtils.isEmpty(fragment.binding.faxEdit.text.toString())) {
                    fragment.allowDuplicateTag = false
                    fragment.ownerText = ""
                }
            }

            else -> {
                // Mirrors the fieldType 2 branch for editOfficialDam with IdType.DReg. It writes
                // damValue, allowDuplicateSecondaryTag and ageText in place of ownerText,
                // allowDuplicateTag and noteError.
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(fragment.binding.editOfficialDam.text.toString().trim())) {
                        val responsedata = Id17Validation.getInstance().validateSireDamReg(
                            fragment.binding.editOfficialDam.text.toString().trim(),
                            IdType.DReg
                        )
                        if (responsedata.status) {
                            fragment.allowDuplicateSecondaryTag = true
                            fragment.damValue = responsedata.responseString
                            val editable: Editable =
                                fragment.toEditable(fragment.damValue)
                            fragment.binding.editOfficialDam.setText(editable)
                            val data = fragment.binding.editOfficialDam.text.toString()

                            // As in the sire branch, 17 is the only accepted length; a
                            // 16-character response is written to the field, then rejected with
                            // enter_valid_number.
                            if (data.length == 17)
                                AppHelpers.showToast(
                                    fragment.requireActivity(),
                                    fragment.requireActivity().resources.getString(R.string.dam_reg_succes)
                                )
                            else {
                                fragment.allowDuplicateSecondaryTag = false
                                fragment.damValue = ""

                                fragment.ageText = fragment.requireActivity().resources.getString(R.string.enter_valid_number)

                                fragment.binding.editOfficialDam.error = fragment.requireActivity().resources.getString(
                                    R.string.enter_valid_number
                                )
                                val editable: Editable =
                                    fragment.toEditable(data)
                                fragment.binding.editOfficialDam.setText(editable)
                                AppHelpers.showToast(
                                    fragment.requireActivity(),
                                    fragment.requireActivity().resources.getString(
                                        R.string.enter_valid_number
                                    )
                                )
                            }
                        } else {
                            // A rejected registration puts the validator's message into ageText
                            // and the field error, and leaves the typed text.
                            fragment.allowDuplicateSecondaryTag = false
                            fragment.damValue = ""

                            fragment.ageText = responsedata.responseString

                            fragment.binding.editOfficialDam.error = responsedata.responseString
                            AppHelpers.showToast(fragment.requireActivity(), responsedata.responseString)
                        }
                        return
                    }
                }
                // Reached on focus gain or when the trimmed text was blank; only a field with no
                // characters clears damValue and allowDuplicateSecondaryTag.
                if (TextUtils.isEmpty(fragment.binding.editOfficialDam.text.toString())) {
                    fragment.allowDuplicateSecondaryTag = false
                    fragment.damValue = ""
                }
            }
        }
    }
}
