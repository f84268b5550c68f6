/*
 * Builds the new id by joining the fragment's breed prefix to the remainder of the entered id,
 * writes it into the input that the saved id mode names, and then closes the dialog.
 */
package app.addanimal

import android.content.DialogInterface
import config.PrefixSettings

/**
 * "Yes" of the breed-prefix question: the entered id takes the picked breed's prefix in place of
 * its own first two characters ([idWithoutPrefix] is the rest), in the field that the id mode reads.
 */
class ConfirmNegativeListener(
    private val fragment: AddAnimalFragment,
    private val idWithoutPrefix: String,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val id = fragment.toEditable(fragment.breedPrefix + idWithoutPrefix)
        // Id mode 1 writes the role field and mode 2 the name field; any other mode changes
        // neither field, but the dialog still closes.
        when (PrefixSettings.getIdMode(fragment.requireActivity())) {
            1 -> fragment.binding.roleInput.text = id
            2 -> fragment.binding.nameInput.text = id
        }
        dialog?.dismiss()
    }
}
