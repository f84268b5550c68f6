/*
 * Saves a dairy animal against the current order on a background context and then hands off to the
 * UI thread. The mode set at construction picks the database steps: mode 0 inserts an order-animal
 * row, mode 1 rewrites an existing animal and its order barcode, and any other mode does both.
 * Every path also records the animal's breed and sample type on the order whose id is read from
 * the "order" preferences. It then posts an OrderSaveHandler whose mode 0, 2 or 3 finishes the
 * save on the fragment.
 */
package app.addanimal

import app.common.Intrinsics
import app.functions.Callback1
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity
import app.dialog2.AppHelper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.scheduling.i_2
import app.threading.WeakRefHolder

/**
 * Fields are captured at construction and read only inside runAsync. The fragment supplies
 * selectedIndex, which is passed to each animal and order-animal DAO call and to the repository
 * update.
 */
class DairyOrderSaveAction constructor
(
    val animal: DairyAnimalEntity,
    val fragment: AddAnimalFragment,
    val orderId: String,
    val count: Int,
    val sampleId: String,
    val mode: Int
) : Lambda<Any?>(1), Callback1 {

     // Convenience form that takes count first and always builds mode 0, so callers using it only
     // ever get the insert-and-link save.
     constructor (count: Int, fragment: AddAnimalFragment, animal: DairyAnimalEntity, orderId: String, sampleId: String):
             this(
        animal = animal,
        fragment = fragment,
        orderId = orderId,
        count = count,
        sampleId = sampleId,
        mode = 0
    )

    // Entry point when this runs as a one-argument callback. The argument must be the
    // WeakRefHolder from the async runner; otherwise the cast throws ClassCastException before any
    // database work starts.
    override fun invoke(arg: Any?): Any? {
        val result = Unit
        this.runAsync(arg as WeakRefHolder)
        return result
    }

    // Runs every DAO call synchronously, in the order written. asyncContext is used only at the
    // end, to post the follow-up to the UI thread.
    fun runAsync(asyncContext: WeakRefHolder) {
        val counter = this.count
        val owner = this.fragment
        val orderId = this.orderId

        // Mode 0 maps to follow-up mode 0, mode 1 to 2, and any other value to 3.
        // OrderSaveHandler.handleSelection treats all three the same way: it stores the breed and
        // sample preferences and calls onActionSelected(sampleId).
        when (this.mode) {
            0 -> {
                val payload = this.animal
                // Mode 0 links the animal to the order first and then sets the animal's own
                // barcode (deleteByOwner runs statement kind 12, an update of barcodeId); the
                // orderId field holds the animal's barcode and count the order id.
                i_2.i().orderAnimalDao().insertAnimal(
                    DairyOrderAnimalEntity(
                        counter,
                        owner.selectedIndex,
                        orderId
                    )
                )
                i_2.i().dairyAnimalDao()
                    .deleteByOwner(owner.selectedIndex, orderId)
                // The order id is looked up under "OrderId" in the "order" preferences, with "0"
                // passed as the default. When the key is missing, the update is aimed at id 0
                // rather than failing.
                i_2.i().orderDao().updateLastBreedAndSample(
                    AppHelper.getIntPreference(
                        owner,
                        "requireActivity(...)",
                        "order",
                        0,
                        "getSharedPreferences(...)",
                        "OrderId",
                        "0"
                    ),
                    payload.breedId,
                    payload.sampleTypeId
                )
                // Only the insert path refreshes the animal's list barcode; the update paths
                // leave it as it is.
                i_2.h().dairyAnimalRepository.update(owner.selectedIndex, owner.animalId2)

                // The UI step is queued only after all the writes above have returned, because
                // they are plain synchronous calls on this thread.
                Intrinsics.uiThread(asyncContext,
                    OrderSaveHandler(
                    owner,
                    payload,
                    this.sampleId,
                    0
                )
                )
            }

            1 -> {
                val payload = this.animal
                // Rewrites the stored animal from every field of payload, together with the
                // fragment's selected index.
                i_2.i().dairyAnimalDao().updateAnimal(
                    payload.evreVioId,
                    owner.selectedIndex,
                    payload.farmId,
                    payload.officialId,
                    payload.barCodeId,
                    payload.gender,
                    payload.officialSireId,
                    payload.damId,
                    payload.sampleTypeId,
                    payload.breedId,
                    payload.dob,
                    payload.barCodeId
                )
                // Updates the existing order-animal link with count and orderId instead of
                // inserting one, so mode 1 adds no new link row.
                i_2.i().orderAnimalDao().updateBarcode(counter, owner.selectedIndex, orderId)
                i_2.i().orderDao().updateLastBreedAndSample(
                    AppHelper.getIntPreference(
                        owner,
                        "requireActivity(...)",
                        "order",
                        0,
                        "getSharedPreferences(...)",
                        "OrderId",
                        "0"
                    ),
                    payload.breedId,
                    payload.sampleTypeId
                )
                Intrinsics.uiThread(asyncContext,
                    OrderSaveHandler(
                    owner,
                    payload,
                    this.sampleId,
                    2
                )
                )
            }

            else -> {
                // Combined path: the same three update steps as mode 1, followed by inserting a
                // new order-animal link.
                val batch = this.animal
                i_2.i().dairyAnimalDao()
                    .updateAnimal(
                        batch.evreVioId,
                        owner.selectedIndex,
                        batch.farmId,
                        batch.officialId,
                        batch.barCodeId,
                        batch.gender,
                        batch.officialSireId,
                        batch.damId,
                        batch.sampleTypeId,
                        batch.breedId,
                        batch.dob,
                        batch.barCodeId
                    )
                i_2.i().orderAnimalDao().updateBarcode(
                    counter,
                    owner.selectedIndex,
                    orderId
                )
                i_2.i().orderDao().updateLastBreedAndSample(
                    AppHelper.getIntPreference(
                        owner,
                        "requireActivity(...)",
                        "order",
                        0,
                        "getSharedPreferences(...)",
                        "OrderId",
                        "0"
                    ),
                    batch.breedId,
                    batch.sampleTypeId
                )
                // Unlike mode 1, this path also inserts a link row after the updates. It uses the
                // same count, selected index and orderId.
                i_2.i().orderAnimalDao().insertAnimal(
                    DairyOrderAnimalEntity(
                        counter,
                        owner.selectedIndex,
                        orderId
                    )
                )
                // Follow-up mode 3 falls into the fallback branch of
                // OrderSaveHandler.handleSelection.
                Intrinsics.uiThread(asyncContext,
                    OrderSaveHandler(
                    owner,
                    batch,
                    this.sampleId,
                    3
                )
                )
            }
        }
    }
}
