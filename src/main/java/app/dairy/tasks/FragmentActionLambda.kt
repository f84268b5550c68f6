/*
 * Runs one of many order-screen jobs chosen by an integer case id, with the id fixing both the job
 * and the argument type invoke expects. Background cases read SharedPreferences and Room DAOs on
 * the calling thread, then pass their result to AsyncHelpers.postToUiThread with the given
 * WeakRefHolder, wrapped in a follow-up callback. UI cases act directly on the fragment's dialogs,
 * preferences and navigation. Cases 4 and 6 chain into UI cases 3 and 5 by posting a new
 * FragmentActionLambda with those ids. The class keeps no state beyond the two constructor values,
 * so each job reads the current order and settings from preferences when it runs.
 */
package app.dairy.tasks

import android.app.AlertDialog
import android.app.Dialog
import android.content.SharedPreferences
import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.animals.batch.AppHelpers
import app.collections.CollectionUtils
import app.common.AsyncHelpers
import app.dialog2.AppHelper
import app.dairy.callbacks.ContactAndProductCallback
import app.dairy.callbacks.DairyAnimalLoader
import app.dairy.callbacks.DairyDisplayCallback
import app.dairy.callbacks.DialogClickListener
import app.dairy.callbacks.FilterResultHandler
import app.dairy.callbacks.OrderFragment
import app.dairy.callbacks.ProductListBinder
import app.rooms.billing.BillingContactRepository
import app.threading.WeakRefHolder
import app.animals.SortKeySelector
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity
import kotlinx.coroutines.scheduling.AppContainerProvider
import orderdao.DairyOrderDao
import kotlin.Function1
import kotlin.jvm.internal.Ref

/**
 * Shared callback for the order fragment; [caseId] selects which background
 * task, click handler or UI action runs when invoked.
 */
class FragmentActionLambda(
    private val caseId: Int,
    private val fragment: OrderFragment
) : Function1<Any, Unit> {

    /** The same callback with the fragment first, as the order fragment hands them. */
    constructor(fragment: OrderFragment, caseId: Int) : this(caseId, fragment)

    /**
     * caseId decides both the expected argument type and the work: 0 to 2 take the animal row binding, the
     * listed UI cases take the OrderFragment, and every other id takes a WeakRefHolder. A
     * mismatched argument fails with ClassCastException before any work runs.
     */
    override fun invoke(p0: Any) {
        when (caseId) {
            0, 1, 2 -> onClick(p0 as DairyAnimalBinding)
            // Cases 3 and 5 are the ones posted back by cases 4 and 6. Any id in neither list,
            // including 27 and anything above 27, reaches runAsync, whose else branch rewrites the
            // order's nominator.
            3, 5, 7, 8, 9, 13, 14, 15, 16, 17, 18, 19, 25, 26 -> onAction(p0 as OrderFragment)
            else -> runAsync(p0 as WeakRefHolder)
        }
    }

    /**
     * Holds the database-facing cases. Most end by posting a callback that carries the loaded data
     * as a constructor argument, so the UI step does not re-read the database. Cases 27 and else
     * only write and post nothing.
     */
    private fun runAsync(weakHolder: WeakRefHolder) {
        when (caseId) {
            4 -> {
                // Inserts one DairyCalviLioEntity per selected animal. An empty selection inserts
                // nothing but still posts case 3.
                for (animal in fragment.selectedAnimals) {

                    val sharedPreferencesOrder: SharedPreferences =
                        fragment.requireActivity().getSharedPreferences("order", 0)
                    // OrderId is stored as a string and defaults to "0" when absent. A non-numeric
                    // value throws NumberFormatException before the insert.
                    val orderId = sharedPreferencesOrder.getString("OrderId", "0")!!.toInt()
                    // Joins the animal id and the order id, so animal 12 on order 7 gives "12_7".
                    val filterId = "${animal.animalId}_$orderId"

                    // The product and add-on product ids come from the "filters" preferences, and
                    // every row in the loop gets the same values.
                    AppContainerProvider.roomProvider().dairyCalviLioDao().insert(
                        DairyCalviLioEntity(
                            animal.animalId,
                            orderId,
                            filterId,
                            AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "filters", 0, "getSharedPreferences(...)", "selectedProductId", ""),
                            AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "filters", 0, "getSharedPreferences(...)", "selectedAddOnProductIds", ""),
                            ""
                        )
                    )
                }
                // Posted only after every insert has returned, so case 3 navigates to the cart
                // once all rows are written.
                AsyncHelpers.postToUiThread(weakHolder, FragmentActionLambda(3, fragment))
            }
            // Writes the same rows as case 4, but posts case 5, which calls showOrderView instead
            // of opening the cart.
            6 -> {
                for (animal in fragment.selectedAnimals) {
                    val sharedPreferencesOrder: SharedPreferences =
                        fragment.requireActivity().getSharedPreferences("order", 0)
                    val orderId = sharedPreferencesOrder.getString("OrderId", "0")!!.toInt()
                    val filterId = "${animal.animalId}_$orderId"

                    AppContainerProvider.roomProvider().dairyCalviLioDao().insert(
                        DairyCalviLioEntity(
                            animal.animalId,
                            orderId,
                            filterId,
                            AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "filters", 0, "getSharedPreferences(...)", "selectedProductId", ""),
                            AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "filters", 0, "getSharedPreferences(...)", "selectedAddOnProductIds", ""),
                            ""
                        )
                    )
                }
                AsyncHelpers.postToUiThread(weakHolder, FragmentActionLambda(5, fragment))
            }
            10 -> {
                val billingContactRepository: BillingContactRepository =
                    AppContainerProvider.roomProvider().billingContactRepository()
                // Reads customerId from the "settings" preferences with a default of "0", and
                // binds it as a string.
                val customerId = AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0")
                // Billing contacts of the current customer, read straight from the Room database
                val query = RoomSQLiteQuery.acquire("SELECT * FROM billingTypeTbl WHERE customerId=?", 1)
                // Index 1 fills the only placeholder, which matches the argument count of 1 passed
                // to acquire.
                query.bindString(1, customerId)
                val database = billingContactRepository.database as RoomDatabase
                // Room throws here if the thread is inside a suspending transaction, because this
                // blocking query would otherwise run outside that transaction.
                database.assertNotSuspendingTransaction()
                // With false, Room returns the cursor as the query produced it rather than a
                // copied one, and no cancellation signal is attached.
                val cursor: Cursor = DBUtil.query(database, query, false, null)
                val contacts = try {
                    // Each lookup throws IllegalArgumentException if the column is missing. The
                    // finally block still closes the cursor in that case.
                    val keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Key")
                    val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id")
                    val contactNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ContactName")
                    val userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UserId")
                    val customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId")
                    val addedByIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedBy")
                    // The list is sized to the row count. A customer with no contacts yields an
                    // empty list, which is still posted.
                    val list = ArrayList<BillingContactEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        // Text columns keep SQL NULL as null. customerId is read with getInt and
                        // has no null check.
                        val key = if (cursor.isNull(keyIndex)) null else cursor.getString(keyIndex)
                        val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                        val contactName = if (cursor.isNull(contactNameIndex)) null else cursor.getString(contactNameIndex)
                        val userId = if (cursor.isNull(userIdIndex)) null else cursor.getString(userIdIndex)
                        val contactCustomerId = cursor.getInt(customerIdIndex)
                        val addedBy = if (cursor.isNull(addedByIndex)) null else cursor.getString(addedByIndex)
                        list.add(BillingContactEntity(key, id, contactName, userId, contactCustomerId, addedBy))
                    }
                    list
                } finally {
                    // The cursor is closed and the query is returned to Room's pool on every path,
                    // so query must not be used after this point.
                    cursor.close()
                    query.release()
                }
                // Tag 1 tells ContactAndProductCallback that the payload is the billing contact
                // list.
                AsyncHelpers.postToUiThread(weakHolder, ContactAndProductCallback(contacts, fragment, 1))
            }
            11 -> {
                val productRepository = AppContainerProvider.roomProvider().productDao()
                // Both keys come from preferences: orderApplyToAllBreed from "order" with an empty
                // default, and providerid from "settings" with default "0". The non-CDCB product
                // list is posted with tag 3.
                AsyncHelpers.postToUiThread(weakHolder, ContactAndProductCallback(productRepository.getNonCdcbProducts(AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "orderApplyToAllBreed", ""), AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")), fragment, 3))
            }
            12 -> {
                val productRepository = AppContainerProvider.roomProvider().productDao()
                // Uses the same two keys as case 11, but queries getProductsByBreedAndProvider and
                // posts with tag 4.
                AsyncHelpers.postToUiThread(weakHolder, ContactAndProductCallback(productRepository.getProductsByBreedAndProvider(AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "orderApplyToAllBreed", ""), AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")), fragment, 4))
            }
            20 -> {
                // ProductListBinder receives the Ref holder itself, not the list inside it.
                val selectedId: Ref.ObjectRef<Any?> = Ref.ObjectRef()
                val arrayList = ArrayList<DairyAnimalEntity>()
                selectedId.element = arrayList
                // The list created just above is still empty at this check, so the element ends up
                // as fragment.selectedAnimals.
                if (arrayList.isEmpty()) {
                    selectedId.element = fragment.selectedAnimals
                }
                AsyncHelpers.postToUiThread(weakHolder, ProductListBinder(selectedId, fragment))
            }
            21 -> {
                val settingRepository = AppContainerProvider.roomProvider().providerDao()
                // Resolves the provider name from providerid and posts it with tag 2.
                AsyncHelpers.postToUiThread(weakHolder, DairyDisplayCallback(fragment, settingRepository.getProviderName(AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")), 2))
            }
            22 -> {
                val nominatorRepository = AppContainerProvider.roomProvider().nominatorDao()
                // Resolves the nominator name from nominatorId, which defaults to "1", and posts
                // it with tag 3.
                AsyncHelpers.postToUiThread(weakHolder, DairyDisplayCallback(fragment, nominatorRepository.getNominatorName(AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "nominatorId", "1")), 3))
            }
            23 -> {
                val selectedId: Ref.ObjectRef<Any?> = Ref.ObjectRef()
                // If the spinner text matches none of the four resource strings below, an empty
                // list is posted.
                selectedId.element = emptyList<DairyAnimalEntity>()
                val spinnerSelection = fragment.spinnerSelection
                // Compares the spinner text with localized resource strings, so the result follows
                // the active locale. Each match sorts the adapter's items with a different
                // SortKeySelector, ids 6 to 9 here.
                if (spinnerSelection == fragment.requireActivity().resources.getString(2131886761)) {
                    // listAdapter is dereferenced only when a branch matches. A null adapter there
                    // throws NullPointerException.
                    val adapter = fragment.listAdapter!!
                    selectedId.element = CollectionUtils.sortedByKey(adapter.items as Iterable<DairyAnimalEntity>, SortKeySelector(6))
                } else if (spinnerSelection == fragment.requireActivity().resources.getString(2131886747)) {
                    val adapter = fragment.listAdapter!!
                    selectedId.element = CollectionUtils.sortedByKey(adapter.items as Iterable<DairyAnimalEntity>, SortKeySelector(7))
                } else if (spinnerSelection == fragment.requireActivity().resources.getString(2131886176)) {
                    val adapter = fragment.listAdapter!!
                    selectedId.element = CollectionUtils.sortedByKey(adapter.items as Iterable<DairyAnimalEntity>, SortKeySelector(8))
                } else if (spinnerSelection == fragment.requireActivity().resources.getString(2131886375)) {
                    val adapter = fragment.listAdapter!!
                    selectedId.element = CollectionUtils.sortedByKey(adapter.items as Iterable<DairyAnimalEntity>, SortKeySelector(9))
                }
                // Tag 3 identifies case 23's result to FilterResultHandler.
                AsyncHelpers.postToUiThread(weakHolder, FilterResultHandler(fragment, selectedId, 3))
            }
            24 -> {
                // Mirrors case 23 with selectors 10 to 13 and handler tag 4, and likewise falls
                // back to an empty list.
                val selectedId: Ref.ObjectRef<Any?> = Ref.ObjectRef()
                selectedId.element = emptyList<DairyAnimalEntity>()
                val spinnerSelection = fragment.spinnerSelection
                if (spinnerSelection == fragment.requireActivity().resources.getString(2131886761)) {
                    val adapter = fragment.listAdapter!!
                    selectedId.element = CollectionUtils.sortedByKey(adapter.items as Iterable<DairyAnimalEntity>, SortKeySelector(10))
                } else if (spinnerSelection == fragment.requireActivity().resources.getString(2131886747)) {
                    val adapter = fragment.listAdapter!!
                    selectedId.element = CollectionUtils.sortedByKey(adapter.items as Iterable<DairyAnimalEntity>, SortKeySelector(11))
                } else if (spinnerSelection == fragment.requireActivity().resources.getString(2131886176)) {
                    val adapter = fragment.listAdapter!!
                    selectedId.element = CollectionUtils.sortedByKey(adapter.items as Iterable<DairyAnimalEntity>, SortKeySelector(12))
                } else if (spinnerSelection == fragment.requireActivity().resources.getString(2131886375)) {
                    val adapter = fragment.listAdapter!!
                    selectedId.element = CollectionUtils.sortedByKey(adapter.items as Iterable<DairyAnimalEntity>, SortKeySelector(13))
                }
                AsyncHelpers.postToUiThread(weakHolder, FilterResultHandler(fragment, selectedId, 4))
            }
            27 -> {
                val orderRepository: DairyOrderDao = AppContainerProvider.roomProvider().dairyOrderDao()
                // nominatorId defaults to "1" when settings has none.
                val nominatorId = AppHelper.getStringPrefFromListFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "nominatorId", "1")
                val sharedPreferencesOrder = fragment.requireActivity().getSharedPreferences("order", 0)
                val orderId = sharedPreferencesOrder.getString("OrderId", "0")!!.toInt()
                // Writes the nominator onto the current order and posts nothing to the UI thread.
                orderRepository.updateNominatorId(orderId, nominatorId)
            }
            else -> {
                // Reached by every id not handled above. It sets the current order's nominator to
                // "1".
                val orderRepository: DairyOrderDao = AppContainerProvider.roomProvider().dairyOrderDao()
                val sharedPreferencesOrder = fragment.requireActivity().getSharedPreferences("order", 0)
                val orderId = sharedPreferencesOrder.getString("OrderId", "0")!!.toInt()
                orderRepository.updateNominatorId(orderId, "1")
            }
        }
    }

    /**
     * Ids 0, 1 and 2 all just refresh the fragment's adapter. The binding only fixes the type that
     * invoke casts to.
     */
    private fun onClick(clickEvent: DairyAnimalBinding) {
        when (caseId) {
            0, 1, 2 -> {
                fragment.refreshAdapter()
            }
        }
    }

    /**
     * Every branch works on the constructor's fragment through this.fragment. The argument only
     * satisfies invoke's cast.
     */
    private fun onAction(fragment: OrderFragment) {
        when (caseId) {
            3, 15 -> {
                OrderFragment.navigateToCart(this.fragment)
            }
            5 -> {
                this.fragment.showOrderView()
            }
            7 -> {
                // Filters by the first selected animal's breed. An empty selection throws
                // IndexOutOfBoundsException.
                this.fragment.applyFilters("", "", this.fragment.selectedAnimals[0].breedId, true)
            }
            8, 18 -> {
                val dialog: Dialog? = this.fragment.selectionDialog
                // Dismisses the selection dialog only if it exists and is showing.
                if (dialog != null && dialog.isShowing) {
                    val selectionDialog = this.fragment.selectionDialog
                    selectionDialog!!.dismiss()
                }
                // Order logs are synced before the "order" preferences are wiped, so the sync runs
                // while OrderId is still stored.
                OrderFragment.syncOrderLogs(this.fragment)
                val sharedPreferences: SharedPreferences =
                    this.fragment.requireActivity().getSharedPreferences("order", 0)
                val edit: SharedPreferences.Editor = sharedPreferences.edit()
                // Removes every key in "order", including OrderId. Later reads then fall back to
                // the default "0".
                edit.clear()
                edit.apply()
                edit.commit()

                val preferences: SharedPreferences =
                    AppContainerProvider.getAppContext().getSharedPreferences(
                        "matched",
                        0
                    )
                val edit2: SharedPreferences.Editor = preferences.edit()
                // Resets the "matched" flag in the app-context preferences.
                edit2.putBoolean("matched", false)
                edit2.apply()
                edit2.commit()
                // Clears the saved product selections and the BVDV data, shows a toast, then opens
                // the next page.
                AppHelpers.saveSelectedProductId(this.fragment.requireActivity(), "")
                AppHelpers.saveSelectedAddOnProductIds(this.fragment.requireActivity(), "")
                AppHelpers.clearBvdvForDairy(this.fragment.requireActivity())
                AppHelpers.showToast(
                    this.fragment.requireActivity(),
                    this.fragment.requireActivity().resources.getString(2131886138)
                )
                this.fragment.openNextPage()
            }
            9 -> {
                val dialog: Dialog? = this.fragment.selectionDialog
                if (dialog != null && dialog.isShowing) {
                    val selectionDialog = this.fragment.selectionDialog
                    selectionDialog!!.dismiss()
                }
                // Reloads the order items and updates the header before picking a loader.
                this.fragment.reloadOrderItems()
                val activity = this.fragment.getActivity() as MainActivity
                val string = this.fragment.requireActivity().resources.getString(2131886894)
                activity.updateHeader(string, true, true, false)
                val sharedPreferencesOrder =
                    this.fragment.requireActivity().getSharedPreferences("order", 0)
                val orderId = sharedPreferencesOrder.getString("OrderId", "0")!!.toInt()
                // Provider "1", "2" and "3" start DairyAnimalLoader modes 0, 1 and 2, all with the
                // same order id. Any other value, including the default "0", starts no loader.
                when (AppHelper.getStringPrefFromListFragment(this.fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")) {
                    "1" -> {
                        AsyncHelpers.runInBackground(
                            this.fragment,
                            DairyAnimalLoader(orderId, this.fragment, 0)
                        )
                    }
                    "2" -> {
                        AsyncHelpers.runInBackground(
                            this.fragment,
                            DairyAnimalLoader(orderId, this.fragment, 1)
                        )
                    }
                    "3" -> {
                        AsyncHelpers.runInBackground(
                            this.fragment,
                            DairyAnimalLoader(orderId, this.fragment, 2)
                        )
                    }
                }
            }
            13 -> {
                // Calls applyFilters with empty strings and false, unlike case 7, which passes a
                // breed and true.
                this.fragment.applyFilters("", "", "", false)
            }
            14, 16 -> {
                this.fragment.showWarningDialog(this.fragment.requireActivity())
            }
            17 -> {
                val context: FragmentActivity = this.fragment.requireActivity()
                // The count of pending items picks one message for exactly one item and another
                // for any other count. Either message is formatted with the count as text, so 3 is
                // passed as "3".
                val n: Int = this.fragment.pendingItems.size
                val builder = AlertDialog.Builder(context)
                val create: AlertDialog = builder.create()
                create.setMessage(
                    if (n == 1) context.resources
                        .getString(2131886727, "" + n)
                    else context.resources.getString(
                        2131886726,
                        "" + n
                    )
                )
                // Not cancelable, so the dialog closes only through one of its buttons.
                create.setCancelable(false)
                create.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    context.resources.getString(2131886760),
                    DialogClickListener(this.fragment, context)
                )
                // Adds the negative button, shows the dialog and returns the positive button
                val positiveButton: View = AppHelper.showDismissableButton(
                    6,
                    create,
                    AlertDialog.BUTTON_NEGATIVE,
                    context.resources.getString(2131886230),
                    AlertDialog.BUTTON_POSITIVE
                )

                // The negative button is fetched only after the helper above has shown the dialog,
                // because AlertDialog creates its buttons when it is shown.
                val negativeButton: View = create.getButton(AlertDialog.BUTTON_NEGATIVE)
                val layoutParams: ViewGroup.LayoutParams = positiveButton.layoutParams
                // The cast assumes the buttons sit in a LinearLayout. The same params instance
                // with weight 10 is then set on both buttons, giving them equal widths.
                val buttonParams = layoutParams as LinearLayout.LayoutParams
                buttonParams.weight = 10.0f
                positiveButton.layoutParams = buttonParams
                negativeButton.layoutParams = buttonParams
            }
            19 -> {
                // Does what case 9 does before its loader step: dismiss, reload and set the
                // header, but starts no DairyAnimalLoader.
                val dialog: Dialog? = this.fragment.selectionDialog
                if (dialog != null && dialog.isShowing) {
                    val selectionDialog = this.fragment.selectionDialog
                    selectionDialog!!.dismiss()
                }
                this.fragment.reloadOrderItems()
                val activity = this.fragment.getActivity() as MainActivity
                val string = this.fragment.requireActivity().resources.getString(2131886894)
                activity.updateHeader(string, true, true, false)
            }
            25 -> {
                // Clears the BVDV filter before refreshing, so the adapter redraws without it.
                this.fragment.saveBvdvFilter("", false)
                this.fragment.refreshAdapter()
            }
            else -> {
                // Given invoke's list, only id 26 reaches here, and it does the same work as case
                // 25.
                this.fragment.saveBvdvFilter("", false)
                this.fragment.refreshAdapter()
            }
        }
    }
}
