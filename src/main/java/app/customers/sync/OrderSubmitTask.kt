/*
 * Runs one of several order-related jobs chosen by the mode number, reading its inputs from four
 * untyped constructor slots that each mode casts to its own types. invoke is the entry point:
 * modes 4 and 5 go to handleResult, mode 6 builds and sends a submit-order request at once, and
 * every other mode goes to runAsync. Each runAsync branch does its database reads, writes or
 * deletes in the calling context and ends by handing a follow-up action to uiThread. Modes 2 and
 * the final runAsync branch append to the list passed as items, so that list is changed for
 * whoever holds it.
 */
package app.customers.sync

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.room.RoomDatabase
import app.addanimal.AddAnimalFragment
import app.dairy.callbacks.OrderFragment
import app.animallist.ListsFragment
import app.seltero.DispatchCallback
import app.common.saveResultConfigs
import org.jetbrains.anko.uiThread
import app.dairy.tasks.EmailOrderTasks
import cartlist.CartListFragment as FragmentTasks
import app.db.transactions.saveDalveTro
import app.db.transactions.saveCustomers
import com.norlevio.enlightmobile.validation.CommonHelpers as PreferenceReader
import app.session.SessionUtils
import app.sync.DairyOrderTask
import app.sync.OrderEmailTask
import app.sync.SyncAction
import app.threading.WeakRefHolder
import app.dairy.tasks.FragmentActionLambda as UiAction
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.orders.requests.AddOnModel
import com.norlevio.enlightmobile.networking.models.orders.requests.AnimalModel
import com.norlevio.enlightmobile.networking.models.orders.requests.EmailOrderModel
import com.norlevio.enlightmobile.networking.models.orders.requests.ProductDetailModel
import com.norlevio.enlightmobile.networking.models.orders.requests.ProductModel
import com.norlevio.enlightmobile.networking.models.orders.requests.SubmitOrderModel
import com.norlevio.enlightmobile.networking.models.orders.responses.EmailAndSubmitResponseModel
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import com.norlevio.enlightmobile.validation.CommonHelpers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.AppContainerProvider
import java.io.Serializable
import retrofit2.Callback
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone

// One task class for several jobs; mode selects which one an instance runs.
class OrderSubmitTask(val target: Any?, val items: Serializable?, val owner: Any?, val extras: Any?, val mode: Int) : (Any?) -> Unit {
    /**
     * Maps onto the primary constructor as target = submitOrderModel, items = animals, owner =
     * fragmentTasks, extras = selectedAnimals, mode 6.
     */
    constructor(submitOrderModel: SubmitOrderModel, fragmentTasks: FragmentTasks, animals: ArrayList<*>, selectedAnimals: ArrayList<*>) : this(
        submitOrderModel, animals, fragmentTasks, selectedAnimals, 6
    )
    /**
     * Maps onto the primary constructor as target = fragment, items = orderId, owner = beefOrderId,
     * extras = list, mode 1; both ids must parse as Int in runAsync.
     */
    constructor(orderId: String?, customerId: String?, fragment: DashboardFragment, list: List<*>) : this(
        fragment, orderId, customerId, list, 1
    )
    /**
     * Modes 4 and 5 expect an OrderFragment argument, all other modes a WeakRefHolder; a
     * wrong argument type fails with ClassCastException.
     */
    override fun invoke(it: Any?) {
        // Mode 6 never reads the argument, so it can be invoked with anything. Any mode number
        // outside 0 to 6 falls to the last branch and then to runAsync's last branch.
        when(mode){
            0->runAsync(it as WeakRefHolder)
            1->runAsync(it as WeakRefHolder)
            2->runAsync(it as WeakRefHolder)
            3->runAsync(it as WeakRefHolder)
            4->handleResult(it as OrderFragment)
            5->handleResult(it as OrderFragment)
            6->{
                // These casts only hold for a task built by the four-argument submit constructor;
                // a mode 6 task built another way fails here with ClassCastException.
                val submitOrderModel = target as SubmitOrderModel
                val fragmentTasks = owner as FragmentTasks
                with(submitOrderModel) {
                    setCustomerId(SessionUtils.getCustomerId(fragmentTasks.requireActivity()))
                    setBillToCustomerId(SessionUtils.getBillToCustomerId(fragmentTasks.requireActivity()))
                    // The session date is parsed as MM/dd/yyyy at midnight UTC and written back in
                    // ISO form with milliseconds and a Z suffix. Both formatters use UTC, so the
                    // calendar day does not shift and the time part is always 00:00:00.000. A date
                    // string that does not match throws ParseException before anything is sent.
                    val dateString = SessionUtils.getOrderDate(fragmentTasks.requireActivity())
                    val normalDateForm = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    normalDateForm.timeZone = TimeZone.getTimeZone("UTC")
                    val todayDate = normalDateForm.parse(dateString)
                    val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    isoFormat.timeZone = TimeZone.getTimeZone("UTC")
                    setOrderDate(isoFormat.format(todayDate!!).toString())
                    setSpecies("Dairy")
                    setOffline(false)
                    // Both ids must be numeric strings, or toInt throws NumberFormatException and
                    // the request is never built.
                    setNominatorId(fragmentTasks.nominatorId.toInt())
                    setProviderId(SessionUtils.getProviderId(fragmentTasks.requireActivity()).toInt())
                    // The cast is unchecked, so a list holding other element types is only noticed
                    // when the request is serialized.
                    setAnimals(items as ArrayList<AnimalModel>)

                    // The request is sent only when an order id other than "0" is stored, the
                    // animal count matches the size of extras, and no submit is already running;
                    // otherwise the progress view is left as it was and nothing is sent.
                    if(SessionUtils.getOrderId(fragmentTasks.requireActivity()) != "0"&&(extras as List<Any>).size==getAnimals().size &&!fragmentTasks.isLoading) {
                        // isLoading is set before the call is queued, so a second invoke while
                        // this request is pending fails the isLoading check above. The response
                        // goes to a DispatchCallback built with the fragment and the code 12.
                        fragmentTasks.progressView?.visibility = View.VISIBLE
                        fragmentTasks.isLoading=true
                        Services.Companion.getInstance().endpoints.ordersApiEndPoint.submitOrder(
                            this@with
                        ).enqueue(DispatchCallback(fragmentTasks, 12) as Callback<EmailAndSubmitResponseModel>)
                    }
                }
            }
            else->runAsync(it as WeakRefHolder)
        }
    }
    /**
     * Expects to run off the main thread inside the given holder; every branch except a failing
     * mode 2 ends with exactly one uiThread call.
     */
    fun runAsync(asyncContext: WeakRefHolder) {
        when(mode){
            0->{
                with(asyncContext) {

                    // Mode 0 reads target as the fragment, items as markets, owner as customers
                    // and extras as result configs, all saved for the same user id.
                    val mActivity = target as DashboardFragment

                    // The user id defaults to an empty string when none is stored, and that value
                    // is passed unchanged to all three saves.
                    val userId = CommonHelpers.readStringPreference(
                        mActivity,
                        "requireActivity(...)",
                        "userId",
                        0,
                        "getSharedPreferences(...)",
                        "userId",
                        ""
                    )

                    var roomSingleton = ApplicationClass.roomSingleton

                    val marketDao = AppContainerProvider.getInstance().customerMarketDao()
                    val markets = items as ArrayList<Any>
                    val database: RoomDatabase = marketDao.getDatabase()
                    // Each list is saved in its own transaction and committed on its own. If a
                    // later save throws, the finally block ends only that transaction without
                    // success, while earlier ones stay committed and no UI action is posted.
                    database.beginTransaction()
                    try {
                        marketDao.saveDalveTro(markets, userId)
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }

                    val customerDao = AppContainerProvider.getInstance().customerRepository()
                    val customers = owner as ArrayList<Any>
                    val database2: RoomDatabase = customerDao.getDatabase()
                    database2.beginTransaction()
                    try {
                        customerDao.saveCustomers(customers, userId)
                        database2.setTransactionSuccessful()
                    } finally {
                        database2.endTransaction()
                    }

                    val resultConfigDao = AppContainerProvider.getInstance().billingContactRepository()
                    val resultConfigs = extras as java.util.ArrayList<Any>
                    val database3: RoomDatabase = resultConfigDao.getDatabase()
                    database3.beginTransaction()
                    try {
                        resultConfigDao.saveResultConfigs(resultConfigs, userId)
                        database3.setTransactionSuccessful()
                    } finally {
                        database3.endTransaction()
                    }
                    // Posted only after all three saves have committed.
                    uiThread(DairyOrderSyncTask(mActivity, 5))
                }
            }
            1->{
                with(asyncContext){
                    var roomSingleton = ApplicationClass.roomSingleton
                    // items holds the dairy order id and owner the beef order id, both as numeric strings.
                    val animalCount=AppContainerProvider.getInstance().orderAnimalDao().countActiveAnimals((items as String).toInt())
                    val orderCount=AppContainerProvider.getInstance().beefOrderAnimalDao().countAnimals((owner as String).toInt())
                    // action is assigned on both branches, so exactly one follow-up is posted at
                    // the end whether or not the order was deleted.
                    val action: (Any) -> Unit
                    // The order is only removed when nothing is left on it
                    if(animalCount==0&&orderCount==0){
                        // Deletes follow the order, filters and animals first, then the order,
                        // then the beef order and its rows keyed by the beef order id.
                        AppContainerProvider.getInstance().calviLioDao().deleteByOrder((items as String).toInt())
                        AppContainerProvider.getInstance().orderAnimalDao().deleteDiscarded((items as String).toInt())
                        AppContainerProvider.getInstance().dairyOrderDao().deleteOrder((items as String).toInt())
                        AppContainerProvider.getInstance().beefOrderDao().deleteByOrder((owner as String).toInt())
                        AppContainerProvider.getInstance().beefOrderAnimalDao().deleteByOrder((owner as String).toInt())
                        AppContainerProvider.getInstance().cartListDao().deleteById((owner as String).toInt())
                        var dailyCustomerSelectionEntity = AppContainerProvider.getInstance().beefSelectionDao()
                        val a = target as DashboardFragment
                        // The user id comes from the userId preferences and must be numeric; an
                        // empty stored value makes toInt throw after the order rows above are
                        // already deleted. The customer id falls back to "0" when settings has
                        // none.
                        dailyCustomerSelectionEntity.resetSelection(a.requireActivity().getSharedPreferences("userId",Context.MODE_PRIVATE).getString("userId","")!!.toInt(), "", CommonHelpers.readStringPreference(a, "requireActivity(...)", "settings", 0,
                            "getSharedPreferences(...)", "customerId", "0"))
                        AppContainerProvider.getInstance().beefSelectionDao().deleteSelection(a.requireActivity().getSharedPreferences("userId",Context.MODE_PRIVATE).getString("userId","")!!.toInt(),
                            CommonHelpers.readStringPreference(a, "requireActivity(...)", "settings", 0,
                                "getSharedPreferences(...)", "customerId", "0"))

                        // After a deletion the follow-up is a SettingsAction with the extras list
                        // and mode 3; when animals remain, it is a DairyOrderSyncTask with mode 11
                        // instead.
                        action = SettingsAction(a,extras as List<Any>,3)
                    }else{

                        action = DairyOrderSyncTask((target as DashboardFragment),11)
                    }
                    uiThread(action)
                }
            }
            2->{
                with(asyncContext){
                    try {
                        // Mode 2 walks target as association entities, skips any whose animalId is
                        // -1, and appends each looked-up animal to items. Because items is
                        // appended in place, it must be a mutable ArrayList, and it keeps whatever
                        // entries it already held.
                        val aFilter = target as MutableList<Any>
                        val Iterator = aFilter.iterator()
                        while (Iterator.hasNext()) {
                            val eFilter = Iterator.next() as AnimalListAssociationEntity
                            val id = eFilter.animalId
                            if (id.toString() != "" && id != -1) {
                                var roomSingleton = ApplicationClass.roomSingleton
                                val filter = AppContainerProvider.getInstance().dairyAnimalDao().getAnimalById(id)

                                (items as ArrayList<Any?>).add(filter)
                            }

                        }
                        // items, owner and extras are handed on in that order as the list, the
                        // ListsFragment and the DataListEntity for a SyncAction with mode 7.
                        val temp_UserMasters = items as ArrayList<Any?>
                        val temp_FavoriteMasters = owner as ListsFragment
                        val temp_animallistassociation = extras as DataListEntity
                        uiThread(SyncAction(temp_UserMasters,temp_FavoriteMasters,7,temp_animallistassociation) )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3->{

                with(asyncContext){
                    var roomSingleton = ApplicationClass.roomSingleton
                    var dairyOrderDao = AppContainerProvider.getInstance().dairyOrderDao()
                    // Mode 3 inserts a new DairyOrderEntity built from the fragment and session,
                    // then posts DairyOrderTask. The entity arguments are positional, so their
                    // order must match the DairyOrderEntity constructor.
                    val a = target as AddAnimalFragment
                    val temp_tagnumber=a.orderId
                    val temp_sessionId= SessionUtils.getProviderId(a.requireActivity())
                    val temp_machineId=a.machineId
                    val temp_userId=PreferenceReader.readString(a, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)",
                        "userId", "")
                    val temp_providerId=items as String
                    val temp_providerName="1"
                    // temp_IsArchived and temp_nominatorId both receive the session customer id.
                    val temp_IsArchived=SessionUtils.getCustomerId(a.requireActivity())
                    val temp_nominatorId=SessionUtils.getCustomerId(a.requireActivity())
                    // The fragment's orderId is converted with toInt inside this call, so a
                    // non-numeric id throws before anything is inserted.
                    dairyOrderDao.insertOrder(
                        DairyOrderEntity(
                            temp_tagnumber.toInt(),"",temp_sessionId,true,false,
                            temp_machineId,temp_userId,temp_providerId,"","",
                            0,"",true,
                            "","",
                            false,
                            temp_IsArchived,
                            temp_nominatorId,
                            temp_providerName)
                    )
                    // owner must be the DairyAnimalEntity and extras the machine id string; they
                    // are cast only after the insert has run.
                    val temp_animal = owner as DairyAnimalEntity
                    val temp_machineId1 = extras as String
                    uiThread(DairyOrderTask(a,temp_providerId,this,temp_animal, temp_machineId1) )
                }
            }
            else->{
                // Reached for modes invoke does not map to 0 to 6. It builds one AnimalModel per
                // stored filter of the current order and then posts an OrderEmailTask.
                with(asyncContext) {
                    var roomSingleton = ApplicationClass.roomSingleton
                    val loginDao = AppContainerProvider.getInstance().loginDao()
                    val activity = target as Activity
                    val userPreferences = activity.getSharedPreferences("userId", Context.MODE_PRIVATE)
                    // The stored user id must be numeric; its value selects the login row whose
                    // email goes to the email task.
                    val email = loginDao.getEmail(userPreferences.getString("userId", "")!!.toInt())
                    val calviLioDao = AppContainerProvider.getInstance().calviLioDao()
                    val orderPreferences = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                    // The order id is read from the order preferences with a default of "0", so
                    // with none stored the filters for order 0 are used.
                    val filters = calviLioDao.getByOrder(orderPreferences.getString("OrderId", "0")!!.toInt())
                    for (filter in filters) {
                        var roomSingletonInLoop = ApplicationClass.roomSingleton
                        val animal = AppContainerProvider.getInstance().dairyAnimalDao().getAnimalById(filter.animalId)
                        val productDetails = ArrayList<ProductDetailModel>()
                        val products = ArrayList<ProductModel>()
                        val addOns = ArrayList<AddOnModel>()
                        val product = ProductModel()
                        // Each filter yields exactly one product. Its comma-separated add-on ids
                        // each become an AddOnModel: "4,9" gives two add-ons with ids 4 and 9, an
                        // empty string gives none, and an empty piece such as in "4," makes toInt
                        // throw.
                        product.setProductId(filter.productId.toInt())
                        products.add(product)
                        val addOnIds = filter.addOnProductIds
                        if (addOnIds != "") {
                            for (addOnId in addOnIds.split(",").toTypedArray().toList()) {
                                val addOn = AddOnModel()
                                addOn.setAddOnId(addOnId.toInt())
                                addOns.add(addOn)
                            }
                        }
                        val productDetail = ProductDetailModel()
                        productDetail.setProducts(products)
                        productDetail.setAddOns(addOns)
                        productDetails.add(productDetail)
                        val animalModel = AnimalModel()
                        animalModel.setOnFarmId(animal.farmId)
                        animalModel.setOfficialTag(animal.officialId)
                        animalModel.setSampleBarCode(animal.barCodeId)
                        val settingsPreferences = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
                        // The provider id is read again from the settings preferences for every
                        // animal, with a default of "0".
                        animalModel.setProviderId(settingsPreferences.getString("providerid", "0")!!.toInt())
                        animalModel.setBreedId(animal.breedId)
                        animalModel.setSampleTypeId(animal.sampleTypeId.toInt())
                        animalModel.setSex(animal.gender)
                        animalModel.setEvreVioId(animal.evreVioId)
                        val dob = animal.dob
                        // dob and breedAssociationId are set only when non-empty; otherwise their
                        // setters are never called.
                        if (dob != "") {
                            animalModel.setDob(dob)
                        }
                        animalModel.setOfficialSireId(animal.officialSireId)
                        animalModel.setOfficialDamId(animal.damId)
                        animalModel.setEarTag(animal.earTag)
                        // The animal tag, dam id, series and both Rg fields are always sent as
                        // empty strings, whatever the stored animal holds.
                        animalModel.setAnimalTag("")
                        animalModel.setBreedRegNumber(animal.breedRegNumber)
                        val breedAssociationId = animal.breedAssociationId
                        if (breedAssociationId != "") {
                            animalModel.setBreedAssociationId(breedAssociationId)
                        }
                        animalModel.setAnimalName(animal.animalName)
                        animalModel.setSireRegNumber(animal.sireRegNumber)
                        animalModel.setDamRegNumber(animal.damRegNumber)
                        animalModel.setDamId("")
                        animalModel.setSeries("")
                        animalModel.setRgd("")
                        animalModel.setRgn("")
                        animalModel.setProductDetails(productDetails)
                        val animalModels = items as ArrayList<AnimalModel>
                        // items grows with each filter and each new model is also added once to
                        // the email task's list, so after n filters that list holds n entries.
                        animalModels.add(animalModel)
                        (owner as EmailOrderTasks).animalModels.add(animalModel)
                    }
                    // The task receives the same items list that was grown in the loop, together
                    // with the filters it was built from.
                    val emailOrderModel = extras as EmailOrderModel
                    val emailOrderTasks = owner as EmailOrderTasks
                    val animalModels = items as ArrayList<AnimalModel>
                    uiThread(OrderEmailTask(emailOrderModel, email, activity, emailOrderTasks, animalModels, filters))
                }
            }
           }
       
    }

    /**
     * Neither branch reads the fragment argument; both work only on the constructor slots. Mode 4
     * calls applyFilters on the target fragment with items, owner and the string held in the
     * ObjectRef in extras, always passing true. The other branch treats target as a counter shared
     * by reference and posts UiAction mode 26 for the extras fragment only when the counter equals
     * the size of items. For example, a counter of 3 against a three-element list posts the
     * action, while 2 does nothing.
     */
    fun handleResult(it: OrderFragment) {
        when(mode){
            4->{
                val fragment = target as OrderFragment
                val first = items as String
                val second = owner as String
                val third = (extras as Ref.ObjectRef<*>).element as String
                fragment.applyFilters(first, second, third, true)
            }
            else->{
                if ((target as Ref.IntRef).element == (items as List<*>).size) {
                    (owner as WeakRefHolder).uiThread(UiAction(extras as OrderFragment, 26))
                }
            }

        }
    }


}
