/*
 * Callback that binds ProductsEntity items to animalProductsList as a two-column grid and shows or
 * hides the add-on section. When addOns is non-empty, addOnLabel and valreTixList become visible.
 * valreTixList then gets a two-column AddOnProductAdapter built from the add-ons, a fresh empty
 * list, the animal type, the provider id and the entity. When addOns is empty, both views are
 * hidden.
 */
package app.dairy.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.dairy.callbacks.OrderFragment

class DairyAnimalListBinder(
    private val binding: DairyAnimalBinding,
    private val context: Context,
    private val animals: ArrayList<ProductsEntity>,
    private val entity: DairyAnimalEntity,
    private val listener: OrderFragment,
    private val addOns: ArrayList<AddOnProductEntity>,
    private val animalType: String,
    private val providerId: String
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as DairyAnimalBinding
        val recycler = binding.animalProductsList
        recycler.setLayoutManager(GridLayoutManager(context, 2))
        val adapter = DairyAnimalGridAdapter(animals, context, entity, listener)
        val recycler2 = binding.animalProductsList
        recycler2.setAdapter(adapter)
        // Only whether addOns is empty matters here; its contents go straight to the adapter.
        val hasAddOn = addOns.isNotEmpty()
        val label = binding.addOnLabel
        // Add-ons go into valreTixList, the same list DairyAnimalGridBinder hides, rather than
        // into addOnRecyclerView.
        val addOnRecyclerView = binding.valreTixList
        if (hasAddOn) {
            label.setVisibility(View.VISIBLE)
            addOnRecyclerView.setVisibility(View.VISIBLE)
            addOnRecyclerView.setLayoutManager(GridLayoutManager(context, 2))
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
            // Both views are hidden explicitly, so an earlier visible state does not persist on
            // this binding.
            label.setVisibility(View.GONE)
            addOnRecyclerView.setVisibility(View.GONE)
        }
        return Unit
    }
}
