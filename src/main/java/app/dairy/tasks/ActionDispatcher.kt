/*
 * Runs one callback, picked by the integer kind, against the held target: background database work
 * that hands results to the UI thread, button visibility toggles, handling of recognized text,
 * order cleanup, login follow-up, string formatting and cancellation. The invoke(Any?) entry point
 * casts target and argument to the types each kind expects, so a mismatched pairing throws
 * ClassCastException when called. Kinds 0 to 3 and 9 go through runAsync, 4 and 5 through
 * applyVisibility, and 14 and 15 through the Throwable overload of invoke. Each of these helpers
 * checks kind again to choose its branch, so both switches must agree on every code.
 */
package app.dairy.tasks

import app.animal.results.ScanResultsFragment
import app.cache.DiskCache
import org.jetbrains.anko.uiThread
import app.common.withOwner
import app.animallist.AddListFragment
import app.animallist.CreateDataListFragment
import app.animals.batch.AppHelpers
import app.order.OrderDetailFragment
import app.seltero.SelteRoFragment
import app.seltero.CustomerSupportFragment
import app.seltero.ContactSupportFragment
import app.session.SessionUtils
import app.sync.DairyActionLambda
import app.threading.WeakRefHolder
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity
import com.norlevio.enlightmobile.preLogin.splashScreen.SplashActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.scheduling.i_2
import kotlin.coroutines.resume

/**
 * Pairs an untyped target with a kind code; the kind decides both how target is cast and which
 * branch runs, so one class stands in for many different single-argument functions.
 */
class ActionDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any> {

    /**
     * Kinds 10, 12 and 13 return a String, and the helper calls return Unit. Kind 11 and any
     * unlisted code fall to the else branch, which marks the DiskCache as having journal errors.
     */
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> { runAsync(p1 as WeakRefHolder) }
        1 -> { runAsync(p1 as WeakRefHolder) }
        2 -> { runAsync(p1 as WeakRefHolder) }
        3 -> { runAsync(p1 as WeakRefHolder) }
        4 -> { applyVisibility(p1 as Boolean) }
        5 -> { applyVisibility(p1 as Boolean) }
        6 -> { processText(target as ScanResultsFragment, p1 as FirebaseVisionText) }
        7 -> { recalcSavedAnimalList(target as OrderDetailFragment) }
        8 -> { onDeviceLoginSuccess(target as LoginActivity) }
        9 -> { runAsync(p1 as WeakRefHolder) }
        10 -> {
            // Compares by identity, not equality: when the argument is the target object itself,
            // the fixed text "(this Collection)" is returned instead of its toString.
            if (p1 === target) {
                "(this Collection)"
            } else {
                p1.toString()
            }
        }
        12 -> { androidx.browser.trusted.d_2.t(StringBuilder(), target as String, p1 as String) }
        // IntRange bounds are inclusive, e.g. target "abcdef" with 1..3 yields "bcd"; an end past
        // the last index throws.
        13 -> { (target as CharSequence).substring(p1 as IntRange) }
        // The cast to Throwable selects the overload below, so this does not call back into
        // invoke(Any?).
        14 -> { invoke(p1 as Throwable) }
        15 -> { invoke(p1 as Throwable) }
        else -> {
            (target as DiskCache).hasJournalErrors = true
            Unit
        }
    }

    /**
     * Branches that post back to the UI do their database work first and hand results over only
     * through asyncContext.uiThread.
     */
    fun runAsync(asyncContext: WeakRefHolder) {
        when (kind) {
            0 -> {
                val list = ArrayList<Any>()
                val task = target as AddOnProductAdapter
                // OrderFilterTask gets the same, still empty list instance that is later posted to
                // the UI thread, so both callbacks share one list.
                asyncContext.withOwner(OrderFilterTask(task, list))
                val taskContext: Context = task.context
                val sharedPreferenceOrder: SharedPreferences =
                    taskContext.getSharedPreferences("order", 0)
                // A missing OrderId yields 0; a stored non-numeric value makes toInt throw
                // NumberFormatException.
                val orderId = sharedPreferenceOrder.getString("OrderId", "0")!!.toInt()
                val animal: DairyAnimalEntity = task.animal
                // filter id combines the animal id with the current order id
                val filterId = "${animal.animalId}_$orderId"
                i_2.i().dairyCalviLioDao()
                    .insert(DairyCalviLioEntity(animal.animalId, orderId, filterId, task.productId, task.pendingText, ""))
                // Posted after the insert returns, so the UI callback runs only once the row is
                // written.
                asyncContext.uiThread(OrderFilterTask(list, task))
            }
            1 -> {
                val selectionsDao = i_2.i().selectionsDao()
                val sharedPreferenceUserId: SharedPreferences =
                    (target as SelteRoFragment).requireActivity().getSharedPreferences("userId", 0)
                // The default is an empty string, so when no user id is stored toInt throws
                // NumberFormatException before any database work.
                val userId = sharedPreferenceUserId.getString("userId", "")!!.toInt()
                val database: RoomDatabase = selectionsDao.database
                // Room throws here when called inside a suspending transaction, because the
                // blocking statement below must not run there.
                database.assertNotSuspendingTransaction()
                val updateStatement: SharedSQLiteStatement = selectionsDao.sortIdStatement
                // The shared statement must be released in the finally block so Room can hand it
                // out again; bind index 1 is the sort id and 2 the user id.
                val statement: SupportSQLiteStatement = updateStatement.acquire()
                // set the sort id to 1 for the current user
                statement.bindLong(1, 1)
                statement.bindLong(2, userId.toLong())
                // Without setTransactionSuccessful, endTransaction rolls the update back.
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                    updateStatement.release(statement)
                }
            }
            2 -> {
                val list = i_2.i().animalSyncHandler().getCustomerSupportList()
                // The same list query also feeds the contact branch below; only the fragment type
                // and the code passed to DairyActionLambda (12 here, 13 there) differ.
                asyncContext.uiThread(DairyActionLambda(target as CustomerSupportFragment, list, 12))
            }
            3 -> {
                val list = i_2.i().animalSyncHandler().getCustomerSupportList()
                asyncContext.uiThread(DairyActionLambda(target as ContactSupportFragment, list, 13))
            }
            else -> {
                // Reached for kind 9 and any other code not matched above; all stored logins are
                // loaded off the UI thread before being handed to the splash screen.
                val list = i_2.i().loginDao().getAllLogins()
                asyncContext.uiThread(DairyActionLambda(target as SplashActivity, list, 29))
            }
        }
    }

    /**
     * Keeps the two buttons mutually exclusive: true shows button and hides button2, false the
     * reverse. Kind 4 targets AddListFragment, any other kind CreateDataListFragment; a null
     * button is skipped by the safe call.
     */
    fun applyVisibility(visible: Boolean) {
        when (kind) {
            4 -> {
                val form = target as AddListFragment
                if (visible) {
                    form.binding.button?.visibility = View.VISIBLE
                    form.binding.button2?.visibility = View.GONE
                } else {
                    form.binding.button?.visibility = View.GONE
                    form.binding.button2?.visibility = View.VISIBLE
                }
            }
            else -> {
                val form = target as CreateDataListFragment
                if (visible) {
                    form.binding.button?.visibility = View.VISIBLE
                    form.binding.button2?.visibility = View.GONE
                } else {
                    form.binding.button?.visibility = View.GONE
                    form.binding.button2?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The throwable is not read; only kind matters. Kind 14 resumes the waiting continuation
     * normally with Unit, any other kind cancels the token source.
     */
    fun invoke(e: Throwable) {
        when (kind) {
            14 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CancellableContinuation<Unit>).resume(Unit)
            }
            else -> (target as CancellationTokenSource).cancel()
        }
    }

    private fun processText(fragment: ScanResultsFragment, text: FirebaseVisionText) {
        val resultText = text.text
        var str_animal_id = ""
        // Empty recognized text skips normalization and falls through to the confirm dialog with
        // an empty id.
        if (text.text.isNotEmpty()) {
            val normalize_animal_id = AppHelpers.normalizeRegistrationCode(resultText)
            str_animal_id = normalize_animal_id.logTag
            // Only an enabled result fills the search view and returns early; otherwise the dialog
            // still receives the normalized text.
            if (normalize_animal_id.enabled) {
                fragment.binding.emptySearchView.setQuery(str_animal_id, false)
                fragment.binding.emptySearchView.isIconified = false
                // Turning off iconified-by-default keeps the search field expanded instead of
                // collapsing back to its icon.
                fragment.binding.emptySearchView.setIconifiedByDefault(false)

                fragment.binding.emptySearchView.requestFocus()
                return
            }
        }
        val activity: FragmentActivity = fragment.requireActivity()
        fragment.showConfirmDialog(activity, str_animal_id)
    }

    private fun recalcSavedAnimalList(fragment: Fragment) {
        val sharedPreferenceUserId: SharedPreferences =
            fragment.requireActivity().getSharedPreferences("userId", 0)
        // Kept as a string here, so an empty user id reaches the repository unchanged rather than
        // failing a number conversion.
        val userId = sharedPreferenceUserId.getString("userId", "")!!

        val customer_id: SharedPreferences =
            fragment.requireActivity().getSharedPreferences("settings", 0)
        val customerId = customer_id.getString("customerId", "0")!!

        val sharedPreferenceOrderList: SharedPreferences =
            fragment.requireActivity().getSharedPreferences("order", 0)
        val orderId: Int = sharedPreferenceOrderList.getString("OrderId", "0")!!.toInt()

        // The result is forced non-null, so a null from findByOrder throws NullPointerException
        // before anything is deleted.
        var orderList = i_2.h()
                .orderListLogRepository
                .findByOrder(orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)!!

        // The data lists are deleted per log row before the log rows, because the rows supply
        // the list ids.
        if(orderList.isNotEmpty()){
            for(order in orderList){
                // delete the data list that each log row names
                i_2.h().orderListLogDao.deleteListEntry(order.listId)
            }
            // delete all received order log data
            i_2.h()
                .orderListLogRepository
                .deleteByOrder(orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)
        }

        // Stored selections are blanked only after the order data is removed; the session flag is
        // saved before resetSession runs.
        AppHelpers.saveSelectedProductId(fragment.requireActivity(), "")
        // clear selected addOn products
        AppHelpers.saveSelectedAddOnProductIds(fragment.requireActivity(), "")
        AppHelpers.clearBvdvForDairy(fragment.requireActivity())

        SessionUtils.saveSessionFlag(fragment.requireActivity(), true)

        SessionUtils.resetSession(fragment.requireActivity())
    }

    private fun onDeviceLoginSuccess(activity: LoginActivity) {
        // Shows the localized success text through AppHelpers before the activity fields are read.
        AppHelpers.showMessage(
            activity,

            activity.resources.getString(R.string.val_success)
        )
        // reading the uninitialized lateinit emailEditText throws here
        activity.loginResponse
        activity.emailEditText
    }

}
