/*
 * Runs in the background with the holder it is invoked with: for each animal included in the list
 * numbered cartId, it deletes the animal's rows for orderId, clears its included flag, looks up
 * its name and logs its removal on the customer's first data list. A Ref.IntRef counts the handled
 * animals and is handed, with the id list, to CartSyncCallback on the UI thread. That callback
 * acts only when the count equals the list size. Each name lookup waits on get(), so the loop
 * holds its thread until every animal is done.
 */
package app.addanimal

import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import app.common.AsyncHelpers
import app.animals.batch.AppDispatchers as Constants
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2
import app.dairy.animals.AnimalLookupTask

/**
 * Takes every animal of a list off an order (its filter row and its order row) and off the
 * customer's data list, logging it there, counting the handled animals, then hands over to
 * [CartSyncCallback].
 */
class CartItemMigrator(
    val cartId: Int,
    val orderId: Int,
    val fragment: AddAnimalFragment,
    val cartName: String,
    val listName: String
) : Function1<WeakRefHolder, Unit> {

    override fun invoke(h: WeakRefHolder) {
        val cartId = this.cartId
        // cartId is used here as the list id. If the list has no included animals, the loop is
        // skipped and the counter stays 0. CartSyncCallback still runs, and there 0 equals the
        // empty size of 0.
        val animals = i_2.i().animalListAssociationDao().getIncludedAnimalIds(cartId)
        val counter = Ref.IntRef()
        if (!animals.isEmpty()) {
            for (number in animals) {
                val itemId = number.toInt()
                val itemDao = i_2.i().calviLioDao()
                val orderId = this.orderId
                itemDao.deleteByAnimalAndOrder(itemId, orderId)
                i_2.i().orderAnimalDao().deleteAnimal(orderId, itemId)
                // Each animal's filter row goes, then its order row, then its list row is marked
                // as no longer in the order, in that order.
                i_2.i().animalListAssociationDao().updateIncludedInOrder(0, itemId, cartId)
                val itemRepository = i_2.h().dairyAnimalRepository
                val itemName = AnimalLookupTask(itemRepository, itemId, 0).execute().get() as String?
                val repository = i_2.h()
                // The customer id comes from the "settings" preferences, is read again for each
                // animal, and is "0" when none is stored.
                val customerId = fragment.requireActivity().getSharedPreferences("settings", 0)
                    .getString("customerId", "0").toString()
                val dataLists = repository.dataListRepository.findLists(customerId, Constants.listType)
                if (!dataLists.isEmpty()) {
                    i_2.h().pdfExporter.removeAnimal((dataLists[0] as DataListEntity).listId, itemId)
                    // A log row with status 0 is inserted the first time an animal is removed from
                    // that list; later removals only set the existing row's status back to 0.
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
                // Raised for every animal, whether or not a data list was found, so three animals
                // leave the counter at 3, matching animals.size.
                counter.element++
            }
        }
        AsyncHelpers.uiThread(h, CartSyncCallback(counter, animals, cartId, orderId, cartName, listName, h, fragment))
    }
}
