/*
 * Callback that binds the captured animals to recyclerView as a two-column grid and then decides
 * whether the add-on section appears. If addOns has entries, the label and addOnRecyclerView are
 * shown. The add-on list gets its own two-column grid backed by an AddOnProductAdapter, built from
 * the add-ons, a new empty list, the animal type, the provider id and the entity. If addOns is
 * empty, both views are hidden.
 */
package app.dairy.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.dairy.callbacks.OrderFragment

class DairyAnimalGroupBinder(
    private val binding: DairyAnimalBinding,
    private val context: Context,
    private val animals: ArrayList<DairyAnimalEntity>,
    private val entity: DairyAnimalEntity,
    private val listener: OrderFragment,
    private val addOns: ArrayList<AddOnProductEntity>,
    private val animalType: String,
    private val providerId: String
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as DairyAnimalBinding
        val recycler = binding.recyclerView
        recycler.setLayoutManager(GridLayoutManager(context, 2))
        val adapter = DairyAnimalGridAdapter(animals, context, entity, listener)
        val recycler2 = binding.recyclerView
        recycler2.setAdapter(adapter)
        // Visibility is set in both branches, so a binding that showed add-ons on an earlier bind
        // is hidden again when the list is empty.
        val hasAddOn = addOns.isNotEmpty()
        val label = binding.addOnLabel
        val addOnRecyclerView = binding.addOnRecyclerView
        if (hasAddOn) {
            label.setVisibility(View.VISIBLE)
            addOnRecyclerView.setVisibility(View.VISIBLE)
            addOnRecyclerView.setLayoutManager(GridLayoutManager(context, 2))
            // A new empty ArrayList is created on every bind, so each AddOnProductAdapter starts
            // with a list of its own.
            addOnRecyclerView.setAdapter(
                AddOnProductAdapter(
                    addOns,
                    context,
                    ArrayList(),
                    animalType,
                    providerId,
                    entity
                )
            )
        } else {
            label.setVisibility(View.GONE)
            addOnRecyclerView.setVisibility(View.GONE)
        }
        return Unit
    }
}
