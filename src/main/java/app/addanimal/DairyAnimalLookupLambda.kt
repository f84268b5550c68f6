/*
 * For the add-animal screen, mode 0 takes a WeakRefHolder, reads the latest dairy animal added by
 * the stored user, and hands an OrderSaveHandler built from it and the action text to doOnUi. Any
 * other mode forwards the action text to the fragment's onActionSelected.
 */
package app.addanimal

import app.dialog2.AppHelper
import app.functions.Callback1
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import kotlinx.coroutines.scheduling.i_2

class DairyAnimalLookupLambda(
    val fragment: AddAnimalFragment,
    val actionText: String,
    val mode: Int
) : Callback1 {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> loadAnimal(p1 as WeakRefHolder)
            else -> onAnimalFound(p1 as AddAnimalFragment)
        }
        return Unit
    }

    fun loadAnimal(holder: WeakRefHolder) {
        val roomSingleton = ApplicationClass.roomSingleton
        val newDairyAnimalDao = i_2.i().dairyAnimalDao()
        // The dao is queried with the userId string read from shared preferences through the
        // fragment's activity.
        val dairyAnimalEntity = newDairyAnimalDao
            .getLatestByAddedBy(
                AppHelper.getFragmentPrefString(
                    fragment, "requireActivity(...)", "userId", 0,
                    "getSharedPreferences(...)", "userId", ""
                )
            )
        // the saved animal goes into the order, then on with the action
        holder.doOnUi(OrderSaveHandler(fragment, dairyAnimalEntity, actionText, 1))
    }

    /**
     * The action goes to the fragment given at construction, not to the argument.
     */
    fun onAnimalFound(fragment: AddAnimalFragment) {
        this.fragment.onActionSelected(actionText)
    }
}
