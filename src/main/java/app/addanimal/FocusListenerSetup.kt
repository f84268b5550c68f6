/*
 * Wires focus and editor listeners onto the add-animal form when invoked with the fragment. The
 * name input gets a TagFocusListener fed with the name and role lists, while role, phone and email
 * get FieldFocusHandler with kinds 1, 2 and 3. The email input also gets a
 * DamIdEditorActionListener. Each attachment sits in its own try block, so a failing binding only
 * prints a stack trace and the remaining inputs are still wired.
 */
package app.addanimal

import app.dairy.form.TagFocusListener
import app.functions.Callback1

class FocusListenerSetup(
    val fragment: AddAnimalFragment,
    val nameList: ArrayList<*>,
    val roleList: List<*>
) : Callback1 {

    override fun invoke(p1: Any?): Any? {
        // The cast checks the argument's type only; every listener is built from the constructor's
        // fragment.
        p1 as AddAnimalFragment

        try {
            fragment.binding.nameInput.setOnFocusChangeListener(
                TagFocusListener(
                    fragment,
                    nameList,
                    roleList,
                    1
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            fragment.binding.roleInput.onFocusChangeListener =
                FieldFocusHandler(
                    fragment,
                    1
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            fragment.binding.phoneInput.onFocusChangeListener =
                FieldFocusHandler(
                    fragment,
                    2
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            fragment.binding.emailInput.onFocusChangeListener =
                FieldFocusHandler(
                    fragment,
                    3
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            fragment.binding.emailInput.setOnEditorActionListener(
                DamIdEditorActionListener(
                    fragment,
                    1
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
    }
}
