/*
 * Builds and sends an offline dairy order submission in two steps. A mode-1 instance, invoked with
 * an AsyncContext, loads each filter entity's dairy animal from Room, turns it into an AnimalModel
 * with its products and add-ons, and appends it to the shared animals list. It then posts a mode-0
 * instance holding that same list to the UI thread. The mode-0 instance copies the order entity's
 * fields into the SubmitOrderModel, adds the user's email when the order status asks for it, and
 * enqueues the submit call, guarded by the fragment's loading flag.
 */
package app.customers.sync

import app.animals.batch.AppHelpers
import app.async.AsyncContext
import app.common.AsyncHelpers
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.orders.requests.AddOnModel
import com.norlevio.enlightmobile.networking.models.orders.requests.AnimalModel
import com.norlevio.enlightmobile.networking.models.orders.requests.ProductDetailModel
import com.norlevio.enlightmobile.networking.models.orders.requests.ProductModel
import com.norlevio.enlightmobile.networking.models.orders.requests.SubmitOrderModel
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import kotlinx.coroutines.scheduling.AppContainerProvider

/**
 * Mode 0 fills and submits the dairy order; mode 1 builds the animal models in the
 * background and then runs mode 0 on the UI thread.
 */
class DairyOrderSubmitAction private constructor(
    private val mode: Int,
    private val submitModel: SubmitOrderModel,
    private val orderEntity: DairyOrderEntity,
    private val fragment: DashboardFragment,
    private val animals: ArrayList<AnimalModel>,
    private val filterEntities: List<DairyCalviLioEntity>
) : (Any?) -> Unit {

    /**
     * Selects mode 0, the fill-and-submit step; it is the constructor that mode 1 uses to schedule
     * this step.
     */
    constructor(
        submitModel: SubmitOrderModel,
        orderEntity: DairyOrderEntity,
        fragment: DashboardFragment,
        animals: ArrayList<AnimalModel>,
        filterEntities: List<DairyCalviLioEntity>
    ) : this(0, submitModel, orderEntity, fragment, animals, filterEntities)

    /**
     * Selects mode 1; its different parameter order is the only thing that separates it from the
     * mode-0 overload.
     */
    constructor(
        filterEntities: List<DairyCalviLioEntity>,
        orderEntity: DairyOrderEntity,
        animals: ArrayList<AnimalModel>,
        submitModel: SubmitOrderModel,
        fragment: DashboardFragment
    ) : this(1, submitModel, orderEntity, fragment, animals, filterEntities)

    override fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                // Only checks the argument's type and throws ClassCastException if it is anything
                // else; the fragment field is what the code below uses.
                v as DashboardFragment

                submitModel.apply {
                    customerId = orderEntity.customerId
                    billToCustomerId = orderEntity.billToCustomerId
                    orderDate = AppHelpers.toIsoUtcDate(orderEntity.OrderDate)
                    species = "Dairy"
                    offline = true

                    // The email list is set only for this status; otherwise emailAddresses and
                    // emailOrder keep whatever the model already holds.
                    if (orderEntity.OrderStatus == "sendEmail") {
                        val sessionHolder = AppContainerProvider.getServiceLocator()
                        val providerEmail = sessionHolder.userDao.getEmail(
                            AppHelpers.getUserId(fragment.requireActivity()).toInt()
                        )
                        this.emailAddresses = arrayListOf(providerEmail)
                        this.emailOrder = true
                    }

                    nominatorId = orderEntity.nominatorId.toInt()
                    providerId = orderEntity.ProviderId.toInt()
                    this.animals = this@DairyOrderSubmitAction.animals

                    // Only submit if an orderId is already present
                    if (orderEntity.OrderId != 0 && filterEntities.size == animals.size && !fragment.isLoading) {
                        // The flag is raised before enqueueing, so a second invocation while it is
                        // still set skips the submit call.
                        fragment.isLoading = true
                        Services.getInstance().endpoints.ordersApiEndPoint.submitOrder(this)
                            .enqueue(ItemEvent(fragment, orderEntity))
                    }
                }
            }

            else -> {
                val asyncContext = v as AsyncContext
                // Each filter entity adds exactly one AnimalModel, in list order. With an empty
                // animals list and three entities, the list ends at size three and passes the size
                // check in mode 0.
                for (filterEntity in filterEntities) {
                    val dairyAnimalEntity = AppContainerProvider.getRoomSingletonClassInstance()
                        .dairyAnimalDao()
                        .getAnimalById(filterEntity.animalId)

                    val productDetails: ArrayList<ProductDetailModel> = arrayListOf()
                    val products: ArrayList<ProductModel> = arrayListOf()
                    val addOns: ArrayList<AddOnModel> = arrayListOf()

                    // Always add the main product
                    products.add(ProductModel().apply {
                        productId = filterEntity.productId.toInt()
                    })

                    // Add add-ons if present
                    filterEntity.addOnProductIds.takeIf { it.isNotEmpty() }?.let { idsStr ->
                        idsStr.split(",").forEach { id ->
                            addOns.add(AddOnModel().apply {
                                addOnId = id.toInt()
                            })
                        }
                    }

                    // Combine product + add-ons
                    productDetails.add(ProductDetailModel().apply {
                        this.products = products
                        this.addOns = addOns
                    })

                    animals.add(AnimalModel().apply {
                        onFarmId = dairyAnimalEntity.farmId
                        officialTag = dairyAnimalEntity.officialId
                        sampleBarCode = dairyAnimalEntity.barCodeId
                        providerId = orderEntity.ProviderId.toInt()
                        breedId = dairyAnimalEntity.breedId
                        sampleTypeId = dairyAnimalEntity.sampleTypeId.toInt()
                        sex = dairyAnimalEntity.gender
                        evreVioId = dairyAnimalEntity.evreVioId
                        // An empty dob is not copied, so the model keeps its own default;
                        // breedAssociationId below works the same way.
                        if (dairyAnimalEntity.dob != "") dob = dairyAnimalEntity.dob
                        officialSireId = dairyAnimalEntity.officialSireId
                        officialDamId = dairyAnimalEntity.damId
                        earTag = dairyAnimalEntity.earTag
                        animalTag = ""
                        breedRegNumber = dairyAnimalEntity.breedRegNumber
                        if (dairyAnimalEntity.breedAssociationId != "") {
                            breedAssociationId = dairyAnimalEntity.breedAssociationId
                        }
                        animalName = dairyAnimalEntity.animalName
                        sireRegNumber = dairyAnimalEntity.sireRegNumber
                        damRegNumber = dairyAnimalEntity.damRegNumber
                        damId = ""
                        series = ""
                        rgd = ""
                        rgn = ""
                        this.productDetails = productDetails
                    })
                }

                // Hands the same animals list to a new mode-0 action run on the UI thread. Mode 0
                // then requires the value it is invoked with to be a DashboardFragment.
                AsyncHelpers.uiThread(
                    asyncContext,
                    DairyOrderSubmitAction(submitModel, orderEntity, fragment, animals, filterEntities)
                )
            }
        }
    }
}
