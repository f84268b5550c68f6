/*
 * Once the selection holds animals, builds a ProductListAdapter with the fragment's productMap and
 * attaches it to the fragment's RecyclerView as a single column.
 */
package app.dairy.callbacks

import androidx.recyclerview.widget.GridLayoutManager
import app.dairy.tasks.ProductListAdapter
import app.functions.Callback1
import kotlin.Unit as UnitObject
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlin.jvm.internal.Ref

class ProductListBinder(private val selection: Ref.ObjectRef<Any?>, private val fragment: OrderFragment) :
    Callback1 {
    override fun invoke(o: Any): Any {
        // An empty selection leaves the current adapter and layout untouched; a null or
        // non-collection element makes this cast throw.
        if (!(selection.element as Collection<*>).isEmpty()) {
            fragment.listAdapter = ProductListAdapter(
                fragment.requireActivity(),
                selection.element as List<DairyAnimalEntity>,
                fragment.productMap,
                fragment
            )
            // recyclerView must be set by now, or the !! throws after listAdapter has already been
            // replaced.
            fragment.recyclerView!!.layoutManager = GridLayoutManager(fragment.requireActivity(), 1)
            fragment.recyclerView!!.adapter = fragment.listAdapter
        }
        return UnitObject
    }
}
