/*
 * Fills a two-column product grid for one dairy animal and, when add-on products exist, a second
 * grid of them. AnimalLoadTask builds it for an animal that already has a saved row and runs it on
 * the UI thread.
 */
package app.dairy.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.dairy.callbacks.OrderFragment
import app.functions.Callback1
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlin.jvm.internal.Lambda

class AnimalGridBinder(
    val binding: DairyAnimalBinding,
    val context: Context,
    val animals: ArrayList<ProductsEntity>,
    val entity: DairyAnimalEntity,
    val model: OrderFragment,
    val breeds: ArrayList<AddOnProductEntity>,
    val breedName: String,
    val breedCode: String
) : Lambda<Any?>(1), Callback1 {

    // Fill the main grid, then show the add-on grid only when there are add-ons
    override fun invoke(it: Any?): Any? {
        // The argument must be a DairyAnimalBinding or the cast throws, but the views that are
        // used come from the stored binding.
        it as DairyAnimalBinding
        binding.animalProductsList.run {
            layoutManager = GridLayoutManager(this@AnimalGridBinder.context, 2)
            adapter = DairyAnimalGridAdapter(animals, this@AnimalGridBinder.context, entity, model)
        }
        val hasAddOns = breeds.isNotEmpty()
        if (hasAddOns) {
            binding.addOnLabel.visibility = View.VISIBLE
            binding.valreTixList.visibility = View.VISIBLE
            binding.valreTixList.layoutManager = GridLayoutManager(context, 2)
            // AnimalLoadTask passes the saved add-on ids in breedName and the saved product id in
            // breedCode; the adapter starts with an empty ArrayList.
            binding.valreTixList.adapter = AddOnProductAdapter(
                breeds, context, ArrayList(), breedName, breedCode, entity
            )
        } else {
            // Hide add-on section
            binding.addOnLabel.visibility = View.GONE
            binding.valreTixList.visibility = View.GONE
        }
        return Unit
    }
}
