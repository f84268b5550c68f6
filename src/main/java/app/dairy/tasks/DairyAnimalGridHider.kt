/*
 * Callback that shows the captured DairyAnimalEntity list as a two-column grid in recyclerView. It
 * hides the add-on label and addOnRecyclerView. It works on the binding given at construction and
 * returns Unit.
 */
package app.dairy.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.dairy.callbacks.OrderFragment

class DairyAnimalGridHider(
    private val binding: DairyAnimalBinding,
    private val context: Context,
    private val animals: ArrayList<DairyAnimalEntity>,
    private val entity: DairyAnimalEntity,
    private val listener: OrderFragment
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // The cast throws unless invoke receives a non-null DairyAnimalBinding, although the
        // captured binding is the one used.
        p1 as DairyAnimalBinding
        val recycler = binding.recyclerView
        recycler.setLayoutManager(GridLayoutManager(context, 2))
        val adapter = DairyAnimalGridAdapter(animals, context, entity, listener)
        val recycler2 = binding.recyclerView
        recycler2.setAdapter(adapter)
        binding.addOnLabel.setVisibility(View.GONE)
        binding.addOnRecyclerView.setVisibility(View.GONE)
        return Unit
    }
}
