/*
 * Routes the outcome of Retrofit calls and of spinner open/close events to many different screens
 * from one class. The integer kind chooses which screen type target is cast to and what happens
 * next. For network calls, onResponse splits each kind into success handling and error-status
 * handling, where a 401 usually opens a re-login dialog or a screen's own dialog method; onFailure
 * mostly hides progress indicators and shows the generic at_this_time toast. Several success paths
 * convert the body into entities, write them through members of i_2.h(), refresh the screen and
 * store the current UTC time under requestTime in the saveLastRequestUtcTime preferences. Kinds 12
 * and 13 start a second deleteList call and background tasks after the first call succeeds. The
 * kind numbers are not shared across the two interfaces, so each instance must be built with the
 * kind that fits both its target and the role it is registered for.
 */
package app.seltero

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import animallist.AnimalListFragment
import app.ui.AnimalResultsFragment
import app.animals.batch.AppDispatchers
import app.animals.batch.AppHelpers
import renvobex.ResponseHandler
import app.common.AsyncRunner
import app.common.ErrorResult
import app.common.SuccessResult
import app.customers.sync.DashboardFragment
import app.datalists.CallbackTask
import app.datalists.RunnableTask
import app.dialog2.AppHelper
import cartlist.CartListDialogFragment
import cartlist.CartListFragment
import app.animal.results.GroupListingFragment
import app.listeners.KeyboardListener
import app.animallist.ListsFragment
import app.livedata.LiveDataHolder
import app.dairy.callbacks.OrderFragment
import app.results.ResultHolder
import app.results.ResultsByAnimalFragment
import app.session.SessionUtils
import app.sync.DialogClickHandler
import app.sync.MenuAction
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalPhotoResponseModel
import com.norlevio.enlightmobile.networking.models.apps.responses.CustomerSupportResponseModel
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel
import com.norlevio.enlightmobile.networking.models.conflicts.responses.SelteRoApiResponseModel
import com.norlevio.enlightmobile.networking.models.orders.responses.OrdersListingApiResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity
import com.norlevio.enlightmobile.rooms.conflicts.ConflictsEntity
import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity
import com.norlevio.enlightmobile.rooms.orderTracking.orderSampleDetails.SampleDetailEntity
import com.norlevio.enlightmobile.rooms.orderTracking.zenbeNor.ZenbeNorEntity
import com.norlevio.enlightmobile.rooms.orderTracking.orders.OrdersEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import java.util.Date
import kotlinx.coroutines.scheduling.i_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * target is held as Any and cast on every callback, so a kind paired with the wrong target type
 * fails with ClassCastException at the first cast, not at construction. In onResponse, kinds 0 to
 * 14 have their own branches and every other value falls through to postResponseBody, which
 * expects a ResultHolder. In onFailure, values outside 0 to 14 do nothing. Both properties are
 * vals, so an instance keeps one target and one kind for its whole life.
 */
class DispatchCallback(val target: Any, val kind: Int) :
    Callback<Any>, KeyboardListener {
    /**
     * Runs once per completed HTTP exchange, whatever the status code. isSuccessful is true only
     * for 2xx codes, so each branch uses it to separate parsed bodies from error statuses. Bodies
     * arrive as Any and are cast to the model each kind expects, so a body of another type throws
     * ClassCastException. Many branches call requireActivity(), which throws IllegalStateException
     * if the fragment has been detached by the time the response arrives.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        when (kind) {
            0 -> {
                // Kind 0, error status: the progress bar is hidden and refreshing is stopped
                // first. The status then chooses between the re-login dialog for 401 and a toast
                // plus empty state for every other code.
                if (!response.isSuccessful) {
                    val fragment = target as SelteRoFragment
                    val progressBar = fragment.progressBar
                    try {
                        // The ?. and the comparison with true skip a null progress bar. The catch
                        // block only prints the stack trace of an exception from changing
                        // visibility, so the branch always goes on to stopRefreshing.
                        if (progressBar?.isVisible == true) {
                            progressBar.visibility = View.GONE
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    fragment.stopRefreshing()
                    if (response.code() == 401) {
                        // Session expired: ask the user to log in again
                        val context: Context = fragment.requireActivity()
                        val dialog = AlertDialog.Builder(context).create()
                        dialog.setMessage(context.resources.getString(R.string.session_expired_login_agin_proceed))
                        dialog.setCancelable(false)
                        // The dialog is not cancelable, so back press and touches outside do not
                        // close it. The OK button, whose click goes to DialogClickHandler with
                        // mode 2, is its only way out.
                        dialog.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            context.resources.getString(R.string.ok),
                            DialogClickHandler(context, fragment, 2)
                        )
                        dialog.show()
                        // The buttons are read after show() because the dialog creates its button
                        // views when it is first shown. The weight of 10 is set on the positive
                        // button's LayoutParams, and that same object is then assigned to both
                        // buttons.
                        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        val button1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        val params = button.layoutParams as LinearLayout.LayoutParams
                        params.weight = 10.0f
                        button.layoutParams = params
                        button1.layoutParams = params
                    } else {
                        // Any error other than 401, for example a 500, gets the generic toast and
                        // the empty-state view. The adapter is left as it is.
                        AppHelpers.showToast(fragment.requireActivity(), fragment.requireActivity().resources.getString(R.string.at_this_time))
                        fragment.showEmptyState(true)
                    }
                } else {
                    val fragment = target as SelteRoFragment
                    // Success path: the body must be a SelteRoApiResponseModel with a non-null
                    // conflicts list, or the cast or !! throws. A non-empty list is flattened into
                    // entities; an empty one goes to the else branch further down.
                    if ((response.body() as SelteRoApiResponseModel).conflicts!!.isNotEmpty()) {
                        val conflictList = arrayListOf<ConflictsEntity>()

                        // Each conflict yields one ConflictsEntity per entry in its actionRequired
                        // list. The entities share the conflict's fields and differ only in
                        // action, so a conflict with three actions gives three entities and one
                        // with an empty list gives none. actionRequired must not be null.
                        for (data in (response.body() as SelteRoApiResponseModel).conflicts!!) {
                            for (item in data.actionRequired!!) {
                                // Null text fields become empty strings so the entity constructor
                                // always gets non-null values.
                                val customerId = data.customerId ?: ""
                                val customerName = data.customerName ?: ""
                                val orderID = data.orderId ?: ""
                                val orderedDate = data.orderedDate ?: ""
                                val receivedDate = data.receivedDate ?: ""
                                val reportedDate = data.reportedDate ?: ""
                                val productName = data.product ?: ""
                                val sampleBarCode = data.sampleBarCode ?: ""
                                val onFarmId = data.onFarmId ?: ""
                                val officialTag = data.officialTag ?: ""
                                val earTag = data.earTag ?: ""
                                val officialPermanentId = data.officialPermanentId ?: ""
                                // sampleStatusId is converted with toInt(), and a missing value
                                // becomes 0.
                                val sampleStatusId = data.sampleStatusId?.toInt() ?: 0
                                val sampleStatus = data.sampleStatus ?: ""
                                val speciesId = data.speciesId ?: ""
                                val species = data.species ?: ""
                                val action = item.action ?: ""
                                // Only conflicts for the customer stored under settings/customerId
                                // are kept, so a conflict for any other customerId is dropped even
                                // though the server returned it. If the key is missing, the
                                // comparison is made against "0". The preferences are read again
                                // for every action item.
                                if (customerId == fragment.requireActivity().getSharedPreferences(
                                        "settings",
                                        Context.MODE_PRIVATE
                                    ).getString("customerId", "0")!!
                                ) {
                                    // The last constructor argument is the user id from the userId
                                    // preferences, or an empty string when that key is absent.
                                    conflictList.add(
                                        ConflictsEntity(
                                            customerId,
                                            customerName,
                                            orderID,
                                            orderedDate,
                                            receivedDate,
                                            reportedDate,
                                            productName,
                                            sampleBarCode,
                                            sampleStatusId,
                                            sampleStatus,
                                            onFarmId,
                                            officialTag,
                                            earTag,
                                            officialPermanentId,
                                            speciesId,
                                            species,
                                            action, fragment.requireActivity().getSharedPreferences(
                                                "userId", Context.MODE_PRIVATE
                                            ).getString("userId", "")!!
                                        )
                                    )
                                }
                            }
                        }
                        // Progress is cleared only after the whole body has been converted, so the
                        // indicator stays up during the loops.
                        val progressBar = fragment.progressBar
                        try {
                            if (progressBar?.isVisible == true) {
                                progressBar.visibility = View.GONE
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        fragment.stopRefreshing()
                        // conflictList can be empty even though the server sent conflicts, when
                        // none belongs to the stored customer or none has actions. That case is
                        // shown the same way as no conflicts at all.
                        if (conflictList.isNotEmpty()) {
                            fragment.setupList(conflictList)
                        } else {
                            fragment.showEmptyState(true)
                            fragment.noResults = true
                            // Only filteredItems is replaced with an empty list and items keeps
                            // its old contents. notifyDataSetChanged runs only when an adapter
                            // exists and its items list is non-empty.
                            if (fragment.adapter?.items?.isNotEmpty() == true) {
                                fragment.adapter?.filteredItems = arrayListOf()
                                fragment.adapter?.notifyDataSetChanged()
                            }
                        }
                    } else {
                        // The server returned an empty conflicts list: this gets the same
                        // empty-state handling as above, and the request time is stored as well.
                        val progressBar = fragment.progressBar
                        try {
                            if (progressBar?.isVisible == true) {
                                progressBar.visibility = View.GONE
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        fragment.stopRefreshing()
                        fragment.showEmptyState(true)
                        fragment.noResults = true
                        if (fragment.adapter?.items?.isNotEmpty() == true) {
                            fragment.adapter?.filteredItems = arrayListOf()
                            fragment.adapter?.notifyDataSetChanged()
                        }

                        // Stores the current time, formatted in UTC as yyyy-MM-dd'T'HH:mm:ss,
                        // under requestTime. apply() updates the in-memory preferences at once and
                        // writes to disk asynchronously. In kind 0 this happens only when the
                        // server sent no conflicts; the branch that builds conflict entities never
                        // updates it.
                        fragment.requireActivity().getSharedPreferences(
                            "saveLastRequestUtcTime",
                            Context.MODE_PRIVATE
                        )
                            .edit()
                            .putString(
                                "requestTime",
                                AppHelper.formatDate(
                                    "UTC",
                                    "yyyy-MM-dd'T'HH:mm:ss",
                                    Date(System.currentTimeMillis()),
                                    "requestTime"
                                )
                            )
                            .apply()
                    }
                }
            }
            // Kind 1 clears the loading state before checking the status, so loading ends after
            // both a success and an error.
            1 -> {
                val mainActivity = target as SampleListFragment
                mainActivity.setLoading(false)
                // A success shows the data_synced toast and stamps the request time; the body is
                // not read.
                if (response.isSuccessful) {
                    AppHelpers.showToast(
                        mainActivity.requireActivity(),
                        mainActivity.requireActivity().resources.getString(R.string.data_synced)
                    )
                    mainActivity.requireActivity().getSharedPreferences(
                        "saveLastRequestUtcTime",
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putString(
                            "requestTime",
                            AppHelper.formatDate(
                                "UTC",
                                "yyyy-MM-dd'T'HH:mm:ss",
                                Date(System.currentTimeMillis()),
                                "requestTime"
                            )
                        )
                        .apply()
                } else {

                    // A 401 shows the confirm dialog and then the generic toast as well, because
                    // the toast sits outside the 401 check.
                    if (response.code() == 401) {
                        mainActivity.showConfirmDialog(mainActivity.requireActivity())
                    }
                    AppHelpers.showToast(
                        mainActivity.requireActivity(),
                        mainActivity.requireActivity().resources.getString(R.string.at_this_time)
                    )
                }

            }
            // Any completed call, including an error code, hides the progress bar; only a
            // successful one shows the submit confirmation dialog.
            2 -> {
                val fragment = target as RegistrationFragment
                // progressBarRegistrationForm is read through binding with no null check, unlike
                // the nullable progressBar properties of the other screens, so binding must still
                // be available when the response arrives.
                val progressBar = fragment.binding.progressBarRegistrationForm
                try {
                    if (progressBar.isVisible) {
                        progressBar.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                // Any error status shows the message dialog and returns before the confirmation
                // dialog is built.
                if (!response.isSuccessful) {
                    AppHelpers.showMessageDialog(fragment.requireActivity(), "Something went wrong")
                    return
                }

                response.message()
                val context = fragment.requireContext()
                var submitTitle =
                    fragment.requireActivity().resources.getString(R.string.title_submit)
                var submitMessage = fragment.requireActivity().resources.getString(R.string.msg_submit)

                //set dialog
                val dialog = Dialog(context)
                // The title bar is removed and the window background made transparent, so only the
                // content of dialog_message_layout is drawn.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // Not cancelable: back press and touches outside leave the dialog open, and only
                // btn_cancel dismisses it.
                dialog.setCancelable(false)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_message_layout)
                val tvTitle = dialog.findViewById<TextView>(R.id.tv_title)
                val btnCancel = dialog.findViewById<Button>(R.id.btn_cancel)
                val tvMessage = dialog.findViewById<TextView>(R.id.tv_desc)
                val progressBar1 = dialog.findViewById<ProgressBar>(R.id.progressBar)
                tvTitle.text = submitTitle
                tvMessage.text = submitMessage
                btnCancel.setOnClickListener {
                    dialog.dismiss()
                }
                dialog.show()
            }
            3 -> {
                // Kind 3, error status: follows the same steps as kind 0, with DialogClickHandler
                // mode 5 for 401 and setEmptyViewVisible for every other code.
                if (!response.isSuccessful) {
                    val fragment = target as TrackSamplesFragment
                    val progressBar = fragment.progressBar
                    try {
                        if (progressBar?.isVisible == true) {
                            progressBar.visibility = View.GONE
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    fragment.showLoading()
                    if (response.code() == 401) {
                        // Session expired: ask the user to log in again
                        val context: Context = fragment.requireActivity()
                        val dialog = AlertDialog.Builder(context).create()
                        dialog.setMessage(context.resources.getString(R.string.session_expired_login_agin_proceed))
                        dialog.setCancelable(false)
                        dialog.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            context.resources.getString(R.string.ok),
                            DialogClickHandler(context, fragment, 5)
                        )
                        dialog.show()
                        val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        val button1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                        val params = button.layoutParams as LinearLayout.LayoutParams
                        params.weight = 10.0f
                        button.layoutParams = params
                        button1.layoutParams = params
                    } else {
                        AppHelpers.showToast(
                            fragment.requireActivity(),
                            fragment.requireActivity().resources.getString(R.string.at_this_time)
                        )
                        fragment.setEmptyViewVisible(true)
                    }
                } else {
                    val fragment = target as TrackSamplesFragment
                    val trackSamplesApiResponseModel =
                        response.body() as OrdersListingApiResponseModel
                    // orders must not be null. An empty list puts the screen into its empty state
                    // and skips all writes, but the request time is still stored further down.
                    if (trackSamplesApiResponseModel.orders!!.isEmpty()) {
                        val progressBar = fragment.progressBar
                        try {
                            if (progressBar?.isVisible == true) {
                                progressBar.visibility = View.GONE
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        fragment.showLoading()
                        fragment.setEmptyViewVisible(true)
                        fragment.noResults = true
                        if (fragment.ordersAdapter?.items?.isNotEmpty() == true) {
                            fragment.ordersAdapter?.filteredItems = arrayListOf<OrdersEntity>()
                            fragment.ordersAdapter?.notifyDataSetChanged()
                        }
                    } else {
                        // Three flat lists are built in one pass: orders, their samples, and the
                        // detail rows of each sample. The lists are linked through orderID and the
                        // generated sampleNumber.
                        val orderList = arrayListOf<OrdersEntity>()

                        val zenbeNorList = arrayListOf<ZenbeNorEntity>()

                        val sampleDetailList = arrayListOf<SampleDetailEntity>()

                        for (order in (response.body() as OrdersListingApiResponseModel).orders!!) {
                            val customerID = order.customerId ?: ""
                            val customerName = order.customerName ?: ""
                            val orderID = order.orderId ?: ""
                            val orderedDate = order.orderedDate ?: ""
                            val sampleCount = order.sampleCount ?: 0
                            val lastSampleReceivedDate = order.latestSampleReceivedDate ?: ""
                            val status = order.status ?: ""

                            // An order is kept only if it has an id, an ordered date and a
                            // non-zero sample count. A null sampleCount becomes 0, so such an
                            // order is dropped together with all its samples and details.
                            if (orderID != "" && orderedDate != "" && sampleCount != 0) {
                                orderList.add(
                                    OrdersEntity(
                                        customerID,
                                        customerName,
                                        orderID,
                                        orderedDate,
                                        sampleCount,
                                        lastSampleReceivedDate,
                                        status,
                                        fragment.requireActivity().getSharedPreferences(
                                            "userId", Context.MODE_PRIVATE
                                        ).getString("userId", "")!!
                                    )
                                )

                                // Samples are numbered from 1 within each order, and sampleNumber
                                // joins the order id and this counter: an order "A7" with two
                                // samples gives "A7_1" and "A7_2". The numbers depend only on the
                                // position of each sample in the response.
                                var sampleTracker: Int = 0
                                // samples must not be null for a kept order, and the same holds
                                // for sampleDetails on each sample below; !! throws otherwise.
                                for (sample in order.samples!!) {
                                    sampleTracker++
                                    val sampleNumber = order.orderId + "_" + sampleTracker
                                    val receivedDate = sample.receivedDate ?: ""
                                    val reportedDate = sample.reportedDate ?: ""
                                    val onFarmNumber = sample.onFarmId ?: ""
                                    val officialID = sample.officialId ?: ""
                                    val earTag = sample.earTag ?: ""
                                    val officialTag = sample.officialTag ?: ""
                                    val sampleStatus = sample.sampleStatus ?: ""
                                    val barCodeNumber = sample.sampleBarCode ?: ""
                                    // A missing sampleStatusId becomes 0 and is passed as the
                                    // first ZenbeNorEntity argument.
                                    val sampleStatusId = sample.sampleStatusId ?: 0
                                    val species = sample.species ?: ""
                                    val speciesId = sample.speciesId ?: ""

                                    zenbeNorList.add(
                                        ZenbeNorEntity(
                                            sampleStatusId,
                                            orderID,
                                            sampleNumber,
                                            receivedDate,
                                            reportedDate,
                                            barCodeNumber,
                                            sampleStatus,
                                            onFarmNumber,
                                            officialTag,
                                            earTag,
                                            officialID,
                                            speciesId,
                                            species,
                                            fragment.requireActivity()
                                                .getSharedPreferences(
                                                    "userId",
                                                    Context.MODE_PRIVATE
                                                )
                                                .getString("userId", "")!!
                                        )
                                    )

                                    // Each detail row repeats sampleNumber and orderID so it can
                                    // be matched to its sample and its order.
                                    for (sampleDetail in sample.sampleDetails!!) {
                                        val productName = sampleDetail.productName ?: ""
                                        val actionRequired = sampleDetail.actionRequired ?: ""
                                        val orderStatus = sampleDetail.status ?: ""

                                        sampleDetailList.add(
                                            SampleDetailEntity(
                                                sampleNumber,
                                                orderID,
                                                productName,
                                                actionRequired,
                                                orderStatus,
                                                fragment.requireActivity().getSharedPreferences(
                                                    "userId", Context.MODE_PRIVATE
                                                ).getString("userId", "")!!
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        // Read once for the three replaceAll calls; the entities above were built
                        // with the same key, read again for each row.
                        val userId = fragment.requireActivity().getSharedPreferences(
                            "userId", Context.MODE_PRIVATE
                        ).getString("userId", "")!!

                        // The three tables are replaced for the same userId, orders first, then
                        // samples, then details; each write is handed to a background task.
                        i_2.h().ordersListingDao.replaceAll(userId, orderList)

                        i_2.h().backgroundExecutor.replaceAll(userId, zenbeNorList)

                        i_2.h().sampleDetailDao.replaceAll(userId, sampleDetailList)
                        // The screen is given the lists just built, not values read back after the
                        // writes.
                        fragment.showOrders(orderList, zenbeNorList, sampleDetailList)
                    }

                    // Runs for every successful kind 3 response, including one with no orders.
                    fragment.requireActivity()
                        .getSharedPreferences("saveLastRequestUtcTime", Context.MODE_PRIVATE)
                        .edit()
                        .putString(
                            "requestTime",
                            AppHelper.formatDate(
                                "UTC",
                                "yyyy-MM-dd'T'HH:mm:ss",
                                Date(System.currentTimeMillis()),
                                "requestTime"
                            )
                        )
                        .apply()
                }
            }
            4 -> {
                // Kind 4 acts only on success and on 401. Other error statuses are ignored, and
                // onFailure does nothing for kind 4.
                if (response.isSuccessful) {
                    val fragment = target as DashboardFragment
                    // The activity is cast to MainActivity and then forced with !!, so the
                    // fragment must be attached to a MainActivity here.
                    val mainActivity = fragment.activity as MainActivity?
                    if (!mainActivity!!.getSharedPreferences("login", Context.MODE_PRIVATE)
                            .getBoolean(
                                "isOfflineLogin",
                                false
                            )
                    ) {
                        val connectivityManager =
                            mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        // When the login was not an offline one and a network is connected or
                        // connecting, MenuAction with mode 7 is posted to run 20 ms later.
                        // Handler() with no argument uses the Looper of the calling thread.
                        if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                            val handler = Handler()
                            handler.removeCallbacksAndMessages(null)
                            handler.postDelayed(MenuAction(mainActivity, 7), 20)
                        }
                    }

                    // This second network check does not depend on the offline-login flag, so
                    // observeResults can also run after an offline login.
                    val connectivityManager =
                        fragment.requireActivity()
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                        // isSyncing must not be null; data is observed only while online and
                        // when no order sync is running.
                        if (!fragment.isSyncing!!) {
                            fragment.observeResults()
                        }
                    }
                } else {
                    // For 401 the fragment's own error dialog is shown; any other error status
                    // does nothing.
                    if (response.code() == 401) {
                        val fragment = target as DashboardFragment
                        fragment.showErrorDialog(fragment.requireActivity())

                    }
                }
            }
            5 -> {
                // Kind 5 uses app.animallist.AnimalListFragment. This is a different class from
                // the imported animallist.AnimalListFragment used by kind 8, and from
                // app.animals.AnimalListFragment used in onSpinnerOpened.
                if (response.isSuccessful) {
                    val database = i_2.h()
                    val fragment = target as app.animallist.AnimalListFragment
                    // On success, the rows of the three list tables for the current customer id
                    // are deleted in this order, then the logout_message toast is shown and
                    // showFragment is called. An error status does nothing for this kind.
                    database.dataListDao.deleteByCustomerId(SessionUtils.getCustomerId(fragment.requireActivity()))
                    database.listItemsDao.deleteByCustomerId(SessionUtils.getCustomerId(fragment.requireActivity()))
                    database.listDetailsDao.deleteByCustomerId(SessionUtils.getCustomerId(fragment.requireActivity()))
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().getString(R.string.logout_message)
                    )
                    fragment.showFragment()
                }
            }
            6 -> {
                // Kind 6 clears loading first. On error, a 401 also opens the confirm dialog, and
                // every error code gets the toast.
                val fragment = target as ListsFragment
                fragment.setLoadingVisible(false)
                if (response.isSuccessful) {
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().getResources().getString(R.string.save)
                    )
                } else {

                    if (response.code() == 401) {
                        fragment.showConfirmDialog(fragment.requireActivity())
                    }
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().getResources().getString(R.string.at_this_time)
                    )
                }
            }
            7 -> {
                // Kind 7 reports through LiveData and does not touch views. postValue can be
                // called from any thread and delivers on the main thread; if several values are
                // posted before delivery, only the last reaches observers. A success needs a
                // non-null body because of !!.
                if (response.isSuccessful) {
                    (target as LiveDataHolder).responseLiveData.postValue(SuccessResult(response.body()!!, null, 2))
                } else {
                    (target as LiveDataHolder).responseLiveData.postValue(
                        ErrorResult(
                            response.message(),
                            response.code()
                        )
                    )
                }
            }
            8 -> {
                // Kind 8 uses the imported AnimalListFragment. Success shows the save toast and
                // continues with openSelectionScreen. An error opens the confirm dialog for 401
                // and shows the toast for every code.
                if (response.isSuccessful) {
                    val fragment = target as AnimalListFragment
                    fragment.showProgress(false)
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.save)
                    )
                    fragment.openSelectionScreen()
                } else {
                    val fragment = target as AnimalListFragment
                    fragment.showProgress(false)
                    if (response.code() == 401) {
                        fragment.showConfirmDialog(fragment.requireActivity())
                    }
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.at_this_time)
                    )
                }
            }
            9 -> {

                // Kind 9 hides progress before checking the status, so both outcomes end with it
                // hidden.
                val fragment = target as GroupListingFragment
                fragment.setProgressVisible(false)
                if (response.isSuccessful) {
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.data_synced_message)
                    )
                } else {

                    if (response.code() == 401) {
                        fragment.showErrorDialog(fragment.requireActivity())
                    }
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.at_this_time)
                    )
                }


            }
            10 -> {

                val fragment = target as AnimalResultsFragment
                fragment.setProgressVisible(false)
                if (response.isSuccessful) {
                    fragment.requireActivity().resources.getString(R.string.data_synced_animal)

                    // On success, the animal with fragment.animalId gets status 1 for the customer
                    // stored in settings/customerId ("0" if the key is missing), and then the
                    // request time is stored.
                    val database = i_2.h()
                    val animalId = fragment.animalId
                    database.animalDao.updateStatus(
                        1,
                        animalId,
                        fragment.requireActivity().getSharedPreferences(
                            "settings",
                            Context.MODE_PRIVATE
                        ).getString("customerId", "0")!!
                    )

                    fragment.requireActivity().getSharedPreferences(
                        "saveLastRequestUtcTime",
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putString(
                            "requestTime",
                            AppHelper.formatDate(
                                "UTC",
                                "yyyy-MM-dd'T'HH:mm:ss",
                                Date(System.currentTimeMillis()),
                                "requestTime"
                            )
                        )
                        .apply()
                } else {

                    if (response.code() == 401) {
                        fragment.showErrorDialog(fragment.requireActivity())
                    }
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.at_this_time)
                    )
                }

            }
            11 -> {
                val fragment = target as ResultsByAnimalFragment
                fragment.setPanelVisible(false)
                // A kind 11 success always opens the image dialog with fragment.query. A null or
                // empty photoBase64Encoded leads to the same call with an empty string; otherwise
                // the encoded photo is passed.
                if (response.isSuccessful) {
                    if ((response.body() as AnimalPhotoResponseModel).photoBase64Encoded != null &&
                        (response.body() as AnimalPhotoResponseModel).photoBase64Encoded != ""
                    ) {
                        AppHelpers.showImageDialog(
                            fragment.requireActivity(),
                            (response.body() as AnimalPhotoResponseModel).photoBase64Encoded!!,
                            fragment.query
                        )
                    } else {
                        AppHelpers.showImageDialog(fragment.requireActivity(), "", fragment.query)
                    }
                    fragment.requireActivity().getSharedPreferences(
                        "saveLastRequestUtcTime",
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putString(
                            "requestTime",
                            AppHelper.formatDate(
                                "UTC",
                                "yyyy-MM-dd'T'HH:mm:ss",
                                Date(System.currentTimeMillis()),
                                "requestTime"
                            )
                        )
                        .apply()
                } else {

                    // Here a 401 opens showRationaleDialog, and the toast follows for every error
                    // code.
                    if (response.code() == 401) {
                        fragment.showRationaleDialog(fragment.requireActivity())
                    }
                    AppHelpers.showToast(
                        fragment.requireActivity(),
                        fragment.requireActivity().resources.getString(R.string.at_this_time)
                    )

                }

            }
            // Kinds 12 and 13 are handled by the two methods at the end of the class, which on
            // success also send a deleteList request.
            12 -> handleDeleteResponse(call, response)
            13 -> handleDeleteResponseFlagged(call, response)
            14 -> {
                // Kind 14 hides the login progress bar before checking the status.
                val loginActivity = target as LoginActivity
                val progressBar = loginActivity.progressBar
                try {
                    if (progressBar?.isVisible == true) {
                        progressBar.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                if (response.isSuccessful) {
                    // The body is cast to a nullable List whose element type goes unchecked
                    // because of generic erasure. A wrong element type fails only when an
                    // element's property is read in the loop, which happens inside the try block.
                    val customerSupportModelList =
                        response.body() as List<CustomerSupportResponseModel>?
                    if (customerSupportModelList != null) {
                        // Any exception during mapping or insertAll is printed and swallowed, so
                        // openScreen runs only after every entity was built and insertAll
                        // returned.
                        try {
                            val customerSupportEntities = arrayListOf<CustomerSupportEntity>()
                            for (i in customerSupportModelList.indices) {
                                val phoneNumber = customerSupportModelList[i].phone
                                val market = customerSupportModelList[i].market
                                val email = customerSupportModelList[i].email
                                val hours = customerSupportModelList[i].hours
                                val text = customerSupportModelList[i].text
                                val entity =
                                    CustomerSupportEntity(phoneNumber, market, email, hours, text)
                                customerSupportEntities.add(entity)
                            }
                            i_2.h().customerSupportDao.insertAll(customerSupportEntities)
                            loginActivity.openScreen()
                        } catch (exc: java.lang.Exception) {
                            exc.printStackTrace()
                        }
                    }
                } else {
                    // Error statuses, 401 included, only show the generic toast here.
                    AppHelpers.showToast(
                        loginActivity,
                        loginActivity.resources.getString(R.string.at_this_time)
                    )
                }
            }
            else -> postResponseBody(call, response)
        }



    }

    /**
     * Runs when no usable HTTP response was obtained, for example after a network error or an
     * error while processing the response. The branches mostly undo loading state and show the
     * generic toast. Any kind without a branch, including the ResultHolder kinds, does nothing.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (kind) {
            // Kind 0 resets only the progress bar and the refresh state; unlike an error status,
            // it shows no toast and no empty state.
            0 -> {
                val fragment = target as SelteRoFragment
                val progressBar = fragment.progressBar
                try {
                    if (progressBar?.isVisible == true) {
                        progressBar.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                fragment.stopRefreshing()
            }
            1 -> {
                val mainActivity = target as SampleListFragment
                mainActivity.setLoading(false)
                AppHelpers.showToast(
                    mainActivity.requireActivity(),
                    mainActivity.requireActivity().resources.getString(R.string.at_this_time)
                )
            }
            // Kind 2 hides progress through AppHelpers.hideProgress and then shows the same
            // message dialog as an error status does.
            2 -> {
                val fragment = target as RegistrationFragment
                AppHelpers.hideProgress(fragment.binding.progressBarRegistrationForm)
                AppHelpers.showMessageDialog(fragment.requireActivity(), "Something went wrong")
            }
            // Kind 3 repeats the progress reset of its error-status path but shows no toast and no
            // empty view.
            3 -> {
                val fragment = target as TrackSamplesFragment
                val progressBar = fragment.progressBar
                try {
                    if (progressBar?.isVisible == true) {
                        progressBar.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                fragment.showLoading()
            }
            // Kind 4 ignores network failures.
            4 -> {}
            5 -> {
                val fragment = target as app.animallist.AnimalListFragment
                AppHelpers.showToast(
                    fragment.requireActivity(),
                    fragment.requireActivity().resources.getString(R.string.at_this_time)
                )
            }
            6 -> {
                val fragment = target as ListsFragment
                fragment.setLoadingVisible(false)
                AppHelpers.showToast(
                    fragment.requireActivity(),
                    fragment.requireActivity().getResources()
                        .getString(R.string.at_this_time)
                )
            }
            // Failures are posted with code 0, a value no HTTP response carries. Observers can
            // therefore tell a failed exchange from an error status, whose real code is posted by
            // onResponse.
            7 -> {
                (target as LiveDataHolder).responseLiveData.postValue(
                    ErrorResult(
                        t.message ?: "Unknown Error",
                        0
                    )
                )
            }
            8 -> {
                val fragment = target as AnimalListFragment
                fragment.showProgress(false)
                AppHelpers.showToast(
                    fragment.requireActivity(),
                    fragment.requireActivity().resources.getString(R.string.at_this_time)
                )
            }
            9 -> {
                val fragment = target as GroupListingFragment
                fragment.setProgressVisible(false)
                AppHelpers.showToast(
                    fragment.requireActivity(),
                    fragment.requireActivity().resources.getString(R.string.at_this_time)
                )
            }
            10 -> {
                val fragment = target as AnimalResultsFragment
                fragment.setProgressVisible(false)
                AppHelpers.showToast(
                    fragment.requireActivity(),
                    fragment.requireActivity().resources.getString(R.string.at_this_time)
                )
            }
            11 -> {
                val fragment = target as ResultsByAnimalFragment
                fragment.setPanelVisible(false)
                AppHelpers.showToast(
                    fragment.requireActivity(),
                    fragment.requireActivity().resources.getString(R.string.at_this_time)
                )
            }
            // Kinds 12 and 13 only re-enable touches on the hosting MainActivity, which must be
            // attached because of !!. No progress view or flag is reset here.
            12 -> {
                val Activity = (target as CartListFragment).activity as MainActivity?
                Activity!!.unblockTouches()
            }
            13 -> {
                val Activity = (target as CartListDialogFragment).activity as MainActivity?
                Activity!!.unblockTouches()
            }
            // Kind 14 hides the progress bar and shows no message.
            14 -> {
                val loginActivity = target as LoginActivity
                val progressBar = loginActivity.progressBar
                try {
                    if (progressBar?.isVisible == true) {
                        progressBar.visibility = View.GONE
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }

    /**
     * Does nothing for kinds 0 and 2 to 6. Kind 1 and every value outside 0 to 6 only write an
     * error-level log line.
     */
    override fun onSpinnerClosed() {

        when (kind) {
            0 -> {

            }
            1 -> {
                Log.e("Spinner", "closed")
            }
            2 -> {

            }
            3 -> {

            }
            4 -> {

            }
            5 -> {

            }
            6 -> {

            }
            else -> Log.e("Spinner", "closed")
        }


    }

    /**
     * Hides the soft keyboard for a view on the target screen. The numbering differs from
     * onResponse: 0 is SelteRoFragment, 1 RegistrationFragment, 2 HostFragment, 3
     * TrackSamplesFragment, 4 the imported AnimalListFragment, 5 app.animals.AnimalListFragment, 6
     * OrderFragment, and any other value LoginActivity.
     */
    override fun onSpinnerOpened() {

        when (kind) {
            0 -> {
                val fragment = target as SelteRoFragment
                fragment.hideKeyboard(fragment.binding.sortSpinner)
            }
            1 -> {
                // RegistrationFragment must be hosted by LoginActivity here; any other host throws
                // at the cast.
                val fragment = target as RegistrationFragment
                (fragment.activity as LoginActivity).hideSoftKeyboard(fragment.binding.spinnerPhoneType)
            }
            2 -> {
                val fragment = target as HostFragment
                // The host must be a MainActivity and must be attached, because of the cast and
                // !!.
                val activity = fragment.activity as MainActivity?
                activity!!.hideSoftKeyboard(fragment.binding.spinnerSortSampleDetails)
            }
            3 -> {
                val fragment = target as TrackSamplesFragment
                fragment.hideKeyboard(fragment.binding.spinnerSortSamples)
            }
            4 -> {
                val fragment = target as AnimalListFragment
                val activity = fragment.activity as MainActivity?
                activity!!.hideSoftKeyboard(fragment.binding.searchOptions)
            }
            5 -> {
                val fragment = target as app.animals.AnimalListFragment
                fragment.hideKeyboard(fragment.binding.sortSpinner)
            }
            6 -> {
                val fragment = target as OrderFragment
                fragment.hideKeyboard(fragment.binding.sortSpinner)
            }
            else -> {

                // Every kind outside 0 to 6 treats target as LoginActivity, so this fallthrough
                // acts, unlike the empty else in onFailure.
                val loginActivity = target as LoginActivity
                loginActivity.hideSoftKeyboard(loginActivity.spinnerLanguage)
            }
        }

    }

    /**
     * Used for every kind that onResponse has no branch for. Only a successful response posts, and
     * its body is posted as is, so observers may receive null. Error statuses post nothing and
     * leave the last value in place.
     */
    private fun postResponseBody(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            (target as ResultHolder).data.postValue(response.body())
        }


    }

    /**
     * Kind 12. On success, the first data list found for the stored customer id and
     * AppDispatchers.listType is deleted through a second request, RunnableTask mode 1 is started
     * and the request time is stored. On an error status, touches are unblocked and a 401 opens
     * the re-login dialog; other error codes show nothing.
     */
    private fun handleDeleteResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val dataListFragment = target as CartListFragment
            // Progress and isLoading are cleared before the lookup, so they are reset whether or
            // not a list is found.
            dataListFragment.progressView?.visibility = View.GONE
            dataListFragment.isLoading = false
            val database = i_2.h()
            // findByHeader must not return null, because of !!. Only the first element is used, so
            // if several lists match, only one deleteList request is sent.
            val observationList = database.dataListRepository.findByHeader(
                dataListFragment.requireActivity().getSharedPreferences(
                    "settings",
                    Context.MODE_PRIVATE
                ).getString("customerId", "0")!!, AppDispatchers.listType
            )!!
            if (observationList.isNotEmpty()) {
                val dataListEntity = observationList[0] as DataListEntity
                // The stored customer id is parsed as an int for the request. A non-numeric value
                // throws NumberFormatException, and a missing key gives "0", which parses to 0.
                // The reply goes to ResponseHandler with mode 8 through an unchecked cast to
                // Callback<GenericResponseModel>.
                AppHelper.getAnimalsEndpoint(Services.Companion).deleteList(
                    ListNameRequestModel(
                        Integer.parseInt(
                            dataListFragment.requireActivity().getSharedPreferences(
                                "settings",
                                Context.MODE_PRIVATE
                            ).getString("customerId", "0")!!
                        ),
                        dataListEntity.listName
                    )
                )
                    .enqueue(
                        ResponseHandler(dataListEntity, dataListFragment, 8) as Callback<GenericResponseModel>
                    )
            }

            // Started right after enqueue without waiting for the deleteList reply, and also when
            // no list was found.
            AsyncRunner.doAsync(dataListFragment, RunnableTask(dataListFragment, 1))

            dataListFragment.requireActivity()
                .getSharedPreferences("saveLastRequestUtcTime", Context.MODE_PRIVATE)
                .edit()
                .putString(
                    "requestTime",
                    AppHelper.formatDate(
                        "UTC",
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Date(System.currentTimeMillis()),
                        "requestTime"
                    )
                )
                .apply()
        } else {
            val dataListFragment = target as CartListFragment
            dataListFragment.progressView?.visibility = View.GONE
            dataListFragment.isLoading = false
            // Within this method, only the error path calls unblockTouches; the activity must be
            // an attached MainActivity.
            val activity = dataListFragment.activity as MainActivity?
            activity!!.unblockTouches()
            if (response.code() == 401) {
                // Session expired: ask the user to log in again
                val context: Context = dataListFragment.requireActivity()
                val dialog = AlertDialog.Builder(context).create()
                dialog.setMessage(context.resources.getString(R.string.session_expired_login_agin_proceed))
                dialog.setCancelable(false)
                dialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    context.resources.getString(R.string.ok),
                    DialogClickHandler(context, dataListFragment, 22)
                )
                dialog.show()
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val button1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.weight = 10.0f
                button.layoutParams = params
                button1.layoutParams = params
            }
        }
    }

    /**
     * Kind 13 follows the same flow as handleDeleteResponse, for CartListDialogFragment, with
     * ResponseHandler mode 9 and CallbackTask runs in place of RunnableTask. isDone records the
     * outcome: true after a success, false after an error status.
     */
    private fun handleDeleteResponseFlagged(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val fragment = target as CartListDialogFragment
            fragment.isDone = true
            fragment.progressView?.visibility = View.GONE
            fragment.isRefreshing = false
            val database = i_2.h()
            val observationList = database.dataListRepository.findByHeader(
                fragment.requireActivity().getSharedPreferences(
                    "settings",
                    Context.MODE_PRIVATE
                ).getString("customerId", "0")!!, AppDispatchers.listType
            )!!
            // Only the first matching list is sent to deleteList, with the same customer-id
            // parsing rule as in handleDeleteResponse.
            if (observationList.isNotEmpty()) {
                val dataListEntity = observationList[0] as DataListEntity
                AppHelper.getAnimalsEndpoint(Services.Companion).deleteList(
                    ListNameRequestModel(
                        Integer.parseInt(
                            fragment.requireActivity().getSharedPreferences(
                                "settings",
                                Context.MODE_PRIVATE
                            ).getString("customerId", "0")!!
                        ),
                        dataListEntity.listName
                    )
                )
                    .enqueue(
                       ResponseHandler(dataListEntity, fragment, 9) as Callback<GenericResponseModel>
                    )
            }

            // Two tasks start, modes 3 and 0, both bound to the fragment; they can run in either
            // order.
            AsyncRunner.doAsync(fragment, CallbackTask(fragment, 3))
            AsyncRunner.doAsync(fragment, CallbackTask(fragment, 0))

            fragment.requireActivity()
                .getSharedPreferences("saveLastRequestUtcTime", Context.MODE_PRIVATE)
                .edit()
                .putString(
                    "requestTime",
                    AppHelper.formatDate(
                        "UTC",
                        "yyyy-MM-dd'T'HH:mm:ss",
                        Date(System.currentTimeMillis()),
                        "requestTime"
                    )
                )
                .apply()
        } else {
            // On error, touches are unblocked, a 401 opens the re-login dialog with mode 23, and
            // CallbackTask mode 1 then runs for every error status, 401 included.
            val fragment = target as CartListDialogFragment
            fragment.isDone = false
            fragment.progressView?.visibility = View.GONE
            fragment.isRefreshing = false
            val activity = fragment.activity as MainActivity?
            activity!!.unblockTouches()
            if (response.code() == 401) {
                // Session expired: ask the user to log in again
                val context: Context = fragment.requireActivity()
                val dialog = AlertDialog.Builder(context).create()
                dialog.setMessage(context.resources.getString(R.string.session_expired_login_agin_proceed))
                dialog.setCancelable(false)
                dialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    context.resources.getString(R.string.ok),
                    DialogClickHandler(context, fragment, 23)
                )
                dialog.show()
                val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val button1 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.weight = 10.0f
                button.layoutParams = params
                button1.layoutParams = params
            }
            AsyncRunner.doAsync(fragment, CallbackTask(fragment, 1))
        }
    }


}
