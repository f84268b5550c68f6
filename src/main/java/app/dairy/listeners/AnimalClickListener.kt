/*
 * Handles a tap on one row of a dairy-animal list, picked by the adapter and position given at
 * construction. With mode 0 it opens a confirm-removal dialog whose Yes button hands the animal to
 * DialogClickHandler with code 4. With any other mode it opens AddAnimalFragment for that animal,
 * but only when the stored provider id is "1". Both paths use the adapter's fragment, so it must
 * still be attached to an activity when the click arrives, or requireActivity throws.
 */
package app.dairy.listeners

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import app.addanimal.AddAnimalFragment
import app.dialog2.AppHelper
import app.sync.DialogClickHandler
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

/**
 * position is fixed when the listener is built, so the entry at that index in mAdapter.items must
 * still be a DairyAnimalEntity at click time, or the cast throws.
 */
class AnimalClickListener(val mAdapter: EntityListAdapter, val position: Int, val mode: Int) : View.OnClickListener {

    override fun onClick(p0: View) {
        when   (mode)   {
            0    ->  {
                val animal: DairyAnimalEntity =
                    mAdapter.items[position] as DairyAnimalEntity
                val dialog =
                    AlertDialog.Builder(mAdapter.fragment.requireActivity()).create()
                dialog.setMessage(
                    mAdapter.fragment.requireActivity().resources.getString(R.string.str_confirmremove)
                )
                // Back presses and outside taps do nothing, so the dialog closes only through a
                // button.
                dialog.setCancelable(false)
                dialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    mAdapter.fragment.requireActivity().resources.getString(R.string.str_yes),
                    DialogClickHandler(mAdapter.fragment, animal, 4)
                )
                val positiveButton = AppHelper.showDialogButton(
                    23,
                    dialog,
                    AlertDialog.BUTTON_NEGATIVE,
                    mAdapter.fragment.requireActivity().resources.getString(R.string.str_no),
                    AlertDialog.BUTTON_POSITIVE
                )
                val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                // The cast assumes the buttons sit in a LinearLayout. One params object with
                // weight 10 is set on both buttons, so they always carry the same weight.
                val buttonLayoutParams =
                    positiveButton.layoutParams as LinearLayout.LayoutParams
                buttonLayoutParams.weight = 10f
                positiveButton.layoutParams = buttonLayoutParams
                negativeButton.layoutParams = buttonLayoutParams
            }
            else                     ->  {
                val animalId =
                    (mAdapter.items[position] as DairyAnimalEntity).animalId
                val argument = Bundle()
                argument.putInt("animalId", animalId)
                // isBreedDiffPopup is always 1 when the edit screen is opened from this listener.
                argument.putInt("isBreedDiffPopup", 1)
                val sharedPrefer = mAdapter.fragment.requireActivity().getSharedPreferences(
                    "settings",
                    Context.MODE_PRIVATE
                )
                // A missing key yields the default "0", so the edit screen stays closed unless "1"
                // was saved.
                val authProvider = sharedPrefer.getString("providerid", "0")!!
                if (authProvider == "1") {

                    val AddAnimal: Fragment = AddAnimalFragment()
                    AddAnimal.arguments = argument
                    val fMgr = mAdapter.fragment.parentFragmentManager
                    val fTrans = fMgr.beginTransaction()
                    fTrans.replace(R.id.fragment_container, AddAnimal)
                    // The back stack entry is named with the animal-list label, and Back returns
                    // to the fragment that was in the fragment container.
                    fTrans.addToBackStack(
                        mAdapter.fragment.requireActivity().resources.getString(R.string.str_animallist)
                    )
                    // commit only schedules the swap; it runs later on the main thread, after
                    // onClick has returned.
                    fTrans.commit()
                }
            }
        }
    }


}
