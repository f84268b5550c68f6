/*
 * Delivers a loaded list to the order fragment, handled according to mode. Modes 0 and 2 pass it
 * unchanged to OrderFragment.updateFilterList. Mode 1 treats items as BillingContactEntity and
 * sets as billing contact the one whose id equals the "customerId" stored in the "settings"
 * preferences. Any other mode treats items as ProductsEntity, records the index of the product
 * matching the saved "selectedProductId" filter, then hands the list to
 * OrderFragment.updateAnimalList. The fragment passed to invoke is not used; the one given at
 * construction is.
 */
package app.dairy.callbacks

import android.content.Context
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity

// Callback for preparing list of animals and billingContactLists
class ContactAndProductCallback(
    private val items: ArrayList<out Any>,
    private val fragment: OrderFragment,
    private val mode: Int

) : (OrderFragment) -> Unit {

    /**
     * Takes the fragment first, as DairyDisplayCallback calls it, and only reorders the arguments.
     */
    constructor(fragment: OrderFragment, items: ArrayList<out Any>, mode: Int) : this(items, fragment, mode)

    override fun invoke(p1: OrderFragment) {
        when (mode) {
            0,2 -> {
                OrderFragment.updateFilterList(fragment, items
                )
            }
            1 -> {
                if (items.isNotEmpty()) {
                    for (item in items) {
                        // The cast throws ClassCastException if mode 1 is given a list holding
                        // anything other than BillingContactEntity.
                        val billingContacts = item as BillingContactEntity
                        val customerId =
                            fragment.requireActivity()
                                .getSharedPreferences("settings", Context.MODE_PRIVATE)
                                .getString("customerId", "0")
                        // With no stored customerId the comparison is made against "0".
                        if (billingContacts.id == customerId) {
                            val syncID = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                                .getString("customerId", "0")!!
                            // The stored id goes through toInt, so a non-numeric customerId throws
                            // NumberFormatException here.
                            fragment.setBillingContact(
                                syncID.toInt(),
                                billingContacts.id,
                                billingContacts.contactName
                            )
                        }
                    }
                }
            }

            else -> {
                if(items.isNotEmpty()){
                    fragment.selectedPosition = -1
                    for(item in items.withIndex()){
                        val module = items[item.index] as ProductsEntity
                        // selectedPosition starts at -1 and is set to the index of the product
                        // that matches the saved selection; it stays -1 when none matches.
                        if(module.productId == fragment.requireActivity().getSharedPreferences("filters", Context.MODE_PRIVATE).getString("selectedProductId", "")) fragment.selectedPosition = item.index
                    }

                    // Reached only for a non-empty list; an empty product list leaves
                    // selectedPosition and the animal list untouched.
                    OrderFragment.updateAnimalList(fragment,items)
                }
            }
        }
    }
}
