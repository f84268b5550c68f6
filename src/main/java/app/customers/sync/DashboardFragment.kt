/*
 * Builds the dashboard screen of the host MainActivity and drives the choice of the working
 * customer, then loads that customer's results and settings. When the view is created it resets
 * session state, shows six tiles in a two-column grid, and takes one of three paths from shared
 * preferences: select a default customer, wipe every local table for a forced refresh, or run
 * refreshData. The customer path runs refreshData, then selectDefaultCustomer (or the picker
 * dialog), then selectCustomer, which calls fetchResultsForCustomer and applyCustomerSettings.
 * Server replies arrive in callback classes that are given this fragment. Local reads use
 * execute().get() and block the calling thread. The binding must exist before onViewCreated, and
 * the connectivity receiver is registered in onResume and removed in onPause.
 */
package app.customers.sync

import app.dropdown.adapters.StringArrayAdapter
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.addanimal.AddAnimalFragment
import app.animallist.ListsFragment
import app.animallist.SaveUserIdFragment
import app.binding.OrderFragmentBinding
import renvobex.ResponseHandler
import chutedata.ChutesClearTask
import app.ui.clicks.DashboardAdapter
import app.ui.clicks.DashboardButtonListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.data.DashboardItemsModel
import com.norlevio.enlightmobile.networking.ForceDataRefreshController
import com.norlevio.enlightmobile.networking.MasterDataController
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import com.norlevio.enlightmobile.networking.models.defaults.responses.SampleStatusResponseModel
import com.norlevio.enlightmobile.networking.models.groups.requests.AnimalGroupAssignRequestModel
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsByCustomerResponseModel
import com.norlevio.enlightmobile.networking.models.results.ResultsFilterResponseModel
import com.norlevio.enlightmobile.networking.models.results.TotalResultAnimalsResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.RoomSingleton
import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity
import com.norlevio.enlightmobile.rooms.results.notifications.ResultNotificationsEntity
import com.norlevio.enlightmobile.rooms.results.requests.ResultsRequestEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity
import com.norlevio.enlightmobile.rooms.usersData.customerSettings.CustomerSettingsEntity
import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity
import com.norlevio.enlightmobile.validation.CommonHelpers as PreferenceReader
import com.norlevio.enlightmobile.widgets.EventHandlingSpinner
import app.session.SessionUtils
import customerdata.NotificationsDeleteTask
import customerdata.NotificationsQueryTask
import app.customersettings.CustomerSettingsClearTask
import app.customersettings.CustomerSettingsCountTask
import app.customersettings.CustomerSettingsLoadTask
import app.customers.db.CustomerByIdTask
import app.customers.db.CustomersByUserTask
import dashboard.CreateOrderFragment
import app.seltero.DispatchCallback
import app.seltero.SpinnerItemListener
import distribution.CountryCodesQueryTask
import filters.AnimalSharedStatement
import formdata.FormSchemasClearTask
import app.dialog2.AppHelper
import app.common.Intrinsics
import app.customers.sync.SoftKeyboardHider
import app.customers.sync.DispatchObserver as ToggleObserver
import app.beef.ProductListAdapter
import kotlinx.coroutines.scheduling.i_2
import labelleddata.LabelledAnimalsClearTask
import resultconfig.db.ResultConfigDeleteAllTask as LabelledResultsClearTask
import orderdata.OrdersClearTask
import productdata.ProductsClearTask
import app.barcode.ConnectivityReceiver
import requestdata.BeefOrdersClearTask
import ixtabex.FilterSelectionsClearTask
import ixtabex.FilterSelectionsDeleteTask
import resultgroups.ResultGroupsClearTask
import app.groups.db.DeleteGroupRunnable
import app.resultlog.data.DeleteAllTask
import app.resultlog.data.InsertOrDeleteByCustomerTask
import app.resultlog.data.QueryByCustomerTask
import app.resultlog.data.QueryByGroupCustomerTask
import results.requests.dao.ResultsRequestWriteTask
import results.requests.dao.DeleteAllTask as RequestsClearTask
import resultsummary.SummariesDeleteTask
import app.sync.MenuAction
import app.sync.ClickHandler
import app.sync.CommonLambdas
import app.sync.DialogClickHandler
import app.sync.ObserverWrapper
import app.animals.batch.AppHelpers
import retrofit2.Callback

class DashboardFragment : Fragment(), View.OnClickListener, DashboardButtonListener {

    /**
     * Looked up in the host activity's layout, not in this fragment's view, so it stays null when
     * the activity has no view with that id.
     */
    @JvmField
    var progressBar: ProgressBar? = null
    /**
     * onClick opens the logo help sheet only while this is true; nothing in this class sets it.
     */
    @JvmField
    var canShowHelp = false
    @JvmField
    var contentLayout: LinearLayout? = null
    @JvmField
    var isSyncing: Boolean? = false
    @JvmField
    var helpIcon: ImageView? = null
    @JvmField
    var flag = false
    @JvmField
    var dialog: Dialog? = null
    @JvmField
    var settingsHelper: ProductListAdapter? = null
    @JvmField
    var filterLayout: RelativeLayout? = null
    @JvmField
    var titleText: TextView? = null
    @JvmField
    var retryText: TextView? = null
    @JvmField
    var fab: FloatingActionButton? = null
    @JvmField
    var progressLayout: LinearLayout? = null
    @JvmField
    var spinnerDialog: Dialog? = null
    @JvmField
    var isLoading = false
    @JvmField
    var retryCount = 0
    @JvmField
    var defaultFilter: String? = "1"
    /**
     * Assigned in onViewCreated; reading this or the other lateinit views earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootLayout: ConstraintLayout
    lateinit var subtitleText: TextView
    // The app help images download progress, which ToggleObserver shows.
    lateinit var tvImageDownloadProgress: TextView
    lateinit var containerAppHelpProgress: View
    /**
     * Set in onCreateView and used by onViewCreated to reach listView and the logo, so it exists
     * only once the view has been inflated.
     */
    lateinit var binding: OrderFragmentBinding
    /**
     * Created in onCreate through ViewModelProvider(this), so it is scoped to this fragment and
     * its message LiveData and resultsRepository outlive a recreated view.
     */
    lateinit var viewModel: DashboardViewModel
    @JvmField
    val connectivityReceiver = ConnectivityReceiver(this, 12)

    /**
     * Runs DairyOrderSyncTask in mode 3 through Intrinsics.runInFragment; observeCustomers uses
     * mode 7 and onViewCreated uses mode 6 of the same task.
     */
    fun observeResults() {
        Intrinsics.runInFragment(this, DairyOrderSyncTask(this, 3))
    }

    /**
     * Chooses the next step for one customer's results. With no saved filters it fetches them.
     * With a first result request whose totalAnimals is above zero and with local groups, it
     * pushes pending group changes. With no request, or a zero total, it asks the server for the
     * total result animals. Each of these network steps runs only when isOfflineLogin is false and
     * a network is reported; otherwise the method does nothing.
     */
    fun fetchResultsForCustomer(customerId: Int) {
        val container = i_2.h()
        // Filters, requests and groups are all keyed by the customer id as a String, so the Int is
        // converted on each lookup.
        val empty = container.customerFilters.getFiltersByCustomer(customerId.toString()).isEmpty()
        if (empty) {
            // isOfflineLogin lives in the "login" preferences file and defaults to false, so a
            // missing key counts as an online login.
            if (!AppHelper.getBooleanPreference(
                    this, "requireActivity(...)", "login",
                    Context.MODE_PRIVATE, "getSharedPreferences(...)", "isOfflineLogin", false
                )
            ) {
                if (isNetworkAvailable(requireActivity())) {
                    fetchCustomerFilters(customerId)
                }
            }
        } else {
            // loadByProvider may give null; the !! on the next line would then throw
            // NullPointerException.
            val requestEntities = i_2.h().resultsRequestRepository.loadByProvider(customerId.toString())
            // Only the first request row is checked. Example: a first row with totalAnimals 0
            // skips the group checks and reaches the branch that requests the totals from the
            // server.
            if (requestEntities!!.isNotEmpty() && (requestEntities[0] as ResultsRequestEntity).totalAnimals > 0) {
                if (i_2.h().groupsEntityHelper.getGroupsForCustomer(customerId.toString()).isEmpty()) {
                    if (!AppHelper.getBooleanPreference(
                            this, "requireActivity(...)", "login",
                            Context.MODE_PRIVATE, "getSharedPreferences(...)", "isOfflineLogin", false
                        )
                    ) {
                        if (isNetworkAvailable(requireActivity())) {
                            val requestedCustomerId = (requestEntities[0] as ResultsRequestEntity).customerId
                        }
                    }
                } else if (!AppHelper.getBooleanPreference(
                        this, "requireActivity(...)", "login",
                        Context.MODE_PRIVATE, "getSharedPreferences(...)", "isOfflineLogin", false
                    )
                ) {
                    // Groups already exist locally, so only the pending add and remove actions are
                    // sent, through syncGroupAnimals.
                    if (isNetworkAvailable(requireActivity())) {
                        syncGroupAnimals(customerId.toString())
                    }
                }
            } else if (!AppHelper.getBooleanPreference(
                    this, "requireActivity(...)", "login",
                    Context.MODE_PRIVATE, "getSharedPreferences(...)", "isOfflineLogin", false
                )
            ) {
                if (isNetworkAvailable(requireActivity())) {
                    (activity as MainActivity).showLoadingOverlay()
                    // The callback gets this fragment and the customer id with mode 1, so it can
                    // act on the fragment once the total arrives.
                    Services.Companion.getInstance().endpoints
                        .getResultsApiEndPoint()
                        .getTotalResultAnimalsForCustomer(customerId)
                        .enqueue(ResultsCallback(this, customerId, 1) as Callback<TotalResultAnimalsResponseModel>)
                }
            }
        }
    }

    /**
     * Runs only when the data is marked loaded; otherwise it posts DeferredTask mode 5 after 20
     * ms. When loaded, it clears dataRefresh, requests sample statuses when checkDataLoaded
     * allows, and either requests the customer list and returns or falls through to
     * selectDefaultCustomer.
     */
    fun refreshData() {
        if (SessionUtils.getDataLoaded(requireActivity())) {
            val sharedPreferences = requireActivity().getSharedPreferences("loaded", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // Clearing dataRefresh in the "loaded" file keeps the next onViewCreated from taking
            // the forced-refresh branch again.
            editor.putBoolean("dataRefresh", false)
            editor.apply()
            editor.commit()
            if (SessionUtils.checkDataLoaded(requireActivity())) {
                // The sample-status reply goes to DispatchCallback in mode 4 with this fragment,
                // independent of the customer steps that follow.
                Services.Companion.getInstance().endpoints
                    .getDefaultApiEndPoint()
                    .getSampleStatuses().enqueue(DispatchCallback(this, 4) as Callback<SampleStatusResponseModel>)
                // When the customer list must be reloaded (always on the first start, before the
                // flag was ever written), the flag is reset and this method returns early, so the
                // default customer is chosen later by CustomersCallback rather than from stale
                // local data.
                if (requireActivity().getSharedPreferences("callCustomers", Context.MODE_PRIVATE)
                        .getBoolean("callCustomers", true)
                ) {
                    SessionUtils.setCustomerCall(requireActivity(), false)
                    (activity as MainActivity).showLoadingOverlay()
                    Services.Companion.getInstance()
                        .endpoints.getUsersApiEndPoint().getCustomers().enqueue(
                            CustomersCallback(
                                this
                            )
                        )
                    return
                }
            }
            // Reached when checkDataLoaded is false or when the customer list does not need
            // reloading, so the choice is made from locally stored customers.
            selectDefaultCustomer()
        } else {
            // A new Handler is bound to the calling thread's looper, and
            // removeCallbacksAndMessages(null) only clears entries posted to this same instance.
            val handler = Handler()
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(DeferredTask(this, 5), 20L)
        }
    }

    /**
     * Picks the customer to open. An empty saved user id posts DeferredTask mode 3. A stored
     * selection that is still in the live id list is opened at once. Otherwise one customer is
     * opened when its market and market types exist, several customers open the picker with a
     * placeholder entry, and no customers posts DeferredTask mode 1 or 2.
     */
    fun selectDefaultCustomer() {
        val savedUserId = AppHelper.getStringPrefFromFragment(
            this, "requireActivity(...)",
            "userId", Context.MODE_PRIVATE, "getSharedPreferences(...)", "userId", ""
        )
        val handler: Handler
        val task: DeferredTask
        // The "userId" preference defaults to an empty string, so this test separates a signed-in
        // user from none.
        if (savedUserId != "") {
            val customerProvider = i_2.h().customers
            val customers = customerProvider.getCustomers(savedUserId)
            // execute().get() waits until the task has finished, so this runs synchronously and
            // blocks the calling thread; the result is also stored on customerIds for later
            // readers.
            val live = CustomersByUserTask(customerProvider, savedUserId, 1).execute().get() as List<Int>?
            customerProvider.customerIds = live
            // savedUserId.toInt() throws NumberFormatException for an id that is not numeric; a
            // selectedCustomerId of 0 in the login row means no customer has been chosen yet.
            var defaultId = i_2.h().login.getLogin(savedUserId.toInt()).selectedCustomerId
            if (defaultId == 0) {
                if (customers!!.isNotEmpty()) {
                    // Example: the user has only customer 42, so defaultId becomes 42, its first
                    // market is read, and when that market has types the login row is updated to
                    // 42 and selectCustomer(42) runs.
                    if (customers.size == 1) {
                        defaultId = (customers[0] as CustomersEntity).customerId
                        val markets = i_2.h().dalveTro.getDalveTro(defaultId, savedUserId)
                        if (markets!!.isNotEmpty()) {
                            val configId = (markets[0] as CustomerMarketEntity).marketId
                            // Market types are looked up by the market id of the first market row,
                            // not by the customer id.
                            val typeIds = i_2.h().marketTypes.loadFiltersByCustomer(configId)
                            if (typeIds!!.isNotEmpty()) {
                                // Storing the choice in the login row means the next call takes
                                // the branch for a stored selection.
                                i_2.h().login.updateUserRow(defaultId, savedUserId.toInt())
                                selectCustomer(defaultId)
                                return
                            }
                            // A market without types gives the data prompt, while no market at all
                            // gives the refresh prompt below; both pass true.
                            showDataPrompt(true)
                            return
                        }
                        showRefreshPrompt(true)
                        return
                    }
                    // With several customers nothing is chosen for the user, and the picker opens
                    // with the "select" placeholder first.
                    showCustomerPicker(customers, true)
                    return
                }
                // No customers are stored for this user, so the work is retried later by
                // DeferredTask mode 1, posted at the end of the method.
                handler = Handler()
                handler.removeCallbacksAndMessages(null)
                task = DeferredTask(this, 1)
            } else {
                // The stored id is used only while it is still in the live id list. Example:
                // stored 17 with live [12, 17] opens 17; with live [12] the same rules as an
                // unselected user apply. live!! throws when the task returned null.
                if (live!!.isNotEmpty() && live.contains(defaultId)) {
                    selectCustomer(defaultId)
                    return
                }
                if (customers!!.isNotEmpty()) {
                    if (customers.size == 1) {
                        defaultId = (customers[0] as CustomersEntity).customerId
                        val markets = i_2.h().dalveTro.getDalveTro(defaultId, savedUserId)
                        if (markets!!.isNotEmpty()) {
                            val configId = (markets[0] as CustomerMarketEntity).marketId
                            val typeIds = i_2.h().marketTypes.loadFiltersByCustomer(configId)
                            if (typeIds!!.isNotEmpty()) {
                                i_2.h().login.updateUserRow(defaultId, savedUserId.toInt())
                                selectCustomer(defaultId)
                                return
                            }
                            showDataPrompt(true)
                            return
                        }
                        showRefreshPrompt(true)
                        return
                    }
                    showCustomerPicker(customers, true)
                    return
                }
                handler = Handler()
                handler.removeCallbacksAndMessages(null)
                // Mode 2 marks the case of a stored selection that is no longer valid with no
                // customers left; mode 3 below marks a missing user id.
                task = DeferredTask(this, 2)
            }
        } else {
            handler = Handler()
            handler.removeCallbacksAndMessages(null)
            task = DeferredTask(this, 3)
        }
        // Each of the three paths without a usable customer shares this single post, delayed by 10
        // ms.
        handler.postDelayed(task, 10L)
    }

    /**
     * The overlay is shown only while the fragment is added and hosted by MainActivity, but the
     * filter request is sent in every case; FilterResponseCallback gets this fragment and the
     * customer id.
     */
    fun fetchCustomerFilters(customerId: Int) {
        if (isAdded) {
            val activity = getActivity()
            var mainActivity: MainActivity? = null
            if (activity is MainActivity) mainActivity = activity
            mainActivity?.showLoadingOverlay()
        }
        Services.Companion.getInstance().endpoints.getResultsApiEndPoint()
            .getCustomerFilters(customerId)
            .enqueue(FilterResponseCallback(this, customerId) as Callback<ResultsFilterResponseModel>)
    }

    fun observeCustomers() {
        Intrinsics.runInFragment(this, DairyOrderSyncTask(this, 7))
    }

    /**
     * Replaces the content of R.id.fragment_container in the parent manager and records a
     * back-stack entry named by tag. commit() runs the change later and throws
     * IllegalStateException if the activity state has already been saved.
     */
    fun navigateToFragment(fragment: Fragment, tag: String) {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        transaction.addToBackStack(tag)
        transaction.commit()
    }

    /**
     * ListsFragment opens only when the saved user id list holds the current animals id; otherwise
     * SaveUserIdFragment opens. The chosen title string also names the back-stack entry.
     */
    fun openListsScreen() {
        val userIds = SessionUtils.getUserIdList(requireActivity())
        val fragment: Fragment
        val titleId: Int
        if (userIds.isNotEmpty() && userIds.contains(SessionUtils.getAnimalsId(requireActivity()))) {
            fragment = ListsFragment()
            titleId = 2131886879
        } else {
            fragment = SaveUserIdFragment()
            titleId = 2131886878
        }
        val title = requireActivity().getResources().getString(titleId)
        navigateToFragment(fragment, title)
    }

    // A new order starts on the add-animal screen, as the dashboard's order tile opens it.
    fun startOrder() {
        navigateToFragment(AddAnimalFragment(), requireActivity().resources.getString(R.string.dairy_add_animal))
    }

    // After the beef product is chosen, the order's first screen.
    fun showLandingFragment() = startOrder()

    /**
     * Sends the locally logged group changes for one customer. For each group id it splits the log
     * rows into "add" and "remove" animal ids and sends one request per non-empty list. With no
     * pending logs it instead checks the age of the cached notifications and, when they are stale
     * and a network is reported, clears this customer's result tables and starts
     * fetchResultsForCustomer again.
     */
    fun syncGroupAnimals(customerId: String) {
        val resultLogs = i_2.h().resultLogs
        // Mode 0 yields the customer's log rows. The list is also kept on lastResults, and !! on
        // the next line throws if the task gave null.
        val logs = QueryByCustomerTask(resultLogs, customerId, 0).execute().get() as List<*>?
        resultLogs.lastResults = logs
        if (logs!!.isNotEmpty()) {
            val groupLogs = i_2.h().resultLogs
            // Mode 1 yields the group ids that have pending log rows; each item is cast to String?
            // below.
            val groupIds = QueryByCustomerTask(groupLogs, customerId, 1).execute().get() as List<*>
            groupLogs.cachedList = groupIds
            for (item in groupIds) {
                val groupId = item as String?
                val addAnimalIds = ArrayList<String>()
                val removeAnimalIds = ArrayList<String>()
                val animalLogs = i_2.h().resultLogs
                val entries = QueryByGroupCustomerTask(animalLogs, groupId, customerId).execute().get() as List<*>
                animalLogs.lastResults = entries
                // Example: rows add A1, remove A2, add A3 give add [A1, A3] and remove [A2], so
                // two requests are sent for this group. Actions other than "add" and "remove" are
                // ignored.
                for (entry in entries) {
                    val group1 = entry as ResultLogEntity
                    val status = group1.actionPerformed
                    val isAdd = status == "add"
                    val animalId = group1.animalId
                    if (isAdd) {
                        addAnimalIds.add(animalId)
                        continue
                    }
                    if (status == "remove") {
                        removeAnimalIds.add(animalId)
                    }
                }
                if (addAnimalIds.isNotEmpty()) {
                    // The network is checked for each request. Offline, the request is skipped,
                    // and this method leaves the log rows in place.
                    if (isNetworkAvailable(requireActivity())) {
                        // groupId!! throws NullPointerException for a null group id in the log.
                        val id = groupId!!
                        setProgressVisible(true)
                        val addRequestBody = AnimalGroupAssignRequestModel()
                        addRequestBody.groupId = id
                        addRequestBody.animalIds = addAnimalIds
                        Services.Companion.getInstance().endpoints.getGroupsApiEndPoint()
                            .addAnimals(addRequestBody)
                            .enqueue(GroupResponseCallback(this, id, customerId, 0))
                    }
                }
                if (removeAnimalIds.isNotEmpty()) {
                    if (isNetworkAvailable(requireActivity())) {
                        val id = groupId!!
                        setProgressVisible(true)
                        val removeRequestBody = AnimalGroupAssignRequestModel()
                        removeRequestBody.groupId = id
                        removeRequestBody.animalIds = removeAnimalIds
                        Services.Companion.getInstance().endpoints.getGroupsApiEndPoint()
                            .removeAnimals(removeRequestBody)
                            .enqueue(GroupResponseCallback(this, id, customerId, 1))
                    }
                }
            }
        } else {
            // Converting back to Int throws NumberFormatException for a non-numeric customer id.
            val updatedCustomerId = customerId.toInt()
            val container = i_2.h()
            val notificationProvider = container.resultNotifications
            val notifications = NotificationsQueryTask(
                notificationProvider, updatedCustomerId.toString()
            ).execute().get() as List<*>?
            notificationProvider.cachedNotifications = notifications
            // Only the first notification row's insertTime decides whether the cache is stale.
            if (notifications!!.isNotEmpty()) {
                // insertTime is read as epoch milliseconds. Example: insertTime 1000000 and now
                // 1070000 gives 70000 ms, above 60000, so the cache is cleared and reloaded.
                val refreshDateTime = (notifications[0] as ResultNotificationsEntity).insertTime.toLong()
                // Locally cached results older than one minute are dropped and fetched again
                if (System.currentTimeMillis() - refreshDateTime > 60000L) {
                    // A stale cache with no network is left as it is until a later call.
                    if (isNetworkAvailable(requireActivity())) {
                        setProgressVisible(true)
                        val container1 = i_2.h()
                        // Filters and herd result animals are deleted synchronously, while the
                        // other tables are cleared on the database executor. The call to
                        // fetchResultsForCustomer then sees no filters and starts by fetching
                        // them again.
                        container1.customerFilters.deleteByCustomerId(updatedCustomerId.toString())
                        container1.resultsAnimalsRepository.deleteHerdAnimals(updatedCustomerId.toString())
                        val resultGroups = container1.groupsEntityHelper
                        (resultGroups.singleton as RoomSingleton).executor.execute(
                            DeleteGroupRunnable(0, resultGroups, updatedCustomerId.toString())
                        )
                        container1.resultCards.deleteForCustomer(updatedCustomerId.toString())
                        val resultLogs1 = container1.resultLogs
                        resultLogs1.singleton.executor.execute(
                            InsertOrDeleteByCustomerTask(resultLogs1, updatedCustomerId.toString(), 1)
                        )
                        val resultNotifications = container1.resultNotifications
                        (resultNotifications.db as RoomSingleton).executor.execute(
                            NotificationsDeleteTask(resultNotifications, updatedCustomerId.toString())
                        )
                        val resultRequests = container1.resultsRequestRepository
                        (resultRequests.roomSingleton as RoomSingleton).executor.execute(
                            ResultsRequestWriteTask(resultRequests, updatedCustomerId.toString(), 1)
                        )
                        val resultSummaries = container1.resultSummaries
                        (resultSummaries.db as RoomSingleton).executor.execute(
                            SummariesDeleteTask(0, resultSummaries, updatedCustomerId.toString())
                        )
                        val filterSelections = container1.resultFilterSelections
                        filterSelections.db.executor.execute(
                            FilterSelectionsDeleteTask(filterSelections, updatedCustomerId.toString(), 1)
                        )
                        fetchResultsForCustomer(updatedCustomerId)
                        // fetchResultsForCustomer only enqueues requests, so the progress is
                        // hidden as soon as they are queued, not when their replies arrive.
                        setProgressVisible(false)
                    }
                }
            }
        }
    }

    /**
     * Handles three views. The floating button opens CreateOrderFragment only when no order is in
     * progress and the data is loaded. The retry text shows an offline notice or starts the
     * customer-switch task. The logo opens the help sheet when no order is in progress and
     * canShowHelp is true.
     */
    override fun onClick(v: View?) {
        // v!! throws when the click reports no view.
        val i = v!!.id
        if (i == R.id.fab) {
            if (!AppHelper.getBooleanPreference(
                    this, "requireActivity(...)",
                    "order", Context.MODE_PRIVATE, "getSharedPreferences(...)", "orderProgress", false
                ) && AppHelper.getBooleanPreference(
                    this, "requireActivity(...)",
                    "loaded", Context.MODE_PRIVATE, "getSharedPreferences(...)", "loaded", false
                )
            ) {
                val orderFragment = CreateOrderFragment()
                val title = requireActivity().getResources().getString(2131886874)
                navigateToFragment(orderFragment, title)
            }
        } else if (i == R.id.retryTxt) {
            if (AppHelper.getBooleanPreference(
                    this, "requireActivity(...)",
                    "login", Context.MODE_PRIVATE, "getSharedPreferences(...)", "isOfflineLogin", false
                )
            ) {
                // In offline-login mode switching customers is refused with a dialog that cannot
                // be cancelled.
                val alertDialog = AlertDialog.Builder(requireActivity()).create()
                alertDialog.setMessage(
                    requireActivity().getResources().getString(R.string.not_available_offine_mode)
                )
                alertDialog.setCancelable(false)
                val buttonLayout = AppHelper.showDialogButton(
                    3, alertDialog, -1,
                    requireActivity().getResources().getString(R.string.ok), -1
                )
                // The same LayoutParams object, with weight 10, is given to both the button layout
                // and the negative button.
                val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                val layDialogButtonLayoutParams = buttonLayout.getLayoutParams() as LinearLayout.LayoutParams
                layDialogButtonLayoutParams.weight = 10f
                buttonLayout.setLayoutParams(layDialogButtonLayoutParams)
                negativeButton.setLayoutParams(layDialogButtonLayoutParams)
            } else {
                val container = i_2.h()
                val userId = AppHelper.getStringPrefFromFragment(
                    this, "requireActivity(...)",
                    "userId", Context.MODE_PRIVATE, "getSharedPreferences(...)", "userId", ""
                )
                // The saved user's customer list is handed to whichever task runs below, so the
                // task can offer or check the customers.
                val list = container.customers.getCustomers(userId)
                // An order id of "0" means no draft of that kind exists. Both drafts present: one
                // task submits both. One present: CustomerDeleteTask handles it, mode 0 for the standard
                // order and 1 for the beef order. None: SettingsAction mode 2 runs directly.
                val orderId = AppHelper.getStringPrefFromFragment(
                    this, "requireActivity(...)",
                    "order", Context.MODE_PRIVATE, "getSharedPreferences(...)", "OrderId", "0"
                )
                val beefOrderId = AppHelper.getStringPrefFromFragment(
                    this, "requireActivity(...)",
                    "orderBeef", Context.MODE_PRIVATE, "getSharedPreferences(...)", "OrderIdBeef", "0"
                )
                val action = if (orderId == "0" && beefOrderId == "0") {
                    SettingsAction(this, list, 2)
                } else {
                    if (orderId != "0" && beefOrderId != "0") {
                        // Both drafts are handled by OrderSubmitTask, so the method returns here
                        // and the shared action below is not run.
                        Intrinsics.runInFragment(this, OrderSubmitTask(orderId, beefOrderId, this, list))
                        return
                    }
                    if (orderId != "0") CustomerDeleteTask(orderId, this, list, 0) else CustomerDeleteTask(beefOrderId, this, list, 1)
                }
                Intrinsics.runInFragment(this, action)
            }
        } else if (i == R.id.logo && !AppHelper.getBooleanPreference(
                this, "requireActivity(...)",
                "order", Context.MODE_PRIVATE, "getSharedPreferences(...)", "orderProgress", false
            ) && canShowHelp
        ) {
            val hostActivity = requireActivity()
            val bottomSheetDialog = androidx.browser.trusted.d_2.e(
                hostActivity, "requireActivity(...)", hostActivity, 1, false,
                R.layout.bottom_sheet_view
            )
            // The close view must be an ImageView, or the cast throws ClassCastException.
            val closeView = bottomSheetDialog.findViewById<View>(R.id.bottom_close) as ImageView
            AppHelper.showDialogWithBackground(
                bottomSheetDialog.getWindow(), 0, bottomSheetDialog, 0, closeView
            )
        }
    }

    /**
     * The view model is created before any view exists, so applyCustomerSettings and the message
     * observer can rely on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(DashboardViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, and the root is returned as this fragment's view, so
        // every binding lookup in onViewCreated depends on this step.
        val inflated = OrderFragmentBinding.inflate(inflater)
        binding = inflated
        return inflated.getRoot()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume, so the receiver only hears broadcasts while this
        // fragment is resumed.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        // The cast to MainActivity throws ClassCastException under any other host; the header gets
        // the dashboard title each time the fragment resumes.
        val mainActivity = activity as MainActivity
        val title = requireActivity().getResources().getString(R.string.dashboard_title)
        mainActivity.updateHeader(title, false, true, false)
        val context: Context = requireActivity()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(connectivityReceiver, filter)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Binds views, resets session and order state, builds the tiles, then chooses a loading path
     * from preferences, runs the one-time help menu action, shows the help icon, normalises the
     * toggle state and starts the LiveData observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hostActivity: Activity? = getActivity()
        progressBar = hostActivity?.findViewById(R.id.progressBar)
        contentLayout = view.findViewById(R.id.contentLayout)
        progressLayout = view.findViewById(R.id.progressLayout)
        filterLayout = view.findViewById(R.id.filterLayout)
        titleText = view.findViewById(R.id.titleTxt)
        retryText = view.findViewById(R.id.retryTxt)
        this.fab = view.findViewById(R.id.fab)
        rootLayout = view.findViewById(R.id.rootLayout)
        subtitleText = view.findViewById(R.id.subTitleTxt)
        tvImageDownloadProgress = view.findViewById(R.id.tvImageDownloadProgress)
        containerAppHelpProgress = view.findViewById(R.id.containerAppHelpProgress)
        // Runs DairyOrderSyncTask mode 6 before the session preferences below are reset.
        Intrinsics.runInFragment(this, DairyOrderSyncTask(this, 6))
        // Each new dashboard view starts clean: data-loaded set to 0, session data and animal
        // selection cleared, edit mode off.
        SessionUtils.setDataLoaded(requireActivity(), 0)
        SessionUtils.clearSessionData(requireActivity())
        SessionUtils.clearAnimalSelection(requireActivity())
        SessionUtils.setEditMode(false)
        // Every key in the "result" preferences file is removed, not just one entry.
        val resultPreferences = requireActivity().getSharedPreferences("result", Context.MODE_PRIVATE)
        val resultEditor = resultPreferences.edit()
        resultEditor.clear()
        resultEditor.apply()
        resultEditor.commit()
        // Six tiles in a fixed order: sessions, view results, orders, lists, view orders and
        // exports; DashboardAdapter receives this fragment as the listener for taps on them.
        val mList = ArrayList<DashboardItemsModel>()
        val dashboardItemsModel = DashboardItemsModel()
        dashboardItemsModel.setTitle(requireActivity().getResources().getString(R.string.sessions))
        dashboardItemsModel.setIcon(R.drawable.sessions)
        dashboardItemsModel.setDisabled(false)
        dashboardItemsModel.setProgressEnabled(false)
        val dashboardItemsModel1 = DashboardItemsModel()
        dashboardItemsModel1.setTitle(
            requireActivity().getResources().getString(R.string.view_results)
        )
        dashboardItemsModel1.setIcon(R.drawable.view_results)
        dashboardItemsModel1.setDisabled(false)
        dashboardItemsModel.setProgressEnabled(false)

        val dashboardItemsModel2 = DashboardItemsModel()
        dashboardItemsModel2.setTitle(
            requireActivity().getResources().getString(R.string.orders)
        )
        dashboardItemsModel2.setIcon(R.drawable.orders_icon)
        dashboardItemsModel2.setDisabled(false)
        dashboardItemsModel2.setProgressEnabled(true)


        val dashboardItemsModel3 = DashboardItemsModel()
        dashboardItemsModel3.setTitle(
            requireActivity().getResources().getString(R.string.lists)
        )
        dashboardItemsModel3.setIcon(R.drawable.lists)
        dashboardItemsModel3.setDisabled(false)
        dashboardItemsModel.setProgressEnabled(false)

        val dashboardItemsModel4 = DashboardItemsModel()
        dashboardItemsModel4.setTitle(
            requireActivity().getResources().getString(R.string.view_orders)
        )
        dashboardItemsModel4.setIcon(R.drawable.view_orders)
        dashboardItemsModel4.setDisabled(false)
        dashboardItemsModel.setProgressEnabled(false)

        val dashboardItemsModel5 = DashboardItemsModel()
        dashboardItemsModel5.setTitle(
            requireActivity().getResources().getString(R.string.exports)
        )
        dashboardItemsModel5.setIcon(R.drawable.export)
        dashboardItemsModel5.setDisabled(false)
        dashboardItemsModel.setProgressEnabled(false)

        mList.add(dashboardItemsModel)
        mList.add(dashboardItemsModel1)
        mList.add(dashboardItemsModel2)
        mList.add(dashboardItemsModel3)
        mList.add(dashboardItemsModel4)
        mList.add(dashboardItemsModel5)

        // Two tiles per row, so the six tiles make three rows.
        val gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        binding.listView.setLayoutManager(gridLayoutManager)
        val dashboardAdapter = DashboardAdapter(mList, requireActivity(), this)
        binding.listView.setAdapter(dashboardAdapter)
        binding.root.findViewById<View>(R.id.logo).setOnClickListener(this)
        (activity as MainActivity).dismissKeyboardForTitle()
        retryText?.setOnClickListener(this)
        fab?.setOnClickListener(this)
        Log.e(
            "userId",
            SessionUtils.getAnimalsId(requireActivity()) + "---"
        )
        // orderProgress is reset to false so a stale value cannot block the floating button and
        // logo checks in onClick.
        val settings = requireActivity().getSharedPreferences(
            "order",
            Context.MODE_PRIVATE
        )
        val editor = settings.edit()
        editor.putBoolean("orderProgress", false)
        editor.apply()
        editor.commit()

        // First-load path: when the data is not loaded, the help flag is not set and
        // checkDataLoaded allows it, master data calls start and DeferredTask mode 0 runs 20 ms
        // later.
        if (!SessionUtils.getDataLoaded(requireActivity()) && !AppHelper.getBooleanPreference(
                this, "requireActivity(...)", "termsData",
                Context.MODE_PRIVATE, "getSharedPreferences(...)", "showHelp", false
            )
        ) {
            if (SessionUtils.checkDataLoaded(requireActivity())) {
                val instance = MasterDataController.getInstance()
                instance.initiateMasterDataServiceCalls(requireActivity())
                val handler = Handler()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(DeferredTask(this, 0), 20L)
            }
        }
        Log.e(
            "getDataLoaded",
            SessionUtils.getDataLoaded(requireActivity()).toString()
        )
        // Content starts hidden; nothing in this method makes it visible again.
        contentLayout?.setVisibility(View.GONE)
        // Customer loading starts only with a non-empty animals id. A user switch selects a
        // customer directly, a set dataRefresh flag forces a full reload, and otherwise
        // refreshData runs.
        if (SessionUtils.getAnimalsId(requireActivity()) != "") {
            if (SessionUtils.isSwitchUser(requireActivity())) {
                selectDefaultCustomer()
                observeCustomers()
            } else if (AppHelper.getBooleanPreference(
                    this,
                    "requireActivity(...)",
                    "loaded",
                    Context.MODE_PRIVATE,
                    "getSharedPreferences(...)",
                    "dataRefresh",
                    false
                )
            ) {
                if (SessionUtils.checkDataLoaded(requireActivity())) {
                    // A forced refresh empties every locally cached table before reloading
                    val container = i_2.h()
                    // The deleteAll calls run on this thread, while the clear tasks handed to
                    // executors run later, so those tables may still be cleared after the refresh
                    // calls below have started.
                    container.sampleRequests.deleteAll()
                    container.marketDistributions.deleteAll()
                    container.sampleStatuses.deleteAll()
                    container.animals.deleteAll()
                    container.animalGroupsEntityHelper.deleteAll()
                    container.groupsEntityHelper.deleteAll()
                    container.dataLists.deleteAll()
                    container.distributionItems.deleteAll()
                    container.breeds.deleteAll()
                    container.markers.deleteAll()
                    container.traits.deleteAll()
                    container.codeNames.deleteAll()
                    container.userSettings.deleteAll()
                    val orders = container.orders
                    (orders.db as RoomSingleton).executor.execute(OrdersClearTask(orders, 0))
                    container.marketTypes.deleteAll()
                    container.orderDetails.deleteAll()
                    val beefOrders = container.beefOrders
                    (beefOrders.db as RoomSingleton).executor.execute(BeefOrdersClearTask(beefOrders, 0))
                    container.beefOrderDetails.deleteAll()
                    val products = container.products
                    (products.db as RoomSingleton).executor.execute(ProductsClearTask(products, 0))
                    container.testTypes.deleteAll()
                    container.tissueTypes.deleteAll()
                    container.sampleTypes.deleteAll()
                    container.dairyResults.deleteAll()
                    container.beefResults.deleteAll()
                    val customerSettings = container.customerSettings
                    customerSettings.database.executor.execute(CustomerSettingsClearTask(customerSettings))
                    val chutes = container.chutes
                    (chutes.db as RoomSingleton).executor.execute(ChutesClearTask(chutes))
                    container.resultViews.deleteAll()
                    val formSchemas = container.formSchemas
                    (formSchemas.db as RoomSingleton).executor.execute(FormSchemasClearTask(formSchemas))
                    container.formSurveys.deleteAll()
                    container.measuredAnimals.deleteAll()
                    val labelledAnimals = container.labelledAnimals
                    labelledAnimals.db.executor.execute(LabelledAnimalsClearTask(labelledAnimals))
                    val labelledResults = container.labelledResults
                    labelledResults.db.executor.execute(LabelledResultsClearTask(labelledResults))
                    container.switchUsers.deleteAll()
                    container.selectedCustomers.deleteAll()
                    container.customerFilters.deleteAll()
                    val resultRequests = container.resultsRequestRepository
                    (resultRequests.roomSingleton as RoomSingleton).executor.execute(RequestsClearTask(resultRequests))
                    val resultGroups = container.resultGroups
                    (resultGroups.db as RoomSingleton).executor.execute(ResultGroupsClearTask(resultGroups))
                    container.resultCards.deleteAll()
                    container.resultsAnimalsRepository.deleteAll()
                    container.resultSummaries.deleteAll()
                    container.resultNotifications.deleteAll()
                    val resultLogs = container.resultLogs
                    resultLogs.singleton.executor.execute(DeleteAllTask(resultLogs))
                    val filterSelections = container.resultFilterSelections
                    filterSelections.db.executor.execute(FilterSelectionsClearTask(filterSelections))
                    container.locations.deleteAll()
                    container.reports.deleteAll()
                    val loadedPreferences = requireActivity().getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    val loadedEditor = loadedPreferences.edit()
                    // Data is marked not loaded before ForceDataRefreshController starts its
                    // master data calls.
                    loadedEditor.putBoolean("loaded", false)
                    loadedEditor.apply()
                    loadedEditor.commit()
                    ForceDataRefreshController.Companion.getInstance()
                        .initiateMasterDataServiceCalls(requireActivity())
                    val handler = Handler()
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed(DeferredTask(this, 4), 20L)
                    // The customer-call flag is set before refreshData, which reads callCustomers
                    // to decide whether to request the customer list again.
                    SessionUtils.setCustomerCall(requireActivity(), true)
                    refreshData()
                } else {
                    // A forced refresh that checkDataLoaded does not allow only shows the
                    // please_logout message.
                    val hostActivity1 = requireActivity()
                    val message = requireActivity().getResources().getString(R.string.please_logout)
                    SessionUtils.showMessage(hostActivity1, message)
                }
            } else {
                refreshData()
                observeCustomers()
            }
        }
        if (com.zebra.adc.decoder.b.e().d() == null) {
            val mainActivity = activity as MainActivity
            val preferences =
                mainActivity.getSharedPreferences("termsData", Context.MODE_PRIVATE)
            // A set showHelp flag closes the drawer, posts MenuAction mode 2 after 300 ms and is
            // then cleared, so this happens once per setting of the flag.
            if (preferences.getBoolean("showHelp", false)) {
                mainActivity.drawerLayout!!.closeDrawers()
                Handler().postDelayed(MenuAction(mainActivity, 2), 300L)
                val sharedPreferences = mainActivity.getSharedPreferences(
                    "termsData",
                    Context.MODE_PRIVATE
                )
                val termsEditor = sharedPreferences.edit()
                termsEditor.putBoolean("showHelp", false)
                termsEditor.apply()
                termsEditor.commit()
            }
        }
        SessionUtils.hideSoftKeyboard(requireContext())
        setupHelpIcon()
        val mainActivity = activity as MainActivity
        mainActivity.toggleState = SessionUtils.getToggleState(mainActivity)
        // Normalises the toggle state: empty or "checked" becomes "checked", and any other value
        // becomes "unchecked". Example: "" gives "checked", "off" gives "unchecked".
        if (mainActivity.toggleState.isNotEmpty() && mainActivity.toggleState != "checked") {
            SessionUtils.setToggleState(mainActivity, "unchecked")
        } else {
            SessionUtils.setToggleState(mainActivity, "checked")
        }
        val toggleActivity = requireActivity() as MainActivity
        // This observes with the view lifecycle, like the message observer below, so it is
        // removed when this fragment's view is destroyed.
        toggleActivity.versionData.observe(viewLifecycleOwner, ToggleObserver(this, 0))
        // Each view model message is passed to CommonLambdas.RESULT_IGNORE through ObserverWrapper
        // mode 1.
        viewModel.message.observe(viewLifecycleOwner, ObserverWrapper(1) { CommonLambdas.RESULT_IGNORE(it) })
    }

    /**
     * Writes one customer's settings into preferences and starts the follow-up loads: filter and
     * pregnancy settings, separator visibility, cart list name, a default country code when one
     * can be found, DeferredTask mode 6 after 10 ms, a request for result animals, the date input
     * mode and the time format.
     */
    fun applyCustomerSettings(
        customersettingsentity: CustomerSettingsEntity,
        iSSettingsAvailable: Boolean,
        customerId: Int
    ) {
        // Records whether the settings came from stored rows (true) or were built as defaults
        // (false).
        SessionUtils.setLastSettingsRefresh(requireActivity(), iSSettingsAvailable)
        AnimalSharedStatement.saveFilterSettings(
            requireActivity(),
            customersettingsentity.userId,
            customersettingsentity.speciesId,
            customersettingsentity.providerId,
            customersettingsentity.productGroupingId,
            customerId.toString(),
            customersettingsentity.nominatorId
        )
        val container = i_2.h()
        val distributions = container.marketDistributions.getAll()
        // The country code is written only when distributions, the customer's markets and that
        // market's codes are all non-empty; otherwise the earlier defaultCountryCode stays.
        if (distributions!!.isNotEmpty()) {
            val markets = container.dalveTro.getDalveTro(customerId, customersettingsentity.userId)
            if (markets!!.isNotEmpty()) {
                val configId = (markets[0] as CustomerMarketEntity).marketId
                val distributionItems = container.distributionItems
                // Mode 1 lists the country codes of the first market; only the first code is
                // saved, and countryCode!! throws if it is null.
                val countryCodes = CountryCodesQueryTask(distributionItems, configId, 1).execute().get() as List<*>?
                distributionItems.countryCodes = countryCodes
                if (countryCodes!!.isNotEmpty()) {
                    val countryCode = countryCodes[0] as String?
                    val editor = requireActivity().getSharedPreferences(
                        "settings",
                        Context.MODE_PRIVATE
                    ).edit()
                    editor.putString("defaultCountryCode", countryCode!!)
                    editor.apply()
                    editor.commit()
                }
            }
        }
        AnimalSharedStatement.savePregnancySettings(
            requireActivity(),
            customersettingsentity.scannerSelection,
            customersettingsentity.keyboardSelection
        )
        AnimalSharedStatement.setSeparatorVisibility(
            customersettingsentity.viewById, requireActivity()
        )
        (activity as MainActivity).ensureCartListName()
        val handler = Handler()
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(DeferredTask(this, 6), 10L)
        val model = viewModel
        // The request uses the id from AnimalSharedStatement.getCustomerId rather than the
        // customerId argument, and toInt() throws NumberFormatException if that stored value is
        // not numeric.
        val selectedCustomerId = AnimalSharedStatement.getCustomerId(requireActivity())
        val resultsRepository = model.resultsRepository
        Services.Companion.getInstance().endpoints.getResultsApiEndPoint()
            .getResultAnimalsByCustomer(selectedCustomerId.toInt())
            .enqueue(ResponseHandler(resultsRepository, selectedCustomerId, 1) as Callback<ResultAnimalsByCustomerResponseModel>)
        SessionUtils.setAddReviewResult(customersettingsentity.dobInputMode.toString(), requireActivity())
        val timePreferences = requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
        val timeEditor = timePreferences.edit()
        // dateFormatId is stored under "time_format" in a preferences file of the same name.
        timeEditor.putInt("time_format", customersettingsentity.dateFormatId)
        timeEditor.apply()
        timeEditor.commit()
    }

    /**
     * Makes customerId the working customer. It loads the customer row, updates the header,
     * fetches results, then applies the stored settings when any exist; otherwise it builds
     * default settings from the first market's filter values, applies them and writes isSet 0.
     */
    fun selectCustomer(customerId: Int) {
        val customerProvider = i_2.h().customers
        val customers = customerProvider.getCustomers(SessionUtils.getAnimalsId(requireActivity()))
        val myCustomer = CustomerByIdTask(
            customerProvider, SessionUtils.getAnimalsId(requireActivity()), customerId
        ).execute().get() as CustomersEntity
        customerProvider.selectedCustomer = myCustomer
        val layout = filterLayout
        if (layout != null) {
            layout.visibility = View.VISIBLE
            // With only one customer there is nothing to switch to, so the switch text is hidden.
            if (customers.size == 1) {
                retryText!!.visibility = View.GONE
            } else retryText!!.visibility = View.VISIBLE
            titleText!!.text = myCustomer.customerName
        }
        // Results are fetched before any settings are applied, so the requests it starts do not
        // wait for the settings.
        fetchResultsForCustomer(customerId)
        val customerSettingsProvider = i_2.h().customerSettings
        val count = CustomerSettingsCountTask(
            customerSettingsProvider, SessionUtils.getAnimalsId(requireActivity()), customerId, true
        ).execute().get() as Int
        if (count > 0) {
            val customerSettingLoadTask = CustomerSettingsLoadTask(
                customerSettingsProvider, SessionUtils.getAnimalsId(requireActivity()), customerId
            ).execute().get() as CustomerSettingsEntity?
            applyCustomerSettings(customerSettingLoadTask!!, true, customerId)
        } else {
            // Only the first market is used. With no markets for this customer, the refresh
            // prompt is shown instead, as selectDefaultCustomer does.
            val markets = i_2.h().dalveTro.getDalveTro(
                customerId, SessionUtils.getAnimalsId(requireActivity())
            )
            if (markets!!.isEmpty()) {
                showRefreshPrompt(true)
                return
            }
            val configId = (markets[0] as CustomerMarketEntity).marketId
            val filterRepository = i_2.h().marketTypes
            val filterEntities = filterRepository.loadFiltersByCustomer(configId)
            val savedUserId = AppHelper.getStringPrefFromFragment(
                this, "requireActivity(...)",
                "userId", Context.MODE_PRIVATE, "getSharedPreferences(...)",
                "userId", ""
            )
            val settingsID = savedUserId + "_" + customerId
            val customerSettingsEntity: CustomerSettingsEntity
            // When the market's filter list holds the first fixed id, direction comes from that
            // filter's first value and the market from the second fixed id's first value, each "0"
            // when missing; the first id is then passed to the entity.
            if (filterEntities.contains("074dc82b-2b82-4ee6-99c6-f9691937394d")) {
                val filterDirectionValues = filterRepository.loadFiltersByProviderAsync(
                    configId,
                    "074dc82b-2b82-4ee6-99c6-f9691937394d"
                )
                val beefmarket: String =
                    if (filterEntities.contains("151e2230-9a01-4828-a105-d87a92b5be2f")) {
                        val filtermarketvalues = filterRepository.loadFiltersByProviderAsync(
                            configId,
                            "151e2230-9a01-4828-a105-d87a92b5be2f"
                        )
                        if (filtermarketvalues!!.isNotEmpty()) {
                            filtermarketvalues[0] as String
                        } else {
                            "0"
                        }
                    } else "0"
                val direction: String = if (filterDirectionValues!!.isNotEmpty()) {
                    filterDirectionValues[0] as String
                } else {
                    "0"
                }
                val beefpregnancies: Int
                val dairypregancies: Int
                // Example: direction "2" gives 2 beef and 1 dairy; "3" gives 2 dairy and 1 beef;
                // any other value, including the "0" default, gives 1 and 1.
                if (direction == "2") {
                    beefpregnancies = 2
                    dairypregancies = 1
                } else if (direction == "3") {
                    dairypregancies = 2
                    beefpregnancies = 1
                } else {
                    beefpregnancies = 1
                    dairypregancies = 1
                }
                customerSettingsEntity = CustomerSettingsEntity(
                    settingsID,
                    savedUserId,
                    customerId.toString(),
                    "074dc82b-2b82-4ee6-99c6-f9691937394d",
                    direction,
                    beefmarket,
                    "1",
                    2,
                    1,
                    beefpregnancies,
                    dairypregancies,
                    1,
                    false
                )
            } else {
                // Without the first fixed id, direction is "0", both pregnancy counts are 1, and
                // the second fixed id is passed to the entity.
                val filterMarketTypeValues = filterRepository.loadFiltersByProviderAsync(
                    configId,
                    "151e2230-9a01-4828-a105-d87a92b5be2f"
                )
                val beefmarket: String =
                    if (filterMarketTypeValues!!.isNotEmpty()) {
                        filterMarketTypeValues[0] as String
                    } else {
                        "0"
                    }
                customerSettingsEntity = CustomerSettingsEntity(
                    settingsID,
                    savedUserId,
                    customerId.toString(),
                    "151e2230-9a01-4828-a105-d87a92b5be2f",
                    "0",
                    beefmarket,
                    "1",
                    2,
                    1,
                    1,
                    1,
                    1,
                    false
                )
            }
            // false marks these settings as built defaults, not stored ones; applyCustomerSettings
            // passes it to setLastSettingsRefresh.
            applyCustomerSettings(customerSettingsEntity, false, customerId)
            val sharedPreferences = requireActivity().getSharedPreferences("IsFirstTimeDateFomat", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("isSet", 0)
            editor.apply()
            editor.commit()
        }
    }

    fun setupHelpIcon() {
        // The icon is in the activity's layout; !! throws if it is not found. Its clicks go to
        // ClickHandler mode 9.
        helpIcon = requireActivity().findViewById(R.id.helpIcon)
        helpIcon!!.setVisibility(View.VISIBLE)
        helpIcon!!.setOnClickListener(ClickHandler(this, 9))
    }

    /**
     * Shows a server-failure dialog that cannot be cancelled, whose retry button is handled by
     * DialogClickHandler mode 6 with the context and this fragment.
     */
    fun showErrorDialog(context: Context) {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setMessage(context.getResources().getString(R.string.SERVER_FAILURE_MESSAGE))
        alertDialog.setCancelable(false)
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE, context.getResources()
                .getString(R.string.retry), DialogClickHandler(context, this, 6)
        )
        alertDialog.show()
        // Buttons are read after show() because an AlertDialog creates them only when it is first
        // shown; the positive button's params, with weight 10, are then shared with the negative
        // one.
        val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val layDialogButtonLayoutParams = button.layoutParams as LinearLayout.LayoutParams
        layDialogButtonLayoutParams.weight = 10f
        button.layoutParams = layDialogButtonLayoutParams
        negativeButton.layoutParams = layDialogButtonLayoutParams
    }

    /**
     * Mode true shows app_delete_mode and false shows app_short_mode; the retry button goes to
     * DismissClickListener mode 1. Every call in this class passes true.
     */
    fun showDataPrompt(restMode: Boolean) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.setMessage(
            requireActivity().getResources()
                .getString(if (restMode) R.string.app_delete_mode else R.string.app_short_mode)
        )
        alertDialog.setCancelable(false)
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            requireActivity().getResources().getString(R.string.retry),
            DismissClickListener(restMode, this, 1)
        )
        alertDialog.show()
        val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val layDialogButtonLayoutParams = button.layoutParams as LinearLayout.LayoutParams
        layDialogButtonLayoutParams.weight = 10f
        button.layoutParams = layDialogButtonLayoutParams
        negativeButton.layoutParams = layDialogButtonLayoutParams
    }

    /**
     * Mode true shows app_restricted_mode and false shows no_important_data; retry goes to
     * DismissClickListener mode 0, which tells it apart from showDataPrompt.
     */
    fun showRefreshPrompt(restMode: Boolean) {
        val alertDialog = AlertDialog.Builder(requireActivity()).create()
        alertDialog.setMessage(
            requireActivity().getResources()
                .getString(if (restMode) R.string.app_restricted_mode else R.string.no_important_data)
        )
        alertDialog.setCancelable(false)
        alertDialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            requireActivity().getResources().getString(R.string.retry),
            DismissClickListener(restMode, this, 0)
        )
        alertDialog.show()
        val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val layDialogButtonLayoutParams = button.layoutParams as LinearLayout.LayoutParams
        layDialogButtonLayoutParams.weight = 10f
        button.layoutParams = layDialogButtonLayoutParams
        negativeButton.layoutParams = layDialogButtonLayoutParams
    }

    /**
     * The fragment's progress row and the host overlay are switched together; the cast throws
     * under a host that is not MainActivity.
     */
    fun setProgressVisible(show: Boolean) {
        if (show) {
            progressLayout?.visibility = View.VISIBLE
            (getActivity() as MainActivity).showLoadingOverlay()
        } else {
            progressLayout?.visibility = View.GONE
            (getActivity() as MainActivity).hideLoadingOverlay()
        }
    }

    /**
     * Builds a customer dialog that cannot be cancelled. With showSelect a placeholder entry comes
     * first and is preselected; without it the entry matching the login row's selectedCustomerId
     * is preselected. The OK button hands the spinner, mode and list to CustomerSelectListener.
     */
    fun showCustomerPicker(customerList: List<*>, showSelect: Boolean) {
        spinnerDialog = Dialog(requireActivity())
        spinnerDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        spinnerDialog!!.setCancelable(false)
        spinnerDialog!!.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        spinnerDialog!!.setContentView(R.layout.spinner_dialog)
        val spinner = androidx.browser.trusted.d_2.f(
            spinnerDialog, R.id.switch_spinner,
            "null cannot be cast to non-null type com.norlevio.enlightmobile.widgets.EventHandlingSpinner"
        ) as EventHandlingSpinner
        val okButton = androidx.browser.trusted.d_2.f(
            spinnerDialog, R.id.dialog_ok_button,
            "null cannot be cast to non-null type android.widget.Button"
        ) as Button
        val localList = ArrayList<CustomersEntity?>()
        if (showSelect) {
            val selectTitle = requireActivity().getResources().getString(R.string.select_page_title)
            val selectName = requireActivity().getResources().getString(R.string.select_page_title)
            val savedUserId = AppHelper.getStringPrefFromFragment(
                this, "requireActivity(...)", "userId",
                Context.MODE_PRIVATE, "getSharedPreferences(...)", "userId", ""
            )
            // The placeholder is marked by "no_selection" and -99 in both numeric fields.
            localList.add(
                CustomersEntity(
                    "no_selection",
                    -99,
                    selectTitle,
                    -99,
                    selectName,
                    false,
                    savedUserId
                )
            )
        }
        // The caller's list is copied after the placeholder, so with showSelect every real
        // customer sits one index later. Example: [C12, C17] becomes [placeholder, C12, C17].
        localList.addAll(customerList as Collection<CustomersEntity?>)
        spinner.setAdapter(StringArrayAdapter(0, requireContext(), localList as List<Any>))
        if (!showSelect) {
            val container = i_2.h()
            // userId!!.toInt() throws NumberFormatException when the stored id is empty or not
            // numeric.
            val userId = requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                .getString("userId", "")
            val login = container.login.getLogin(userId!!.toInt())
            // Every matching index is selected in turn, so with duplicate ids the last match stays
            // selected. Example: [C12, C17] with selected 17 selects index 1.
            localList.forEachIndexed { index, item ->
                item as CustomersEntity
                if ((localList[index] as CustomersEntity).customerId == login.selectedCustomerId) {
                    spinner.setSelection(index)
                }
            }
        } else if (localList.isNotEmpty()) {
            spinner.setSelection(0)
        }
        spinner.setSpinnerEventsListener(SoftKeyboardHider(this, spinner))
        spinner.setOnItemSelectedListener(SpinnerItemListener(localList, 3))
        okButton.setOnClickListener(
            CustomerSelectListener(
                spinner, showSelect, this, localList
            )
        )
        spinnerDialog!!.show()
    }

    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
            as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no default network. isConnectedOrConnecting is
        // also true while a connection is still being set up, so such a network counts as
        // available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    /**
     * Static helpers that other classes call with a fragment instance; each reaches the activity
     * through requireActivity(), which throws once the fragment is detached.
     */
    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Writes false for isBvdvAppliedForBeef in the "filters" preferences file.
         */
        @JvmStatic
        fun clearBvdvFilter(fragment: DashboardFragment) {
            val settings = fragment.requireActivity()
                .getSharedPreferences("filters", Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor.putBoolean("isBvdvAppliedForBeef", false)
            editor.apply()
            editor.commit()
        }

        /**
         * Asks the server to delete a list by name for the stored customer. A missing customerId
         * preference falls back to "0", so the request is sent with customer 0. The reply goes to
         * ResponseHandler mode 2 with the list entity and the fragment.
         */
        @JvmStatic
        fun deleteDataList(fragment: DashboardFragment, dataListEntity: DataListEntity) {
            val service = AppHelper.getAnimalsEndpoint(Services.Companion)
            val settings = fragment.requireActivity()
                .getSharedPreferences("settings", Context.MODE_PRIVATE)
            val customerId = settings.getString("customerId", "0")!!.toInt()
            val listNameRequestModel = ListNameRequestModel(customerId, dataListEntity.listName)
            service.deleteList(listNameRequestModel).enqueue(ResponseHandler(dataListEntity, fragment, 2) as Callback<GenericResponseModel>)
        }

        /**
         * The host activity's sign-out question, shown when a customer switch finds the draft
         * order still holding animals.
         */
        @JvmStatic
        fun showLogoutDialog(fragment: DashboardFragment) {
            (fragment.activity as MainActivity).showLogoutDialog()
        }

        /**
         * Shows the report_sync message with a single OK button made by showDialogButton mode 4;
         * the dialog cannot be cancelled, and its button row is widened to weight 10.
         */
        @JvmStatic
        fun showConfirmDialog(fragment: DashboardFragment) {
            val alertDialog = AlertDialog.Builder(
                fragment.requireActivity()
            ).create()
            alertDialog.setMessage(
                fragment.requireActivity().getResources().getString(R.string.report_sync)
            )
            alertDialog.setCancelable(false)
            val buttonLayout = AppHelper.showDialogButton(
                4, alertDialog, -1,
                fragment.requireActivity().getResources().getString(R.string.ok), -1
            )
            val negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            val layDialogButtonLayoutParams = buttonLayout.layoutParams as LinearLayout.LayoutParams
            layDialogButtonLayoutParams.weight = 10f
            buttonLayout.layoutParams = layDialogButtonLayoutParams
            negativeButton.layoutParams = layDialogButtonLayoutParams
        }
    }
}
