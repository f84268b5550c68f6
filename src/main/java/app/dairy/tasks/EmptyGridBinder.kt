/*
 * Binds the two-column product grid for one dairy animal and hides the add-on label and list.
 * AnimalLoadTask runs it in mode 0 when the animal had no saved row and the BVDV filter was off.
 */
package app.dairy.tasks

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import app.functions.Callback1
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.dairy.callbacks.OrderFragment
import android.view.View
import kotlin.jvm.internal.Lambda

class EmptyGridBinder(
    val binding: DairyAnimalBinding,
    val context: Context,
    val animals: ArrayList<ProductsEntity>,
    val entity: DairyAnimalEntity,
    val model: OrderFragment
) : Lambda<Any?>(1), Callback1 {

    // Initialize animal grid and collapse add-on panel
    override fun invoke(it: Any?): Any? {
        // The cast throws unless the argument is a DairyAnimalBinding; the views themselves come
        // from the stored binding.
        it as DairyAnimalBinding
        binding.animalProductsList.run {
            layoutManager = GridLayoutManager(this@EmptyGridBinder.context, 2)
            adapter = DairyAnimalGridAdapter(animals, this@EmptyGridBinder.context, entity, model)
        }

        // GONE is used rather than INVISIBLE, so the hidden add-on views take no layout space.
        binding.addOnLabel.visibility = View.GONE
        binding.valreTixList.visibility = View.GONE
        return Unit
    }
}
