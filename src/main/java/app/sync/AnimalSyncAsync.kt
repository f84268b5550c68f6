/*
 * Decides, after animals are removed from an order, whether the order itself should be dropped and
 * which UI step follows. invoke switches on branch: 0 and 2 check the dairy order tables, while 1
 * and every other value check the beef tables. When no animals remain, the order rows are deleted
 * and a MainActivityAction is queued; otherwise an AnimalsFragment is queued. Either callback is
 * passed to uiThread together with the WeakRefHolder.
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

class AnimalSyncAsync(
    private val id: String,
    context: MainActivity,
    private val activity: MainActivity,
    private val branch: Int,
) : Callback1 {
    private val context: Context = context

    /**
     * The holder argument must be a WeakRefHolder, or the cast throws ClassCastException. id is
     * parsed with toInt() on each use, so a non-numeric id throws NumberFormatException before
     * anything is deleted.
     */
    override fun invoke(holder: Any?): Any? {
        val holder2 = holder as WeakRefHolder
        val entry = ApplicationClass.roomSingleton
        when (branch) {
            0 -> {
        // A count of zero active animals means the dairy order is empty. In that case its animal
        // rows, its calviLio rows and the order row are deleted, and the follow-up is
        // MainActivityAction branch 1, which clears the order preferences and calls scheduleSync.
        // If any animal is left, the data is kept and AnimalsFragment branch 3 is queued.
        val cb = if (i_2.i().orderAnimalDao()
                .countActiveAnimals(id.toInt()) == 0
        ) {
            i_2.i().orderAnimalDao().deleteByOrder(id.toInt())
            i_2.i().calviLioDao().deleteByOrder(id.toInt())
            i_2.i().dairyOrderDao().deleteOrder(id.toInt())
            MainActivityAction(context, activity, 1)
        } else {
            AnimalsFragment(activity, 3)
        }
        uiThread(holder2, cb)
            }
            1 -> {
        // On the beef path, an order with no animals loses its cart entry, its animal rows and its
        // order row. The follow-up, MainActivityAction branch 2, clears the beef session values
        // and calls scheduleSync.
        val cb = if (i_2.i().beefOrderAnimalDao()
                .countAnimals(id.toInt()) == 0
        ) {
            i_2.i().cartListDao().deleteById(id.toInt())
            i_2.i().beefOrderAnimalDao().deleteByOrder(id.toInt())
            i_2.i().beefOrderDao().deleteByOrder(id.toInt())
            // The selection is touched only when a user id is stored, and that id must then parse
            // as an Int. The customer id is read from the settings preferences under the key
            // customerId.
            if (AppHelpers.getUserId(context) != "") {
                i_2.i().beefSelectionDao().resetSelection(
                    AppHelpers.getUserId(
                        context
                    ).toInt(), "", AppHelper.getStringPrefFromContext(context, "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)", "customerId", "0")
                )
                i_2.i().beefSelectionDao().deleteSelection(
                    AppHelpers.getUserId(
                        context
                    ).toInt(), AppHelper.getStringPrefFromContext(context, "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)", "customerId", "0")
                )
            }
            MainActivityAction(context, activity, 2)
        } else {
            AnimalsFragment(activity, 4)

        }
        uiThread(holder2, cb)
            }
            2 -> {
        // This runs the same dairy check as branch 0, but the follow-ups differ:
        // MainActivityAction branch 4 ends in showLogoutDialog instead of scheduleSync, and the
        // fragment gets branch 6.
        val cb = if (i_2.i().orderAnimalDao()
                .countActiveAnimals(id.toInt()) == 0
        ) {
            i_2.i().orderAnimalDao().deleteByOrder(id.toInt())
            i_2.i().calviLioDao().deleteByOrder(id.toInt())
            i_2.i().dairyOrderDao().deleteOrder(id.toInt())
            MainActivityAction(context, activity, 4)
        } else {
            AnimalsFragment(activity, 6)
        }
        uiThread(holder2, cb)
            }
            else -> {
        // Branch 3 and any other unmatched value land here. They run the beef clean-up of branch
        // 1, then queue either MainActivityAction branch 5, which clears the beef session values
        // and calls showLogoutDialog, or AnimalsFragment branch 7.
        val cb = if (i_2.i().beefOrderAnimalDao()
                .countAnimals(id.toInt()) == 0
        ) {
            i_2.i().cartListDao().deleteById(id.toInt())
            i_2.i().beefOrderAnimalDao().deleteByOrder(id.toInt())
            i_2.i().beefOrderDao().deleteByOrder(id.toInt())
            if (AppHelpers.getUserId(context) != "") {
                i_2.i().beefSelectionDao().resetSelection(
                    AppHelpers.getUserId(
                        context
                    ).toInt(), "", AppHelper.getStringPrefFromContext(context, "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)", "customerId", "0")
                )
                i_2.i().beefSelectionDao().deleteSelection(
                    AppHelpers.getUserId(
                        context
                    ).toInt(), AppHelper.getStringPrefFromContext(context, "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)", "customerId", "0")
                )
            }
            MainActivityAction(context, activity, 5)
        } else {
            AnimalsFragment(activity, 7)
        }
        uiThread(holder2, cb)
            }
        }
        return Unit
    }
}
