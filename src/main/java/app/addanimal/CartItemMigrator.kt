package app.addanimal

import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import app.common.AsyncHelpers
import app.animals.batch.AppDispatchers as Constants
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2
import tasks.ItemNameTask

/**
 * Moves every item of a cart into an order and into the customer's data list,
 * counting the handled items, then hands over to [CartSyncCallback].
 */
class CartItemMigrator(
    val cartId: Int,
    val orderId: Int,
    val fragment: AddAnimalFragment,
    val cartName: String,
    val listName: String
) : Function1<WeakRefHolder, Unit> {

    /**
     * Runs in the background with h as the async context. The same h is used to post the result
     * back.
     */
    override fun invoke(h: WeakRefHolder) {
        val cartId = this.cartId
        val animals = i_2.i().animalListAssociationDao().getIncludedAnimalIds(cartId)
        // A new counter per call, incremented once per item. CartSyncCallback compares it with the
        // size of animals, which is passed in as ids.
        val counter = Ref.IntRef()
        if (!animals.isEmpty()) {
            for (number in animals) {
                val itemId = number.toInt()
                val itemDao = i_2.i().itemDao()
                val orderId = this.orderId
                itemDao.moveToOrder(itemId, orderId)
                i_2.i().cartDao().addItem(orderId, itemId)
                // Each item is moved to the order, added to the order cart, then its log row set
                // to status 0, in that order.
                i_2.i().animalListAssociationDao().updateIncludedInOrder(0, itemId, cartId)
                val itemRepository = i_2.h().items
                val itemName = ItemNameTask(itemRepository, itemId, 0).execute().get()
                val repository = i_2.h()
                // The customer ID comes from the "settings" preferences and is "0" when none is
                // stored.
                val customerId = fragment.requireActivity().getSharedPreferences("settings", 0)
                    .getString("customerId", "0").toString()
                val dataLists = repository.dataListRepository.findLists(customerId, Constants.listType)
                // Without a data list for the customer the item is still moved and counted, but no
                // data list entry or log row is written.
                if (!dataLists.isEmpty()) {
                    i_2.h().dataListItems.add((dataLists[0] as DataListEntity).listId, itemId)
                    // The first time inserts a log row. After that only the status is reset to 0,
                    // keeping one row per list and item.
                    if (i_2.h().dataListLog.getLogsByListAndAnimal((dataLists[0] as DataListEntity).listId, itemId).isEmpty()) {
                        val logRepository = i_2.h()
                        val listId = (dataLists[0] as DataListEntity).listId
                        val logCustomerId = fragment.requireActivity().getSharedPreferences("settings", 0)
                            .getString("customerId", "0").toString()
                        val logEntity = DataListLogEntity(listId, itemId, itemName, 0, logCustomerId)
                        logRepository.dataListLog.insert(logEntity)
                    } else {
                        val logRepository = i_2.h()
                        val listId = (dataLists[0] as DataListEntity).listId
                        logRepository.dataListLog.updateStatus(0, listId, itemId)
                    }
                }
                counter.element++
            }
        }
        // Always posted, even for an empty cart. Then 0 equals the size 0, so the callback still
        // submits.
        AsyncHelpers.uiThread(h, CartSyncCallback(counter, animals, cartId, orderId, cartName, listName, h, fragment))
    }
}
