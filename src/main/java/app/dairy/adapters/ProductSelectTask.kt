package app.dairy.adapters

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Sets the holder's title and fills its list with a one-column ProductListAdapter. Context and
 * sortId come from item; the invoke argument is unused.
 */
class ProductSelectTask(
    val holder: ProductListHolder,
    val title: String,
    val item: ProductSelectionListener,
    val children: ArrayList<Any>?
) : (ProductSelectionListener) -> Unit {
    override fun invoke(parent: ProductSelectionListener) {
        val actionsView = holder.productName
        actionsView?.text = title;

        val recyclerView = holder.recyclerView
        val layoutManager = GridLayoutManager(item.context, 1);
        recyclerView.layoutManager = layoutManager
        val adapter = ProductListAdapter(
            children!!,
            item.context,
            item.sortId
        )
        recyclerView.adapter = adapter
    }
}
