/*
 * Runs one follow-up action for a DashboardFragment, chosen by actionId, using the fragment's
 * activity as MainActivity and values kept in SharedPreferences and SessionUtils. Ids 1 to 3 and
 * any id not matched select the default customer; 0, 4 and 5 hand off to the activity or fragment
 * under a condition. Id 6 resets the stored list name, deletes the customer's data lists left
 * without animal associations, may clear stored species associations, then syncs pending data and
 * fetches animals. Id 7 hides the loading overlay and shows either a results dialog or an alert.
 * Id 6 waits on background tasks with get(), so it blocks whichever thread runs it.
 */
package app.customers.sync

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.animals.batch.AppHelpers
import app.database.helper.ServiceLocator
import app.datalist.dao.FetchListsTask
import app.dialog2.AppHelper
import app.mirenix.DeleteBySpeciesRunnable
import app.mirenix.FindBySpeciesCustomerUserTask
import app.session.SessionUtils
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity

class DeferredTask(
    val host: DashboardFragment,
    val actionId: Int,
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                val sp = host.requireActivity().getSharedPreferences("termsData", Context.MODE_PRIVATE)
                // A missing showHelp key reads as false, so master data is loaded unless help was
                // explicitly flagged.
                if (!sp.getBoolean("showHelp", false)) {
                    (host.activity as MainActivity).loadMasterDataIfReady()
                }
            }
            1, 2, 3 -> host.selectDefaultCustomer()
            4 -> (host.activity as MainActivity).forceRefreshIfReady()
            5 -> {
                val sp = host.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                // A missing userId key reads as the empty string, which skips the refresh.
                val userId = sp.getString("userId", "")!!
                if (userId != "") host.refreshData()
            }
            6 -> {
                host.requireActivity().getSharedPreferences("dataList", Context.MODE_PRIVATE)
                    .edit()
                    .let { ed -> ed.putString("listName", ""); ed }
                    .also { it.apply() }
                    .commit()

                // Falls back to the string "0" when no customer is stored; the value goes to
                // FetchListsTask unchanged.
                val customerId = host.requireActivity()
                    .getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("customerId", "0")

                // Blocks until the lists of this customer are loaded
                val dataListDAO = ServiceLocator.getInstance().dataListRepository
                // The task result is cast to a list of list ids and also kept on the DAO's
                // deleteByCustomerStatement field.
                @Suppress("UNCHECKED_CAST")
                val locationLists = FetchListsTask(dataListDAO, customerId)
                    .execute()
                    .get() as List<Int>?
                dataListDAO.deleteByCustomerStatement = locationLists
                // The !! throws if the task returned null.
                if (locationLists!!.isNotEmpty()) {
                    // A merged list counts as orphaned when no animal is associated with it any
                    // more; each such id is deleted one by one.
                    val orphans: List<Int> = locationLists.filter { locId ->
                        ServiceLocator.getInstance().animalListAssociationRepository.getListAssociations(locId).isEmpty()
                    }
                    // For example, with lists 4, 7 and 9 where only 7 has no associations, only 7
                    // is deleted.
                    for (id in orphans) ServiceLocator.getInstance().dataListRepository.deleteById(id)
                }

                val activity = host.requireActivity()
                val orderId     = SessionUtils.getOrderId(activity)
                val userId      = host.requireActivity()
                    .getSharedPreferences("userId", Context.MODE_PRIVATE)
                    .getString("userId", "")
                val speciesId   = SessionUtils.getSpeciesId(host.requireActivity())

                // Stored associations are cleared only when the species' flag is "0"
                val halalOn      = speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d" &&
                    SessionUtils.getHalalFlag(host.requireActivity()) == "0"
                // At most one flag can hold, since speciesId is compared with two different
                // constants; any other species never clears associations here.
                val compliantOn  = speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f" &&
                    SessionUtils.getCompliantFlag(host.requireActivity()) == "0"
                if (halalOn || compliantOn) {
                    val repository = ServiceLocator.getInstance().mireNixRepository
                    // Blocks until the stored associations are loaded
                    val associations = FindBySpeciesCustomerUserTask(repository, speciesId, orderId, userId)
                        .execute()
                        .get()
                    repository.cachedResult = associations

                    // Deletion is queued on the repository's executor, so it may still be running
                    // when syncPendingData is called below.
                    if (associations!!.isNotEmpty()) {
                        repository.roomSingleton.executor
                            .execute(DeleteBySpeciesRunnable(repository, speciesId, orderId, userId))
                    }
                }

                (host.activity as MainActivity).syncPendingData()
                val main = host.activity as MainActivity
                val orderId2    = SessionUtils.getOrderId(main)
                val animalIds   = ServiceLocator.initiateOrderDao
                    .fetchInitiateOrderIds(orderId2, AppHelpers.getInitiateOrderKey(main))

                // Both branches differ only in the fourth argument: 0 when no initiate-order ids
                // are stored, otherwise their count, so 3 ids pass 3.
                if (animalIds.isEmpty()) {
                    if (AppHelpers.canFetchAnimals(main)) main.fetchAnimals(0, 5, SessionUtils.getCustomerId(main).toInt(), 0, false)
                } else {
                    if (AppHelpers.canFetchAnimals(main)) main.fetchAnimals(0, 5, SessionUtils.getCustomerId(main).toInt(), animalIds.size, false)
                }
            }
            7 -> {
                // The overlay is hidden only while the fragment is attached; nothing else runs if
                // it is not.
                val main = if (host.isAdded) host.activity as? MainActivity else null
                main?.hideLoadingOverlay()
                // Leaves run entirely when detached, since requireActivity below would throw.
                if (!host.isAdded) return
                val customerId  = host.requireActivity()
                    .getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("customerId", "0")!!.toInt()

                // Results are read only when the customer has filters; otherwise the empty list
                // sends control to the alert branch.
                val hasCompleted = ServiceLocator.getInstance().customerFilters
                    .getFiltersByCustomer(customerId.toString()).isNotEmpty()
                @Suppress("UNCHECKED_CAST")
                val results = if (hasCompleted)
                    ServiceLocator.getInstance().resultsRequestRepository.loadByProvider(customerId.toString())!! as List<ResultsRequestEntity>
                else emptyList()

                // Only the first result's totalAnimals is checked; a first entry with 0 animals
                // shows the alert even if later entries have more.
                if (results.isNotEmpty() && results[0].totalAnimals > 0) {
                    val dialog = Dialog(host.requireActivity(), 2131952364)
                    dialog.requestWindowFeature(1)
                    dialog.setContentView(2131558648)
                    // Fills the screen over a black background at alpha 0x7F, about half opaque.
                    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    dialog.window?.setFormat(PixelFormat.TRANSLUCENT)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#7F000000")))

                    val ivClose      = dialog.findViewById<View>(2131362363) as ImageView
                    val ivCloseCustom = dialog.findViewById<View>(2131362376) as ImageView
                    // Variants 0 and 1 tell DialogOptionClickListener which close icon was tapped.
                    ivClose.setOnClickListener(DialogOptionClickListener(dialog, host, 0))
                    ivCloseCustom.setOnClickListener(DialogOptionClickListener(dialog, host, 1))
                    dialog.show()
                } else {
                    val dlg = AlertDialog.Builder(host.requireActivity()).create()
                    dlg.apply {
                        setMessage(host.requireActivity().resources.getString(2131886718))
                        setCancelable(false)
                        // The returned button and the negative button share one LayoutParams
                        // object with weight 10, so both end up with the same weight.
                        val btn = AppHelper.showCancelableButton(5, this, -1, host.requireActivity().resources.getString(2131886259), -1)
                        val neg = getButton(-2)
                        val lp  = btn.layoutParams as LinearLayout.LayoutParams
                        lp.weight = 10f
                        btn.layoutParams = lp
                        neg.layoutParams = lp
                    }
                }
            }
            else -> host.selectDefaultCustomer()
        }
    }
}
