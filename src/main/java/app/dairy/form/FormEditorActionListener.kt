/*
 * Handles keyboard action keys for fields of DairyAnimalFormFragment, and fieldType picks the
 * behaviour. Type 0 reacts only to Done, and closes the keyboard through MainActivity when
 * emailInput is empty. Any other type reacts only to Next on editOfficialDam. It validates the
 * trimmed text as a DReg registration through Id17Validation and writes the result into the
 * fragment's damValue, allowDuplicateSecondaryTag and ageText.
 */
package app.dairy.form

import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.validation.Id17Validation
import com.norlevio.enlightmobile.validation.IdType

class FormEditorActionListener(
    private val fragment: DairyAnimalFormFragment, // Fragment whose form fields are handled
    private val fieldType: Int // Type to identify actions for specific EditText fields
) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (fieldType) {
            0 -> if (actionId == EditorInfo.IME_ACTION_DONE) {
                // With emailInput non-empty, Done is not consumed, so control reaches the final
                // false return.
                if (TextUtils.isEmpty(fragment.binding.emailInput.text.toString())) {
                    (fragment.activity as MainActivity).dismissKeyboardForTitle()
                    return true
                }
            }
            else -> if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (!TextUtils.isEmpty(fragment.binding.editOfficialDam.text.toString().trim())) {
                    val responsedata = Id17Validation.getInstance().validateSireDamReg(
                        fragment.binding.editOfficialDam.text.toString().trim(),
                        IdType.DReg
                    )
                    // On success the field is overwritten with responseString, so damValue and the
                    // visible text match.
                    if (responsedata.status) {
                        fragment.allowDuplicateSecondaryTag = true
                        fragment.damValue = responsedata.responseString
                        val editable: Editable =
                            fragment.toEditable(fragment.damValue)
                        fragment.binding.editOfficialDam.setText(editable)
                        AppHelpers.showToast(
                            fragment.requireActivity(),
                            fragment.requireActivity().resources.getString(R.string.dam_reg_succes)
                        )

                       (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.editOfficialDam)
                    } else {
                        // A failed validation clears damValue and the flag, and keeps the
                        // validator's message in ageText beside the field error and toast.
                        fragment.allowDuplicateSecondaryTag = false
                        fragment.damValue = ""

                        fragment.ageText = responsedata.responseString

                        fragment.binding.editOfficialDam.error = responsedata.responseString
                        AppHelpers.showToast(fragment.requireActivity(), responsedata.responseString)
                        (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.editOfficialDam)

                    }
                } else {
                    fragment.allowDuplicateSecondaryTag = false
                    fragment.damValue = ""

                    (fragment.activity as MainActivity).hideSoftKeyboard(fragment.binding.editOfficialDam)

                }
                // Returning true consumes Next, so the default focus move is skipped for every
                // outcome, including an empty field.
                return true
            }
        }
        // Reached for any other action, or for Done with text present.
        return false
    }
}
