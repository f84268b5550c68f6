/*
 * Binds a product section. It sets the title on the name view if that view exists, then shows
 * children through a one-column grid and a DairyAnimalAdapter built from the item's context and
 * sortId. invoke ignores its argument, and a null children list throws.
 */
package app.dairy.adapters

import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

class ProductSelectTask(
    val holder: ProductSelectionListener,
    val title: String,
    val item: ProductListHolder,
    val children: ArrayList<Any>?
) : (Any?) -> Unit {
    override fun invoke(parent: Any?) {
        val actionsView = holder.productName
        actionsView?.text = title;

        val recyclerView = holder.recyclerView
        val layoutManager = GridLayoutManager(item.context, 1);
        recyclerView.layoutManager = layoutManager
        val adapter = DairyAnimalAdapter(
            children!! as ArrayList<DairyAnimalEntity>,
            item.context,
            item.sortId
        )
        recyclerView.adapter = adapter
    }
}
