/*
 * Cleans up both the dairy order keyed by customerId and the beef order keyed by animalId, but
 * only when neither still has animals. It then passes a follow-up callback to uiThread with the
 * WeakRefHolder. The callback is a MainActivityAction that resets all session state when the data
 * was deleted, and an AnimalsFragment otherwise.
 */
package app.sync

import org.jetbrains.anko.uiThread
import android.content.Context
import app.animals.batch.AppHelpers
import app.dialog2.AppHelper
import app.threading.WeakRefHolder
import app.functions.Callback1
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import kotlinx.coroutines.scheduling.i_2

class CustomerDeleteAsync(
    private val customerId: String,
    private val animalId: String,
    context: MainActivity,
    private val activity: MainActivity,
    private val branch: Int,
) : Callback1 {
    private val context: Context = context

    override fun invoke(holder: Any?): Any? {
        val holder2 = holder as WeakRefHolder
        val entry = ApplicationClass.roomSingleton
        // Both counts are taken before any delete, and both ids must parse as Int. A single
        // remaining animal on either side blocks all deletion. For example, counts of 0 and 2
        // delete nothing and, for branch 0, queue AnimalsFragment branch 2.
        val associationCount = i_2.i().orderAnimalDao().countActiveAnimals(customerId.toInt())
        val listAnimalCount = i_2.i().beefOrderAnimalDao().countAnimals(animalId.toInt())
        val cb = if (associationCount == 0 && listAnimalCount == 0) {
            i_2.i().orderAnimalDao().deleteByOrder(customerId.toInt())
            i_2.i().calviLioDao().deleteByOrder(customerId.toInt())
            i_2.i().dairyOrderDao().deleteOrder(customerId.toInt())
            // The beef rows are keyed by animalId, while the dairy rows above are keyed by
            // customerId.
            i_2.i().cartListDao().deleteById(animalId.toInt())
            i_2.i().beefOrderAnimalDao().deleteByOrder(animalId.toInt())
            i_2.i().beefOrderDao().deleteByOrder(animalId.toInt())
            // The selection clean-up runs only when a user id is stored, and that id must then
            // parse as an Int.
            if (AppHelpers.getUserId(context) != "") {
                i_2.i().beefSelectionDao().resetSelection(AppHelpers.getUserId(context).toInt(), "", AppHelper.getStringPrefFromContext(
                    context, "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)", "customerId", "0"))
                i_2.i().beefSelectionDao().deleteSelection(
                    AppHelpers.getUserId(
                        context
                    ).toInt(), AppHelper.getStringPrefFromContext(context, "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)", "customerId", "0")
                )
            }
            // Branch 0 picks MainActivityAction 0, a full reset followed by scheduleSync. Any
            // other value picks 3, the same full reset followed by showLogoutDialog.
            if (branch == 0) MainActivityAction(context, activity, 0) else MainActivityAction(context, activity, 3)
        } else {
            if (branch == 0) AnimalsFragment(activity, 2) else AnimalsFragment(activity, 5)
        }
        uiThread(holder2, cb)
        return Unit
    }
}
