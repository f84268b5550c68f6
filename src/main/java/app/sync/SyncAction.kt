/*
 * Runs one step of several screens' background and UI work per instance, chosen by code, with the
 * three captured values as its inputs. Background steps (2, 3, 14, 15, 16) do database or
 * preference work, then post a new instance with a UI code (20, 21, 23, 24, 25) through the
 * holder's uiThread, packing the values that step needs. Sending an order is a chain: 18 builds
 * and enqueues the request, the answer comes back to a background step as 27, and 27 stores the
 * outcome and posts 26 to update the screen. The other codes act on their values directly.
 */
package app.sync

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animallist.AnimalListFragment
import app.addanimal.AddAnimalFragment
import app.adapters.DairyAnimalViewHolder
import app.animallist.ListsFragment
import app.animals.batch.AppHelpers
import app.common.Intrinsics
import app.customers.sync.DairyOrderSubmitAction
import app.customers.sync.DashboardFragment
import app.dairy.callbacks.OrderFragment
import app.results.ResultsByAnimalFragment
import app.seltero.AsyncLoadLambda
import app.seltero.SettingsFragment
import app.session.SessionUtils
import app.threading.WeakRefHolder
import app.ui.clicks.ListAdapter2
import app.ui.clicks.OptionsCallback
import billing.adapters.DairyProductSelectionAdapter
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.orders.requests.AddOnModel
import com.norlevio.enlightmobile.networking.models.orders.requests.AnimalModel
import com.norlevio.enlightmobile.networking.models.orders.responses.EmailAndSubmitResponseModel
import com.norlevio.enlightmobile.networking.models.orders.requests.ProductDetailModel
import com.norlevio.enlightmobile.networking.models.orders.requests.ProductModel
import com.norlevio.enlightmobile.networking.models.orders.requests.SubmitOrderModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity
import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.uiThread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.order2.OrderFragment as SubmitOrderFragment
import app.order2.OrderSubmitAction

/**
 * The background and UI steps that several screens hand to doAsync and uiThread; [code] selects
 * the step, and first, second and third are its captured values (the two constructors differ only
 * in where the code stands). Background steps get the WeakRefHolder, UI steps the holder's owner.
 */
class SyncAction private constructor(
    private val code: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Unit {

    /**
     * Both public constructors only reorder their arguments. This one takes the code third, so
     * SyncAction(a, b, 6, c) is code 6 with first a, second b and third c.
     */
    constructor(first: Any?, second: Any?, code: Int, third: Any?) : this(code, first, second, third)

    /**
     * Takes the code last; every follow-up step posted from here is built this way.
     */
    constructor(first: Any?, second: Any?, third: Any?, code: Int) : this(code, first, second, third)

    override fun invoke(p1: Any?) {
        // Each branch casts the captured values and p1 to the types it needs, so an instance built
        // with other types throws ClassCastException. A code with no branch does nothing.
        when (code) {
            // A long press on a searched animal selects it, or clears its selection.
            2 -> {
                val result = first as ResultsAnimalsEntity
                val fragment = second as ResultsByAnimalFragment
                // Toggles the flag: 1 becomes 0 and any other value becomes 1, so 0 gives 1. The
                // database row with this animalId is then given the same value.
                result.isSelection = if (result.isSelection == 1) 0 else 1
                i_2.i().resultAnimalsDao().updateSelection(result.isSelection, result.animalId)
                (p1 as WeakRefHolder).uiThread(SyncAction(fragment, third, result, 20))
            }
            // Runs on the UI thread. A null adapter means nothing is redrawn.
            20 -> (first as ResultsByAnimalFragment).adapter?.notifyDataSetChanged()
            // The product that the animal has in the open order, shown on its review row.
            3 -> {
                val animal = first as DairyAnimalEntity
                val context = second as Context
                // The open order's id is kept as text in the "order" preferences and is 0 when
                // none is stored.
                val orderId = context.getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt()
                // If the animal has no product row in this order, or the product is not found for
                // the stored provider, the step returns and the row's product text is left as it
                // is.
                val filter = i_2.i().calviLioDao().findByAnimalAndOrderLower(animal.animalId, orderId) ?: return
                val providerId = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("providerid", "0")!!
                val product = i_2.i().productDao().getProductByIdAndProvider(filter.productId, providerId) ?: return
                (p1 as WeakRefHolder).uiThread(SyncAction(third, product.productName, null, 21))
            }
            21 -> (first as DairyAnimalViewHolder).productItem.text = second as String
            // The providers of the stored species in the customer's market, listed in the settings to
            // be picked: beef rows (OptionsCallback, click type 3) or dairy rows (ListAdapter2, type 2).
            4 -> {
                val fragment = second as SettingsFragment
                @Suppress("UNCHECKED_CAST")
                val providers = fragment.filterProvidersByMarket(third as List<ProviderEntity>)
                // The filtered providers fill the settings' third list in a two-column grid.
                val list = fragment.binding.thirdListView
                list.layoutManager = GridLayoutManager(fragment.requireActivity(), 2)
                // The first value is compared with a fixed id string. A match installs the
                // OptionsCallback rows; any other value, including null, installs the ListAdapter2
                // rows. The fragment keeps whichever one it built in callback or adapter.
                if (first == "151e2230-9a01-4828-a105-d87a92b5be2f") {
                    fragment.callback = OptionsCallback(providers, fragment.requireActivity(), fragment)
                    list.adapter = fragment.callback
                } else {
                    fragment.adapter = ListAdapter2(providers, fragment.requireActivity(), fragment)
                    list.adapter = fragment.adapter
                }
            }
            // A nominator chosen in the settings: the open order and the settings take it.
            5 -> {
                val fragment = second as SettingsFragment
                val nominator = third as NominatorEntity
                // The fragment keeps both the nominator's id and its name. The first value is the
                // order id as text and is converted to Int for the update.
                fragment.filter = nominator.nominatorId
                fragment.nominator = nominator.nominatorName
                i_2.i().dairyOrderDao().updateNominatorId((first as String).toInt(), nominator.nominatorId)
                // The next load runs within this same background step on the same holder, so p1
                // must not be null.
                AsyncLoadLambda(fragment, 4).invoke(p1!!)
            }
            // An unsent order found by the dashboard's sync: marked as syncing, then sent.
            6 -> {
                val fragment = second as DashboardFragment
                // Both the fragment and the session are marked as syncing before the send is
                // queued.
                fragment.isSyncing = true
                SessionUtils.setSyncRunning(fragment.requireActivity(), true)
                // DairyOrderSubmitAction receives the order's product rows, the order, an empty
                // list to fill and an empty SubmitOrderModel.
                @Suppress("UNCHECKED_CAST")
                Intrinsics.doAsync(fragment, DairyOrderSubmitAction(third as List<DairyCalviLioEntity>,
                    first as DairyOrderEntity, ArrayList(), SubmitOrderModel(), fragment))
            }
            // A list's animals are loaded: the list is opened with them.
            7 -> {
                val fragment = second as ListsFragment
                val list = third as DataListEntity
                val activity = fragment.requireActivity()
                // Only the number of loaded animals is stored here. The list's id and name go to
                // the "list" and "dataList" preferences before the new screen is shown.
                AppHelpers.saveIsListsAnimalCount((first as List<*>).size, activity)
                activity.getSharedPreferences("list", Context.MODE_PRIVATE).edit().putInt("listId", list.listId).apply()
                activity.getSharedPreferences("dataList", Context.MODE_PRIVATE).edit().putString("listName", list.listName).apply()
                // Replaces the container's screen and adds the change to the back stack, so Back
                // returns to the lists.
                fragment.parentFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, AnimalListFragment())
                    .addToBackStack(null)
                    .commit()
            }
            // The animal has been linked to the order: the screen says so.
            9 -> (third as AddAnimalFragment).showMessage(first as String)
            // The retry after a failed send: orders still waiting are reported, else the entry
            // goes on.
            12 -> {
                val fragment = third as AddAnimalFragment
                if ((first as List<*>).isNotEmpty()) {
                    // The cast requires the fragment's activity to be MainActivity.
                    MainActivity.showWarningDialog(fragment.requireActivity() as MainActivity, "order")
                } else {
                    fragment.checkSampleCollectors()
                }
            }
            // The animal already has a product in this order: its filters are applied.
            13 -> {
                val filter = second as DairyCalviLioEntity
                (first as OrderFragment).applyFilters(filter.productId, filter.addOnProductIds, (third as DairyAnimalEntity).breedId, true)
            }
            // The billing contacts of the current customer, listed in the product dialog.
            14 -> {
                val fragment = first as OrderFragment
                val activity = second as FragmentActivity
                // The customer id is read as text with a default of "0". Each contact's id is
                // compared by its string form, so 1203 matches "1203".
                val customerId = activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")
                // All billing contacts are loaded and filtered in memory. The adapter is built
                // here, off the UI thread, and step 23 attaches it.
                val contacts = i_2.h().billingContactRepository.loadBillingContacts()
                    .map { it as BillingContactEntity }.filter { it.customerId.toString() == customerId }
                (p1 as WeakRefHolder).uiThread(SyncAction(third, DairyProductSelectionAdapter(contacts, activity, fragment), activity, 23))
            }
            23 -> {
                val list = first as RecyclerView
                list.layoutManager = LinearLayoutManager(third as Context)
                list.adapter = second as DairyProductSelectionAdapter
            }
            // The stored product and add-ons are applied to all animals of the breed.
            15 -> {
                val fragment = second as OrderFragment
                val filters = (first as FragmentActivity).getSharedPreferences("filters", Context.MODE_PRIVATE)
                // Both stored selections default to empty strings when nothing has been saved.
                val productId = filters.getString("selectedProductId", "")!!
                val addOns = filters.getString("selectedAddOnProductIds", "")!!
                (p1 as WeakRefHolder).uiThread(SyncAction(fragment, arrayOf(productId, addOns), third, 24))
            }
            24 -> {
                // Index 0 is the product id and index 1 the add-on ids, as step 15 packed them.
                // Third is the breed id, passed through unchanged.
                val ids = second as Array<*>
                (first as OrderFragment).applyFilters(ids[0] as String, ids[1] as String, third as String, true)
            }
            // The animals still without a product leave the order, and the cart opens.
            16 -> {
                val fragment = first as OrderFragment
                val orderId = SessionUtils.getOrderId(second as Context).toInt()
                // Each pending animal loses its product row and its place in the order in the
                // database. After that, the in-memory selection drops the same animal ids.
                for (animalId in fragment.pendingItems) {
                    i_2.i().calviLioDao().deleteByAnimalAndOrder(animalId as Int, orderId)
                    i_2.i().orderAnimalDao().deleteAnimal(orderId, animalId)
                }
                fragment.selectedAnimals.removeAll { fragment.pendingItems.contains(it.animalId) }
                (p1 as WeakRefHolder).uiThread(SyncAction(fragment, third, null, 25))
            }
            // Third, passed on from step 16, is the open dialog. It is dismissed before the cart
            // opens.
            25 -> {
                (second as DialogInterface).dismiss()
                OrderFragment.navigateToCart(first as OrderFragment)
            }
            // The open order is sent: its animals with their products, then the order itself, billed to
            // the billing contact chosen for it (as the order e-mail does).
            18 -> {
                val fragment = first as SubmitOrderFragment
                @Suppress("UNCHECKED_CAST")
                val animals = second as ArrayList<AnimalModel>
                // The open order is found by scanning every stored order for the fragment's
                // orderId. If none matches, step 26 reports the order as not sent and no request
                // is made.
                val order = i_2.i().dairyOrderDao().getAllOrders()
                    .map { it as DairyOrderEntity }.firstOrNull { it.OrderId == fragment.orderId }
                if (order == null) {
                    (p1 as WeakRefHolder).uiThread(SyncAction(fragment, false, null, 26))
                    return
                }
                // Adds one AnimalModel per product row of the order to the list passed in as
                // second, each built from the animal's stored record.
                for (filter in i_2.i().calviLioDao().getByOrder(order.OrderId)) {
                    animals.add(animalModel(i_2.i().dairyAnimalDao().getAnimalById(filter.animalId), filter, order))
                }
                // The model is filled from the stored order, the bill-to customer held in the
                // session, and fixed values: species Dairy, not offline. The nominator and
                // provider ids are stored as text and converted to Int.
                val model = third as SubmitOrderModel
                model.setCustomerId(order.customerId)
                model.setBillToCustomerId(SessionUtils.getBillToCustomerId(fragment.requireActivity()))
                model.setOrderDate(AppHelpers.toIsoUtcDate(order.OrderDate))
                model.setSpecies("Dairy")
                model.setOffline(false)
                model.setNominatorId(order.nominatorId.toInt())
                model.setProviderId(order.ProviderId.toInt())
                model.setAnimals(animals)
                // Retrofit delivers its answer on the main thread, so both outcomes start step 27
                // through doAsync for its database work. A network failure is treated like an
                // unsuccessful answer.
                Services.getInstance().endpoints.ordersApiEndPoint.submitOrder(model)
                    .enqueue(object : Callback<EmailAndSubmitResponseModel> {
                        override fun onResponse(call: Call<EmailAndSubmitResponseModel>, response: Response<EmailAndSubmitResponseModel>) {
                            Intrinsics.doAsync(fragment, SyncAction(fragment, order, response.isSuccessful, 27))
                        }

                        override fun onFailure(call: Call<EmailAndSubmitResponseModel>, t: Throwable) {
                            Intrinsics.doAsync(fragment, SyncAction(fragment, order, false, 27))
                        }
                    })
            }
            // The send has ended and the order is no longer in progress: a sent order is kept as sent and
            // the order's session cleared (OrderSubmitAction 1, then 0); one that could not be sent waits
            // for the next sync (dashboard, drawer, customer switch, sign-out), whose sent order clears
            // the session (DairyOrderSyncTask 14).
            27 -> {
                val fragment = first as SubmitOrderFragment
                if (third as Boolean) {
                    // A sent order is handed to OrderSubmitAction on the same background holder,
                    // so p1 must not be null.
                    OrderSubmitAction(fragment, 1).invoke(p1!!)
                } else {
                    val o = second as DairyOrderEntity
                    // The unsent order is written again as a copy that keeps every field except
                    // the fourth and fifth constructor values, both of which are set to false.
                    i_2.i().dairyOrderDao().insertOrder(DairyOrderEntity(o.OrderId, o.OnlineOrderId, o.ProviderId, false, false,
                        o.OrderDate, o.AddedBy, o.DeviceOrderId, o.OrderStatus, o.PackageRecieved, o.SampleCount, o.ActionRequired,
                        o.isCompleteOrder, o.LastBreedId, o.LastSampleId, o.isRfidRequired, o.customerId, o.billToCustomerId, o.nominatorId))
                }
                (p1 as WeakRefHolder).uiThread(SyncAction(fragment, third, null, 26))
            }
            // The send has ended: the screen says whether the order was sent or waits for the next sync.
            26 -> {
                val fragment = first as SubmitOrderFragment
                // Second is the success flag. False marks a sync as still pending and selects the
                // kept-for-sync text.
                fragment.hasPendingSync = !(second as Boolean)
                fragment.statusText.setText(if (second) R.string.order_submitted else R.string.order_kept_for_sync)
                (fragment.activity as MainActivity?)?.unblockTouches()
            }
        }
    }

    /**
     * Builds the request entry for one animal in the order. It takes one product from the row's
     * product id and the add-ons from the row's comma-separated list. The animal's identifiers,
     * breed, sample type and sex come from its record, and the provider comes from the order.
     */
    private fun animalModel(animal: DairyAnimalEntity, filter: DairyCalviLioEntity, order: DairyOrderEntity) = AnimalModel().apply {
        val products = arrayListOf(ProductModel().apply { productId = filter.productId.toInt() })
        val addOns = ArrayList<AddOnModel>()
        // The guard is needed because splitting an empty string yields one empty part, which toInt
        // would reject. For example, "3,7" gives add-ons 3 and 7.
        if (filter.addOnProductIds.isNotEmpty()) {
            filter.addOnProductIds.split(",").forEach { id -> addOns.add(AddOnModel().apply { addOnId = id.toInt() }) }
        }
        onFarmId = animal.farmId
        officialTag = animal.officialId
        sampleBarCode = animal.barCodeId
        providerId = order.ProviderId.toInt()
        breedId = animal.breedId
        sampleTypeId = animal.sampleTypeId.toInt()
        sex = animal.gender
        evreVioId = animal.evreVioId
        // An empty dob leaves the model's own default rather than sending an empty date.
        if (animal.dob != "") dob = animal.dob
        earTag = animal.earTag
        animalName = animal.animalName
        productDetails = arrayListOf(ProductDetailModel().apply {
            this.products = products
            this.addOns = addOns
        })
    }
}
