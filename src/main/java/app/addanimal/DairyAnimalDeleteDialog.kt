/*
 * Runs as a callback on AddAnimalFragment. It gathers the animals whose ids are in selectedIds. If
 * any match, it builds a non-cancelable confirmation dialog whose OK button passes the unselected
 * animals to IgnoredAnimalsDialogListener. If nothing is selected or nothing matches, it calls
 * fragment.saveOrderLog with the full list. Matches are appended to the selectedAnimals and
 * selectedIdList lists the caller passed in, so the caller sees them afterwards, and entries
 * already in those lists stay and count toward the number shown.
 */
package app.addanimal

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.LinearLayout
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import app.dialog2.AppHelper

class DairyAnimalDeleteDialog(
    private val selectedIds: List<Int>,
    private val animals: ArrayList<DairyAnimalEntity>,
    private val selectedAnimals: ArrayList<DairyAnimalEntity>,
    private val selectedIdList: ArrayList<Int>,
    private val fragment: AddAnimalFragment,
    private val dataList: DataListEntity,
    private val position: Int
) : (AddAnimalFragment) -> Unit {

    override fun invoke(it: AddAnimalFragment) {

        if (selectedIds.isNotEmpty()) {
            // An animal listed twice in animals is added twice. Example: selectedIds [3, 7] over
            // animals with ids 3, 5, 7 adds 3 and 7, so the message shows 2.
            animals.forEach { animal ->
                if (selectedIds.contains(animal.animalId)) {
                    selectedAnimals.add(animal)
                    selectedIdList.add(animal.animalId)
                }

            }
            if (selectedAnimals.isNotEmpty()) {
                val alertDialog = AlertDialog.Builder(fragment.context).create()
                alertDialog.setMessage(
                    fragment.requireActivity().resources.getString(R.string.swipe_to_delete_ids,
                        selectedIdList.size.toString()))
                // Back presses and taps outside the dialog cannot close it, so the user must pick
                // OK or cancel.
                alertDialog.setCancelable(false)

                // Animals whose ids were not selected
                val remainingAnimals = ArrayList<DairyAnimalEntity>()
                // With the example above, this keeps only animal 5.
                animals.forEach { animal ->
                    if (!selectedIdList.contains(animal.animalId)) {
                        remainingAnimals.add(animal)
                    }
                }
                alertDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    AppHelper.getFragmentString(fragment, R.string.ok),
                    IgnoredAnimalsDialogListener(
                        position,
                        1,
                        fragment,
                        dataList,
                        remainingAnimals
                    )
                )
                // The as-cast below throws ClassCastException unless the returned button's layout
                // params are LinearLayout.LayoutParams.
                val button =
                    AppHelper.showDismissButton(1, alertDialog, -2, fragment.requireActivity().resources.getString(R.string.cancel), -1)
                val layoutParams: LinearLayout.LayoutParams =
                    button.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 10f
                button.layoutParams = layoutParams
                // Both buttons get the same LayoutParams object, so they share weight 10, and a
                // later change through one applies to both.
                val button1 = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                button1.layoutParams = layoutParams

            }else{
                // None of the selected ids matched an animal
                fragment.saveOrderLog(position,dataList,animals)
            }

        } else {
            // Nothing selected
            fragment.saveOrderLog(position,dataList,animals)
        }
    }


}
