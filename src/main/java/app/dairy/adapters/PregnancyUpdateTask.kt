package app.dairy.adapters

import app.dairy.form.AddAnimalLambda
import app.dairy.form.DairyAnimalFormFragment
import app.sync.AnimalAddTask
import app.threading.WeakRefHolder as AnimalSharedStatement
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * Mode 0 takes a DairyAnimalAdapter and loads a filter row's selected options. Mode 1 takes a
 * DairyAnimalFormFragment and starts form actions or shows a message.
 */
class PregnancyUpdateTask : (Any) -> Unit {
    val mode: Int
    val variant: Int
    val target: Any
    val flag: Int

    constructor(variant: Int, target: DairyAnimalFormFragment, flag: Int) {
        mode = 1
        this.variant = variant
        this.target = target
        this.flag = flag
    }

    constructor(target: DairyAnimalAdapter, variant: Int, flag: Int) {
        mode = 0
        this.target = target
        this.variant = variant
        this.flag = flag
    }

    override fun invoke(result: Any) {
        when (mode) {
            0 -> {
                // In mode 0, result must be an AnimalSharedStatement, variant is the adapter
                // position and flag is the filter id.
                val a = result as AnimalSharedStatement
                val filterDao = i_2.i().dairyCalviLioDao()
                val adapter = target as DairyAnimalAdapter
                val row = filterDao.getCalviLio(
                    (adapter.items[variant] as DairyAnimalEntity).animalId,
                    flag
                )
                val values = row.filterValues
                val options = ArrayList<Any?>()
                // An empty value string queues no task. "a,b" gives two add-on lookups, and
                // each result is added as returned, null included.
                if (values != "") {
                    // look up the add-on of the row's product for each comma separated value
                    val parts: ArrayList<String?> =
                        listOf(*values.split(",").toTypedArray<String?>()).toCollection(ArrayList())
                    for (value in parts) {
                        options.add(i_2.i().addOnProductDao().findByAddonAndProduct(value as String, row.filterKey))
                    }
                    if (options.isNotEmpty()) {
                        a.runAsync(AnimalAddTask(adapter, options, 6))
                    }
                }
            }

            else -> {
                // Only checks the type; a result that is not a DairyAnimalFormFragment throws
                // ClassCastException.
                result as DairyAnimalFormFragment
                val fragment = target as DairyAnimalFormFragment
                val messageId: Int
                // Variant 1 always starts action 4. With flag 1 it also starts action 5 and
                // returns without a message.
                if (variant == 1) {
                    fragment.startAsync(AddAnimalLambda(fragment, 4))
                    if (flag == 1) {
                        fragment.startAsync(AddAnimalLambda(fragment, 5))
                        return
                    }
                    messageId = 2131886863
                } else {
                    messageId = 2131886205
                }
                val message = fragment.requireActivity().resources.getString(messageId)
                fragment.showMessageDialog(
                    message
                )
            }
        }
    }
}
