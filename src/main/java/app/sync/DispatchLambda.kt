/*
 * Wraps several UI and database callbacks behind one Function1. The kind fixed at construction
 * picks the callback, and that kind decides what role the captured target, value, aux and index
 * play. Kinds 0 and 7, and every kind with no case of its own, do Room writes in runBackground and
 * then hand a follow-up callback to the UI thread through the WeakRefHolder given to invoke; kind
 * 7 chains into kind 6 this way. Kind 6 loads customer filters and may refresh groups over the
 * network. Kinds 1 and 2 build confirmation dialogs, kind 5 checks a nominator change, and kinds 3
 * and 4 style or save a product selection.
 */
package app.sync

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.addanimal.AddAnimalFragment
import app.addanimal.DairyAnimalLookupLambda
import app.seltero.DatabaseAsyncLambda
import app.seltero.SettingsFragment
import app.seltero.AsyncLoadLambda
import app.customers.sync.ResultsCallback
import app.customers.sync.DashboardFragment
import app.database.helper.ServiceLocator
import app.dairy.tasks.DairyAnimalGridAdapter
import app.dairy.tasks.GridViewHolder
import app.dialog2.AppHelper
import app.dialog2.DialogButtonListener
import app.threading.WeakRefHolder
import app.beef.ProductListHolder
import app.beef.DialogAsyncClickListener
import app.beef.ProductListAdapter
import app.beef.ProductGroupingHolder
import app.beef.SettingsDataSourceAdapter
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.masterData.nominator.NominatorEntity
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.results.filters.IxtaBexEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity

// Runs one of several callbacks, selected by [kind], over the captured values.
class DispatchLambda private constructor(
    private val kind: Int,
    private val index: Int,
    private val target: Any?,
    private val value: Any?,
    private val aux: Any?
) : Function1<Any?, Any?> {

    /**
     * Kind 6: target is the dashboard fragment, value is the holder later passed to doAsync, aux
     * is the IntRef handed to DatabaseAsyncLambda, and index is the customer key.
     */
    constructor(index: Int, fragment: DashboardFragment, asyncContext: WeakRefHolder, ref: kotlin.jvm.internal.Ref.IntRef) :
        this(6, index, fragment, asyncContext, ref)

    /**
     * Kind 8 has no case in invoke, so it reaches the else branch and the last branch of
     * runBackground; value is the new barcode and aux is the string given to
     * DairyAnimalLookupLambda.
     */
    constructor(index: Int, fragment: AddAnimalFragment, value: String, aux: String) :
        this(8, index, fragment, value, aux)

    /**
     * This constructor and the next differ only in parameter order; the caller passes kind
     * directly, so the roles of target, value and aux follow from the chosen kind.
     */
    constructor(target: Any?, value: Any?, index: Int, aux: Any?, kind: Int) :
        this(kind, index, target, value, aux)

    constructor(target: Any?, value: Any?, aux: Any?, index: Int, kind: Int) :
        this(kind, index, target, value, aux)

    /**
     * Kind 3: the adapter is the target, the selected product id is value, the row's holder is
     * aux, and index is the row position.
     */
    constructor(value: String, adapter: DairyAnimalGridAdapter, index: Int, holder: GridViewHolder) :
        this(3, index, adapter, value, holder)

    /**
     * Kind 7: the entity list to insert is the target, and the fragment and IntRef are passed on
     * to the kind 6 callback built after the insert.
     */
    constructor(list: ArrayList<*>, index: Int, fragment: DashboardFragment, ref: kotlin.jvm.internal.Ref.IntRef) :
        this(7, index, list, fragment, ref)

    @Override
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> runBackground(p1 as WeakRefHolder)
            7 -> runBackground(p1 as WeakRefHolder)
            6 -> {
                val fragment = target as DashboardFragment
                val locator = ServiceLocator.instance
                // Filters are looked up by the customer index as a string; for example, customer
                // 42 queries the key "42".
                val filters = kotlinx.coroutines.scheduling.i_2.h().customerFilters.getFiltersByCustomer(index.toString())
                // Filters stored (by kind 7) mean cached data can be shown at once, so the
                // loading overlay is hidden before any network refresh starts.
                if (filters.size > 0) {
                    // Checking isAdded first means a detached fragment, which has no activity, is
                    // skipped instead of being asked for one.
                    if (fragment.isAdded) {
                        (fragment.activity as? MainActivity)?.hideLoadingOverlay()
                    }
                    // Offline-login sessions, read from the "login" preferences with false as the
                    // default, skip the network step and only run the local load below.
                    if (!AppHelper.getBooleanPreference(fragment, "requireActivity(...)", "login", Context.MODE_PRIVATE, "getSharedPreferences(...)", "isOfflineLogin", false)) {
                        val cm = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
                        // When there is no active network the null-safe call yields null, which is
                        // not equal to true, so that case counts as not connected.
                        val isConnected: Boolean =
                            activeNetwork?.isConnectedOrConnecting == true
                        if (isConnected) {
                            if (fragment.isAdded) {
                                (fragment.activity as? MainActivity)?.showLoadingOverlay()
                            }
                            // The groups request is queued asynchronously, and ResultsCallback
                            // gets the fragment and customer index to handle the response.
                            Services.getInstance().endpoints.getGroupsApiEndPoint().getGroupsForCustomer(index).enqueue(ResultsCallback(fragment, index, 0) as retrofit2.Callback<com.norlevio.enlightmobile.networking.models.groups.responses.GroupsResponseModel>)
                        }
                    }
                    // This runs whatever the connectivity, so the local load starts while any
                    // queued network call is still pending.
                    app.common.Intrinsics.doAsync(value as WeakRefHolder, DatabaseAsyncLambda(index, 4, aux as kotlin.jvm.internal.Ref.IntRef))
                } else {
                    // With no stored filters they are fetched again.
                    fragment.fetchCustomerFilters(index)
                }
            }
            // Kind 1 builds a confirmation dialog for a product list row that cannot be cancelled.
            // Its positive button passes the holder, the row index, the adapter and mode 0 to
            // DialogAsyncClickListener.
            1 -> {
                val request = target as ProductListAdapter
                val alertDialog: AlertDialog = AlertDialog.Builder(request.context).create()
                alertDialog.setMessage(request.context.resources.getString(2131886239))
                alertDialog.setCancelable(false)
                alertDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    request.context.resources.getString(2131886760),
                    DialogAsyncClickListener(value as WeakRefHolder, request, aux as ProductListHolder, index, 0)
                )
                // The returned button gets a LinearLayout weight of 10, and the same params object
                // is then assigned to the negative button, so both buttons share that weight.
                val button = AppHelper.showDialogButton(9, alertDialog, DialogInterface.BUTTON_NEGATIVE, request.context.resources.getString(2131886230), DialogInterface.BUTTON_POSITIVE)
                val neutral = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                // This cast throws if the button's parent layout does not use LinearLayout params.
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.weight = 10f
                button.layoutParams = params
                neutral.layoutParams = params
            }
            // Kind 5 handles a nominator pick in settings: it compares the newly chosen
            // nominatorId with the stored one, which defaults to "1".
            5 -> {
                val settingsFragment = target as SettingsFragment
                val stringFromFragment = AppHelper.getStringPrefFromFragment(settingsFragment, "requireActivity(...)", "settings", Context.MODE_PRIVATE, "getSharedPreferences(...)", "nominatorId", "1")
                settingsFragment.filter = (value as NominatorEntity).nominatorId
                // With index 0 any choice is accepted. Otherwise, a nominator that differs from
                // the stored one raises an alert and filter goes back to the stored id; for
                // example, stored "1", picked "3" and index 2 shows the dialog and resets filter
                // to "1".
                if (index != 0 && settingsFragment.filter != stringFromFragment) {
                    val activity = settingsFragment.requireActivity()
                    val message = settingsFragment.requireActivity().resources.getString(2131886721)
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(message).setCancelable(true)
                        .setPositiveButton(
                            activity.resources.getString(2131886760),
                            DialogButtonListener(0)
                        )
                    val alert = builder.create()
                    alert.show()
                    settingsFragment.filter = stringFromFragment
                } else {
                    (settingsFragment.presenter as RecyclerView.Adapter<*>).notifyDataSetChanged()
                    app.common.Intrinsics.doAsync(aux as WeakRefHolder, AsyncLoadLambda(settingsFragment, 4))
                }
            }
            // Kinds 3 and 4 share applyFilter, which branches on kind again and works from the
            // captured fields.
            4 -> applyFilter(p1 as DairyAnimalGridAdapter)
            3 -> applyFilter(p1 as DairyAnimalGridAdapter)
            // Kind 2 mirrors kind 1 for the settings data source, passing a ProductGroupingHolder
            // and mode 1 to the click listener.
            2 -> {
                val dataSource = target as SettingsDataSourceAdapter
                val alertDialog = AlertDialog.Builder(dataSource.context).create()
                alertDialog.setMessage(dataSource.context.resources.getString(2131886239))
                alertDialog.setCancelable(false)
                alertDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    dataSource.context.resources.getString(2131886760),
                    DialogAsyncClickListener(value as WeakRefHolder, dataSource, aux as ProductGroupingHolder, index, 1)
                )
                val button = AppHelper.showDialogButton(11, alertDialog, DialogInterface.BUTTON_NEGATIVE, dataSource.context.resources.getString(2131886230), DialogInterface.BUTTON_POSITIVE)
                val neutral = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                val params = button.layoutParams as LinearLayout.LayoutParams
                params.weight = 10f
                button.layoutParams = params
                neutral.layoutParams = params
            }
            else -> runBackground(p1 as WeakRefHolder)
        }
        return Unit
    }

    /**
     * Does the database work for kind 0, kind 7 and every kind that ends in the else branch of
     * invoke. It then posts a continuation through the same holder, so the UI-side work is queued
     * only after the writes have returned.
     */
    private fun runBackground(asyncContext: WeakRefHolder) {
        if (kind == 0) {
            // Kind 0 copies a customer-list animal into a new dairy animal row. aux supplies one
            // string field, and value must parse as an Int; for example, "12" gives 12, while a
            // non-numeric string throws NumberFormatException before any insert.
            val animal = target as CustomerListAnimalsEntity
            val database = ApplicationClass.roomSingleton
            kotlinx.coroutines.scheduling.i_2.i().dairyAnimalDao().insertAnimal(
                DairyAnimalEntity(
                    0,
                    animal.onFarmId, animal.officialTag, animal.sampleBarCode, animal.sampleTypeId.toString(), animal.evreVioId,
                    animal.breedId, animal.sireId, animal.damId, animal.sex, animal.dob,
                    animal.officialSireId, aux as String, animal.earTag, animal.breedRegNumber, animal.breedAssociationId,
                    animal.animalName, animal.sireRegNumber, animal.damRegNumber,
                    (value as String).toInt(), false, animal.sampleBarCode, animal.animalId, false, 805306369
                )
            )
            // After the insert, ActionCallback receives the source animal, the holder, the index
            // and mode 1.
            app.common.Intrinsics.uiThread(asyncContext, ActionCallback(animal, asyncContext, index, 1))
        } else if (kind == 7) {
            val database = ApplicationClass.roomSingleton
            // Kind 7 stores the list and then schedules a kind 6 DispatchLambda with the same
            // customer index, fragment and IntRef, which is how the dashboard load continues after
            // the insert.
            kotlinx.coroutines.scheduling.i_2.i().ixtaBexDao().insertAll(target as ArrayList<IxtaBexEntity>)
            app.common.Intrinsics.uiThread(asyncContext, DispatchLambda(index, value as DashboardFragment, asyncContext, aux as kotlin.jvm.internal.Ref.IntRef))
        } else {
            // The fallback branch writes the barcode in value to three stores keyed by the
            // fragment's selectedIndex: order animals (also keyed by index), dairy animals and the
            // customer repository.
            val database = ApplicationClass.roomSingleton
            val dao = kotlinx.coroutines.scheduling.i_2.i().orderAnimalDao()
            val fragment = target as AddAnimalFragment
            dao.updateBarcode(index, fragment.selectedIndex, value as String)
            kotlinx.coroutines.scheduling.i_2.i().dairyAnimalDao().update(fragment.selectedIndex, value)
            val locator = ServiceLocator.instance
            kotlinx.coroutines.scheduling.i_2.h().customerRepository.update(fragment.selectedIndex, value)
            // DairyAnimalLookupLambda in mode 1 then runs on the UI thread, with aux as its
            // string.
            app.common.Intrinsics.uiThread(asyncContext, DairyAnimalLookupLambda(fragment, aux as String, 1))
        }
    }

    /**
     * Kind 3 colours one grid row's product label. Kind 4 saves whether a single product applies
     * to all orders and then refreshes the product selection fragment.
     */
    private fun applyFilter(adapter: DairyAnimalGridAdapter) {
        if (kind == 3) {
            // An empty selected id resets the label to the blue unselected style without reading
            // the items list, so no index lookup happens.
            if (value as String != "") {
                val gridAdapter = target as DairyAnimalGridAdapter
                val product = gridAdapter.items[index] as ProductsEntity
                val holder = aux as GridViewHolder
                // The matching row gets white text and the second-row border; all other rows get
                // the blue style. For example, with "P2" selected only the row whose productId is
                // "P2" is highlighted.
                if (product.productId == value) {
                    holder.productLabel.setTextColor(ContextCompat.getColor(gridAdapter.context, R.color.white))
                    holder.productLabel.setBackgroundResource(R.drawable.border_disable_order_product_and_second_row)
                } else {
                    holder.productLabel.setTextColor(ContextCompat.getColor(gridAdapter.context, R.color.command_center_blue))
                    holder.productLabel.setBackgroundResource(R.drawable.border_disable_order_product)
                }
            } else {
                val holder = aux as GridViewHolder
                val gridAdapter = target as DairyAnimalGridAdapter
                holder.productLabel.setTextColor(ContextCompat.getColor(gridAdapter.context, R.color.command_center_blue))
                holder.productLabel.setBackgroundResource(R.drawable.border_disable_order_product)
            }
        } else {
            // Exactly one element in target turns orderApplyFilterToAll on in the "order"
            // preferences and saves that row's product id along with the add-on ids in aux. Any
            // other size, including zero, turns it off and saves empty strings for both. In both
            // cases the selection fragment is refreshed afterwards.
            if ((target as ArrayList<*>).size == 1) {
                val gridAdapter = value as DairyAnimalGridAdapter
                val sharedPreferences = gridAdapter.context.getSharedPreferences(
                    "order", Context.MODE_PRIVATE
                )
                val editor = sharedPreferences.edit()
                editor.putBoolean("orderApplyFilterToAll", true)
                editor.apply()
                editor.commit()
                // index picks the row in the adapter's items, and that row must be a
                // ProductsEntity.
                val productId = (gridAdapter.items[index] as ProductsEntity).productId
                AppHelpers.saveSelectedProductId(gridAdapter.context, productId)
                AppHelpers.saveSelectedAddOnProductIds(gridAdapter.context, aux as String)
            } else {
                val gridAdapter = value as DairyAnimalGridAdapter
                val sharedPreferences2 = gridAdapter.context.getSharedPreferences(
                    "order", Context.MODE_PRIVATE
                )
                val editor2 = sharedPreferences2.edit()
                editor2.putBoolean("orderApplyFilterToAll", false)
                editor2.apply()
                editor2.commit()
                AppHelpers.saveSelectedProductId(gridAdapter.context, "")
                AppHelpers.saveSelectedAddOnProductIds(gridAdapter.context, "")
            }
            (value as DairyAnimalGridAdapter).dairyProductSelectionFragment.refreshAdapter()
        }
    }
}
