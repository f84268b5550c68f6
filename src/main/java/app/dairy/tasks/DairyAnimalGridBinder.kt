/*
 * Callback that fills the captured DairyAnimalBinding with a two-column grid of ProductsEntity
 * items in animalProductsList. It hides the add-on label and the valreTix list, so no add-on
 * section is shown. The invoke argument is only cast and never read, and the result is always
 * Unit.
 */
package app.dairy.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.dairy.callbacks.OrderFragment

class DairyAnimalGridBinder(
    private val binding: DairyAnimalBinding,
    private val context: Context,
    private val animals: ArrayList<ProductsEntity>,
    private val entity: DairyAnimalEntity,
    private val listener: OrderFragment
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // The cast throws unless invoke receives a non-null DairyAnimalBinding.
        p1 as DairyAnimalBinding
        val recycler = binding.animalProductsList
        recycler.setLayoutManager(GridLayoutManager(context, 2))
        val adapter = DairyAnimalGridAdapter(animals, context, entity, listener)
        val recycler2 = binding.animalProductsList
        recycler2.setAdapter(adapter)
        binding.addOnLabel.setVisibility(View.GONE)
        binding.valreTixList.setVisibility(View.GONE)
        return Unit
    }
}
