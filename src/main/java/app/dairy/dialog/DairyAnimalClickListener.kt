/*
 * Handles two kinds of tap on a dairy animal list row, and the type decides which. Type 0 opens a
 * delete confirmation whose message and DeleteAnimalClickListener mode depend on how many animals
 * the adapter holds: mode 0 for a single animal and mode 1 otherwise. Any other type opens
 * DairyAnimalFormFragment for the row's animal in place of the current screen and adds a back
 * stack entry. It does so only when the "providerid" setting is "1".
 */
package app.dairy.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.animallist.DeleteAnimalClickListener
import app.dairy.form.DairyAnimalFormFragment
import app.dialog2.AppHelper
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

/**
 * position indexes adapter.items, and type 0 is the delete control while any other value is the
 * row itself.
 */
class DairyAnimalClickListener(private val adapter: AnimalListAdapter,
                               private val position: Int,
                               private val type: Int)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val productEntityList = adapter.items
                // productId holds the number of rows, not an id. syncStatus is the tapped row cast
                // to DairyAnimalEntity, and the cast throws if the item is of another type.
                val productId = productEntityList.size
                val syncStatus = productEntityList[position] as DairyAnimalEntity
                val listener = adapter.fragment
                // Exactly one row gives the single-animal message with mode 0, and two or more
                // rows give the all-animals message with mode 1, so 3 rows gives mode 1. An empty
                // list never reaches this check, because indexing at position fails first.
                if (productId == 1) {
                    val builder = AlertDialog.Builder(listener.requireActivity()).create()
                    builder.setMessage(listener.requireActivity().resources.getString(R.string.delete_animal))
                    builder.setCancelable(false)
                    builder.setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        listener.requireActivity().resources.getString(R.string.yes),
                        DeleteAnimalClickListener(listener,syncStatus,0)
                    )
                    // showDialogButton adds the No button (code 9 here, 10 below) and returns a
                    // view. Its layout params get weight 10 and are also set on the negative
                    // button.
                    val linearLayout =
                        AppHelper.showDialogButton(9, builder,
                            AlertDialog.BUTTON_NEGATIVE,
                            listener.requireActivity().resources.getString(R.string.no),
                            AlertDialog.BUTTON_POSITIVE
                        )
                    val button = builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                    val params = linearLayout.layoutParams as LinearLayout.LayoutParams
                    params.weight = 10f
                    linearLayout.layoutParams = params
                    button.layoutParams = params


                } else {
                    val builder = AlertDialog.Builder(listener.requireActivity()).create()
                    builder.setMessage(listener.requireActivity().resources.getString(R.string.all_delete_animal))
                    builder.setCancelable(false)
                    builder.setButton(AlertDialog.BUTTON_POSITIVE, listener.requireActivity().resources
                        .getString(R.string.yes), DeleteAnimalClickListener(listener,syncStatus,1))
                    val layout = AppHelper.showDialogButton(
                        10,
                        builder,
                        AlertDialog.BUTTON_NEGATIVE,
                        listener.requireActivity().resources.getString(R.string.no),
                        AlertDialog.BUTTON_POSITIVE
                    )
                    val button = builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                    val params = layout.layoutParams as LinearLayout.LayoutParams
                    params.weight = 10f
                    layout.layoutParams = params
                    button.layoutParams = params
                }
            }
            else -> {
                val animalId = adapter.items[position]!!.animalId

                val fragment = adapter.fragment
                // The form gets the row's animalId, with missing set to false and isBreedDiffPopup
                // set to 1.
                val bundle = Bundle()
                bundle.putInt("animalId", animalId)
                bundle.putBoolean("missing", false)
                bundle.putInt("isBreedDiffPopup", 1)

                val activity = fragment.requireActivity()
                val providerId = AppHelper.getStringPrefFromActivity(activity,
                    "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)",
                    "providerid", "0")
                // Any provider id other than "1", the stored default "0" included, leaves the tap
                // without effect.
                if(providerId == "1") {
                    val fragTransaction = DairyAnimalFormFragment()
                    fragTransaction.arguments = bundle

                    val fm = fragment.parentFragmentManager
                    val transaction = fm.beginTransaction()
                    // The form replaces whatever is in fragment_container, and the back stack
                    // entry, named by the dairy list menu string, lets Back return to the list.
                    transaction.replace(R.id.fragment_container, fragTransaction)
                    transaction.addToBackStack(
                        fragment.requireActivity().resources.getString(R.string.menu_dairy_list)
                    )
                    transaction.commit()
                }
            }
        }
    }

}
