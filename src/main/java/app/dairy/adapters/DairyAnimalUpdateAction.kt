/*
 * Runs one of three database updates for a dairy animal and then queues a follow-up task through
 * the given WeakRefHolder's runAsync. The mode set at construction picks the branch and decides
 * how payload and owner are cast. Mode 0 loads an animal's filter row, mode 1 inserts an
 * order-animal link, and any other mode rewrites filter values across the animals returned for
 * farmId. All fields are immutable, so each invoke repeats the same work.
 */
package app.dairy.adapters

import app.dairy.callbacks.OrderFragment
import app.sync.AnimalAddTask
import app.sync.SyncAction
import app.threading.WeakRefHolder as AnimalSharedStatement
import app.customers.sync.OrderSubmitTask
import app.dairy.tasks.FragmentActionLambda
import app.addanimal.AddAnimalFragment
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity
import kotlinx.coroutines.scheduling.i_2
import kotlin.jvm.internal.Ref

class DairyAnimalUpdateAction : (AnimalSharedStatement) -> Unit {
    val mode: Int
    /**
     * In mode 0, farmId is an index into the adapter's items and filterId is the second key to
     * getCalviLio. In mode 1, both go into the new DairyOrderAnimalEntity. Otherwise, farmId
     * selects the list of ids and filterId is the animal whose values are set to payload.
     */
    val farmId: Int
    val filterId: Int
    val payload: Any
    val owner: Any

    /**
     * Always builds the default branch (mode 2). Its filterId argument is stored in farmId and its
     * farmId argument in filterId, so the value getAnimalIds needs is the first argument.
     */
    constructor(filterId: Int, animalId: String, farmId: Int, owner: OrderFragment) {
        mode = 2
        this.farmId = filterId
        this.payload = animalId
        this.filterId = farmId
        this.owner = owner
    }

    /**
     * The required types of payload and owner depend on mode, as the casts show. Mode 0 needs a
     * DairyAnimalAdapter and an AnimalHolder. Mode 1 needs an AddAnimalFragment and a String.
     * Any other mode needs a String and an OrderFragment.
     */
    constructor(payload: Any, farmId: Int, filterId: Int, owner: Any, mode: Int) {
        this.mode = mode
        this.payload = payload
        this.farmId = farmId
        this.filterId = filterId
        this.owner = owner
    }

    override fun invoke(a: AnimalSharedStatement) {
        // Only forwards, so invoking this object and calling runInBackground directly behave the
        // same.
        this.runInBackground(a)
    }

    fun runInBackground(a: AnimalSharedStatement) {
        when (this.mode) {
            0 -> {
                // Reads the row keyed by the animal at position farmId in the adapter and by
                // filterId. An index past the end of the list throws before anything is queued.
                val updateAction =
                    i_2.i().dairyCalviLioDao().getCalviLio(
                            ((this.payload as DairyAnimalAdapter).items[this.farmId] as DairyAnimalEntity).animalId,
                            this.filterId
                        )
                // The task gets the loaded row and the owner cast to AnimalHolder; a wrong owner
                // type fails here, after the read.
                a.let {
                    AnimalAddTask(
                        updateAction,
                        this.owner as AnimalHolder,
                        5
                    )
                }.let {
                    a.runAsync(
                        it
                    )
                }
            }

            1 -> {
                // The insert call returns before SyncAction is queued, so the follow-up is queued
                // only after the link has been written.
                i_2.i().orderAnimalDao().insertAnimal(
                    DairyOrderAnimalEntity(
                        this.farmId,
                        this.filterId,
                        (this.payload as AddAnimalFragment).animalId2
                    )
                )
                a.let {
                    // Here the holder itself is handed to SyncAction, together with the owner
                    // string and the fragment.
                    SyncAction(
                        this.owner as String,
                        it,
                        9,
                        this.payload as AddAnimalFragment
                    )
                }.let {
                    a.runAsync(
                        it
                    )
                }
            }

            else -> {
                // Lists the ids stored for farmId. With none, nothing is written and no task is
                // queued.
                val updateAction =
                    i_2.i().orderAnimalDao().getAnimalIds(this.farmId)
                if (updateAction.isNotEmpty()) {
                    // With a single id, filterId's values are set to payload and
                    // FragmentActionLambda is queued; no counting is done in this case.
                    if (updateAction.size == 1) {
                        i_2.i().dairyCalviLioDao()
                            .updateFilterValues(
                                this.filterId,
                                this.farmId,
                                this.payload as String,
                                ""
                            )
                        a.let {
                            FragmentActionLambda(
                                owner as OrderFragment,
                                25
                            )
                        }.let {
                            a.runAsync(
                                it
                            )
                        }
                    } else {

                        // Counts the rows handled in the loop. IntRef lets OrderSubmitTask receive
                        // the counter as a shared mutable object rather than a copied number.
                        var b: Ref.IntRef = Ref.IntRef()

                        for (orderId in updateAction) {
                            // The matching animal gets payload as its values and is counted; every
                            // other animal may lose the BVDV add-on instead.
                            if (orderId.toInt() == this.filterId) {
                                i_2.i().dairyCalviLioDao().updateFilterValues(
                                    this.filterId, this.farmId, this.payload as String, ""
                                )
                                b.element = b.element.plus(1)
                            } else {
                                val dairyCalviLioItem2 =
                                    i_2.i().dairyCalviLioDao().getCalviLio(
                                        orderId.toInt(),
                                        this.farmId
                                    )
                                    // Shadows the outer list; this is the BVDV add-on id of the
                                    // row's product (its filterKey).
                                    val updateAction = i_2.i().addOnProductDao().findBvdvByProductId(dairyCalviLioItem2.filterKey).addonId
                                // The provider id comes from the "settings" preferences, with "0"
                                // as the default. Only "1" and "3" change other rows, and both
                                // branches do the same work; for any other value the row is left
                                // alone and is not counted.
                                val str = (owner as OrderFragment).requireActivity()
                                    .getSharedPreferences("settings", 0)
                                    .getString("providerid", "0")
                                if (str == "1") {
                                    // Example: values "a,b,c" with add-on id "b" become "a,c", and
                                    // values "b" leave an empty list, which is written as "". If
                                    // the id is absent nothing is written, yet the row is still
                                    // counted below.
                                    val mutableList =
                                        dairyCalviLioItem2.filterValues.split(",")
                                    val c: ArrayList<String?> =
                                        listOf(
                                            *mutableList.toTypedArray<String?>()
                                        ).toCollection(ArrayList())
                                    if (c.contains(updateAction)) {
                                        c.remove(updateAction)
                                        if (c.isEmpty()) i_2.i()
                                            .dairyCalviLioDao().updateFilterValues(
                                                orderId.toInt(),
                                                this.farmId,
                                                dairyCalviLioItem2.filterKey,
                                                ""
                                            )
                                        else i_2.i()
                                            .dairyCalviLioDao().updateFilterValues(
                                                orderId.toInt(), this.farmId, dairyCalviLioItem2.filterKey,
                                                c.joinToString(",")
                                            )
                                    }
                                    b.element = b.element.plus(1)
                                } else if (str == "3") {
                                    val mutableList =
                                        dairyCalviLioItem2.filterValues.split(",")
                                    val c: ArrayList<String?> =
                                        listOf(
                                            *mutableList.toTypedArray<String?>()
                                        ).toCollection(ArrayList())
                                    if (c.contains(updateAction)) {
                                        c.remove(updateAction)
                                        if (c.isEmpty()) i_2.i()
                                            .dairyCalviLioDao().updateFilterValues(
                                                orderId.toInt(),
                                                this.farmId,
                                                dairyCalviLioItem2.filterKey,
                                                ""
                                            )
                                        else i_2.i()
                                            .dairyCalviLioDao().updateFilterValues(
                                                orderId.toInt(), this.farmId, dairyCalviLioItem2.filterKey,
                                                c.joinToString(",")
                                            )
                                    }
                                    b.element = b.element.plus(1)
                                }
                            }
                        }
                        // Here updateAction is the outer id list; the add-on id declared inside
                        // the loop is out of scope. The task receives the counter, the ids, the
                        // holder and the fragment.
                        a.let {
                            OrderSubmitTask(
                                b, updateAction, a,
                                this.owner as OrderFragment,
                                5
                            )
                        }.let { a.runAsync(it) }
                    }
                }
            }
        }
    }
}
