/*
 * Handles a click on one row of DairyAnimalAdapter, with the row position and a mode fixed at
 * construction. Mode 0 asks for confirmation before removing the animal and wires OK to
 * DialogClickHandler with code 21. Any other mode closes an open address dialog and, only when the
 * saved provider id is "1", replaces the fragment container with AddAnimalFragment for that
 * animal.
 */
package app.dairy.dialog2

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.addanimal.AddAnimalFragment
import app.dialog2.AppHelper
import app.sync.DialogClickHandler
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

class AnimalActionListener(
    val owner: DairyAnimalAdapter,
    val position: Int,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The item is looked up at click time, so the position must still be in range for
                // the adapter's list then.
                val animal = owner.items[position] as DairyAnimalEntity
                val fragment = owner.reviewFragment

                // Build confirmation dialog
                val dialog = AlertDialog.Builder(fragment.requireActivity()).create()
                dialog.setMessage(fragment.requireActivity().resources.getString(R.string.are_you_sure_to_remove_animal))
                // Because the dialog is not cancelable, neither back nor an outside touch closes
                // it; only its buttons can.
                dialog.setCancelable(false)
                dialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    fragment.requireActivity().resources.getString(R.string.ok),
                    DialogClickHandler(fragment, animal, 21)
                )

                val hidePanel = AppHelper.showDismissableButton(
                    27, dialog,
                    AlertDialog.BUTTON_NEGATIVE,
                    fragment.requireActivity().resources.getString(R.string.cancel),
                    AlertDialog.BUTTON_POSITIVE
                )

                // getButton returns a view only once the dialog has been shown, so this line
                // relies on the call above having shown it.
                val cancelBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                val btnLp = hidePanel.layoutParams as LinearLayout.LayoutParams
                btnLp.weight = 10f.toFloat()
                // The returned view and the negative button share one params object with weight
                // 10, so they take equal shares of the row.
                hidePanel.layoutParams = btnLp
                cancelBtn.layoutParams = btnLp
            }
            else -> {
                // Open AddAnimalFragment for the selected animal
                val animal = owner.items[position] as DairyAnimalEntity
                val animalId = animal.animalId
                val fragment = owner.reviewFragment

                val bundle = Bundle()
                bundle.putInt("animalId", animalId)
                bundle.putInt("isBreedDiffPopup", 1)

                if (fragment.addressDialog != null && fragment.addressDialog!!.isShowing) {
                    // The shown flag is reset before the dialog is dismissed, so the fragment's
                    // state matches the closed dialog.
                    fragment.addressDialogShown = false
                    fragment.addressDialog!!.dismiss()
                }

                val prefs = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                when (prefs.getString("providerid", "0")!!) {
                    "1" -> {
                        val addAnimalFragment = AddAnimalFragment()
                        addAnimalFragment.setArguments(bundle)

                        val fm = fragment.parentFragmentManager
                        val tx = fm.beginTransaction()
                        tx.replace(R.id.fragment_container, addAnimalFragment)
                        // Adding the transaction to the back stack lets back navigation return to
                        // this list.
                        tx.addToBackStack(
                            fragment.requireActivity().resources.getString(R.string.selectedAnimalsFrag)
                        )
                        tx.commit()
                    }
                }
            }
        }
    }
}
