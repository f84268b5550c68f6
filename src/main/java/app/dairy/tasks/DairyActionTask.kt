/*
 * Runs one of several order-screen steps chosen by kind, reading source, target and index
 * differently in each branch. Kinds 1 and 6 run at once on the caller's thread when invoked. Every
 * other kind expects the AnkoAsyncContext that doAsync passes in. Those kinds query or change Room
 * data through ApplicationClass.roomSingleton on the background thread, then hand a follow-up
 * callback object to runOnUi for the UI thread. Kind 6 starts a new instance of this class with
 * kind 5 or kind 4, so one selection step leads into a background filter check.
 */
package app.dairy.tasks

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import app.addanimal.AddAnimalFragment
import app.addanimal.AddAnimalLambda
import app.addanimal.DairyAnimalEditLambda
import app.session.SessionUtils
import app.dairy.callbacks.DairyAnimalSaver
import app.dairy.callbacks.FilterResultHandler
import app.dairy.callbacks.OrderFragment
import app.dialog2.AppHelper
import app.sync.DairyActionLambda
import app.sync.DispatchLambda
import app.sync.SyncAction
import app.customers.sync.OrderSubmitTask
import app.order.AnimalLoadAction
import app.order.OrderActionLambda
import app.order.OrderDetailFragment
import app.database.helper.ServiceLocator
import calvilio.dao.CalviLioDao
import app.db.order.OrderAnimalDao
import orderdao.DairyOrderDao
import app.animals.batch.AppDispatchers
import masterdata.provider.tasks.ProductDao
import app.results.ResultsByAnimalFragment
import app.ui.listeners.AnimalViewHolder2
import app.dairy.adapters.ProductSelectTask
import app.dairy.adapters.ProductListHolder
import app.dairy.adapters.ProductSelectionListener as PSL
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.RoomSingleton
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Because the class is itself a (Any?) -> Unit, an instance can be passed straight as the task of
 * doAsync, which then calls invoke with its AnkoAsyncContext.
 */
class DairyActionTask : (Any?) -> Unit {

    /**
     * Its meaning depends on kind: the selection value in kind 1, a list position in kind 2, and
     * the argument given to the order-keyed DAO calls in kinds 4, 5, 7, 8 and the default branch.
     */
    private val index: Int
    private val source: Any
    private val target: Any
    /**
     * Values 1 and 6 are handled in invoke, and 0, 2, 3, 4, 5, 7 and 8 in runTask. Any other value
     * falls through to the status update at the end of runTask.
     */
    private val kind: Int

    /**
     * All three constructors store the same four fields and differ only in argument order; only
     * this one restricts source to a Fragment at compile time.
     */
    constructor(index: Int, source: Fragment, target: Any, kind: Int) {
        this.kind = kind
        this.index = index
        this.source = source
        this.target = target
    }

    /**
     * Kind 6 uses this order to build the single-animal kind 5 task.
     */
    constructor(source: Any, index: Int, target: Any, kind: Int) {
        this.kind = kind
        this.source = source
        this.index = index
        this.target = target
    }

    /**
     * Kind 6 uses this order to build the multi-animal kind 4 task.
     */
    constructor(source: Any, target: Any, index: Int, kind: Int) {
        this.kind = kind
        this.source = source
        this.target = target
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // For kinds other than 1 and 6, p1 must be the AnkoAsyncContext from doAsync; a null or
        // any other value makes the cast in the else branch throw.
        when (kind) {
            // write the chosen value into one result row and refresh it
            1 -> {
                val fragment = this.source as ResultsByAnimalFragment
                val position = (this.target as AnimalViewHolder2).position
                // The bounds check keeps a stale holder position from indexing outside animals; a
                // holder that is not bound gives a negative position and only logs the error.
                if (fragment.adapter != null && position >= 0 && position < fragment.animals.size) {
                    fragment.animals[position].isSelection = index
                    fragment.adapter!!.notifyItemChanged(position)
                } else {
                    Log.e("updateListTag", "Invalid position or adapter is null")
                }
                // This runs even when the row was not updated, so the fragment is told about the
                // result in both cases.
                fragment.onResultUpdated()
            }
            // copy the picked animals into the order screen and start the filter check
            6 -> {
                val animals = this.source as ArrayList<DairyAnimalEntity>
                if (animals.isNotEmpty()) {
                    val frag = this.target as OrderFragment
                    // Clearing first makes the new pick replace any earlier selection instead of
                    // adding to it; selected is the same list object as frag.selectedAnimals.
                    frag.selectedAnimals.clear()
                    val selected = frag.selectedAnimals
                    selected.addAll(animals)
                    if (selected.isNotEmpty()) {
                        // For example, one picked animal starts kind 5 with that entity, and three
                        // picked animals start kind 4 with all three.
                        if (selected.size == 1) {
                            val animal = selected[0]
                            frag.doAsync(task = DairyActionTask(animal, index, frag, 5))
                        } else {
                            // toList copies the selection, so the background task iterates a
                            // snapshot that later changes to selectedAnimals do not affect.
                            val list = selected.toList()
                            frag.doAsync(task = DairyActionTask(list, frag, index, 4))
                        }
                    }
                    selected.toList()
                }
            }
            else -> runTask(p1 as AnkoAsyncContext<Any?>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runTask(context: AnkoAsyncContext<Any?>) {
        when (kind) {
            // look up the filtered product of the selected animal in the current order
            0 -> {
                val adapter = this.source as DairyAnimalGridAdapter
                val frag = this.target as GridViewHolder
                val ctx = adapter.context
                val pref = ctx.getSharedPreferences("order", Context.MODE_PRIVATE)
                // The order id comes from the "order" preferences with "0" as default; a stored
                // value that is not an integer makes toInt throw.
                val orderId = pref.getString("OrderId", "0")!!.toInt()
                /**room files start here*/
                var dao: CalviLioDao? = null
                var db: RoomSingleton?=null
                db = ApplicationClass.roomSingleton

                // The !! throws if the application's Room singleton has not been set before this
                // task runs.
                dao = db!!.calviLioDao()
                /**room files start here*/
                val productId = dao!!.findByAnimalAndOrder(adapter.animal.animalId, orderId).productId
                // The product id found on the background thread is handed to DispatchLambda
                // together with the adapter, index and holder, and runs on the UI thread.
                return runOnUi(context, DispatchLambda(productId, adapter, index, frag))
            }
            // selected product with its grouped entries
            2 -> {
                val dh = this.source as ProductListHolder
                val anyProduct = this.target as PSL
                // index is a position in dh.filteredItems and must be within range; the grouped list
                // is looked up by that product's id and must be present in productItems.
                val productName = (dh.filteredItems[index]  as ProductsEntity).productName
                val productId = (dh.filteredItems[index]  as ProductsEntity).productId
                val groupedProducts = dh.productItems.get(productId) as ArrayList<Any>
                // The product's name, the holder and its grouped entries go to ProductSelectTask
                // on the UI thread.
                return runOnUi(context, ProductSelectTask(anyProduct, productName, dh, groupedProducts))
            }
            // edit the animal when it is already in the order, otherwise add it
            3 -> {
                val view = this.target as DairyAnimalEntity
                val frag = this.source as AddAnimalFragment
                /**room files start here*/
                var dao: OrderAnimalDao? = null
                var db: RoomSingleton?=null
                db = ApplicationClass.roomSingleton
                /**room files start here*/
                dao = db!!.orderAnimalDao()
                // A count above zero picks the edit callback, and zero picks the add callback; the
                // two are built with kinds 1 and 18.
                val animalCount = dao!!.countAnimal(index, frag.selectedIndex)

                val listener = if (animalCount > 0) {
                    /**room files start here*/
                    var dao: OrderAnimalDao? = null
                    var db: RoomSingleton?=null
                    db = ApplicationClass.roomSingleton
                    /**room files start here*/
                    dao = db!!.orderAnimalDao()
                    dao!!.getBarcode(index,frag.selectedIndex)

                    DairyAnimalEditLambda(frag, view, 1)
                } else {
                    AddAnimalLambda(frag, 18)
                }
                return runOnUi(context, listener)
            }
            // apply the stored product filter when all animals share one breed
            4 -> {
                val listAnimal = this.source as List<DairyAnimalEntity>
                val frag = this.target as OrderFragment
                // The map serves as a set of breed ids: repeated breeds overwrite the same key, so
                // the key count is the number of distinct breeds.
                val uniqueBreeds = hashMapOf<String, Int>()
                // It ends up holding the breed of the last animal, which is the shared breed when
                // only one exists. For breeds A, A it becomes A with one key; for A, B there are
                // two keys.
                val selectedBreedId = Ref.ObjectRef<Any?>().apply { element = "" }
                listAnimal.forEach {
                    uniqueBreeds[it.breedId] = 1
                    selectedBreedId.element = it.breedId
                }
                // only one breed among the animals
                val listener = if (uniqueBreeds.keys.size == 1) {
                    val ctx = frag.requireActivity()
                    val pref = ctx.getSharedPreferences("order", Context.MODE_PRIVATE)
                    // When the setting has never been saved, the default true makes the filter
                    // apply to all animals.
                    val filIndicator = pref.getBoolean("orderApplyFilterToAll", true)
                    // apply same filter to all animals
                    if (filIndicator) {
                        /**room files start here*/
                        var dao: CalviLioDao? = null
                        var db: RoomSingleton?=null
                        db = ApplicationClass.roomSingleton
                        /**room files start here*/
                        dao = db!!.calviLioDao()
                        val filterList = dao!!.getAll()

                        // Both id strings come from the "filters" preferences through AppHelper,
                        // with an empty string when the key is missing.
                        val selectedProductIds = AppHelper.getStringPrefFromListFragment(
                            frag,
                            "requireActivity(...)",
                            "filters",
                            Context.MODE_PRIVATE,
                            "getSharedPreferences(...)",
                            "selectedProductId",
                            ""
                        )
                        val selectedAddOnProductIds = AppHelper.getStringPrefFromListFragment(
                            frag,
                            "requireActivity(...)",
                            "filters",
                            Context.MODE_PRIVATE,
                            "getSharedPreferences(...)",
                            "selectedAddOnProductIds",
                            ""
                        )
                        // Filter is empty
                        if (filterList.isEmpty()) {
                            // The FilterResultHandler codes mark the case: 1 means the filter
                            // table is empty, 0 means no filter row exists for this order, and 2
                            // means apply-to-all is off.
                            FilterResultHandler(frag, selectedBreedId, 1)
                        }
                        // filter table has items
                        else {
                            /**room files start here*/
                            var dao: CalviLioDao? = null
                            var db: RoomSingleton?=null
                            db = ApplicationClass.roomSingleton
                            /**room files start here*/
                            dao = db!!.calviLioDao()
                           val orderFilterCount = dao!!.countByOrder(index)
                            if (orderFilterCount > 0) {
                                /**room files start here*/
                                var dao: CalviLioDao? = null
                                var db: RoomSingleton?=null
                                db = ApplicationClass.roomSingleton
                                /**room files start here*/
                                dao = db!!.calviLioDao()
                                // The order's filter rows are updated with the stored product and
                                // add-on ids before OrderSubmitTask is built with those same ids.
                                dao?.updateProducts(selectedProductIds,selectedAddOnProductIds,index)

                                OrderSubmitTask(frag,selectedProductIds,selectedAddOnProductIds,selectedBreedId,4)
                            } else {
                                FilterResultHandler(frag, selectedBreedId, 0)
                            }
                        }
                    } else {
                        FilterResultHandler(frag, selectedBreedId, 2)
                    }
                } else {
                    // unique breed is more than one
                    FragmentActionLambda(frag, 13)
                }
                // Each branch above produces a callback object, and whichever one was chosen is
                // sent to the UI thread here.
                return runOnUi(context, listener)
            }
            // filter check for a single animal
            5 -> {
                val frag = this.target as OrderFragment
                val animal = this.source as DairyAnimalEntity
                /**room files start here*/
                var dao: CalviLioDao? = null
                var db: RoomSingleton?=null
                db = ApplicationClass.roomSingleton
                /**room files start here*/
                dao = db!!.calviLioDao()

                // No filter rows at all gives DairyAnimalSaver code 2. Rows that exist but none
                // for this animal in this order give code 1. A matching row gives a product lookup
                // and SyncAction.
                val listener = if (dao.getAll().isNotEmpty()) {
                    /**room files start here*/
                    var dao: CalviLioDao? = null
                    var db: RoomSingleton?=null
                    db = ApplicationClass.roomSingleton
                    /**room files start here*/
                    dao = db!!.calviLioDao()
                    val currOrdFilterCount = dao.countByAnimalAndOrder(animal.animalId, index)

                    if (currOrdFilterCount > 0) {
                        /**room files start here*/
                        var dao: CalviLioDao? = null
                        var db: RoomSingleton?=null
                        db = ApplicationClass.roomSingleton
                        /**room files start here*/
                        dao = db!!.calviLioDao()
                        // The product found for this animal and order is passed to SyncAction with
                        // kind 13, together with the animal.
                        val animalProductId = dao.findByAnimalAndOrderLower(animal.animalId, index)

                        SyncAction(frag, animalProductId, 13, animal)
                    } else {
                        DairyAnimalSaver(frag, animal, 1)
                    }
                } else {
                    DairyAnimalSaver(frag, animal, 2)
                }
                return runOnUi(context, listener)
            }
            // delete animal from order
            7 -> {
                val frag = this.target as OrderDetailFragment
                /**room files start here*/
                var dao: CalviLioDao? = null
                var db: RoomSingleton?=null
                db = ApplicationClass.roomSingleton
                /**room files start here*/
                dao = db!!.calviLioDao()
                val view = this.source as DairyAnimalEntity
                // The animal's filter rows for this order are deleted first, then its order-animal
                // row, before the data list is updated.
                dao.deleteByAnimalAndOrder(view.animalId, index)
                /**room files start here*/
                var dao1: OrderAnimalDao? = null
                /**room files start here*/
                dao1 = db!!.orderAnimalDao()

                dao1.deleteAnimal(index, view.animalId)
                val container = ServiceLocator.getInstance()
                val activity = frag.requireActivity()

                val userId : String = SessionUtils.getUserId(activity)

                val defaultListName = AppDispatchers.defaultListName
                // Only the first list found for this user and default list name is changed; when
                // none is found, the data-list steps are skipped.
                val listSelection = container.billingRepository.findLists(userId, defaultListName)
                if(listSelection.isNotEmpty()) {
                    val listId = listSelection[0].listId
                    container.pdfExporter.removeAnimal(listId,view.animalId)
                    // CHECK ANIMAL ID AND LOG TABLE
                    if(container.dateFormatter.findLogs(
                        listSelection[0].listId,
                        view.animalId
                    ).isEmpty()){
                        val logQty = 0
                        container.dateFormatter.
                        insertLog(DataListLogEntity(listSelection[0].listId,view.animalId,view.onlineId,logQty,SessionUtils.getUserId(frag.requireActivity())))
                    }else{
                        val logQty = 0
                        container.dateFormatter.updateLog(logQty,listSelection[0].listId,view.animalId)
                    }
                    // When no order animal ids remain for the provider, the data list itself is
                    // deleted and the saved cart list name is reset to an empty string.
                    if(ApplicationClass.roomSingleton!!.orderAnimalDao()
                            .getAnimalIds(SessionUtils.getProviderId(frag.requireActivity()).toInt()).isEmpty()){
                        frag.deleteDataList(listSelection[0])
                        val cartListName = frag.requireActivity().getSharedPreferences("saveDairyCartListName", Context.MODE_PRIVATE)
                        val editor = cartListName.edit()
                        editor.putString("cartListNameDairy","")
                        editor.apply()
                        editor.commit()
                    }
                }

                // The count runs after the deletions above, so it reflects only the animals still
                // left in the order.
                val hasActiveAnimals: Boolean =
                    ApplicationClass.roomSingleton!!.orderAnimalDao().countActiveAnimals(index) > 0

                // With no active animals left, the order's filter rows, order-animal rows and the
                // order record are removed in that order.
                if (!hasActiveAnimals) {
                    ApplicationClass.roomSingleton!!.calviLioDao().deleteByOrder(index)
                    ApplicationClass.roomSingleton!!.orderAnimalDao().deleteByOrder(index)
                    ApplicationClass.roomSingleton!!.dairyOrderDao().deleteOrder(index)
                }
                // An emptied order gives OrderActionLambda kind 7; otherwise AnimalLoadAction
                // reloads the remaining animals for the order.
                val listener = if (!hasActiveAnimals) {
                    OrderActionLambda(frag, 7)
                } else {
                    AnimalLoadAction(frag, index, 7)
                }
                return runOnUi(context, listener)
            }
            // load the filtered products of the order
            8 -> {
                // Products are appended to the caller's list, which is not cleared first, and that
                // same list object is handed to DairyActionLambda.
                val list = this.target as ArrayList<ProductsEntity>
                val frag = this.source as OrderDetailFragment
                /**room files start here*/
                var dao: CalviLioDao? = null
                var db: RoomSingleton?=null
                db = ApplicationClass.roomSingleton
                /**room files start here*/
                dao = db!!.calviLioDao()

                // Each product id stored for the order is resolved to a full product for the
                // provider id saved in the "settings" preferences, which defaults to "0".
                val productsList = dao!!.getProduct(index)
                productsList.forEach { productId ->
                    var dao: ProductDao? = null
                    var db: RoomSingleton?=null
                    db = ApplicationClass.roomSingleton
                    /**room files start here*/
                    dao = db!!.productDao()
                    val ctx = frag.requireActivity()
                    val pref = ctx.getSharedPreferences("settings", Context.MODE_PRIVATE)
                    val providerId = pref.getString("providerid", "0")!!
                    val product = dao.getProductByIdAndProvider(productId, providerId)
                    list.add(product)
                }
                return runOnUi(context, DairyActionLambda(list, frag, 27))
            }
            // update the order's status
            else -> {
                // The new status is read from the ref's element, which may be null, and written
                // for the order given by index.
                val ref = this.source as Ref.ObjectRef<String?>
                /**room files start here*/
                var dao: DairyOrderDao? = null
                var db: RoomSingleton?=null
                db = ApplicationClass.roomSingleton
                /**room files start here*/
                dao = db!!.dairyOrderDao()
                dao.updateStatus(ref.element, index)

                // target must be an OrderDetailFragment, or this cast throws after the status has
                // already been written.
                return runOnUi(context, OrderActionLambda(target as OrderDetailFragment, 12))
            }
        }
    }

    // hands the follow-up callback to the UI thread
    @Suppress("UNCHECKED_CAST")
    private fun runOnUi(context: AnkoAsyncContext<Any?>, listener: Function1<*, *>) {
        // Anko's uiThread skips the call when the object doAsync was called on has already been
        // garbage-collected; otherwise that object is passed as the callback's argument.
        context.uiThread(listener as (Any?) -> Unit)
    }

}
