package app.addanimal

import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

// lambda callback for editing dairy animal
class DairyAnimalEditLambda(
    private val fragment: AddAnimalFragment,
    private val animal: DairyAnimalEntity,
    private val caseIndex: Int
) : Function1<Any?, Any> {

    /**
     * Case 0 loads the animal only while not editing, so user edits in progress are not
     * overwritten, and it turns off barcode auto-increment.
     */
    fun applyAnimal(owner: AddAnimalFragment) {
        when (caseIndex) {
            0 -> {
                if (!fragment.isEditing) {
                    fragment.loadDairyAnimal(animal)
                    AddAnimalFragment.autoIncrementBarcode = false
                }
            }

            else -> {
                fragment.collectorRequired = true
                // The collector name (the form saves it in barCodeId) is copied only when it is non-null and non-empty; otherwise
                // the previous lastCollectorName and note text stay as they were.
                if (animal.barCodeId != null && animal.barCodeId.length > 0) {
                    fragment.lastCollectorName = animal.barCodeId
                    fragment.binding.noteField.setText(fragment.toEditable(animal.barCodeId))
                }
                // Resets the incremental and matched flags in both the saved settings and the
                // visible checkboxes, then refreshes the button states last.
                AppHelpers.saveIncremental(false)
                fragment.updateCheckboxState(false)
                AppHelpers.saveMatched(false)
                fragment.binding.secondCheckBox.isChecked = false
                fragment.updateSampleToggleState(false)
                fragment.updateButtonStates()
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        applyAnimal(p1 as AddAnimalFragment)
        return Unit
    }

}
