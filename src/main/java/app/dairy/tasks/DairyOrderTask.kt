/*
 * Does the order-record work for one product row of DairyAnimalGridAdapter, with the branch chosen
 * by mode. Each branch reads OrderId from the "order" preferences as an Int and fetches the
 * DairyCalviLio record for the adapter's animal and that order. Modes 0, 1 and 2 pass the stored
 * product id to a ProductMismatchAction on the UI thread, using the same mode number. Any other
 * mode saves a rebuilt record for the selected product. It then passes DairyActionLambda to
 * doAsync and a DispatchLambda to uiThread.
 */
package app.dairy.tasks

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import app.sync.DairyActionLambda
import app.sync.DispatchLambda
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity

/**
 * Implementing Function1 lets an instance be passed directly as a WeakRefHolder block, and invoke
 * only forwards to runAsync.
 */
class DairyOrderTask(
    val adapter: DairyAnimalGridAdapter,
    val position: Int,
    val mode: Int
) : Function1<WeakRefHolder, Unit> {

    override fun invoke(p1: WeakRefHolder) {
        runAsync(p1)
    }

    fun runAsync(p: WeakRefHolder) {
        when (mode) {
            0 -> {
                val orderPrefs = adapter.context.getSharedPreferences("order", 0)
                // A missing key falls back to "0", which gives order 0, while a stored value that
                // is not a number makes toInt throw.
                val orderId = orderPrefs.getString("OrderId", "0")!!.toInt()
                val entity = ApplicationClass.roomSingleton.dairyCalviLioDao()
                    .findByAnimalAndOrder(adapter.animal.animalId, orderId)
                p.uiThread(ProductMismatchAction(adapter, position, entity.productId, 0))
            }

            1 -> {
                val orderPrefs = adapter.context.getSharedPreferences("order", 0)
                val orderId = orderPrefs.getString("OrderId", "0")!!.toInt()
                val entity = ApplicationClass.roomSingleton.dairyCalviLioDao()
                    .findByAnimalAndOrder(adapter.animal.animalId, orderId)
                p.uiThread(ProductMismatchAction(adapter, position, entity.productId, 1))
            }

            2 -> {
                val orderPrefs = adapter.context.getSharedPreferences("order", 0)
                val orderId = orderPrefs.getString("OrderId", "0")!!.toInt()
                val entity = ApplicationClass.roomSingleton.dairyCalviLioDao()
                    .findByAnimalAndOrder(adapter.animal.animalId, orderId)
                p.uiThread(ProductMismatchAction(adapter, position, entity.productId, 2))
            }

            else -> {

                val orderPrefs = adapter.context.getSharedPreferences("order", 0)
                val orderId = orderPrefs.getString("OrderId", "0")!!.toInt()

                val calviLioDao = ApplicationClass.roomSingleton.dairyCalviLioDao()

                val entity = calviLioDao.findByAnimalAndOrderLower(
                    adapter.animal.animalId, orderId
                )

                // addOn stays empty unless the stored product matches the selected one, and this
                // value is what DispatchLambda receives.
                var addOn = ""
                val product = adapter.items[position] as ProductsEntity
                // The record code joins the animal id and the order id with an underscore, e.g.
                // animal 42 and order 7 give "42_7".
                val code = "${adapter.animal.animalId}_$orderId"

                // Keep the stored add-ons only when the selected product is unchanged
                val newEntity = if (product.productId == entity.productId) {
                    addOn = entity.addOnProductIds
                    DairyCalviLioEntity(
                        adapter.animal.animalId, orderId, code,
                        product.productId, entity.addOnProductIds, ""
                    )
                } else {
                    DairyCalviLioEntity(
                        adapter.animal.animalId, orderId, code,
                        product.productId, "", ""
                    )
                }

                // The record is written before either lambda is queued.
                ApplicationClass.roomSingleton.dairyCalviLioDao().insertFilter(newEntity)

                // The list starts empty, and the same list object goes to both lambdas, so
                // whatever one adds the other can see.
                val reqParams = ArrayList<Any?>()


                p.doAsync(DairyActionLambda(adapter, reqParams, 2))


                p.uiThread(DispatchLambda(reqParams, adapter, position, addOn, 4))
            }
        }
    }

}
