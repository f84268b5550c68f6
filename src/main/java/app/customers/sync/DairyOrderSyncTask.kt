/*
 * Runs one step of the dairy order sync and order-rebuild flow, chosen by an integer case, and
 * chains later steps by building new instances with other cases. Case 3 looks for the first
 * unsynced order of the stored user and hands it to SyncAction, or posts case 0, 1 or 2 to end the
 * sync on the UI thread. OrderRemovalTask posts case 4 or 14 after it deletes an order. Case 14
 * can start the else branch through AsyncExecutor.runAsync, and that branch posts case 15. The
 * steps share the fragment's isSyncing, isLoading, retryCount, defaultFilter and flag fields, the
 * "order" preferences and AppDispatchers.cartKey.
 */
package app.customers.sync

import app.animals.batch.AppDispatchers
import app.sync.DairyActionLambda
import app.sync.SyncAction
import app.common.AsyncExecutor
import app.async.AsyncContext
import app.session.SessionUtils
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.util.Log
import android.view.View
import kotlinx.coroutines.scheduling.i_2

/**
 * Cases 3, 9, 10 and the else branch cast the invoke argument to AsyncContext outside any try, so
 * any other argument throws ClassCastException there. The other cases ignore the argument.
 */
class DairyOrderSyncTask(val fragment: DashboardFragment,private val caseId:Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (caseId) {
            // These are the three exits of case 3 that send nothing: no orders at all (2), no
            // unsynced orders for this user (1), or no calviLio rows for the first unsynced order
            // (0). Each one clears isSyncing and orderProgress and hides contentLayout. An
            // exception, such as requireActivity on a detached fragment, is printed and swallowed.
            0, 1, 2 -> {
                try {
                    fragment.isSyncing = false
                    val preferences3: SharedPreferences =
                        fragment.requireActivity().getSharedPreferences(
                            "order",
                            Context.MODE_PRIVATE
                        )
                    val preferences1: SharedPreferences.Editor = preferences3.edit()
                    preferences1.putBoolean("orderProgress", false)
                    preferences1.apply()
                    preferences1.commit()
                    fragment.contentLayout?.visibility= View.GONE
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            3 ->{
                val context = it as AsyncContext
                // Only data[0] is handled in a run, and any other unsynced orders wait for a later
                // run. If no userId is stored, the lookup uses an empty string.
                if (i_2.i().dairyOrderDao().getAllOrders().isNotEmpty()) {
                    val data= i_2.i().dairyOrderDao().getUnsyncedOrders(
                        fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", "")!!
                    )
                    if (data.isNotEmpty()) {
                        val order: DairyOrderEntity = data[0]
                        val dairyOffOrderFields = i_2.i().calviLioDao().getByOrder(
                            order.OrderId
                        )
                        Log.e("orderIdSync - offOrd", "$dairyOffOrderFields-- ${order.OrderId}")
                        if (dairyOffOrderFields.isNotEmpty()) {
                            Log.e("orderIdSync - filter", "$dairyOffOrderFields--")

                            // Only start the order sync when none is already running
                            if (!fragment.isSyncing!!) {
                                AsyncExecutor.runOnUiThread(context, SyncAction(order, fragment, dairyOffOrderFields, 6))
                            }
                            // The return ends the case whether or not SyncAction was posted, so no
                            // closing case runs while isSyncing is already true.
                            return
                        }else{
                            AsyncExecutor.runOnUiThread(context, DairyOrderSyncTask(fragment, 0))
                        }
                    }else{
                        AsyncExecutor.runOnUiThread(context, DairyOrderSyncTask(fragment, 1))
                    }
                }else{
                    AsyncExecutor.runOnUiThread(context, DairyOrderSyncTask(fragment, 2))
                }
            }
            // OrderRemovalTask posts this case after it deletes an order with caseId 0. It ends
            // the sync and clears the cart data list.
            4 -> {
                fragment.isSyncing = false
                fragment.isLoading = false
                val customerId = SessionUtils.getCustomerId(fragment.requireActivity())
                val userEmail = fragment.requireActivity().getSharedPreferences("saveUserEmail", Context.MODE_PRIVATE)
                    .getString("userEmail", "")!!
                AppDispatchers.cartKey = customerId + "_" + userEmail + "_CartList_dairyEnlight"
                val dList: List<DataListEntity> = i_2.h().dataListRepository.findByHeader(
                    SessionUtils.getCustomerId(fragment.requireActivity()), AppDispatchers.cartKey)!!
                if (dList.isNotEmpty()) {
                    DashboardFragment.deleteDataList(fragment, dList[0])
                }
                fragment.contentLayout?.visibility = View.GONE
                fragment.observeResults()
                try {
                    SessionUtils.setSyncRunning(fragment.requireActivity(), false)
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            // Touches are unblocked first. DeferredTask with case 8 then runs about 10 ms later on
            // this Handler's looper.
            5 -> {
                (fragment.activity as MainActivity).unblockTouches()
                val handler = Handler()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(DeferredTask(fragment, 8), 10L)
            }
            6 -> {
                val dairyORd= i_2.i().loginDao().getFirstName(
                    fragment.requireContext().getSharedPreferences("userId", Context.MODE_PRIVATE)
                        .getString("userId", "")!!.toInt())!!
            }
            // A blank userId makes toInt throw NumberFormatException, which the catch prints. The
            // selections go to DairyActionLambda only when the user has more than zero rows.
            7 ->{
                try {
                    val selections= i_2.i().selectionsDao().getAll()
                    Log.e("selections", "$selections--")
                    if (selections.isNotEmpty()) {
                        val detailAvail = i_2.i().selectionsDao()
                            .getCountByUserId(
                                fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                                    .getString("userId", "")!!.toInt())
                        if (detailAvail > 0) {
                            val userSelections = i_2.i().selectionsDao().getByUserId(
                                fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                                    .getString("userId", "")!!.toInt())
                            AsyncExecutor.runOnUiThread(it as AsyncContext, DairyActionLambda(fragment,userSelections,14))
                        }
                    }
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            // The product id "25" is written before showLandingFragment runs. Case 9 and
            // DeferredTask both reach this case.
            8 ->{
                val preferences3: SharedPreferences =
                    fragment.requireActivity().getSharedPreferences(
                        "beefSelections",
                        Context.MODE_PRIVATE
                    )
                val preferences1: SharedPreferences.Editor = preferences3.edit()
                preferences1.putString("beefSelectionsProductId", "25")
                preferences1.apply()
                preferences1.commit()
                fragment.showLandingFragment()
            }
            // Unlike case 7, this case has no try, so a blank userId throws NumberFormatException.
            // A missing customerId falls back to "0". The UI step, case 8, is posted only after
            // the reset returns.
            9 ->{
                i_2.i().beefSelectionDao().resetSelection(
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                        .getString("userId", "")!!.toInt(),
                    "25",
                    fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("customerId", "0")!!
                )

                AsyncExecutor.runOnUiThread(it as AsyncContext, DairyOrderSyncTask(fragment,8))
            }
            10 ->{

                // A missing productGroupingId falls back to "0". The products go to SettingsAction
                // with case 0.
                val selections= i_2.i().productDao().getProductsByProvider(
                    fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("productGroupingId", "0")!!)
                AsyncExecutor.runOnUiThread(it as AsyncContext, SettingsAction(fragment,selections,0))
            }
            // All three case values show the same logout dialog.
            11,12,13 -> {
                DashboardFragment.showLogoutDialog(fragment)
            }
            // OrderRemovalTask posts this case after it deletes the order's calviLio, orderAnimal
            // and order rows. The sync flags and progress view are reset before the rebuild check
            // below.
            14 -> {
                fragment.isSyncing = false
                fragment.isLoading = false
                fragment.binding.progressView.visibility = View.GONE
                fragment.observeResults()
                try {
                    val preferences3: SharedPreferences =
                        fragment.requireActivity().getSharedPreferences(
                            "order",
                            Context.MODE_PRIVATE
                        )
                    val preferences1: SharedPreferences.Editor = preferences3.edit()
                    preferences1.putBoolean("orderProgress", false)
                    preferences1.apply()
                    preferences1.commit()
                }catch (ex:Exception){
                    ex.printStackTrace()
                }

                // This key takes the customer id from the "settings" preferences and the email
                // from AppHelpers. Case 4 reads both through SessionUtils and a "saveUserEmail"
                // preference instead.
                AppDispatchers.cartKey = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("customerId", "0")!!+"_"+ AppHelpers.getUserEmail(fragment.requireActivity())+"_CartList_dairyEnlight"
                val dList: List<DataListEntity> = i_2.h().dataListRepository.findByHeader(
                    fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("customerId", "0")!!, AppDispatchers.cartKey)!!
                if (dList.isNotEmpty()) {
                    DashboardFragment.deleteDataList(fragment, dList[0])
                }

                val orderId: String = fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                    .getString("OrderId", "0")!!
                // "0" is also the default when no OrderId is stored, so a missing id skips the
                // rebuild.
                if(orderId!= "0") {
                    // retryCount carries the order id into the else branch. For example, a stored
                    // OrderId of "42" sets retryCount to 42, and the order is rebuilt as 42.
                    fragment.retryCount = orderId.toInt()
                    fragment.defaultFilter = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("nominatorId", "1")!!
                    fragment.flag = true
                    // No listed case matches 16, so the else branch runs, through runAsync rather
                    // than runOnUiThread.
                    AsyncExecutor.runAsync(fragment, DairyOrderSyncTask(fragment,16))
                }
                // The last sync time is updated whether or not a rebuild was scheduled.
                AppHelpers.setLastSyncTime(fragment.requireActivity(), AppHelpers.getCurrentDateTime())
            }
            // The else branch posts this case after it re-inserts the order. A missing OrderId
            // falls back to 0. A non-numeric value throws NumberFormatException.
            15 ->{
                (fragment.activity as MainActivity).unblockTouches()

                val userId: String = fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                    .getString("userId", "")!!
                val customerId: String = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("customerId", "0")!!
                val orderId: Int = fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                    .getString("OrderId", "0")!!.toInt()
                val orderCount:List<OrderListLogEntity> = i_2.h().orderListLogRepository.findByOrder(
                    orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)!!
                if (orderCount.isNotEmpty()) {
                    // Each log row's listId has its animal associations removed before all the
                    // matching log rows are deleted together.
                    for (i in orderCount.indices) {

                        i_2.h().animalListAssociationRepository.removeAnimals(orderCount[i].listId)
                    }
                    i_2.h().orderListLogRepository.deleteByOrder(orderId, "074dc82b-2b82-4ee6-99c6-f9691937394d", customerId, userId)
                }
                AppHelpers.setOrderId(fragment.requireActivity(), "")
                AppHelpers.setOrderNumber(fragment.requireActivity(), "")
                AppHelpers.clearOrderData(fragment.requireActivity())
                SessionUtils.setOrderCancelled(fragment.requireActivity(),true)
                SessionUtils.openHome(fragment.requireActivity())
            }

            else ->{
                // Each animal still linked to the order through calviLio rows is marked
                // unselected, so it no longer counts as chosen.
                for (entity in i_2.i().calviLioDao().getByOrder(fragment.retryCount)) {
                    Log.e("animalList Updt", "" + entity.animalId)
                    i_2.i().dairyAnimalDao().updateSelected(entity.animalId, false)
                }
                // The order's detail rows are reset and then deleted, in that order.
                i_2.i().dairyOrderDetailDao().resetByOrderId(fragment.retryCount)
                i_2.i().dairyOrderDetailDao().deleteByOrderId(fragment.retryCount)
                // The order is re-inserted under the same id, with this device's session values
                // and the flag that case 14 set.
                i_2.i().dairyOrderDao().insertOrder(
                    DairyOrderEntity(
                        fragment.retryCount,
                        "",
                        SessionUtils.getOrderType(fragment.requireActivity()),
                        false,
                        fragment.flag,
                        SessionUtils.getOrderDate(fragment.requireActivity()),
                        fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", "")!!,
                        SessionUtils.getShipDate(fragment.requireActivity()),
                        "",
                        "",
                        0,
                        "",
                        false,
                        SessionUtils.getSalesOrgCode(fragment.requireActivity()),
                        SessionUtils.getCompanyCode(fragment.requireActivity()),
                        SessionUtils.isSplitOrder(fragment.requireActivity()),
                        SessionUtils.getCustomerId(fragment.requireActivity()),
                        SessionUtils.getCustomerGroup(fragment.requireActivity()),
                        fragment.defaultFilter
                    )
                )
                // The cleanup and navigation in case 15 start only after the insert above.
                AsyncExecutor.runOnUiThread(it as AsyncContext, DairyOrderSyncTask(fragment,15))
            }
        }
    }
}
