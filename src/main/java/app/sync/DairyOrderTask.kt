/*
 * Groups several dairy order steps into one function object; its five Any? fields are cast to
 * different types for each taskType. Types 0 to 3 receive a WeakRefHolder. Type 0 stores customers
 * and posts a DialogCallback. Type 1 finds or creates the animal's filter row for the current
 * order and posts a binder or fragment action. Type 2 marks and collects products with matching
 * animals. Type 3 builds AnimalModel export records and posts an OfflineOrderEmailTask. Type 4
 * logs the user action, then saves, updates or asks to remove an animal.
 */
package app.sync

import android.content.Context
import app.addanimal.AddAnimalFragment
import app.addanimal.OrderSaveHandler
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import app.customers.sync.DashboardFragment
import app.dairy.callbacks.OrderFragment
import app.dairy.tasks.DairyAnimalBinding
import app.dairy.tasks.DairyAnimalGridBinder
import app.dairy.tasks.DairyAnimalListBinder
import app.dairy.tasks.FragmentActionLambda
import app.dairy.adapters.ProductListHolder
import app.threading.WeakRefHolder
import app.session.SessionUtils
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.models.orders.requests.AddOnModel
import com.norlevio.enlightmobile.networking.models.orders.requests.AnimalModel
import com.norlevio.enlightmobile.networking.models.orders.requests.EmailOrderModel
import com.norlevio.enlightmobile.networking.models.orders.requests.ProductDetailModel
import com.norlevio.enlightmobile.networking.models.orders.requests.ProductModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * Background and UI steps of the dairy order flows; [taskType] selects the step.
 * Types 0 to 3 run on the async context, type 4 runs on the UI thread with the fragment.
 */
class DairyOrderTask(
    val owner: Any?,
    val entity: Any?,
    val filter: Any?,
    val results: Any?,
    val model: Any?,
    val taskType: Int
) : (Any?) -> Unit {

    /**
     * Each branch gives the fields its own meaning. For example, the type 3 constructor stores the
     * fragment in owner, the order in entity and the filter rows in filter.
     */
    fun runInBackground(holder: WeakRefHolder) {
        when (taskType) {
            0 -> {
                // Type 0: owner is an Array of customers and entity an Array of customer-list
                // animals. Both are inserted before the dialog is posted, so the dialog only runs
                // after both writes return.
                @Suppress("UNCHECKED_CAST")
                i_2.i().customerDataDao().insertCustomer((owner as Array<CustomerDataListEntity>).toMutableList())
                @Suppress("UNCHECKED_CAST")
                i_2.i().customerListAnimalsDao().insertAll((entity as Array<CustomerListAnimalsEntity>).toCollection(ArrayList()))
                // Here results is the MainActivity, model a String and filter a list of strings,
                // all handed to DialogCallback.
                @Suppress("UNCHECKED_CAST")
                holder.uiThread(
                    DialogCallback(
                        results as MainActivity,
                        model as String,
                        filter as List<String?>
                    )
                )
            }

            1 -> {
                val context = this.owner as Context
                val prefs = context.getSharedPreferences("order", Context.MODE_PRIVATE)
                // OrderId is kept as a string. A missing key gives 0, and a non-numeric value
                // makes toInt throw.
                val orderId = prefs.getString("OrderId", "0")!!.toInt()
                val filterDao = i_2.i().calviLioDao()
                val animalEntity = entity as DairyAnimalEntity
                // A count above zero means a DairyCalviLioEntity already exists for this animal in
                // this order.
                val filterCount = filterDao.countByAnimalAndOrder(animalEntity.animalId, orderId)
                val animalId = animalEntity.animalId
                val callback: Function1<*, *>
                if (filterCount > 0) {
                    // The animal already has a filter for this order: load its product and add-ons
                    val productId = i_2.i().calviLioDao().findByAnimalAndOrder(animalId, orderId).productId
                    val addOnProductIds = i_2.i().calviLioDao().findByAnimalAndOrder(animalId, orderId).addOnProductIds
                    val addOns = ArrayList<Any?>()
                    val rfidPrefs = context.getSharedPreferences("farm_rfid", Context.MODE_PRIVATE)
                    // The farm_rfid mode defaults to 1. Mode 1 chooses the add-on query from the
                    // order's orderRfidFlag, mode 2 chooses it from whether the animal has an
                    // officialId, and any other mode leaves addOns empty.
                    val rfidMode = rfidPrefs.getInt("farm_rfid", 1)
                    if (rfidMode != 1) {
                        if (rfidMode == 2) {
                            val products = if (animalEntity.officialId == "") {
                                i_2.i().addOnProductDao().findNonCdcbByProductId(productId)
                            } else {
                                i_2.i().addOnProductDao().findByProductId(productId)
                            }
                            addOns.addAll(products)
                            // The add-ons are reversed, so the binder sees them in the opposite
                            // order to the DAO result.
                            addOns.reverse()
                        }
                    } else {
                        val orderPrefs = context.getSharedPreferences("order", Context.MODE_PRIVATE)
                        val products = if (!orderPrefs.getBoolean("orderRfidFlag", false)) {
                            i_2.i().addOnProductDao().findNonCdcbByProductId(productId)
                        } else {
                            i_2.i().addOnProductDao().findByProductId(productId)
                        }
                        addOns.addAll(products)
                        addOns.reverse()
                    }
                    // The list binder gets the stored productId and addOnProductIds together with
                    // the add-on list loaded above.
                    @Suppress("UNCHECKED_CAST")
                    callback = DairyAnimalListBinder(
                        this.filter as DairyAnimalBinding,
                        context,
                        this.results as ArrayList<ProductsEntity>,
                        animalEntity,
                        this.model as OrderFragment,
                        addOns as ArrayList<AddOnProductEntity>,
                        addOnProductIds,
                        productId
                    )
                } else {
                    // There is no row yet, so one is inserted with the key animalId_orderId. For
                    // example, animal 7 in order 12 gets "7_12".
                    val filterPrefs = context.getSharedPreferences("filters", Context.MODE_PRIVATE)
                    // When the Bvdv filter is applied, the new row holds the stored Bvdv product
                    // and its Bvdv add-on, and fragment action 2 is posted instead of a grid
                    // binder.
                    if (filterPrefs.getBoolean("isBvdvAppliedForDairy", false)) {
                        val bvdvPrefs = context.getSharedPreferences("filters", Context.MODE_PRIVATE)
                        val bvdvProductId = bvdvPrefs.getString("BvdvProductIdForDairy", "")!!
                        val addOnId = i_2.i().addOnProductDao().findBvdvByProductId(bvdvProductId).addonId
                        i_2.i().calviLioDao().insert(
                            DairyCalviLioEntity(
                                animalEntity.animalId, orderId,
                                "${animalId}_${orderId}", bvdvProductId, addOnId, ""
                            )
                        )
                        callback = FragmentActionLambda(this.model as OrderFragment, 2)
                    } else {
                        // Without the filter, the row starts with empty product and add-on IDs.
                        i_2.i().calviLioDao().insert(
                            DairyCalviLioEntity(
                                animalEntity.animalId, orderId,
                                "${animalId}_${orderId}", "", "", ""
                            )
                        )
                        @Suppress("UNCHECKED_CAST")
                        callback = DairyAnimalGridBinder(
                            this.filter as DairyAnimalBinding,
                            context,
                            this.results as ArrayList<ProductsEntity>,
                            animalEntity,
                            this.model as OrderFragment
                        )
                    }
                }
                // Every path of type 1 posts exactly one callback, and only after its database
                // reads or inserts have finished.
                holder.uiThread(callback)
            }

            // Type 2: owner is the ProductListHolder, entity the product, filter the search
            // keyword, results a shared marker map and model the output list.
            2 -> {
                val outer = this.owner as ProductListHolder
                val product = this.entity as ProductsEntity
                // The !! throws when productItems has no entry for this product.
                val animals = (outer.productItems[product.productId] as List<DairyAnimalEntity>?)!!
                for (x in animals) {
                    val searchKey = outer.sortId
                    val productName = product.productName
                    // sortId chooses which animal ID is compared besides productName, and all
                    // matches ignore case. If the product name contains the keyword, every animal
                    // passes; for example, "hol" matches a product named "Holstein test" whatever
                    // the farmId.
                    if (searchKey == outer.context.resources.getString(R.string.farm_id_PD)) {
                        val keyword = this.filter as CharSequence
                        if (!productName.contains(keyword, true) && !x.farmId.contains(keyword, true)) continue
                    } else if (searchKey == outer.context.resources.getString(R.string.off_id_PD)) {
                        val keyword = this.filter as CharSequence
                        if (!productName.contains(keyword, true) && !x.officialId.contains(keyword, true)) continue
                    } else if (searchKey == outer.context.resources.getString(R.string.barcode_id_PD)) {
                        val keyword = this.filter as CharSequence
                        if (!productName.contains(keyword, true) && !x.barCodeId.contains(keyword, true)) continue
                    } else {
                        // A sortId that fits none of the four ID strings skips every animal.
                        if (searchKey != outer.context.resources.getString(R.string.eartag_id_PD)) continue
                        val keyword = this.filter as CharSequence
                        if (!productName.contains(keyword, true) && !x.earTag.contains(keyword, true)) continue
                    }
                    @Suppress("UNCHECKED_CAST") val map = this.results as HashMap<String?, String?>
                    // A single matching animal is enough to mark the product with "1"; further
                    // matches only overwrite the same key.
                    map[product.productId] = "1"
                }
                @Suppress("UNCHECKED_CAST") val finalMap = this.results as HashMap<String?, String?>
                // containsKey is also true when an earlier call has already marked this productId
                // in the shared map, and then the product is added again here.
                if (finalMap.containsKey(product.productId)) {
                    @Suppress("UNCHECKED_CAST") val list = this.model as ArrayList<ProductsEntity?>
                    list.add(product)
                }
            }

            else -> {
                val loginDao = i_2.i().loginDao()
                val fragment = this.owner as DashboardFragment
                val context: Context = fragment.requireActivity()
                // The stored userId is parsed with toInt, so a missing or non-numeric value throws
                // before any export record is built.
                val userId = context.getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!
                val loginDetails = loginDao.getEmail(userId.toInt())
                @Suppress("UNCHECKED_CAST")
                val exportList = this.filter as List<DairyCalviLioEntity>
                // Each filter row becomes one AnimalModel. It holds a single ProductDetailModel
                // with exactly one product and that row's add-ons.
                for (item in exportList) {
                    val animalsEntity = i_2.i().dairyAnimalDao().getAnimalById(item.animalId)
                    val productDetails = ArrayList<ProductDetailModel?>()
                    val prods = ArrayList<ProductModel?>()
                    val adds = ArrayList<AddOnModel?>()
                    // The row's productId must be numeric, because toInt throws otherwise.
                    val p = ProductModel().apply { productId = item.productId.toInt() }
                    prods.add(p)
                    val addOnsStr = item.addOnProductIds
                    // The add-on IDs are comma-separated; for example, "4,9" yields AddOnModels 4
                    // and 9, while an empty string yields none.
                    if (addOnsStr != "") {
                        val addOnsArr = addOnsStr.split(",").toTypedArray()
                        for (id in addOnsArr.toList()) {
                            adds.add(AddOnModel().apply { addOnId = id.toInt() })
                        }
                    }
                    productDetails.add(ProductDetailModel().apply {
                        products = prods
                        addOns = adds
                    })

                    @Suppress("UNCHECKED_CAST")
                    (this.results as ArrayList<AnimalModel?>).add(AnimalModel().apply {
                        onFarmId = animalsEntity.farmId
                        officialTag = animalsEntity.officialId
                        sampleBarCode = animalsEntity.barCodeId
                        // providerId comes from the order, so every animal in the export carries
                        // the same provider.
                        providerId = (entity as DairyOrderEntity).ProviderId.toInt()
                        breedId = animalsEntity.breedId
                        sampleTypeId = animalsEntity.sampleTypeId.toInt()
                        sex = animalsEntity.gender
                        evreVioId = animalsEntity.evreVioId
                        // dob and breedAssociationId are set only when non-empty; otherwise the
                        // model keeps its own default.
                        if (animalsEntity.dob != "") dob = animalsEntity.dob
                        officialSireId = animalsEntity.officialSireId
                        // officialDamId takes the entity's damId, while the model's damId,
                        // animalTag, series, rgd and rgn are always sent blank.
                        officialDamId = animalsEntity.damId
                        earTag = animalsEntity.earTag
                        this.animalTag = ""
                        breedRegNumber = animalsEntity.breedRegNumber
                        if (animalsEntity.breedAssociationId != "") breedAssociationId = animalsEntity.breedAssociationId
                        animalName = animalsEntity.animalName
                        sireRegNumber = animalsEntity.sireRegNumber
                        damRegNumber = animalsEntity.damRegNumber
                        damId = ""
                        series = ""
                        rgd = ""
                        rgn = ""
                        this.productDetails = productDetails
                    })
                }
                // results now holds one AnimalModel per filter row. It is posted with the filter
                // list, the order, the login details and the fragment.
                @Suppress("UNCHECKED_CAST")
                holder.uiThread(
                    OfflineOrderEmailTask(
                        model as EmailOrderModel,
                        loginDetails,
                        entity as DairyOrderEntity,
                        results as ArrayList<AnimalModel>,
                        exportList,
                        fragment
                    )
                )
            }
        }
    }

    /** Runs a background step in the calling thread, such as a filter's worker thread, for owner. */
    fun runTask(owner: Any?) = runInBackground(WeakRefHolder(java.lang.ref.WeakReference(owner)))

    /**
     * Types 0 to 3 treat the argument as the WeakRefHolder. Any other type runs the fragment step
     * and ignores the argument.
     */
    override fun invoke(p1: Any?) {
        when (taskType) {
            0 -> runInBackground(p1 as WeakRefHolder)
            1 -> runInBackground(p1 as WeakRefHolder)
            2 -> runInBackground(p1 as WeakRefHolder)
            3 -> runInBackground(p1 as WeakRefHolder)
            else -> {
                // In type 4, filter is the DairyAnimalEntity, results is the remarks string and
                // model is the current date string, as mapped by the AddAnimalFragment
                // constructor.
                val fragment = owner as AddAnimalFragment
                val context = fragment.requireActivity()
                // The action is logged before any save, so it is recorded even if the save below
                // fails.
                SessionUtils.logUserAction(
                    context,
                    fragment.location,
                    SessionUtils.getDeviceId(fragment.requireActivity()),
                    fragment.animalName2,
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!,
                    model as String?,
                    SessionUtils.getAppVersion(fragment.requireActivity())
                )
                val prefs = fragment.requireActivity().getSharedPreferences("filters", Context.MODE_PRIVATE)
                val isApplied = prefs.getBoolean("isBvdvAppliedForDairy", false)
                if (isApplied) {
                    val status = fragment.bvdvStatus
                    // With the Bvdv filter applied, only statuses "1", "2" and "3" save through
                    // OrderSaveHandler type 5 on a background thread. Any other status asks the
                    // user whether to remove the animal.
                    if (status == "1" || status == "2" || status == "3") {
                        val cb: (Any?) -> Any? = OrderSaveHandler(
                            fragment,
                            filter as DairyAnimalEntity,
                            results as String,
                            5
                        )
                        fragment.doAsync(cb)
                    } else {
                        fragment.showRemoveAnimalDialog(filter as DairyAnimalEntity, results as String)
                    }
                } else {
                    val entityItem = filter as DairyAnimalEntity
                    // Without the filter, the animal is updated directly with the text from
                    // noteField.
                    fragment.updateDairyAnimal(
                        entityItem,
                        fragment.binding.noteField.text.toString(),
                        results as String
                    )
                }
            }
        }
    }

    /**
     * Maps to owner = fragment, entity = order, filter = filters, results = animals and model =
     * emailOrder, which is the layout the type 3 branch reads.
     */
    constructor(
        fragment: DashboardFragment,
        filters: List<DairyCalviLioEntity>?,
        order: DairyOrderEntity?,
        animals: ArrayList<AnimalModel?>?,
        emailOrder: EmailOrderModel?
    ) : this(fragment, order, filters, animals, emailOrder, 3)

    /**
     * Maps to owner = fragment, entity = asyncContext, filter = animalEntity, results = remarks
     * and model = currentDate, so invoke's type 4 branch receives them under those fields.
     */
    constructor(
        fragment: AddAnimalFragment,
        currentDate: String?,
        asyncContext: WeakRefHolder?,
        animalEntity: DairyAnimalEntity?,
        remarks: String?
    ) : this(fragment, asyncContext, animalEntity, remarks, currentDate, 4)
}
