package app.dairy.callbacks

import org.jetbrains.anko.uiThread
import android.content.Context
import android.view.View
import kotlinx.coroutines.scheduling.i_2
import app.threading.WeakRefHolder

// Callback for loading lists and updating the displayed product details
class DairyDisplayCallback(
    private val text: String,
    private val fragment: OrderFragment,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * This overload only swaps the argument order and keeps the given mode.
     */
    constructor(fragment: OrderFragment, text: String, mode: Int) : this(text,fragment,mode)

    override fun invoke(p1: Any?) {
        when (mode) {
            0,1 -> {
                // Modes 0 and 1 must be given a WeakRefHolder, and every other mode an
                // OrderFragment. A wrong type throws at the cast.
                loadProducts(p1 as WeakRefHolder)
            }
            else -> {
                showDetails(p1 as OrderFragment)
            }
        }
    }

    private fun loadProducts(p1: WeakRefHolder) {
        when (mode) {
            0 -> {
                // Mode 0 looks up every add-on of the product and mode 1 the non-CDCB ones. Both results
                // go to ContactAndProductCallback, using its modes 0 and 2, and both of those
                // update the filter list.
                p1.uiThread(
                    ContactAndProductCallback(
                        fragment,
                        i_2.i().addOnProductDao()
                            .findByProductId(text)
                    , 0)
                )
            }

            else -> {
                p1.uiThread(
                    ContactAndProductCallback(
                        fragment,
                        i_2.i().addOnProductDao()
                            .findNonCdcbByProductId(text)
                    , 2)
                )
            }
        }
    }

    private fun showDetails(p1: OrderFragment) {
        when (mode) {
            // Mode 2 shows text as the product description and sets the provider view's visibility
            // from the stored provider id.
            2 -> {
                fragment.binding.productDescriptionText?.text =text
                // the provider view is only shown for provider "1"
                if (fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("providerid", "0") == "1") {
                    fragment.binding.providerView?.visibility = View.VISIBLE
                } else {
                    fragment.binding.providerView?.visibility = View.GONE
                }
            }
            3 -> fragment.binding.productTypeText?.text =text
            else -> {
                // Any mode above 3 clears the product selection and fetches details for an empty
                // id. It then applies filters with empty product ids, using text as the breed id.
                fragment.selectedProductId = ""
                fragment.selectedProductIds.clear()
                fragment.fetchProductDetails("")
                fragment.applyFilters("", "", text,true)
            }
        }
    }
}
