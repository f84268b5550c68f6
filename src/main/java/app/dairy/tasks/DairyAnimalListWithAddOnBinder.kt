/*
 * Callback that binds DairyAnimalEntity items to recyclerView as a two-column grid and sets up the
 * add-on section. A non-empty addOns list shows addOnLabel and addOnRecyclerView. That list is
 * given a two-column AddOnProductAdapter with a newly created selection list, the animal type, the
 * provider id and the entity. An empty addOns list hides both views.
 */
package app.dairy.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.dairy.callbacks.OrderFragment

class DairyAnimalListWithAddOnBinder(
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
        val hasAddOn = addOns.isNotEmpty()
        val label = binding.addOnLabel
        val addOnRecyclerView = binding.addOnRecyclerView
        if (hasAddOn) {
            label.setVisibility(View.VISIBLE)
            addOnRecyclerView.setVisibility(View.VISIBLE)
            addOnRecyclerView.setLayoutManager(GridLayoutManager(context, 2))
            // The selection list is created here and only handed to the adapter, so each bind
            // starts with no add-on selected.
            val selectedIds = ArrayList<String>()
            val productAdapter = AddOnProductAdapter(addOns, context, selectedIds, animalType, providerId, entity)
            addOnRecyclerView.setAdapter(productAdapter)
        } else {
            // The hide branch sets both views, so the section disappears even if an earlier bind
            // had shown it.
            label.setVisibility(View.GONE)
            addOnRecyclerView.setVisibility(View.GONE)
        }
        return Unit
    }
}
