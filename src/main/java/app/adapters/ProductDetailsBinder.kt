/*
 * Binds one product row. It sets the product name, and when add-on items are present it shows the
 * add-on label and fills a two-column grid with an AddOnProductAdapter over those items; otherwise
 * it hides both. invoke writes into the holder captured at construction, not into its argument.
 */
package app.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity

class ProductDetailsBinder : (DairyAnimalViewHolder) -> Unit {
    private val holder: DairyAnimalViewHolder
    private val product: ProductsEntity
    /**
     * Each element is cast to AddOnProductEntity when the adapter is built, so only such entities
     * belong here.
     */
    private val images: ArrayList<Any>
    private val context: Context

    constructor(
        holder: DairyAnimalViewHolder,
        product: ProductsEntity,
        images: ArrayList<Any>,
        context: Context
    ) {
        this.holder = holder
        this.product = product
        this.images = images
        this.context = context
    }

    override fun invoke(viewHolder: DairyAnimalViewHolder) {

        holder.productItem.text = product.productName;

        // The add-ons are shown in a two-column grid under their label.
        if (images.isNotEmpty()) {
            holder.addOnText.visibility = View.VISIBLE
            holder.recyclerViewAddonproduct.visibility = View.VISIBLE
            // A new layout manager and adapter are set on every call, replacing any left from an
            // earlier bind.
            holder.recyclerViewAddonproduct.layoutManager =
                GridLayoutManager(this.context, 2)
            @Suppress("UNCHECKED_CAST")
            val imagesAdapter = AddOnProductAdapter(
                images as List<AddOnProductEntity>,
                this.context
            )
            holder.recyclerViewAddonproduct.adapter = imagesAdapter
        } else {
            // The label and the grid are both hidden here.
            holder.addOnText.visibility = View.GONE
            holder.recyclerViewAddonproduct.visibility = View.GONE
        }

    }
}
