/*
 * Runs the steps of the order-loading and reset flows of the sample list screen, choosing the step
 * by caseIndex. Background steps read or delete order rows in Room, using order ids taken from
 * shared preferences or the session. Each step then hands the next one to WeakRefHolder.postToUi.
 * Case 6 posts 5, case 3 posts 2 and the default branch posts 7, so the database rows are removed
 * before the UI-side reset clears preferences and switches the view. Cases 0, 1 and 4 pass their
 * results to DairyActionLambda with indexes 7, 8 and 11.
 */
package app.seltero

import android.content.Context
import android.view.View
import app.animals.batch.AppDispatchers
import app.animals.batch.AppHelpers
import app.collections.CollectionUtils
import app.database.helper.ServiceLocator
import app.session.SessionUtils
import app.sync.DairyActionLambda
import app.threading.WeakRefHolder
import animals.query.AnimalUpdateTask
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Background and UI-thread steps of the order and reset flows of [SampleListFragment].
 * Indexes 2, 5 and 7 run on the UI thread with the fragment, all others run in the background.
 */
class OrderActionLambda(
        val fragment: SampleListFragment,
        val caseIndex: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Indexes 2, 5 and 7 expect the fragment as the argument and all other indexes expect a
     * WeakRefHolder, so a wrong argument type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Cases 5, 7 and 2 are the steps posted by case 6, the default branch of runAsync and
            // case 3. The cast argument is never read: onReset works on the fragment passed to the
            // constructor.
            5 -> onReset(p1 as SampleListFragment)
            7 -> onReset(p1 as SampleListFragment)
            2 -> onReset(p1 as SampleListFragment)
            else -> runAsync(p1 as WeakRefHolder)
        }

    }

    /**
     * Case 5 is the beef reset and case 2 resets the dairy order without touching a server list.
     * Any other index, reached here with 7, is the full dairy reset.
     */
    private fun onReset(context: SampleListFragment) {
        val caseIndex = caseIndex
        val fragment = fragment
        when (caseIndex) {
            5 -> {
                // The !! throws NullPointerException if findDataLists returns null. Only the first
                // list, at index 0, is deleted on the server, and only when one exists.
                val dataList = ServiceLocator.getInstance().settingsStore.findDataLists(SessionUtils.getUserUid(fragment.requireActivity()), AppDispatchers.beefType)!!
                if (dataList.isNotEmpty()) {
                    val currentList = dataList[0]
                    fragment.deleteListOnServer(currentList)
                    val cartListSharedPreferences = fragment.requireActivity().getSharedPreferences("saveBeefCartListName", Context.MODE_PRIVATE)
                    val cartListEditor = cartListSharedPreferences.edit()
                    cartListEditor.putString("cartListNameBeef","")
                    cartListEditor.apply()
                    cartListEditor.commit()
                }

                // Order logs are processed and the session is cleared even when no saved beef list
                // was found.
                fragment.processOrderLogs("beef")
                SessionUtils.saveSelectedSection(fragment.requireActivity(), "")
                SessionUtils.clearAnimalCount(fragment.requireActivity())
                SessionUtils.clearBeefState(fragment.requireActivity())
                AppHelpers.clearSelectedProductIdBeef(fragment.requireActivity())
                AppHelpers.clearSelectedAddOnProductIdsBeef(fragment.requireActivity())

                // Clears the beef BVDV filter flag in the "filters" file so the next beef order
                // starts unfiltered.
                val isBvdvSharedPreferences = fragment.requireActivity().getSharedPreferences("filters", Context.MODE_PRIVATE)
                val isBvdvEditor = isBvdvSharedPreferences.edit()
                isBvdvEditor.putBoolean("isBvdvAppliedForBeef",false)
                isBvdvEditor.apply()
                isBvdvEditor.commit()

                AppHelpers.showToast(fragment.requireActivity(), fragment.requireActivity().resources.getString(R.string.reset))
                // The dashboard is shown only after all beef state has been cleared.
                fragment.showDashboard()
            }

            // Unlike the other two resets, case 2 deletes no server list and shows no toast. It
            // clears the whole "order" file instead, so cases 1 and 4 later read the default "0"
            // as OrderId.
            2 -> {
                fragment.processOrderLogs("dairy")
                val orderEditor = fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).edit()
                orderEditor.clear()
                orderEditor.apply()
                orderEditor.commit()
                // Preferences are per app, so reading "matched" through the application context
                // gives the same file the activity would.
                val matchedEditor = ApplicationClass.appContext.getSharedPreferences("matched", Context.MODE_PRIVATE).edit()
                matchedEditor.putBoolean("matched", false)
                matchedEditor.apply()
                matchedEditor.commit()
                AppHelpers.saveSelectedProductId(fragment.requireActivity(), "")
                AppHelpers.saveSelectedAddOnProductIds(fragment.requireActivity(), "")
                AppHelpers.clearBvdvForDairy(fragment.requireActivity())
                // Shows the empty container and hides the item list and first button in place of
                // opening the dashboard.
                fragment.binding.container.visibility = View.VISIBLE
                fragment.binding.firstButton.visibility = View.GONE
                fragment.binding.itemList.visibility = View.GONE
            }

            else -> {
                // Repeats the beef pattern for the dairy type: the first saved list is deleted on
                // the server and the cart list name is cleared.
                val dataList = ServiceLocator.getInstance().settingsStore.findDataLists(SessionUtils.getUserUid(fragment.requireActivity()), AppDispatchers.dairyType)!!
                if (dataList.isNotEmpty()) {
                    val currentList = dataList[0]
                    fragment.deleteListOnServer(currentList)
                    val cartListSharedPreferences = fragment.requireActivity().getSharedPreferences("saveDairyCartListName", Context.MODE_PRIVATE)
                    val cartListEditor = cartListSharedPreferences.edit()
                    cartListEditor.putString("cartListNameDairy","")
                    cartListEditor.apply()
                    cartListEditor.commit()
                }
                fragment.processOrderLogs("dairy")
                // Clears dairy session state through SessionUtils rather than wiping the "order"
                // preferences file as case 2 does.
                SessionUtils.clearDairyState(fragment.requireActivity())
                AppHelpers.saveSelectedProductId(fragment.requireActivity(), "")
                AppHelpers.saveSelectedAddOnProductIds(fragment.requireActivity(), "")
                AppHelpers.clearBvdvForDairy(fragment.requireActivity())
                AppHelpers.showToast(fragment.requireActivity(), fragment.requireActivity().resources.getString(R.string.reset))
                fragment.showDashboard()
            }
        }
    }

    /**
     * Runs off the UI thread and ends each case by posting its follow-up step through the holder,
     * except case 0 when the order has no animals.
     */
    private fun runAsync(context: WeakRefHolder) {
        val caseIndex = caseIndex
        val fragment = fragment
        when (caseIndex) {
            // OrderIdBeef defaults to "0", giving order 0. A stored value that is not numeric
            // makes toInt throw NumberFormatException.
            0 -> {
                val barcodes = ArrayList<BeefAnimalEntity>()
                val list = ApplicationClass.roomSingleton.beefOrderAnimalDao()
                        .getAnimalIds(fragment.requireActivity().getSharedPreferences("orderBeef", Context.MODE_PRIVATE)
                                .getString("OrderIdBeef", "0")!!
                                .toInt())
                barcodes.clear()
                list.forEach {
                    // One findByAnimalId query is made for each animal id, so an order of 20
                    // animals costs 20 lookups.
                    barcodes.add(ApplicationClass.roomSingleton.beefAnimalDao()
                            .findByAnimalId(it))
                }
                // With no animals, nothing is posted and the UI step is never run.
                if (barcodes.isNotEmpty()) {
                    // counts the animals of the order that have no barcode of any kind
                    val numOfEmpty = Ref.IntRef()

                    barcodes.forEach {
                        // The beef order id is read from preferences again for each animal. The
                        // barcode comes from the order-animal row, not from the animal entity.
                        val barcode = ApplicationClass.roomSingleton.beefOrderAnimalDao()
                                .getBarcodeByOrderIdAndAnimalId(fragment.requireActivity().getSharedPreferences("orderBeef", Context.MODE_PRIVATE)
                                        .getString("OrderIdBeef", "0")!!
                                        .toInt(), it.animalId)
                        // An animal counts as empty only when all three barcodes are "". For
                        // example, an empty order barcode with tempBarcode "X1" is not counted.
                        if (barcode=="" && it.listBarcode == "" && it.tempBarcode == "")
                            numOfEmpty.element++
                    }
                    // The IntRef is passed as is, so UI step 7 of DairyActionLambda receives the
                    // final count.
                    context.postToUi(DairyActionLambda(numOfEmpty, fragment,7))
                }
            }
            6 -> {
                // The beef order's product details, order animals and the order are deleted before
                // the beef reset (step 5) is posted to the UI thread.
                ApplicationClass.roomSingleton.beefOrderDetailDao().deleteByOrder(SessionUtils.getBeefOrderIdFromSession(fragment.requireActivity()).toInt())
                ApplicationClass.roomSingleton.beefOrderAnimalDao().deleteByOrder(SessionUtils.getBeefOrderIdFromSession(fragment.requireActivity()).toInt())
                ApplicationClass.roomSingleton.beefOrderDao().deleteByOrder(SessionUtils.getBeefOrderIdFromSession(fragment.requireActivity()).toInt())
                // userId defaults to "", which makes toInt throw NumberFormatException when no
                // user id is stored. The selection is reset first and then deleted.
                ApplicationClass.roomSingleton.userSelectionDao().resetSelection(fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId","")!!.toInt(),"",SessionUtils.getUserUid(fragment.requireActivity()))
                ApplicationClass.roomSingleton.userSelectionDao().deleteSelection(fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId","")!!.toInt(),SessionUtils.getUserUid(fragment.requireActivity()))
                context.postToUi(OrderActionLambda(fragment, 5))
            }
            1 -> {
                // Loads the dairy order's animals by the OrderId in preferences, which defaults to
                // "0".
                val list = ApplicationClass.roomSingleton.orderAnimalDao().getAnimalIds(fragment.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt())
                val animalList = ArrayList<DairyAnimalEntity>()
                animalList.clear()
                list.forEach {
                    animalList.add(ApplicationClass.roomSingleton.dairyAnimalDao().getAnimalById(it))
                }

                // The loaded animals go to UI step 8 of DairyActionLambda.
                context.postToUi(DairyActionLambda(animalList, fragment,8))
            }
            3 -> {
                // Rows that reference the order are deleted before the order itself. Then dairy
                // reset step 2 is posted.
                ApplicationClass.roomSingleton.calviLioDao().deleteByOrder(SessionUtils.getOrderIdFromSession(fragment.requireActivity()).toInt())
                ApplicationClass.roomSingleton.orderAnimalDao().deleteByOrder(SessionUtils.getOrderIdFromSession(fragment.requireActivity()).toInt())
                ApplicationClass.roomSingleton.dairyOrderDao().deleteOrder(SessionUtils.getOrderIdFromSession(fragment.requireActivity()).toInt())
                context.postToUi(OrderActionLambda(fragment, 2))
            }
            4 -> {
                // Fills the fragment's shared entries list from this background thread, ahead of
                // UI step 11.
                val list = ApplicationClass.roomSingleton.orderAnimalDao().getAnimalIds(fragment.requireActivity()
                        .getSharedPreferences("order", Context.MODE_PRIVATE)
                        .getString("OrderId", "0")!!.toInt())
                // Clearing first keeps a repeated run from adding the same animals twice.
                fragment.entries.clear()
                list.forEach {
                    fragment.entries.add(ApplicationClass.roomSingleton.dairyAnimalDao().getAnimalById(it))
                }
                // Entries are sorted before the UI step is posted, so that step receives them
                // already sorted.
                CollectionUtils.sortList(fragment.entries)

                // The holder itself is passed along as well as the fragment.
                context.postToUi(DairyActionLambda(fragment,context, 11))
            }
            else -> {
                // customerId defaults to "0" and userId to "", and the !! throws if the repository
                // returns null.
                val spDairy = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                val list = ServiceLocator.getInstance().animalRepository.getAnimalsByCustomer(spDairy.getString("customerId", "0")!!, fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!)!!
                // Compares every customer animal with every cart entry. Only animals with
                // sequenceNumber 1 that appear in the cart are set back to status 0.
                if (list.isNotEmpty()) {
                    // puts the animals of the cart back into mode 0
                    list.forEach { animal ->
                        fragment.entries.forEach { entry ->
                            if (animal.primaryKey == entry.animalId && animal.sequenceNumber == 1) {
                                // The status is written directly and then again through
                                // AnimalUpdateTask, both times as 0.
                                ServiceLocator.getInstance().animalRepository.updateStatus(0, animal.primaryKey)
                                AnimalUpdateTask(ServiceLocator.getInstance().animalRepository, 0, animal.primaryKey, 1).execute()
                            }
                        }
                    }
                }
                // Deletes the same rows in the same order as case 3, but then posts 7, the full
                // dairy reset that also deletes the server list and opens the dashboard.
                ApplicationClass.roomSingleton.calviLioDao().deleteByOrder(SessionUtils.getOrderIdFromSession(fragment.requireActivity()).toInt())
                ApplicationClass.roomSingleton.orderAnimalDao().deleteByOrder(SessionUtils.getOrderIdFromSession(fragment.requireActivity()).toInt())
                ApplicationClass.roomSingleton.dairyOrderDao().deleteOrder(SessionUtils.getOrderIdFromSession(fragment.requireActivity()).toInt())
                context.postToUi(OrderActionLambda(fragment, 7))
            }
        }
    }

}
