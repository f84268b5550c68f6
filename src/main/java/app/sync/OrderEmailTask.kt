/*
 * Emails dairy orders through the orders API and stores data lists with their animals.
 * OrderEmailTask fills an EmailOrderModel from session values and the screen's animals, then
 * enqueues the request once the customer id and animal counts check out, guarded by the screen's
 * isSubmitting flag. EmailOrderCallback clears that state and reacts to the outcome.
 * OfflineOrderEmailTask does the same from a stored DairyOrderEntity, guarded by the dashboard's
 * isLoading flag, and hands the reply to ViewEvent. DataListSaveTask inserts a DataListEntity and
 * then posts AnimalListLinkTask, which finds a list and either links or dispatches each animal.
 */
package app.sync

import android.app.Activity
import android.util.Log
import android.view.View
import app.dairy.tasks.EmailOrderTasks
import app.animals.batch.AppHelpers
import app.common.Intrinsics
import app.order2.OrderSyncLambda
import app.customers.sync.DashboardFragment
import app.customers.sync.ViewEvent
import app.database.helper.ServiceLocator
import app.session.SessionUtils
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.orders.responses.EmailAndSubmitResponseModel
import com.norlevio.enlightmobile.networking.models.orders.requests.AnimalModel
import com.norlevio.enlightmobile.networking.models.orders.requests.EmailOrderModel
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

/**
 * selectedAnimals is only compared by size with the animals put on the model.
 */
internal class OrderEmailTask(
    private val emailModel: EmailOrderModel,
    private val email: String,
    private val fragmentActivity: Activity,
    private val animalListFragment: EmailOrderTasks,
    private val animalList: ArrayList<AnimalModel>,
    private val selectedAnimals: ArrayList<*>
) : Function1<EmailOrderTasks, Unit> {
    /**
     * The fragment argument is not read; all screen state is read from and written to
     * animalListFragment.
     */
    override fun invoke(fragment: EmailOrderTasks) {
        emailModel.email = email
        emailModel.billToCustomerId = SessionUtils.getBillToCustomerId(fragmentActivity)
        val maDate = SessionUtils.getOrderDate(fragmentActivity)
        // The session order date must be in MM/dd/yyyy form; parse throws ParseException
        // otherwise, before any request is built.
        val maFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        maFormat.timeZone = TimeZone.getTimeZone("UTC")
        val mConvertedDate = maFormat.parse(maDate)
        // Both formats use UTC, so the day does not shift: 03/15 of a year becomes that year's
        // -03-15T00:00:00.000Z.
        val toYmdDate = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )
        toYmdDate.timeZone = TimeZone.getTimeZone("UTC")
        val maAmericanDateConvertedIntoYmd: String = toYmdDate.format(mConvertedDate)
        emailModel.orderDate = maAmericanDateConvertedIntoYmd
        emailModel.species = "Dairy"
        emailModel.offline = false
        // nominatorId and the session provider id are text; toInt throws NumberFormatException if
        // either is not a decimal integer.
        emailModel.nominatorId =
            animalListFragment.nominatorId.toInt()
        emailModel.providerId = SessionUtils.getProviderId(fragmentActivity).toInt()
        emailModel.animals = animalList

        // The progress view is shown before the checks below. When the request is skipped, this
        // method hides it again.
        animalListFragment.progressView?.visibility = View.VISIBLE
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        val newPlcCustomerId = SessionUtils.getSelectedCustomerId(animalListFragment.requireActivity())

        // The request is skipped when the selected customer id is "0" or when the counts differ,
        // for example 5 selected animals but 4 models. In that case the progress view is hidden
        // again and isSubmitting is left unchanged.
        if (newPlcCustomerId == "0" || selectedAnimals.size != emailModel.animals.size) {
            animalListFragment.progressView?.visibility = View.GONE
        } else {
            // isSubmitting blocks a second request while one is in flight, and
            // EmailOrderCallback.finish resets it on success and failure. If it is already true,
            // nothing is sent and the view stays visible until the earlier callback hides it.
            if (!animalListFragment.isSubmitting) {
                animalListFragment.isSubmitting = true
                val call =
                    Services.getInstance()
                        .endpoints
                        .ordersApiEndPoint
                        .emailOrder(emailModel)
                // EmailOrderCallback receives the response for this call.
                val request = EmailOrderCallback(animalListFragment)
                // enqueue runs the call in the background; Retrofit on Android delivers the
                // callback on the main thread, which lets finish change views.
                call.enqueue(request)
            }
        }
    }
}

/**
 * The response of the online email order: the pending flag and the progress view are cleared; a
 * sent order resets its animals (OrderSyncLambda 0) and clears the order in progress
 * (OrderSyncLambda 2), a refused one is told with a toast.
 */
internal class EmailOrderCallback(private val fragment: EmailOrderTasks) :
    Callback<EmailAndSubmitResponseModel> {
    /**
     * Any non-2xx status takes the toast branch; the body is not read here.
     */
    override fun onResponse(
        call: Call<EmailAndSubmitResponseModel>,
        response: Response<EmailAndSubmitResponseModel>
    ) {
        // finish runs first, so the flags and the progress view are cleared whatever the outcome.
        finish()
        if (response.isSuccessful) {
            // Flag 0 runs on a background thread through Anko's doAsync, while flag 2 runs
            // immediately on the callback's thread with a null argument.
            fragment.doAsync(task = OrderSyncLambda(fragment, 0))
            OrderSyncLambda(fragment, 2).invoke(null)
        } else {
            AppHelpers.showToast(
                fragment.requireActivity(),
                fragment.requireActivity().resources.getString(R.string.at_this_time)
            )
        }
    }

    /**
     * Network or conversion failures end the same way as a refused response, with the same toast.
     */
    override fun onFailure(call: Call<EmailAndSubmitResponseModel>, t: Throwable) {
        finish()
        AppHelpers.showToast(
            fragment.requireActivity(),
            fragment.requireActivity().resources.getString(R.string.at_this_time)
        )
    }

    /**
     * Clears both isSubmitting and isLoading, hides the progress view, turns the session loading
     * flag off and unblocks touches. requireActivity throws if the fragment is detached, and the
     * cast expects the host to be a MainActivity or null.
     */
    private fun finish() {
        fragment.isSubmitting = false
        fragment.isLoading = false
        fragment.progressView?.visibility = View.GONE
        SessionUtils.setLoading(fragment.requireActivity(), false)
        (fragment.activity as MainActivity?)?.unblockTouches()
    }
}

/**
 * Order date, bill-to customer, nominator and provider come from the stored order instead of the
 * session, and the model is marked offline.
 */
internal class OfflineOrderEmailTask(
    private val emailModel: EmailOrderModel,
    private val email: String,
    private val orderModel: DairyOrderEntity,
    private val dairyAnimalData: ArrayList<AnimalModel>,
    private val animalList: List<*>,
    private val dashboardFragment: DashboardFragment
) : Function1<DashboardFragment, Unit> {
    /**
     * The fragment argument is not read; the guard flag lives on dashboardFragment.
     */
    override fun invoke(fragment: DashboardFragment) {
        emailModel.email = email
        emailModel.billToCustomerId = orderModel.billToCustomerId
        val maDate: String = orderModel.OrderDate
        val maFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        maFormat.timeZone = TimeZone.getTimeZone("UTC")
        // OrderDate must be in MM/dd/yyyy form and gets the same UTC conversion as the online
        // task; parse throws ParseException otherwise.
        val mConvertedDate = maFormat.parse(maDate)
        val toYmdDate = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        )
        toYmdDate.timeZone = TimeZone.getTimeZone("UTC")
        val maAmericanDateConvertedIntoYmd: String = toYmdDate.format(mConvertedDate)
        emailModel.orderDate = maAmericanDateConvertedIntoYmd
        emailModel.species = "Dairy"
        emailModel.offline = true
        // Both ids are text on the stored order; toInt throws NumberFormatException if they are
        // not decimal integers.
        emailModel.nominatorId = orderModel.nominatorId.toInt()
        emailModel.providerId = orderModel.ProviderId.toInt()
        emailModel.animals = dairyAnimalData

        // An OrderId of 0, or a count mismatch between animalList and the animal models, skips the
        // request; no flag has been set at that point, so nothing needs undoing.
        if (orderModel.OrderId == 0 || animalList.size != emailModel.animals.size) {

        } else {
            // isLoading is set before enqueueing and blocks a second request; nothing in this
            // class clears it again.
            if (!dashboardFragment.isLoading) {
                Log.e("orderAPI", "-emailDairyCallStart")
                dashboardFragment.isLoading = true
                Log.e("orderAPI", "-emailAPICall")
                // The reply goes to ViewEvent together with the stored order.
                Services.getInstance().endpoints.ordersApiEndPoint.emailOrder(emailModel)
                    .enqueue(ViewEvent(dashboardFragment, orderModel))
            }
        }
    }
}

/**
 * Stores a new data list and then schedules the linking of its animals.
 */
internal class DataListSaveTask(
    private val dataList: CustomerDataListEntity,
    private val email: String,
    private val listName: String,
    private val replyEmail: String,
    private val animalList: List<CustomerListAnimalsEntity>,
    private val mainActivity: MainActivity
) : Function1<WeakRefHolder, Unit> {
    /**
     * The entity is built with 0 first, two empty strings, and the email and list name last.
     */
    override fun invoke(weakRef: WeakRefHolder) {
        //here create datalist entity in room db
        val dataListEntity =
            DataListEntity(
                0, dataList.listName,
                dataList.listDesc, dataList.speciesId, dataList.providerId, "",
                "", email, listName
            )
        // The insert must finish before AnimalListLinkTask runs, because that task looks this list
        // up by email and name.
        ApplicationClass.appDatabase.dataListDao()
            .insert(dataListEntity)
        // The same weak reference holder is given both to uiThread and to the follow-up.
        Intrinsics.uiThread(
            weakRef,
            AnimalListLinkTask(
                email, replyEmail,
                animalList, mainActivity, weakRef, listName
            )
        )
    }
}

/**
 * Links each list animal that is already stored as a dairy animal to the data list. Animals
 * without a usable stored row are handed to DispatchLambda instead.
 */
internal class AnimalListLinkTask(
    private val email: String,
    private val listName: String,
    private val animalList: List<CustomerListAnimalsEntity>,
    private val mainActivity: MainActivity,
    private val weakRef: WeakRefHolder,
    private val replyEmail: String
) : Function1<MainActivity, Unit> {
    override fun invoke(activity: MainActivity) {
        // If no list matches the email and the listName property, no animal is handled.
        val dataLists = ServiceLocator.getInstance().dataListRepository.findByHeader(email, listName)
        if (dataLists.isNotEmpty()) {
            // Only the first matching list's id is used.
            val dataListId = dataLists[0].listId
            val newAnimalIds = ArrayList<String>()
            for (animalListEntity in animalList) {
                // Each list animal is looked up among stored dairy animals by its animalId.
                val dairyAnimals =
                    ServiceLocator.getInstance().dairyAnimalRepository.findDairyAnimals(animalListEntity.animalId)
                if (dairyAnimals.isNotEmpty()) {
                    // an existing animal is only reused for the last saved list
                    val sharedPreferences = mainActivity.getSharedPreferences("saveLastCustomerName", 0)
                    val savedListName = sharedPreferences.getString("saveListName", "")
                    // When the list name differs from the saved one, the found rows are discarded
                    // and the animal takes the dispatch path below.
                    if (listName != savedListName) {
                        dairyAnimals.clear()
                    }
                }
                // The animal is handed to DispatchLambda on a background thread with the list id
                // and flag 0, and the loop moves on.
                if (dairyAnimals.isEmpty()) {
                    newAnimalIds.add(animalListEntity.animalId)
                    Intrinsics.runAsync(
                        mainActivity,
                        DispatchLambda(animalListEntity, email, replyEmail, dataListId, 0)
                    )
                    continue
                }
                // With rows present, only the first stored animal's id is linked.
                val dairyAnimalId = dairyAnimals[0].animalId
                // saveDairyAnimal gets sampleBarCode twice, sampleTypeId as text, and the list
                // entry's animalId last.
                ServiceLocator.getInstance().dairyAnimalRepository.saveDairyAnimal(
                    animalListEntity.onFarmId,
                    animalListEntity.officialTag,
                    animalListEntity.earTag,
                    animalListEntity.sex,
                    animalListEntity.damId,
                    animalListEntity.sireId,
                    animalListEntity.sampleTypeId.toString(),
                    animalListEntity.breedId,
                    animalListEntity.evreVioId,
                    animalListEntity.dob,
                    animalListEntity.sampleBarCode,
                    animalListEntity.officialSireId,
                    animalListEntity.breedRegNumber,
                    animalListEntity.breedAssociationId,
                    animalListEntity.animalName,
                    animalListEntity.sireRegNumber,
                    animalListEntity.damRegNumber,
                    animalListEntity.sampleBarCode,
                    animalListEntity.animalId
                )
                // List id 7 and stored animal id 55 give AnimalListAssociationEntity(0, 7, 55, 0).
                val associationEntity = AnimalListAssociationEntity(
                    0,
                    dataListId, dairyAnimalId, 0
                )
                // One association row is inserted for each reused animal, in list order.
                ServiceLocator.getInstance().pdfExporter.insertAssociation(associationEntity)
            }
        }
    }
}
