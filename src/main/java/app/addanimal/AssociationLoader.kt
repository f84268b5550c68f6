/*
 * Turns list associations into dairy animal records on a background callback and then hands them
 * to a DairyOrderAction. invoke casts its argument to a WeakRefHolder and calls runAsync. runAsync
 * looks up each association's animal by id, appends it to the shared results list and posts the
 * order action through Intrinsics.uiThread. The kind only decides which DairyOrderAction
 * constructor is used: kind 0 leads to its kind 2, and kind 1 to its kind 3.
 */
package app.addanimal

import app.common.Intrinsics
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import kotlin.Unit as UnitObject
import app.functions.Callback1
import app.threading.WeakRefHolder
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.scheduling.i_2

/** Loads the dairy animals of the given list associations and passes them on to a [DairyOrderAction]. */
class AssociationLoader : Lambda<Any>, Callback1 {
    val kind: Int
    val associations: List<AnimalListAssociationEntity>
    val results: java.util.ArrayList<DairyAnimalEntity>
    val fragment: AddAnimalFragment
    val dataList: DataListEntity
    val sessionId: Int

    /**
     * Both constructors take the same values, and the parameter order alone picks the kind, which
     * is 0 here.
     */
    constructor(associations: List<AnimalListAssociationEntity>, results: java.util.ArrayList<DairyAnimalEntity>, sessionId: Int, fragment: AddAnimalFragment, dataList: DataListEntity) : super(1) {
        this.kind = 0
        this.associations = associations
        this.results = results
        this.sessionId = sessionId
        this.fragment = fragment
        this.dataList = dataList
    }

    /**
     * Putting fragment before dataList and sessionId last selects kind 1.
     */
    constructor(associations: List<AnimalListAssociationEntity>, results: java.util.ArrayList<DairyAnimalEntity>, fragment: AddAnimalFragment, dataList: DataListEntity, sessionId: Int) : super(1) {
        this.kind = 1
        this.associations = associations
        this.results = results
        this.fragment = fragment
        this.dataList = dataList
        this.sessionId = sessionId
    }
    fun runAsync(ref: WeakRefHolder) {
        val previousSessionSubmitted = this.kind
        val importDialogRunnable = this.sessionId
        val dataList = this.dataList
        val fragment = this.fragment
        val results = this.results
        val entities = this.associations
        when (previousSessionSubmitted) {
            0 -> {
                // Animals are appended in association order to the list the caller passed in, so
                // any entries already in it stay; three associations add three entries.
                for (x in entities) {
                    val animalEntity = i_2.i().dairyAnimalDao().getAnimalById(x.animalId)
                    results.add(animalEntity)
                }

                // This constructor gives DairyOrderAction kind 2, which its invoke routes to
                // onConfirm.
                val selectCheckBoxesRunnable = DairyOrderAction(results, importDialogRunnable, fragment, dataList)
                Intrinsics.uiThread(ref, selectCheckBoxesRunnable)
            }
            else -> {
                for (x in entities) {
                    val animalEntity = i_2.i().dairyAnimalDao().getAnimalById(x.animalId)
                    results.add(animalEntity)
                }

                // The same hand-off, but this constructor gives kind 3, the branch that checks the
                // farm_rfid setting before a data list is chosen.
                val selectCheckBoxesRunnable = DairyOrderAction(results, fragment, dataList, importDialogRunnable)
                Intrinsics.uiThread(ref, selectCheckBoxesRunnable)
            }
        }
    }

    /**
     * Both kinds take the same path; an argument that is not a WeakRefHolder fails the cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                runAsync(p1 as WeakRefHolder)
            }
            else -> {
                runAsync(p1 as WeakRefHolder)
            }
        }
        return UnitObject
    }
}
