/*
 * Prepares the product list for one dairy animal in the current order and hands a UI callback to
 * Anko's uiThread. Every mode reads the animal's breed products and the order id, then checks
 * whether a DairyCalviLio row already exists for that animal and order. An existing row supplies
 * the saved product id and add-on ids to a binder. Otherwise a new row is inserted first: in modes
 * 0 and 1 it carries the BVDV product and its add-on id when that dairy filter is on, and in every
 * other case it carries empty ids. The database work runs on the invoking thread; only the chosen
 * callback moves to the UI thread.
 */
package app.dairy.tasks

import org.jetbrains.anko.uiThread
import android.content.Context
import app.dairy.callbacks.OrderFragment
import app.dialog2.AppHelper
import app.functions.Callback1
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.scheduling.AppContainerProvider

/**
 * mode picks the branch: 0 uses AnimalGridBinder and EmptyGridBinder, 1 uses DairyAnimalListBinder
 * and DairyAnimalGridBinder, and any other value does the same as 1 but never applies the BVDV
 * filter.
 */
class AnimalLoadTask(
    val animal: DairyAnimalEntity,
    val context: Context,
    val binding: DairyAnimalBinding,
    val model: OrderFragment,
    val mode: Int
) : Lambda<Any?>(1), Callback1 {

    // Route to the appropriate binder variant based on the selected mode
    override fun invoke(p1: Any?): Any? {
        // The argument must be a WeakRefHolder or this cast throws.
        loadAndNavigate(p1 as WeakRefHolder)
        return Unit
    }

    fun loadAndNavigate(it: WeakRefHolder) {
        when (mode) {
            0 -> {
                val database = ApplicationClass.roomDatabase
                val animalRef = animal
                // Products are filtered by the animal's breed id together with a value that
                // AppHelper reads from preferences.
                val breeds = AppContainerProvider.roomSingleton()
                    .productDao()
                    .getProductsByBreedAndProvider(
                        animalRef.breedId,
                        AppHelper.getStringPrefWithContext(context, "context", "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                    )
                // Preferences are opened with mode 0, which is Context.MODE_PRIVATE.
                val pref = context.getSharedPreferences("order", 0)
                val orderId = pref.getString("OrderId", "0")
                // A missing order id becomes 0, while a stored value that is not a decimal integer
                // makes toInt throw.
                val orderIdInt = orderId!!.toInt()

                // The count decides between reusing a saved row and creating one, so this path
                // inserts a row only when the animal has none for the order.
                val callback: Function1<*, *> =
                    if (AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .countByAnimalAndOrder(animalRef.animalId, orderIdInt) > 0
                    ) {
                        val animalId = animalRef.animalId
                        val existing = AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .findByAnimalAndOrder(animalId, orderIdInt)
                        // The saved product id selects which add-on products are loaded, and the
                        // row's add-on ids are passed on to the binder.
                        val breedCode = existing.productId
                        val addOnIds = AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .findByAnimalAndOrder(animalId, orderIdInt)
                            .addOnProductIds
                        val addOnBreeds = AppContainerProvider.roomSingleton()
                            .addOnProductDao()
                            .findByProductId(breedCode)
                        // Argument order matters here: the add-on ids land in the binder's
                        // breedName parameter and the product id in breedCode.
                        AnimalGridBinder(binding, context, breeds, animalRef, model, addOnBreeds, addOnIds, breedCode)
                    } else {
                        val filterPrefs = context.getSharedPreferences("filters", 0)
                        val isAppliedForBvdv = filterPrefs.getBoolean("isBvdvAppliedForDairy", false)
                        if (isAppliedForBvdv) {
                            // BVDV filter applied: save the BVDV product as this animal's filter
                            val filtersPref = context.getSharedPreferences("filters", 0)
                            // With no stored product id this becomes an empty string, which is
                            // then passed to the lookup unchanged.
                            val bvdvProductId = filtersPref.getString("BvdvProductIdForDairy", "")
                            val productDao = AppContainerProvider.roomSingleton().addOnProductDao()
                            // findBvdvByProductId must return a row, because its add-on id is
                            // read directly.
                            val productId = productDao.findBvdvByProductId(bvdvProductId!!).addonId
                            // The row id joins animal and order, so animal 42 in order 7 gets
                            // "42_7".
                            val itemIdFinal = "${animalRef.animalId}_$orderIdInt"
                            val daoD = AppContainerProvider.roomSingleton().dairyCalviLioDao()
                            // The row stores the BVDV product id and its add-on id, so a later
                            // load for this animal and order takes the existing-row branch.
                            daoD.insert(
                                DairyCalviLioEntity(
                                    animalRef.animalId,
                                    orderIdInt,
                                    itemIdFinal,
                                    bvdvProductId,
                                    productId,
                                    ""
                                )
                            )
                            // With the BVDV filter on, the callback is a FragmentActionLambda for
                            // the model and mode 0 rather than a grid binder.
                            FragmentActionLambda(model, 0)
                        } else {
                            val itemId = "${animalRef.animalId}_$orderIdInt"
                            val daoD2 = AppContainerProvider.roomSingleton().dairyCalviLioDao()
                            // The row is written even with empty ids, so the next load for this
                            // animal and order finds it and reuses it.
                            daoD2.insert(
                                DairyCalviLioEntity(
                                    animalRef.animalId,
                                    orderIdInt,
                                    itemId,
                                    "",
                                    "",
                                    ""
                                )
                            )
                            // No saved filter yet: store an empty one
                            EmptyGridBinder(binding, context, breeds, animalRef, model)
                        }
                    }
                // The binders cast their argument to DairyAnimalBinding, so whatever uiThread
                // passes them from this holder must be one.
                it.uiThread(callback)
            }

            // Mode 1 repeats mode 0 step for step; only the callbacks differ, naming the list and
            // grid binders and passing 1 to FragmentActionLambda.
            1 -> {
                val database = ApplicationClass.roomDatabase
                val animalRef = animal
                val breeds = AppContainerProvider.roomSingleton()
                    .productDao()
                    .getProductsByBreedAndProvider(
                        animalRef.breedId,
                        AppHelper.getStringPrefWithContext(context, "context", "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                    )
                val pref = context.getSharedPreferences("order", 0)
                val orderId = pref.getString("OrderId", "0")
                val orderIdInt = orderId!!.toInt()

                val callback: Function1<*, *> =
                    if (AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .countByAnimalAndOrder(animalRef.animalId, orderIdInt) > 0
                    ) {
                        val animalId = animalRef.animalId
                        val existing = AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .findByAnimalAndOrder(animalId, orderIdInt)
                        val breedCode = existing.productId
                        val addOnIds = AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .findByAnimalAndOrder(animalId, orderIdInt)
                            .addOnProductIds
                        val addOnBreeds = AppContainerProvider.roomSingleton()
                            .addOnProductDao()
                            .findByProductId(breedCode)
                        // With a saved row, mode 1 builds DairyAnimalListBinder from the same
                        // add-on data that mode 0 uses.
                        DairyAnimalListBinder(binding, context, breeds, animalRef, model, addOnBreeds, addOnIds, breedCode)
                    } else {
                        val filterPrefs = context.getSharedPreferences("filters", 0)
                        val isAppliedForBvdv = filterPrefs.getBoolean("isBvdvAppliedForDairy", false)
                        if (isAppliedForBvdv) {
                            // BVDV filter applied: save the BVDV product as this animal's filter
                            val filtersPref = context.getSharedPreferences("filters", 0)
                            val bvdvProductId = filtersPref.getString("BvdvProductIdForDairy", "")
                            val productDao = AppContainerProvider.roomSingleton().addOnProductDao()
                            val productId = productDao.findBvdvByProductId(bvdvProductId!!).addonId
                            val itemIdFinal = "${animalRef.animalId}_$orderIdInt"
                            val daoD = AppContainerProvider.roomSingleton().dairyCalviLioDao()
                            daoD.insert(
                                DairyCalviLioEntity(
                                    animalRef.animalId,
                                    orderIdInt,
                                    itemIdFinal,
                                    bvdvProductId,
                                    productId,
                                    ""
                                )
                            )
                            // Mode 1 hands its own number to FragmentActionLambda.
                            FragmentActionLambda(model, 1)
                        } else {
                            val itemId = "${animalRef.animalId}_$orderIdInt"
                            val daoD2 = AppContainerProvider.roomSingleton().dairyCalviLioDao()
                            daoD2.insert(
                                DairyCalviLioEntity(
                                    animalRef.animalId,
                                    orderIdInt,
                                    itemId,
                                    "",
                                    "",
                                    ""
                                )
                            )
                            // No saved filter yet: store an empty one
                            DairyAnimalGridBinder(binding, context, breeds, animalRef, model)
                        }
                    }
                it.uiThread(callback)
            }

            else -> {
                // Any mode other than 0 and 1 ends up here; it matches mode 1 except that the BVDV
                // preference is never read.
                val database = ApplicationClass.roomDatabase
                val animalRef = animal
                val breeds = AppContainerProvider.roomSingleton()
                    .productDao()
                    .getProductsByBreedAndProvider(
                        animalRef.breedId,
                        AppHelper.getStringPrefWithContext(context, "context", "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                    )
                val pref = context.getSharedPreferences("order", 0)
                val orderId = pref.getString("OrderId", "0")
                val orderIdInt = orderId!!.toInt()

                val callback: Function1<*, *> =
                    if (AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .countByAnimalAndOrder(animalRef.animalId, orderIdInt) > 0
                    ) {
                        val animalId = animalRef.animalId
                        val existing = AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .findByAnimalAndOrder(animalId, orderIdInt)
                        val breedCode = existing.productId
                        val addOnIds = AppContainerProvider.roomSingleton()
                            .dairyCalviLioDao()
                            .findByAnimalAndOrder(animalId, orderIdInt)
                            .addOnProductIds
                        val addOnBreeds = AppContainerProvider.roomSingleton()
                            .addOnProductDao()
                            .findByProductId(breedCode)
                        DairyAnimalListBinder(binding, context, breeds, animalRef, model, addOnBreeds, addOnIds, breedCode)
                    } else {
                        // In this branch a new row always gets empty product and add-on ids, even
                        // when the dairy BVDV filter is on.
                        val itemId = "${animalRef.animalId}_$orderIdInt"
                        val daoD2 = AppContainerProvider.roomSingleton().dairyCalviLioDao()
                        daoD2.insert(
                            DairyCalviLioEntity(
                                animalRef.animalId,
                                orderIdInt,
                                itemId,
                                "",
                                "",
                                ""
                            )
                        )
                        DairyAnimalGridBinder(binding, context, breeds, animalRef, model)
                    }
                // As in the other branches, only this hand-off runs on the UI thread.
                it.uiThread(callback)
            }
        }
    }
}
