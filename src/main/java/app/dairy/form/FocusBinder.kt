/*
 * Attaches focus listeners to the tag, animal name, secondary id and official dam inputs, plus an
 * editor-action listener on the official dam input. The two lists reach only the tag field's
 * TagFocusListener. Each attachment has its own try block, so a failure on one field is printed
 * and the fields after it are still wired.
 */
package app.dairy.form

import app.functions.Callback1

class FocusBinder(
    private val fragment: DairyAnimalFormFragment,
    private val breeds: List<Any?>,
    private val sampleTypes: List<Any?>,
) : Callback1 {
    /**
     * The value argument is ignored and everything comes from the constructor. ListBinder's kind 4
     * posts this through runOnUi, with the selected animals as breeds and its own items as
     * sampleTypes.
     */
    override fun invoke(value: Any?) {
        try {
            fragment.binding.tagInput.setOnFocusChangeListener(TagFocusListener(fragment, breeds, sampleTypes, 0))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Each field gets its own FormFocusListener kind: 1, 2 and 3.
            fragment.binding.animalNameInput.setOnFocusChangeListener(FormFocusListener(fragment, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            fragment.binding.secondaryIdInput.setOnFocusChangeListener(FormFocusListener(fragment, 2))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // editOfficialDam gets both this focus listener and, below, an editor-action listener
            // of kind 1.
            fragment.binding.editOfficialDam.setOnFocusChangeListener(FormFocusListener(fragment, 3))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            fragment.binding.editOfficialDam.setOnEditorActionListener(FormEditorActionListener(fragment, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
