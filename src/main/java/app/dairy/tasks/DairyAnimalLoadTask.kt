/*
 * Background callback that appends product rows to a list the caller supplies. invoke casts its
 * argument to WeakRefHolder and calls loadAnimals. For every mode, loadAnimals reads the breed id
 * from the captured entity and the provider id from the "settings" preferences, with "0" as the
 * default. Modes 1 and 2 query getNonCdcbProducts; mode 0 and every other value query
 * getProductsByBreedAndProvider. The caller keeps the filled list, because no result is returned.
 */
package app.dairy.tasks

import android.content.Context
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlinx.coroutines.scheduling.i_2
import app.dialog2.AppHelper

/**
 * Fills the caller's list with the products of the given animal's breed for the stored provider; mode
 * picks the query.
 */
class DairyAnimalLoadTask(
    private val entity: DairyAnimalEntity,
    private val context: Context,
    private val animals: ArrayList<ProductsEntity>,
    private val mode: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        // The cast throws unless the argument is a non-null WeakRefHolder.
        loadAnimals(p1 as WeakRefHolder)
        return Unit
    }

    private fun loadAnimals(holder: WeakRefHolder) {
        val roomSingleton = ApplicationClass.roomSingleton
        when (mode) {
            0 -> {
                val dao = i_2.i().productDao()
                val breedId = entity.breedId
                val providerId = AppHelper.getStringPrefWithContext(context, "context",
                    "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                // addAll appends, so rows already in the list stay, and running the task twice on
                // one list adds the same rows again.
                animals.addAll(dao.getProductsByBreedAndProvider(breedId, providerId))
            }

            1 -> {
                val dao = i_2.i().productDao()
                val breedId = entity.breedId
                val providerId = AppHelper.getStringPrefWithContext(context, "context",
                    "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                // Modes 1 and 2 run identical code; only 0 and the default case use the other
                // query.
                animals.addAll(dao.getNonCdcbProducts(breedId, providerId))
            }

            2 -> {
                val dao = i_2.i().productDao()
                val breedId = entity.breedId
                val providerId = AppHelper.getStringPrefWithContext(context, "context",
                    "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                animals.addAll(dao.getNonCdcbProducts(breedId, providerId))
            }

            else -> {
                val dao = i_2.i().productDao()
                val breedId = entity.breedId
                val providerId = AppHelper.getStringPrefWithContext(context, "context",
                    "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                animals.addAll(dao.getProductsByBreedAndProvider(breedId, providerId))
            }
        }
        animals.toMutableList()
    }
}
