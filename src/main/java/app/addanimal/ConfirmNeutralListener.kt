/*
 * Only closes the question dialog, so no input field of the fragment is touched by this choice.
 */
package app.addanimal

import android.content.DialogInterface

/**
 * "No" of the add-animal screen's questions: the entered values stay as they are.
 */
class ConfirmNeutralListener(
    private val fragment: AddAnimalFragment,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
