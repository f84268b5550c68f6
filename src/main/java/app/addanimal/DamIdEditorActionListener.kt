/*
 * Handles keyboard editor actions for two inputs of the add-animal form. With listenerType 0 it
 * consumes the done action only when nameInput is empty, dismissing the keyboard. With other
 * values it handles the next action: it validates the trimmed emailInput text as a dam
 * registration, records the outcome in fragment state (allowEmptyNotes, barnName, damError) and
 * then hides the keyboard. Returning true stops the default handling of the action; false leaves
 * it to the system.
 */
package app.addanimal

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

// listenerType 0 handles the "done" action of the name input, any other value the "next" action of the official dam input
internal class DamIdEditorActionListener(private val fragment: AddAnimalFragment, private val listenerType: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (listenerType) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A non-empty name falls through to false, so the done action gets its default
                    // handling.
                    if (TextUtils.isEmpty(fragment.binding.nameInput.getText().toString())) {
                        (fragment.activity as MainActivity).dismissKeyboardForTitle()
                        return true
                    }
                }
                return false
            }

            else -> {
                // 5 is the value of EditorInfo.IME_ACTION_NEXT, so this branch reacts only to the
                // next action.
                if (actionId == 5) {
                    if (!TextUtils.isEmpty(
                            fragment.binding.emailInput.text.toString().trim()
                        )
                    ) {
                        val id17Validation = Id17Validation.instance
                        val response = id17Validation.validateSireDamReg(
                            fragment.binding.emailInput.text.toString().trim(), IdType.DReg
                        )
                        // On success the field is overwritten with the validator's responseString,
                        // so it shows the value the validator returned rather than what was typed.
                        if (response.status) {
                            fragment.allowEmptyNotes = true
                            fragment.barnName = response.responseString
                            val editable: Editable = fragment.toEditable(fragment.barnName)
                            fragment.binding.emailInput.setText(editable)
                            AppHelpers.showToast(
                                fragment.requireActivity(), fragment.requireActivity().resources.getString(
                                    R.string.reg_no_added_to_dam_id
                                )
                            )
                            (fragment.activity as MainActivity).hideSoftKeyboard(
                                fragment.binding.emailInput
                            )
                        } else {
                            // On failure barnName is cleared, and the message is shown as the
                            // field error and as a toast and is also kept in damError.
                            fragment.allowEmptyNotes = false
                            fragment.barnName = ""
                            fragment.damError = response.responseString
                            fragment.binding.emailInput.setError(response.responseString)
                            AppHelpers.showToast(
                                fragment.requireActivity(),
                                response.responseString
                            )
                            (fragment.activity as MainActivity).hideSoftKeyboard(
                                fragment.binding.emailInput
                            )
                        }
                    } else {
                        // A blank field clears barnName and allowEmptyNotes without validating or
                        // setting an error, and the action is still consumed.
                        fragment.allowEmptyNotes = false
                        fragment.barnName = ""
                        (fragment.activity as MainActivity).hideSoftKeyboard(
                            fragment.binding.emailInput
                        )
                    }
                    return true
                }
                return false
            }
        }
    }
}
