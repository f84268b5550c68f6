/*
 * Checks whether the product at a stored grid position still has an expected product id, and opens
 * the adapter's action dialog when it does not. The kind only chooses which message string the
 * dialog shows.
 */
package app.dairy.tasks

import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity

class ProductMismatchAction : (DairyAnimalGridAdapter) -> Unit {
    private val holder: DairyAnimalGridAdapter
    private val position: Int
    private val productId: String
    /**
     * 0 and 1 select their own message strings; any other value uses the plain add string.
     */
    private val kind : Int

    constructor(holder: DairyAnimalGridAdapter, position: Int, productId: String, kind: Int) {
        this.kind=kind
        this.holder = holder
        this.position = position
        this.productId = productId
    }

    /**
     * The passed adapter is forwarded, but every check reads the holder captured at construction.
     */
    override fun invoke(p1: DairyAnimalGridAdapter) {
        checkProduct(p1)
    }

    // compares against the captured adapter, not the passed one
    private fun checkProduct(item: DairyAnimalGridAdapter) {
        when(kind){
            0 -> {
                // position must be a valid index into holder.items; otherwise this throws.
                if ((holder.items[position] as ProductsEntity).productId != productId) {

                    val str=holder.context.resources.getString(R.string.add_dairy_animals_to)
                    // When the ids match, nothing happens and no dialog is shown.
                    DairyAnimalGridAdapter.showActionDialog(holder,str, position)
                }
            }
            1 -> {
                if ((holder.items[position] as ProductsEntity).productId != productId) {

                    val str=holder.context.resources.getString(R.string.add_animal_to)

                    DairyAnimalGridAdapter.showActionDialog(holder,str, position)
                }
            }
            else -> {
                if ((holder.items[position] as ProductsEntity).productId != productId) {
                    val str=holder.context.resources.getString(R.string.add)
                    DairyAnimalGridAdapter.showActionDialog(holder,str, position)
                }
            }
        }

    }
}
