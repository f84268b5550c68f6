/*
 * Links the selected animal to the current order, then resumes the order flow in two steps. A
 * non-zero mode takes a WeakRefHolder, inserts a DairyCalviLio row keyed by the animal id and the
 * stored OrderId, and then queues a mode-0 copy of itself through doOnUi. Mode 0 sets the
 * fragment's entered value to the done text, starts the order action with the animal, action and
 * note, and dismisses the dialog.
 */
package app.addanimal

import android.content.DialogInterface
import app.dialog2.AppHelper
import app.functions.Callback1
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2

class DairyAnimalSelectLambda(
    val fragment: AddAnimalFragment,
    val newDairyAnimalEntity: DairyAnimalEntity,
    val action: String,
    val note: String,
    val alertDialog: DialogInterface,
    val mode: Int
) : Callback1 {
    override fun invoke(a: Any?): Any? {
        when (mode) {
            0 -> {
                a as AddAnimalFragment

                val enteredValue = fragment.requireActivity().resources.getString(R.string.done_text)
                fragment.enteredValue = enteredValue
                fragment.startOrderAction(1,
                    newDairyAnimalEntity, action, note )
                // The dialog closes only after startOrderAction has been called.
                this.alertDialog.dismiss()
            }
            else -> {
                val holder = a as WeakRefHolder
                val animalId = fragment.selectedAnimalId
                val activity = fragment.requireActivity()
                // The key joins the selected animal id and the stored OrderId with an underscore,
                // with "0" passed as the OrderId fallback. For example, animal 12 with order "34"
                // gives "12_34", and an unset OrderId gives "12_0".
                val filterKey = "${animalId}_${
                    AppHelper.getStringPrefFromActivity(activity, "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                }"
                val roomSingleton = ApplicationClass.roomSingleton
                // The same OrderId is read here as an Int through getIntPreference, while the key
                // above uses its string form.
                i_2.i().dairyCalviLioDao().insert(
                    DairyCalviLioEntity(
                        fragment.selectedAnimalId,
                        AppHelper.getIntPreference(
                            fragment, "requireActivity(...)", "order", 0,
                            "getSharedPreferences(...)", "OrderId", "0"
                        ),
                        filterKey, "", "", ""
                    )
                )
                // The mode-0 step is queued only after insert returns, so the order action starts
                // after the link row has been written.
                holder.doOnUi(
                    DairyAnimalSelectLambda(fragment, newDairyAnimalEntity, action, note, alertDialog, 0)
                )
            }
        }
        return Unit
    }
}
