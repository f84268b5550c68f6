/*
 * Persists a newly started beef or dairy order in two hops chained through one class. A background
 * instance (kind 1 for beef, any other kind outside 0 and 2 for dairy) builds an entity from
 * fragment fields, session lookups and shared preferences, inserts it through a DAO, then hands a
 * follow-up instance with kind 0 or 2 to uiThread. That follow-up records the order in preferences
 * or through SessionUtils, then opens the animal selection with the breed and sample ids carried
 * over from the first instance. The device order id and the breed and sample ids are passed to the
 * follow-up unchanged, so both hops work on the same order.
 */
package app.animals

import app.session.SessionUtils
import app.threading.WeakRefHolder
import org.jetbrains.anko.uiThread
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.beefOrder.BeefOrderEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderMaster.dairyOrder.DairyOrderEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * Saves a new order: kinds 1 (beef) and 3 (dairy) insert the order row in the background,
 * then kinds 0 (beef) and 2 (dairy) store it in the preferences on the UI thread and open
 * the animal selection.
 */
class OrderSaveAction(
    private val fragment: AnimalListFragment,
    private val deviceOrderId: String,
    private val lastBreedId: String,
    private val lastSampleId: String,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * The argument's type depends on the kind. Kinds 0 and 2 cast it to AnimalListFragment and
     * every other kind casts it to WeakRefHolder, so a mismatch throws ClassCastException, and
     * kinds outside 0..3 take the insert path.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            0, 2 -> saveOrderPreferences(arg as AnimalListFragment)
            else -> insertOrderInBackground(arg as WeakRefHolder)
        }
    }

    private fun insertOrderInBackground(holder: WeakRefHolder) {
        // Only kind 1 builds a beef row. Any other kind reaching here, for example 3 or 7, builds
        // a dairy row.
        if (kind == 1) {
            val roomSingleton = ApplicationClass.roomSingleton
            val beefOrderDao = i_2.i().beefOrderDao()
            val recordCount = fragment.recordCount
            val beefProviderId =
                SessionUtils.getBeefProviderId(fragment.requireActivity())
            val todayDate = fragment.todayDate
            // Mode 0 is private preferences. A missing key returns the empty default, so userId
            // becomes "" rather than null.
            val userId = fragment.requireActivity().getSharedPreferences("userId", 0)
                .getString("userId", "").toString()
            // The three beef selection values come from one preference file and are read
            // separately, so each absent key yields its own empty string.
            val beefPrimary = fragment.requireActivity().getSharedPreferences("beefSelections", 0)
                .getString("beefSelectionsPrimary", "").toString()
            val beefSecondary = fragment.requireActivity().getSharedPreferences("beefSelections", 0)
                .getString("beefSelectionsSecondary", "").toString()
            val beefTertiary = fragment.requireActivity().getSharedPreferences("beefSelections", 0)
                .getString("beefSelectionsTertiary", "").toString()
            // The arguments are positional and must keep the BeefOrderEntity constructor order.
            // The customer id is looked up twice and fills two slots.
            beefOrderDao.insertOrder(
                BeefOrderEntity(
                    recordCount,
                    "",
                    beefProviderId,
                    true,
                    false,
                    todayDate,
                    userId,
                    deviceOrderId,
                    "",
                    "",
                    0,
                    "",
                    lastBreedId,
                    lastSampleId,
                    beefPrimary,
                    beefSecondary,
                    beefTertiary,
                    SessionUtils.getCustomerId(fragment.requireActivity()),
                    SessionUtils.getCustomerId(fragment.requireActivity()),
                    true,
                    "1"
                )
            )
            // This runs only after insertOrder has returned, so the preference save and navigation
            // follow the written row. Kind 0 sends the follow-up to the beef preference branch.
            uiThread(
                holder,
                OrderSaveAction(fragment, deviceOrderId, lastBreedId, lastSampleId, 0)
            )
        } else {
            val roomSingleton2 = ApplicationClass.roomSingleton
            val dairyOrderDao = i_2.i().dairyOrderDao()
            val recordCount2 = fragment.recordCount
            val dairyProviderId =
                SessionUtils.getDairyProviderId(fragment.requireActivity())
            val todayDate2 = fragment.todayDate
            val userId2 = fragment.requireActivity().getSharedPreferences("userId", 0)
                .getString("userId", "").toString()
            // Unlike the beef row, no selection preferences are read here. The fields follow the
            // DairyOrderEntity constructor order, with the customer id again filling two slots.
            dairyOrderDao.insertOrder(
                DairyOrderEntity(
                    recordCount2,
                    "",
                    dairyProviderId,
                    true,
                    false,
                    todayDate2,
                    userId2,
                    deviceOrderId,
                    "",
                    "",
                    0,
                    "",
                    true,
                    lastBreedId,
                    lastSampleId,
                    false,
                    SessionUtils.getCustomerId(fragment.requireActivity()),
                    SessionUtils.getCustomerId(fragment.requireActivity()),
                    "1"
                )
            )
            // Kind 2 sends the follow-up to the dairy branch of saveOrderPreferences.
            uiThread(
                holder,
                OrderSaveAction(fragment, deviceOrderId, lastBreedId, lastSampleId, 2)
            )
        }
    }

    /**
     * Kind 0 writes the beef keys itself. Any other kind reaching here delegates the dairy save to
     * SessionUtils.
     */
    private fun saveOrderPreferences(target: AnimalListFragment) {
        if (kind == 0) {
            val editor = fragment.requireActivity().getSharedPreferences("orderBeef", 0).edit()
            // The stored order id comes from pendingQuery, whereas the inserted row was keyed by
            // recordCount.
            editor.putString("OrderIdBeef", fragment.pendingQuery)
            editor.putString("OnlineOrderIdBeef", "")
            editor.putString(
                "ProviderIdBeef",
                SessionUtils.getBeefProviderId(fragment.requireActivity())
            )
            editor.putBoolean("IsOrderInProgressBeef", true)
            editor.putBoolean("SyncFlagBeef", false)
            editor.putString("OrderDateBeef", fragment.todayDate)
            editor.putString(
                "userIdBeef",
                fragment.requireActivity().getSharedPreferences("userId", 0)
                    .getString("userId", "").toString()
            )
            editor.putString("deviceOrderIdBeef", deviceOrderId)
            // The stored last breed and sample ids are cleared to empty, while the ids themselves
            // go straight to the animal selection below.
            editor.putString("orderLastBreedIdBeef", "")
            editor.putString("orderLastSampleIdBeef", "")
            editor.putString(
                "customerId",
                SessionUtils.getCustomerId(fragment.requireActivity())
            )
            editor.apply()
            editor.commit()
            // On both branches, the animal selection opens only after the order data has been
            // handed over.
            SessionUtils.openAnimalSelection(
                fragment.requireActivity(),
                lastBreedId,
                lastSampleId
            )
        } else {
            // This receives the same order id, provider, date, user, device order id and customer
            // as the beef keys above, but no breed or sample values.
            SessionUtils.insertDairyOrder(
                fragment.requireActivity(),
                fragment.pendingQuery,
                SessionUtils.getDairyProviderId(fragment.requireActivity()),
                fragment.todayDate,
                fragment.requireActivity().getSharedPreferences("userId", 0)
                    .getString("userId", "").toString(),
                deviceOrderId,
                SessionUtils.getCustomerId(fragment.requireActivity())
            )
            SessionUtils.openAnimalSelection(
                fragment.requireActivity(),
                lastBreedId,
                lastSampleId
            )
        }
    }
}
