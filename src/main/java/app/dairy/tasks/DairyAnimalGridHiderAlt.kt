/*
 * Callback that does the same steps as DairyAnimalGridHider. It binds the captured animals to
 * recyclerView in a two-column grid, then hides addOnLabel and addOnRecyclerView, and returns
 * Unit.
 */
package app.dairy.tasks

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.dairy.callbacks.OrderFragment

class DairyAnimalGridHiderAlt(
    private val binding: DairyAnimalBinding,
    private val context: Context,
    private val animals: ArrayList<DairyAnimalEntity>,
    private val entity: DairyAnimalEntity,
    private val listener: OrderFragment
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        p1 as DairyAnimalBinding
        val recycler = binding.recyclerView
        // A span count of 2 lays out two items per row, so five animals fill three rows and the
        // last row has one item.
        recycler.setLayoutManager(GridLayoutManager(context, 2))
        val adapter = DairyAnimalGridAdapter(animals, context, entity, listener)
        val recycler2 = binding.recyclerView
        recycler2.setAdapter(adapter)
        binding.addOnLabel.setVisibility(View.GONE)
        binding.addOnRecyclerView.setVisibility(View.GONE)
        return Unit
    }
}
