/*
 * Works in two phases over a shared Ref.IntRef: the first constructor builds a mode 1 instance
 * holding one order list log entry, and the second builds a mode 0 instance holding the async
 * holder. A mode 1 instance is invoked in the background with a WeakRefHolder. It removes the
 * animals of its entry's list from the order and the data list, raises the counter, and posts a
 * new mode 0 instance with the same counter and ids to the UI thread. Each mode 0 instance
 * compares the counter with ids.size. So when several entries are processed, only the post after
 * the last one deletes the order's list log rows and starts the next background step.
 */
package app.addanimal

import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity
import app.common.AsyncHelpers
import app.animals.batch.AppDispatchers as Constants
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils as UserPrefs
import app.dairy.animals.AnimalLookupTask

/**
 * Mode 1 runs in the background: takes the animals of one order list log entry off the order
 * and off the customer's data list.
 * Mode 0 runs on the fragment: once every entry was handled, submits the order list.
 */
class CartSyncHandler : Function1<Any?, Unit> {
    val mode: Int
    /**
     * Holds the OrderListLogEntity in mode 1 and the WeakRefHolder in mode 0; invoke casts it only
     * in mode 1.
     */
    val payload: Any
    val orderId: Int
    val scope: AddAnimalFragment
    val counter: Ref.IntRef
    /**
     * Only its size is read, as the number of entries the counter must reach.
     */
    val ids: List<*>
    val requestId: String
    val cartName: String
    val listName: String

    constructor(
        entity: OrderListLogEntity,
        orderId: Int,
        scope: AddAnimalFragment,
        counter: Ref.IntRef,
        ids: List<*>,
        cartName: String,
        listName: String
    ) {
        mode = 1
        payload = entity
        this.orderId = orderId
        this.scope = scope
        this.counter = counter
        this.ids = ids
        // the species the order's list log rows are written and read with (dairy)
        requestId = "074dc82b-2b82-4ee6-99c6-f9691937394d"
        this.cartName = cartName
        this.listName = listName
    }

    constructor(
        counter: Ref.IntRef,
        ids: List<*>,
        orderId: Int,
        requestId: String,
        cartName: String,
        listName: String,
        asyncContext: WeakRefHolder,
        scope: AddAnimalFragment
    ) {
        mode = 0
        this.counter = counter
        this.ids = ids
        this.orderId = orderId
        this.requestId = requestId
        this.cartName = cartName
        this.listName = listName
        payload = asyncContext
        this.scope = scope
    }

    override fun invoke(p1: Any?) {
        val scope = this.scope
        val payload = this.payload
        val orderId = this.orderId
        val counter = this.counter
        when (mode) {
            0 -> {
                // Example: with three entries, the posts after the first and second entries see 1
                // and 2 and do nothing; the third sees 3 and proceeds.
                if (counter.element == ids.size) {
                    i_2.h().orderListLog.deleteByOrder(orderId, requestId, cartName, listName)
                    AsyncHelpers.doAsync(scope, AddAnimalLambda(scope, 26))
                }
            }
            else -> {
                // In mode 1 the argument must be the async context. It is reused for the hop back
                // to the fragment.
                val ctx = p1 as WeakRefHolder
                val entity = payload as OrderListLogEntity
                // The animals come from the entry's own list. Each is removed from the filter rows
                // and the order rows of orderId before its list row is marked as not included.
                val animals = i_2.i().animalListAssociationDao().getIncludedAnimalIds(entity.listId)
                if (!animals.isEmpty()) {
                    for (number in animals) {
                        val itemId = number.toInt()
                        i_2.i().calviLioDao().deleteByAnimalAndOrder(itemId, orderId)
                        i_2.i().orderAnimalDao().deleteAnimal(orderId, itemId)
                        i_2.i().animalListAssociationDao().updateIncludedInOrder(0, itemId, entity.listId)
                        val itemRepository = i_2.h().dairyAnimalRepository
                        // The lookup waits for its result, so this thread is held once per animal;
                        // a null name goes into the new log row as it is.
                        val itemName = AnimalLookupTask(itemRepository, itemId, 0).execute().get() as String?
                        val repository = i_2.h()
                        // The customer id comes from UserPrefs and is read once per animal and
                        // again for the log row.
                        val customerId = UserPrefs.getCustomerId(scope.requireActivity())
                        val dataLists = repository.dataListRepository.findLists(customerId, Constants.listType)
                        if (!dataLists.isEmpty()) {
                            i_2.h().pdfExporter.removeAnimal((dataLists[0] as DataListEntity).listId, itemId)
                            if (i_2.h().dataListLog.getLogsByListAndAnimal((dataLists[0] as DataListEntity).listId, itemId).isEmpty()) {
                                val logRepository = i_2.h()
                                val listId = (dataLists[0] as DataListEntity).listId
                                val logCustomerId = UserPrefs.getCustomerId(scope.requireActivity())
                                val logEntity = DataListLogEntity(listId, itemId, itemName, 0, logCustomerId)
                                logRepository.dataListLog.insert(logEntity)
                            } else {
                                val logRepository = i_2.h()
                                val listId = (dataLists[0] as DataListEntity).listId
                                logRepository.dataListLog.updateStatus(0, listId, itemId)
                            }
                            val cartDao = i_2.i().orderAnimalDao()
                            // Checked after every animal that found a data list. Once the cart
                            // whose id is stored in the preferences has no animals left in the
                            // order table, the first data list is applied to the fragment and the
                            // remembered name is cleared. This can happen for more than one animal
                            // in the same loop.
                            if (cartDao.getAnimalIds(UserPrefs.getCartId(scope.requireActivity()).toInt()).isEmpty()) {
                                AddAnimalFragment.applyDataList(scope, dataLists[0] as DataListEntity)
                                // The cart is empty, so the remembered dairy cart list name is cleared
                                val sharedPreferences =
                                    scope.requireActivity().getSharedPreferences("saveDairyCartListName", 0)
                                val editor = sharedPreferences.edit()
                                editor.putString("cartListNameDairy", "")
                                // apply() queues the write and commit() writes it at once; both
                                // store the empty name.
                                editor.apply()
                                editor.commit()
                            }
                        }
                    }
                    // Raised once per entry, after all its animals, and only when the entry's list
                    // had included animals; an entry with none leaves the counter unchanged.
                    counter.element++
                }
                // The same holder serves as the thread hop and as the new instance's payload. The
                // counter and ids are shared, so the mode 0 check sees every entry's increment.
                AsyncHelpers.uiThread(
                    ctx,
                    CartSyncHandler(counter, ids, this.orderId, requestId, cartName, listName, ctx, this.scope)
                )
            }
        }
    }
}
