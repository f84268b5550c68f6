/*
 * Runs the confirmed deselection of a beef product row, as a function that is handed a
 * WeakRefHolder. On the calling thread it deletes the session's order and rewrites the user's
 * saved selection without this row's product id. It then deletes that selection for the session's
 * selection type. Through the holder's uiThread it unchecks the row, drops the id from the
 * adapter's selectedIds, stores the remaining ids in preferences and in the session, clears the
 * beef helper values and dismisses the dialog.
 */
package app.beef

import android.content.Context
import android.content.DialogInterface
import app.animals.batch.AppHelpers
import app.threading.WeakRefHolder
import app.session.SessionUtils
import org.jetbrains.anko.uiThread
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import kotlinx.coroutines.scheduling.i_2

/**
 * position indexes productListAdapter.items, and dialog is the confirmation dialog that closes
 * once all the work is done.
 */
class ConfirmSelectionAction(private val productListAdapter: ProductListAdapter,
                             private val productListHolder: ProductListHolder,
                             private val position: Int,
                             private val dialog: DialogInterface
) : (WeakRefHolder) -> Unit {

    override fun invoke(WeakRefHolder: WeakRefHolder) {

        val roomSingleton = ApplicationClass.database

        val orderMasterDao = i_2.i().dairyOrderDao()
        // getOrderId returns a string that must parse as an Int, otherwise toInt throws before
        // anything has changed.
        orderMasterDao.deleteOrder(SessionUtils.getOrderId(productListAdapter.context).toInt())

        // save the selected product ids for the user
        var dairySelection = "";

        // The saved selection leaves out this row's id, which is removed from selectedIds below.
        // For example, ids {3, 7} are saved as "3" when 7 is being deselected.
        dairySelection = productListAdapter.selectedIds.filter { it != productListAdapter.items[position].productId }.joinToString(",")

        val priorDairySelectionsDao = i_2.i().beefSelectionDao()

        val usernameSP= productListAdapter.context.getSharedPreferences("userId", Context.MODE_PRIVATE)
        val Username: String? = usernameSP.getString("userId", "")
        // The "userId" preference must hold an integer string, otherwise toInt throws a
        // NumberFormatException here.
        val user_id = Username!!.toInt()




        priorDairySelectionsDao.resetSelection(user_id, dairySelection, SessionUtils.getSelectionType(productListAdapter.context))

        val priorDairySelectionsDaoa = i_2.i().beefSelectionDao()

        val usernameSPa= productListAdapter.context.getSharedPreferences("userId", Context.MODE_PRIVATE)
        val usernameA: String? = usernameSPa.getString("userId", "")



        // deleteSelection runs after resetSelection for the same user and selection type.
        priorDairySelectionsDaoa.deleteSelection(usernameA!!.toInt(), SessionUtils.getSelectionType(productListAdapter.context))



        //update selection
        WeakRefHolder.uiThread {


            // The view and selection changes wait for the UI thread and run after every database
            // call above has returned.
            productListHolder.checkBox.isChecked=false
            productListAdapter.selectedIds.remove(productListAdapter.items[position].productId)

            var listStrOfIds=""

            // With no ids left, the stored list is empty. Otherwise the remaining ids are
            // comma-joined, so {3, 9} is stored as "3,9".
            if (productListAdapter.selectedIds.isEmpty()) {
                listStrOfIds=""
                val editor = productListAdapter.context.getSharedPreferences(
                    "beefSelections", Context.MODE_PRIVATE).edit()
                editor.putString("beefSelectionsProductId", listStrOfIds)
                editor.apply()
                editor.commit()
            }  else {
                listStrOfIds = productListAdapter.selectedIds.joinToString(",")
                val editor = productListAdapter.context.getSharedPreferences(
                    "beefSelections", Context.MODE_PRIVATE).edit()
                editor.putString("beefSelectionsProductId", listStrOfIds)
                editor.apply()
                editor.commit()

            }
            // The same list goes into the session before the session and beef helper values are
            // reset, and the dialog closes only after all of these steps.
            SessionUtils.saveSelectedProductIds(productListAdapter.context,listStrOfIds)
            SessionUtils.refreshSession(productListAdapter.context)
            AppHelpers.clearSelectedProductIdBeef(productListAdapter.context)
            AppHelpers.clearSelectedAddOnProductIdsBeef(productListAdapter.context)
            AppHelpers.clearBvdvAppliedForBeef(productListAdapter.context);
            SessionUtils.refreshBeefSession(productListAdapter.context)
            dialog.dismiss()
        }

    }

}
