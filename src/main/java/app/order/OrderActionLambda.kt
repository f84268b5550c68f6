/*
 * Runs one of many order-screen actions for an OrderDetailFragment, chosen by the integer kind
 * fixed at construction. Kinds 0 to 6 update the confirmation and address-dialog state, 7 and 11
 * clear stored order or cart data and reopen the sub fragment, and 8 and 9 refresh the order or
 * product view. Kind 12 picks the next fragment from network state. Kinds 10, 13, 14, 15 and the
 * else branch expect an AnkoAsyncContext, do their reads or sorting in the background and post the
 * result back with uiThread: kind 10 posts another OrderActionLambda of kind 9, and the others
 * post ProviderTextAction or OrderListAction. All other kinds cast the event to
 * OrderDetailFragment but do their work on owner.
 */
package app.order

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import fragments.NoInternetFragment
import app.dairy.callbacks.OrderFragment as ProductFragment
import app.animals.batch.AppHelpers
import app.animals.batch.AppDispatchers
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread
import app.session.SessionUtils
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * Each instance holds its fragment and a fixed kind. The kind, not the event, decides which branch
 * invoke runs, so one class serves as many different callbacks.
 */
class OrderActionLambda(
    val owner: OrderDetailFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The event is only cast here. A cast to the wrong type throws ClassCastException, and the
     * OrderDetailFragment branches act on owner rather than on the event.
     */
    override fun invoke(event: Any?) {
        when (kind) {
            // Kinds 0 through 6 all run the same handleEvent, so any of these kinds gives the same
            // result.
            0 -> handleEvent(event as OrderDetailFragment)
            1 -> handleEvent(event as OrderDetailFragment)
            2 -> handleEvent(event as OrderDetailFragment)
            3 -> handleEvent(event as OrderDetailFragment)
            4 -> handleEvent(event as OrderDetailFragment)
            5 -> handleEvent(event as OrderDetailFragment)
            6 -> handleEvent(event as OrderDetailFragment)
            7 -> {
                event as OrderDetailFragment
                // Hide dialog if opened
                if (owner.addressDialog?.isShowing == true) {
                    owner.addressDialogShown = false
                    owner.addressDialog!!.dismiss()
                }
                owner.clearOrderLogs()

                // Wipes every key in the "order" preferences, including OrderId. Kind 10 and
                // OrderDialogClickListener action 0 parse OrderId later, so after this they fall
                // back to "0".
                val editor =
                    owner.requireActivity()
                        .getSharedPreferences("order", Context.MODE_PRIVATE).edit()
                editor.clear()
                editor.apply()
                editor.commit()

                // Reset the matched flag
                val sharedPreferencesFilters: SharedPreferences =
                    i_2.d()
                        .getSharedPreferences("matched", Context.MODE_PRIVATE)

                // Only the matched key is written; the other keys in that preferences file keep
                // their values.
                val filtersEditor = sharedPreferencesFilters.edit()
                filtersEditor.putBoolean("matched", false)
                filtersEditor.apply()
                filtersEditor.commit()

                // clear selected product and add-on product ids
                AppHelpers.saveSelectedProductId(owner.requireActivity(), "")
                AppHelpers.saveSelectedAddOnProductIds(owner.requireActivity(), "")
                AppHelpers.clearBvdvForDairy(owner.requireActivity())
                AppHelpers.showToast(
                    owner.requireActivity(),
                    owner.requireActivity().resources.getString(R.string.success_delete)
                )
                // Runs last, after all stored order state above has been cleared.
                OrderDetailFragment.openSubFragment(owner)
            }

            8 -> {
                event as OrderDetailFragment
                // Order items reload only while productAnimalState is 1; any other state leaves
                // the view unchanged.
                if (owner.productAnimalState == 1) {
                    owner.loadOrderItems()
                }
            }

            9 -> {
                event as OrderDetailFragment
                // Kind 10 posts this kind back to the UI thread. The product view opens only if
                // kind 10 left at least one selection and productAnimalState is 0.
                if (owner.productSelections.size > 0) {
                    if (owner.productAnimalState == 0) {
                        owner.showProductView()
                    }
                }
            }

            10 -> {
                // The database reads below run off the UI thread inside the Anko async block, and
                // the result goes back through uiThread at the end.
                val reference = event as AnkoAsyncContext<OrderDetailFragment>
                // Both collections are emptied so the rebuild starts fresh. productList gets each
                // newly selected product, and productSelections maps a productId to the animals
                // chosen for it.
                owner.productList.clear()
                owner.productSelections.clear()

                val db = i_2.i()
                val productEntityList: List<ProductsEntity> =
                    db.productDao().getProductsByProvider(
                        owner.requireActivity().getSharedPreferences(
                            "settings",
                            Context.MODE_PRIVATE
                        ).getString("providerid", "0")!!
                    ) as List<ProductsEntity>
                Log.e("productListReview", productEntityList.toString() + "--")
                for (product in productEntityList) {
                    val db = i_2.i()
                    // A count of zero for the current order skips the row fetch and the animal
                    // lookups for that product. OrderId defaults to "0" when absent, and
                    // Integer.parseInt throws NumberFormatException if the stored value is not
                    // numeric.
                    val filterCount: Int =
                        db.calviLioDao().getCountByOrderIdAndProductId(
                            product.productId,
                            Integer.parseInt(
                                owner.requireActivity().getSharedPreferences("order", 0)
                                    .getString("OrderId", "0")!!
                            )
                        )
                    if (filterCount > 0) {
                        val db = i_2.i()
                        var filterDairyList: List<DairyCalviLioEntity> =
                            db.calviLioDao()
                                .getCalviLioByOrderIdAndProductId(
                                    product.productId,
                                    Integer.parseInt(
                                        owner.requireActivity().getSharedPreferences(
                                            "order",
                                            Context.MODE_PRIVATE
                                        ).getString("OrderId", "0")!!
                                    )
                                )
                        var containProduct = false
                        val dairyAnimalList: ArrayList<DairyAnimalEntity> = ArrayList()

                        // Each row's animal is looked up by id and kept only if its breed matches
                        // the product's breed. For a product with breedId 3 and rows whose animals
                        // have breeds 3, 5 and 3, two animals are kept.
                        for (dairyAnimalEntity in filterDairyList) {
                            val animal = i_2.i().dairyAnimalDao().getAnimalById(
                                dairyAnimalEntity.animalId
                            )

                            if (animal.breedId == product.breedId) {
                                containProduct = true
                                dairyAnimalList.add(animal)
                            }
                        }

                        if (containProduct) {
                            // For a productId that is already a key, only animals not yet in its
                            // list are appended (contains uses equals), so duplicates are skipped.
                            // Otherwise the product is added to productList and its list is
                            // stored. A product whose rows match no breed adds nothing.
                            if (owner.productSelections.containsKey(product.productId)) {
                                val items = owner.productSelections[product.productId]!!
                                for (dairyAnimalEntityDiff in dairyAnimalList) {
                                    if (!items.contains(dairyAnimalEntityDiff)) {
                                        items.add(dairyAnimalEntityDiff)
                                    }
                                }
                                owner.productSelections.put(product.productId, items)
                            } else {
                                owner.productList.add(product)
                                owner.productSelections.put(product.productId, dairyAnimalList)
                            }
                        }
                    }
                }

                // After every product is processed, kind 9 runs on the UI thread to show the
                // result.
                reference.uiThread(OrderActionLambda(owner, 9))
            }

            11 -> {
                // Unlike kind 7, this path leaves the "order" and "matched" preferences untouched
                // and removes the customer's cart list instead.
                event as OrderDetailFragment
                // Hide dialog if opened
                if (owner.addressDialog?.isShowing == true) {
                    owner.addressDialogShown = false
                    owner.addressDialog!!.dismiss()
                }

                owner.clearOrderLogs()
                // SessionUtils is initialized before getCustomerId reads from it.
                SessionUtils.initialize(owner.requireActivity())
                val db = i_2.h()
                val customerId = SessionUtils.getCustomerId(owner.requireActivity())
                // The customer's dairy cart lists (kept by the cart list name). An empty list
                // skips the delete.
                val dataListEntities: List<DataListEntity> =
                    db.dataListRepository.findLists(customerId, AppDispatchers.listType)

                // Delete the first matching cart
                if (dataListEntities.isNotEmpty()) {
                    owner.deleteDataList(dataListEntities[0])
                    // The stored cart list name is blanked only when a list was found; when none
                    // is found it keeps its value.
                    val cartEditor = owner.requireActivity().getSharedPreferences(
                        "saveDairyCartListName",
                        0
                    ).edit()
                    cartEditor.putString("cartListNameDairy", "")
                    cartEditor.apply()
                    cartEditor.commit()
                }

                // clear selected product and add-on product ids
                AppHelpers.saveSelectedProductId(owner.requireActivity(), "")
                AppHelpers.saveSelectedAddOnProductIds(owner.requireActivity(), "")
                AppHelpers.clearBvdvForDairy(owner.requireActivity())
                AppHelpers.showToast(
                    owner.requireActivity(),
                    owner.requireActivity().resources.getString(R.string.success_delete)
                )
                OrderDetailFragment.openSubFragment(owner)
            }

            12 -> {
                event as OrderDetailFragment
                val connMgr =
                    owner.requireActivity()
                        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // getActiveNetworkInfo returns null when no network is active. Both null and a
                // network that is not connected or connecting lead to NoInternetFragment.
                val networkInfo: NetworkInfo? = connMgr.getActiveNetworkInfo()

                if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                    // Either branch replaces the content of R.id.fragment_container through the
                    // parent fragment manager.
                    val fragmentManager: FragmentManager = owner.getParentFragmentManager()
                    // Start transaction to switch fragments
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val fragment: Fragment = ProductFragment()
                    fragmentTransaction.replace(R.id.fragment_container, fragment)
                    fragmentTransaction.commit()
                } else {
                    val fragmentManager: FragmentManager = owner.getParentFragmentManager()
                    // Start transaction to switch fragments
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    val fragment: Fragment = NoInternetFragment()
                    fragmentTransaction.replace(R.id.fragment_container, fragment)
                    fragmentTransaction.commit()
                }
            }

            13 -> {
                val reference = event as AnkoAsyncContext<OrderDetailFragment>
                val db = i_2.i()
                // The provider id defaults to "0" when none is saved. The lookup result goes to
                // ProviderTextAction with flag 0 on the UI thread.
                val stringsList = db.providerDao().getProviderName(
                    owner.requireActivity().getSharedPreferences(
                        "settings",
                        Context.MODE_PRIVATE
                    ).getString(
                        "providerid", "0"
                    )!!
                )
                reference.uiThread(ProviderTextAction(owner, stringsList, 0))
            }

            14 -> {
                val reference = event as AnkoAsyncContext<OrderDetailFragment>
                val db = i_2.i()
                // Follows the same pattern as kind 13, but reads nominatorId (default "1") and
                // passes flag 1.
                val stringsList = db.nominatorDao().getNominatorName(
                    owner.requireActivity().getSharedPreferences(
                        "settings",
                        Context.MODE_PRIVATE
                    ).getString(
                        "nominatorId", "1"
                    )!!
                )
                reference.uiThread(ProviderTextAction(owner, stringsList, 1))
            }

            // Kind 15 and the else branch sort in the same way and differ only in the flag passed
            // to OrderListAction: 0 here, 1 below.
            15 -> {
                val reference = event as AnkoAsyncContext<OrderDetailFragment>
                // If billingSortId matches none of the four resource strings, this empty list is
                // passed on unchanged.
                var dairyAnimalEntityList: List<DairyAnimalEntity?> = Collections.emptyList()

                if (owner.billingSortId == owner.requireActivity().resources.getString(R.string.id_text)) {
                    // Sorts by animalId2, falling back to animalId1 when animalId2 is null or
                    // empty. For animals (animalId1 "B", animalId2 "") and (animalId1 "C",
                    // animalId2 "A"), the keys are "B" and "A", so the second animal comes first.
                    // animalAdapter!! throws if the adapter is null.
                    dairyAnimalEntityList = owner.animalAdapter!!.filteredAnimals.sortedBy { 
                        if (it.animalId2.isNullOrEmpty()) it.animalId1
                        else it.animalId2
                    }
                } else if (owner.billingSortId == owner.requireActivity().resources.getString(R.string.bvd)) {
                    dairyAnimalEntityList = owner.animalAdapter!!.filteredAnimals.sortedBy { 
                        if (it.bvd.isNullOrEmpty()) it.animalId1
                        else it.bvd
                    }
                } else if (owner.billingSortId == owner.requireActivity().resources.getString(R.string.tag1)) {
                    // The tag1 choice sorts by orderOfEntry, again falling back to animalId1 when
                    // it is null or empty.
                    dairyAnimalEntityList = owner.animalAdapter!!.filteredAnimals.sortedBy { 
                        if (it.orderOfEntry.isNullOrEmpty()) it.animalId1
                        else it.orderOfEntry
                    }
                } else if (owner.billingSortId == owner.requireActivity().resources.getString(R.string.tag2)) {
                    dairyAnimalEntityList = owner.animalAdapter!!.filteredAnimals.sortedBy { 
                        if (it.tag2.isNullOrEmpty()) it.animalId1
                        else it.tag2
                    }
                }
                // The sorted list is wrapped in a Ref.ObjectRef and handed to OrderListAction on
                // the UI thread.
                reference.uiThread(OrderListAction(owner, Ref.ObjectRef<Any?>().also { it.element = dairyAnimalEntityList }, 0))
            }

            else -> {
                // Any kind outside 0 to 15 ends here, and the event must be an AnkoAsyncContext.
                val reference = event as AnkoAsyncContext<OrderDetailFragment>
                var dairyAnimalEntityList: List<DairyAnimalEntity?> = Collections.emptyList()

                if (owner.billingSortId == owner.requireActivity().resources.getString(R.string.id_text)) {
                    dairyAnimalEntityList = owner.animalAdapter!!.filteredAnimals.sortedBy { 
                        if (it.animalId2.isNullOrEmpty()) it.animalId1
                        else it.animalId2
                    }
                } else if (owner.billingSortId == owner.requireActivity().resources.getString(R.string.bvd)) {
                    dairyAnimalEntityList = owner.animalAdapter!!.filteredAnimals.sortedBy { 
                        if (it.bvd.isNullOrEmpty()) it.animalId1
                        else it.bvd
                    }
                } else if (owner.billingSortId == owner.requireActivity().resources.getString(R.string.tag1)) {
                    dairyAnimalEntityList = owner.animalAdapter!!.filteredAnimals.sortedBy { 
                        if (it.orderOfEntry.isNullOrEmpty()) it.animalId1
                        else it.orderOfEntry
                    }
                } else if (owner.billingSortId == owner.requireActivity().resources.getString(R.string.tag2)) {
                    dairyAnimalEntityList = owner.animalAdapter!!.filteredAnimals.sortedBy { 
                        if (it.tag2.isNullOrEmpty()) it.animalId1
                        else it.tag2
                    }
                }
                reference.uiThread(OrderListAction(owner, Ref.ObjectRef<Any?>().also { it.element = dairyAnimalEntityList }, 1))
            }
        }
    }

    /**
     * Ignores its argument and reads only owner. With no addresses, confirmation is enabled. With
     * addresses, it is disabled, and a pending refresh is cleared before the address dialog is
     * shown again, so the dialog reopens once per pending refresh.
     */
    private fun handleEvent(event: OrderDetailFragment) {
        if (owner.addressList.isEmpty()) {
            OrderDetailFragment.setConfirmationEnabled(owner, true)
        } else {
            OrderDetailFragment.setConfirmationEnabled(owner, false)
            // If a refresh is pending, show the address dialog again
            if (owner.hasPendingRefresh) {
                owner.hasPendingRefresh = false
                owner.showAddressDialog()
            }
        }
    }
}
