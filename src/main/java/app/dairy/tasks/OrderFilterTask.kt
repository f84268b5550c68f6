/*
 * Background callback whose job is chosen by the constructor used to build it. Mode 0 reads the
 * current "OrderId" from the "order" preferences and gets that order's animal ids from
 * orderAnimalDao. It then looks each id up in dairyAnimalDao and appends the result to items. Mode
 * 1 writes orderApplyFilterToAll to the "order" preferences, which is true only when items has
 * exactly one entry. It then saves a product id and an add-on id text through AppHelpers.
 */
package app.dairy.tasks

import app.threading.WeakRefHolder
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import kotlinx.coroutines.scheduling.i_2

class OrderFilterTask private constructor(
    private val adapter: AddOnProductAdapter,
    private val items: ArrayList<Any>,
    private val mode: Int
) : (Any?) -> Any {

    // Loads the items of the current order in the background
    constructor(adapter: AddOnProductAdapter, items: ArrayList<Any>) : this(adapter, items, 0)

    // Stores whether the selected filter applies to the whole order
    constructor(items: ArrayList<Any>, adapter: AddOnProductAdapter) : this(adapter, items, 1)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val weakRef = p1 as WeakRefHolder
                val roomSingleton = ApplicationClass.roomSingleton
                val dao = i_2.i().orderAnimalDao()
                val ctx = adapter.context
                val prefs = ctx.getSharedPreferences("order", 0)
                val orderIdStr = prefs.getString("OrderId", "0")
                // A missing key gives "0", so order 0 is queried; a stored value that is not an
                // integer makes toInt throw NumberFormatException.
                val orderId = orderIdStr!!.toInt()
                val animalIds = dao.getAnimalIds(orderId)
                val iter = animalIds.iterator()
                // Animals are looked up one at a time and appended in the order the DAO returned
                // their ids, after anything already in items.
                while (iter.hasNext()) {
                    val id = iter.next()
                    val animalId = id.toInt()
                    val roomSingleton2 = ApplicationClass.roomSingleton
                    val daoService = i_2.i().dairyAnimalDao()
                    val animalService = daoService.getAnimalById(animalId)
                    items.add(animalService)
                }
            }

            else -> {
                // The cast requires p1 to be an AddOnProductAdapter, but the values below are read
                // from the captured adapter.
                p1 as AddOnProductAdapter
                val productId: String
                val productName: String
                // Only a size of exactly one counts as applying to the whole order; zero and two
                // or more items both take the else branch.
                if (items.size == 1) {
                    val ctx = adapter.context
                    val prefs = ctx.getSharedPreferences("order", 0)
                    val editor = prefs.edit()
                    editor.putBoolean("orderApplyFilterToAll", true)
                    editor.apply()
                    editor.commit()
                    productId = adapter.productId
                    val ctx2 = adapter.context
                    AppHelpers.saveSelectedProductId(ctx2, productId)
                    // In this branch the add-on ids saved below are the adapter's pendingText, set
                    // when add-ons are toggled.
                    productName = adapter.pendingText
                } else {
                    val ctx = adapter.context
                    val prefs = ctx.getSharedPreferences("order", 0)
                    val editor = prefs.edit()
                    editor.putBoolean("orderApplyFilterToAll", false)
                    editor.apply()
                    editor.commit()
                    val ctx2 = adapter.context
                    // With any other item count, both the product id and the add-on ids are saved
                    // as empty strings.
                    productId = ""
                    AppHelpers.saveSelectedProductId(ctx2, productId)
                    productName = productId
                }
                val ctx3 = adapter.context
                // Example: one item saves adapter.pendingText unchanged; two items save an empty
                // string.
                AppHelpers.saveSelectedAddOnProductIds(ctx3, productName)
            }
        }
        return Unit
    }
}
