package app.adapters

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity

/**
 * Binds the constructor's holder and product. The holder passed to invoke is not used.
 */
class ProductDetailsBinder : (DairyAnimalViewHolder) -> Unit {
    private val holder: DairyAnimalViewHolder
    private val product: ProductsEntity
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

        holder.productName.text = product.productName;

        // Images are shown in a two-column grid.
        if (images.isNotEmpty()) {
            holder.llImages.visibility = View.VISIBLE
            holder.recyclerViewImages.visibility = View.VISIBLE
            holder.recyclerViewImages.layoutManager =
                GridLayoutManager(this.context, 2)
            val imagesAdapter = AddOnProductAdapter(
                images,
                this.context
            )
            holder.recyclerViewImages.adapter = imagesAdapter
        } else {
            // Only llImages is hidden here; the visibility of recyclerViewImages is left as it
            // was.
            holder.llImages.visibility = View.GONE
        }

    }
}
