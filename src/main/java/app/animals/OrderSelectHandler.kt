/*
 * Runs the order-selection steps of AnimalListFragment as numbered cases of one Function1, so that
 * one instance can be handed to doAsync or uiThread. invoke sends the UI indices to runOnUi with
 * the fragment and every other index to runAsync with the WeakRefHolder. Background cases do Room
 * and session work, then queue a UI index or another background step. All cases share the owner's
 * fields recordCount, pendingQuery, selectionEnabled, mAnimals and selectedAnimalIds, so case 0 or
 * 4 has to fix recordCount before case 12 or 16 looks up that order's animals.
 */
package app.animals

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.sync.DairyActionLambda
import app.collections.CollectionUtils
import app.dialog2.AppHelper
import app.animals.batch.AppHelpers
import app.threading.WeakRefHolder
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import app.session.SessionUtils as SessionPrefs
import app.database.helper.ServiceLocator
import animals.query.AnimalSearchTask
import animals.query.AnimalQueryTask3
import animals.query.AnimalListTask

/**
 * caseIndex alone picks the behaviour; owner is the fragment whose state every case reads and
 * writes.
 */
class OrderSelectHandler(
    private val owner: AnimalListFragment,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {

    // Background part, runs inside doAsync
    fun runAsync(asyncContext: WeakRefHolder) {
        // Each branch ends by leaving state on owner, by queuing another handler with uiThread or
        // doAsync, or by returning.
        when (caseIndex) {
            0 -> {
                // With no dairy orders stored at all, the next id comes from the in-memory
                // counter. For example, recordCount 0 becomes 1, pendingQuery becomes "1", and
                // selection stays open for a fresh order.
                if (ApplicationClass.roomSingleton.db().dairyOrderDao().getAllOrders().isEmpty()) {
                    owner.recordCount += 1
                    owner.pendingQuery = owner.recordCount.toString()
                    owner.selectionEnabled = true
                } else {
                    // An order is resumed from the session only when the session user matches the
                    // userId preference and the stored record id is not "0"; toInt() throws if
                    // that id is not numeric.
                    if (SessionPrefs.getUserIdFromSession(owner.requireActivity()) == AppHelper.getStringPrefFromDialogFragment(
                            owner, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", ""
                        ) && SessionPrefs.getRecordId(owner.requireActivity()) != "0"
                    ) {
                        // resume the order saved for this user
                        owner.recordCount = SessionPrefs.getRecordId(owner.requireActivity()).toInt()
                        owner.pendingQuery = owner.recordCount.toString()
                        owner.selectionEnabled = false
                        return
                    }
                    // When the session holds no usable order, case 4 works out the order from the
                    // database on another background run.
                    doAsync(owner, OrderSelectHandler(owner, 4))
                }
            }

            4 -> {
                val roomSingleton = ApplicationClass.roomSingleton
                val dao = roomSingleton.db().dairyOrderDao()
                // Both counts are taken for the same user id and session user id pair, so an
                // in-progress order of another user is not resumed.
                val hasInProgress = dao.countInProgressOrders(AppHelpers.getUserId(owner.requireActivity()), SessionPrefs.getSessionUserId(owner.requireActivity())) > 0
                val orderCount = if (hasInProgress) {
                    dao.countOrdersForCustomer(AppHelpers.getUserId(owner.requireActivity()), SessionPrefs.getSessionUserId(owner.requireActivity()))
                } else 0
                // An in-progress order is resumed only when the customer count is also above zero.
                if (hasInProgress && orderCount > 0) {
                    val latestOrder = dao.getLatestInProgressOrder(AppHelpers.getUserId(owner.requireActivity()), SessionPrefs.getSessionUserId(owner.requireActivity()))
                    owner.recordCount = latestOrder.orderId
                    owner.pendingQuery = owner.recordCount.toString()
                    owner.selectionEnabled = false
                    // The resumed order is written back into the session, so case 0 takes its fast
                    // path next time and the else branch deletes this same record id.
                    SessionPrefs.saveDairyOrder(
                        owner.requireActivity(),
                        latestOrder.orderId.toString(),
                        latestOrder.providerId,
                        latestOrder.orderDate,
                        AppHelper.getStringPrefFromDialogFragment(owner, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", ""),
                        latestOrder.deviceOrderId,
                        SessionPrefs.getSessionUserId(owner.requireActivity())
                    )
                    // The cart state is cleared and the order's last breed and sample are
                    // restored, so selection continues from where that order stopped.
                    SessionPrefs.clearCartState(owner.requireActivity())
                    SessionPrefs.saveBreedSelection(owner.requireActivity(), latestOrder.lastBreedId, latestOrder.lastSampleId)
                    // The header is a view, so it is changed on the UI thread, not on this
                    // background thread.
                    owner.requireActivity().runOnUiThread {
                        (owner.activity as MainActivity).updateHeader(owner.requireActivity().resources.getString(R.string.od_animal_select_begin_selection), true, true, false)
                    }
                } else {
                    // A new order id is one past the highest stored id. For example, a latest id
                    // of 41 gives recordCount 42 and pendingQuery "42".
                    val newRecordId = (roomSingleton.db().dairyOrderDao().getLatestOrderId() + 1).toString()
                    owner.recordCount = newRecordId.toInt()
                    owner.pendingQuery = newRecordId
                    owner.selectionEnabled = true
                }
            }

            6 -> {
                val source = owner.mAnimals
                // Online, the list is rebuilt from a remote query picked by the sex filter;
                // offline, it comes from AnimalQueryTask3.
                if (SessionPrefs.isOnline(owner.requireActivity())) {
                    source.clear()
                    // Filter "A" runs AnimalSearchTask without a sex argument. In both online
                    // branches the date-of-birth bounds are formatted for the API first.
                    if (SessionPrefs.getSexFilter(owner.requireActivity()) == "A") {
                        val repo = ServiceLocator.getInstance().animalRepository
                        // execute().get() blocks this background thread until the task ends, so
                        // the list is filled before reorder runs.
                        val items: List<AnimalEntity> = AnimalSearchTask(
                            repo, SessionPrefs.getSessionUserId(owner.requireActivity()), AppHelpers.getUserId(owner.requireActivity()),
                            SessionPrefs.getSpeciesId(owner.requireActivity()), owner.selectedBreedId,
                            AppHelpers.formatDateForApi(owner.requireContext(), SessionPrefs.getDobStart(owner.requireActivity())),
                            AppHelpers.formatDateForApi(owner.requireContext(), SessionPrefs.getDobEnd(owner.requireActivity())),
                            3
                        ).execute().get() as List<AnimalEntity>
                        // The repository keeps the last fetched list even when it is empty.
                        repo.fetchedAnimals = items
                        if (!items.isEmpty()) source.addAll(items)
                    }
                    // For "M" or "F" the filter value is passed on. Any other filter value leaves
                    // the list cleared and empty, and case 5 then shows the loading state.
                    if (SessionPrefs.getSexFilter(owner.requireActivity()) == "M" || SessionPrefs.getSexFilter(owner.requireActivity()) == "F") {
                        val repo = ServiceLocator.getInstance().animalRepository
                        val items: List<AnimalEntity> = AnimalListTask(
                            repo, SessionPrefs.getSessionUserId(owner.requireActivity()), AppHelpers.getUserId(owner.requireActivity()),
                            SessionPrefs.getSpeciesId(owner.requireActivity()), owner.selectedBreedId,
                            SessionPrefs.getSexFilter(owner.requireActivity()),
                            AppHelpers.formatDateForApi(owner.requireContext(), SessionPrefs.getDobStart(owner.requireActivity())),
                            AppHelpers.formatDateForApi(owner.requireContext(), SessionPrefs.getDobEnd(owner.requireActivity())),
                            3
                        ).execute().get() as List<AnimalEntity>
                        repo.fetchedAnimals = items
                        if (!items.isEmpty()) source.addAll(items)
                    }
                } else {
                    val repo = ServiceLocator.getInstance().animalRepository
                    // Offline, the query always passes "F" and 1, whatever sex filter is set.
                    val items: List<AnimalEntity> = AnimalQueryTask3(
                        repo, SessionPrefs.getSessionUserId(owner.requireActivity()),
                        AppHelper.getStringPrefFromDialogFragment(owner, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", ""),
                        SessionPrefs.getSpeciesId(owner.requireActivity()), owner.selectedBreedId, "F", 1
                    ).execute().get() as List<AnimalEntity>
                    repo.fetchedAnimals = items
                    // The list is cleared only after the query returns, so the old items stay in
                    // place while it runs.
                    source.clear()
                    if (!items.isEmpty()) source.addAll(items)
                }

                // The list is reordered in place before case 5 binds it to the screen.
                CollectionUtils.reorder(source)
                uiThread(asyncContext, OrderSelectHandler(owner, 5))
            }

            7 -> {
                val items = ApplicationClass.roomSingleton.db().orderAnimalDao().getAll()
                // All animals of the dairy order table go to DairyActionLambda index 21 on the UI
                // thread.
                uiThread(asyncContext, DairyActionLambda(items, owner, 21))
            }

            8 -> {
                val roomSingleton = ApplicationClass.roomSingleton
                val dairyAnimalDao = roomSingleton.db().dairyAnimalDao()
                val userId = AppHelper.getStringPrefFromDialogFragment(owner, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "")
                // Reads the newest dairy animal added by this user and hands it to
                // DairyActionLambda index 22.
                val animal = dairyAnimalDao.getLatestByAddedBy(userId)
                uiThread(asyncContext, DairyActionLambda(owner, animal, 22))
            }

            9 -> {
                val roomSingleton = ApplicationClass.roomSingleton
                val beefAnimalDao = roomSingleton.db().beefAnimalDao()
                val userId = AppHelper.getStringPrefFromDialogFragment(owner, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "")
                // The beef counterpart of case 8, handing the result to DairyActionLambda index
                // 23.
                val animals = beefAnimalDao.lastWeldaRaByUserId(userId)
                uiThread(asyncContext, DairyActionLambda(animals, owner, 23))
            }

            // syncStatus 1 marks a selected animal, the same test runOnUi uses for the selected
            // count.
            12 -> if (owner.mAnimals.isNotEmpty()) {
                owner.mAnimals.forEach { animal ->
                    if (animal.syncStatus == 1) {
                        val orderAnimalDao = ApplicationClass.roomSingleton.db().orderAnimalDao()
                        // The order's animals are addAnimalTbl rows: this herd animal is among them when a
                        // row taken from the herd has its on-farm id (a typed-in animal may share its key).
                        val count = orderAnimalDao.getAnimalIds(owner.recordCount).count { id -> ApplicationClass.roomSingleton.db().dairyAnimalDao().getAnimalById(id)?.let { it.isFromMaster && it.farmId == animal.onFarmId } == true }
                        val sampleTypes = ApplicationClass.roomSingleton.db().sampleTypeDao().getByProvider(SessionPrefs.getProviderId(owner.requireActivity()))
                        val breedDao = ApplicationClass.roomSingleton.db().breedDao()
                        var breedId = animal.breedId
                        // fall back to the first known breed when the animal's breed is not stored locally
                        if (breedDao.countBreeds(SessionPrefs.getProviderId(owner.requireActivity()), breedId) == 0) {
                            // An empty breed list for the provider throws
                            // IndexOutOfBoundsException here; sampleTypes[0] below does the same
                            // when the provider has no sample types.
                            breedId = ApplicationClass.roomSingleton.db().breedDao().getBreedIdsForProvider(SessionPrefs.getProviderId(owner.requireActivity()))[0]
                        }
                        // Only an animal not already on the order is copied into the dairy table.
                        // Otherwise index 10 shows the already-added message, once for each such
                        // animal.
                        if (count == 0) {
                            val dairyAnimalDao = ApplicationClass.roomSingleton.db().dairyAnimalDao()
                            // The entity's constructor in field order; the fields this step
                            // has no value for (official id, official sire id, registration
                            // numbers, association id) are "", and the id is 0, so Room assigns it.
                            val morphed = DairyAnimalEntity(
                                0,
                                animal.onFarmId,
                                "",
                                animal.barcode,
                                sampleTypes[0].sampleTypeId,
                                Integer.parseInt(animal.evreVio),
                                breedId,
                                animal.sireId,
                                animal.damId,
                                animal.sex,
                                animal.dateOfBirth,
                                "",
                                AppHelper.getStringPrefFromDialogFragment(owner, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", ""),
                                animal.earTag,
                                "",
                                "",
                                animal.animalName,
                                "",
                                "",
                                Integer.parseInt(SessionPrefs.getSessionUserId(owner.requireActivity())),
                                true,
                                "",
                                "",
                                false,
                                0,
                            )
                            // The id that Room returns links the new dairy row to the order in
                            // AnimalSaveAction.
                            val dairyAnimalId = dairyAnimalDao.insertAnimalReturnId(morphed).toInt()
                            // Case 8 then reloads the newest dairy animal of this user, which is
                            // the row just inserted.
                            doAsync(owner, OrderSelectHandler(owner, 8))
                            // Last argument 0 marks the dairy path; the beef path passes 1.
                            doAsync(owner, AnimalSaveAction(owner, owner.recordCount, dairyAnimalId, animal.barcode, 0))
                            // The added value only makes the set non-empty, which case 11 uses to
                            // end the selection.
                            owner.selectedAnimalIds.add(1)
                        } else {
                            uiThread(asyncContext, OrderSelectHandler(owner, 10))
                        }
                    }
                }
                // Queued after the loop, so case 11 sees how many animals were added in this pass.
                uiThread(asyncContext, OrderSelectHandler(owner, 11))
            }

            16 -> if (owner.mAnimals.isNotEmpty()) {
                owner.mAnimals.forEach { animal ->
                    if (animal.syncStatus == 1) {
                        val beefAnimalDao = ApplicationClass.roomSingleton.db().beefAnimalDao()
                        // As for dairy (case 12): this herd animal is on the order when a row taken from the
                        // herd has its ear tag (a typed-in animal may share its key).
                        val count = ApplicationClass.roomSingleton.db().beefOrderAnimalDao().getAnimalIds(owner.recordCount).count { id -> beefAnimalDao.findByAnimalId(id)?.let { it.isFromMaster && it.earTag == animal.earTag } == true }
                        val sampleTypes = ApplicationClass.roomSingleton.db().sampleTypeDao().getByProvider(SessionPrefs.getProviderId(owner.requireActivity()))
                        val breedDao = ApplicationClass.roomSingleton.db().breedDao()
                        var breedId = animal.breedId
                        // fall back to the first known breed when the animal's breed is not stored locally
                        if (breedDao.countBreeds(SessionPrefs.getProviderId(owner.requireActivity()), breedId) == 0) {
                            breedId = ApplicationClass.roomSingleton.db().breedDao().getBreedIdsForProvider(SessionPrefs.getProviderId(owner.requireActivity()))[0]
                        }

                        // The beef entity gets the ear tag, the barcode and the product ids from
                        // the session. The fields this step has no value for are "", "-1" or "0".
                        if (count == 0) {
                            val beefEntity = BeefAnimalEntity(
                                0, animal.earTag, "", "", "", sampleTypes[0].sampleTypeId, animal.dateOfBirth,
                                animal.sex, breedId, animal.breedRegistrationNumber, "", "", "", "", "", "-1", "", animal.damId, "", "", "", "",
                                "0", "0",
                                SessionPrefs.getProductGroupingId(owner.requireActivity()), SessionPrefs.getProductId(owner.requireActivity()),
                                AppHelper.getStringPrefFromDialogFragment(owner, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", ""),
                                false, animal.barcode, Integer.parseInt(SessionPrefs.getSessionUserId(owner.requireActivity())), true, "", ""
                            )
                            val beefAnimalId = beefAnimalDao.insert(beefEntity).toInt()
                            // Case 9 reloads the newest beef animal. AnimalSaveAction with 1 links
                            // the new beef row to the order.
                            doAsync(owner, OrderSelectHandler(owner, 9))
                            doAsync(owner, AnimalSaveAction(owner, owner.recordCount, beefAnimalId, animal.barcode, 1))
                            // Unlike dairy, the beef path marks the addition through UI case 13.
                            uiThread(asyncContext, OrderSelectHandler(owner, 13))
                        } else {
                            uiThread(asyncContext, OrderSelectHandler(owner, 14))
                        }
                    }
                }
                // Case 15 ends the beef selection when at least one animal was marked.
                uiThread(asyncContext, OrderSelectHandler(owner, 15))
            }

            18 -> {
                // The beef order's detail rows, animal rows and order row are deleted in that
                // order, each by the order id from the session; a non-numeric id makes parseInt
                // throw.
                ApplicationClass.roomSingleton.db().beefOrderDetailDao().deleteByOrder(Integer.parseInt(SessionPrefs.getBeefOrderId(owner.requireActivity())))
                ApplicationClass.roomSingleton.db().beefOrderAnimalDao().deleteByOrder(Integer.parseInt(SessionPrefs.getBeefOrderId(owner.requireActivity())))
                ApplicationClass.roomSingleton.db().beefOrderDao().deleteByOrder(Integer.parseInt(SessionPrefs.getBeefOrderId(owner.requireActivity())))
                // An empty or non-numeric userId preference makes toInt() throw, so the selection
                // reset is not reached.
                val userId = owner.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!.toInt()
                // The user's selection is first reset to "" and then deleted for the same user and
                // session pair.
                ApplicationClass.roomSingleton.db().userSelectionDao().resetSelection(userId, "", SessionPrefs.getSessionUserId(owner.requireActivity()))
                val userId2 = owner.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", "")!!.toInt()
                ApplicationClass.roomSingleton.db().userSelectionDao().deleteSelection(userId2, SessionPrefs.getSessionUserId(owner.requireActivity()))
                // UI case 17 clears the beef session data and leaves the screen.
                uiThread(asyncContext, OrderSelectHandler(owner, 17))
            }

            else -> {
                // Reached for any async index without its own branch. It deletes the dairy order's
                // rows and marks the order synced, all by the session record id.
                ApplicationClass.roomSingleton.db().calviLioDao().deleteByOrder(Integer.parseInt(SessionPrefs.getRecordId(owner.requireActivity())))
                ApplicationClass.roomSingleton.db().orderAnimalDao().deleteByOrder(Integer.parseInt(SessionPrefs.getRecordId(owner.requireActivity())))
                ApplicationClass.roomSingleton.db().dairyOrderDao().markOrderSynced(Integer.parseInt(SessionPrefs.getRecordId(owner.requireActivity())))
                // UI case 19 falls to runOnUi's default branch, which does the dairy cleanup.
                uiThread(asyncContext, OrderSelectHandler(owner, 19))
            }
        }
    }

    // UI part, runs inside uiThread; the argument is only the fragment handed back by uiThread
    fun runOnUi(it: AnimalListFragment) {
        when (caseIndex) {
            // Indices 1, 2, 3 and 5 all bind mAnimals to the list and differ only when it is
            // empty.
            1, 2, 3, 5 -> if (owner.mAnimals.isNotEmpty()) {
                val animals = owner.mAnimals
                // Any exception from binding or counting is printed, and the screen is left as it
                // stands.
                try {
                    owner.setupAnimalList(animals)
                    owner.selectedCount = 0
                    // Counts the selected animals. For example, 3 of 10 with syncStatus 1 shows
                    // the bar and the text "3/10".
                    for (animal in animals) {
                        if (animal.syncStatus == 1) owner.selectedCount++
                    }
                    if (owner.selectedCount == 0) owner.binding.selectionBar.visibility = View.GONE
                    if (owner.selectedCount != 0) owner.binding.selectionBar.visibility = View.VISIBLE

                    owner.binding.selectedCountText.text = "${owner.selectedCount}/${animals.size}"
                    if (caseIndex == 1) {
                        Log.d("ListOrderSelectSIZE", "${owner.selectedCount} ${animals.size}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (caseIndex == 5) {
                // Case 5 follows a reload, so an empty list shows loading instead of the empty
                // layout.
                owner.setLoading(true)
            } else {
                // For 1, 2 and 3, an empty list hides the list and shows the empty layout.
                owner.binding.emptyLayout.visibility = View.VISIBLE
                owner.binding.listLayout.visibility = View.GONE
            }

            // Shown once for each selected dairy animal already on the order.
            10 -> owner.showMessage(owner.requireActivity().resources.getString(R.string.animal_already_added))
            11 -> {
                Log.d("flagchk", owner.selectedAnimalIds.size.toString() + "")
                // selectedAnimalIds is non-empty only when at least one animal was added in case
                // 12, so the message and finish come only then.
                if (owner.selectedAnimalIds.size > 0) {
                    owner.showMessage(owner.requireActivity().resources.getString(R.string.all_selected_animals_added_to_order))
                    owner.onFinishSelection()
                }
            }

            // Run on the UI thread for each beef animal inserted in case 16.
            13 -> owner.selectedAnimalIds.add(1)
            14 -> owner.showMessage(owner.requireActivity().resources.getString(R.string.animal_already_added))
            // The beef match of case 11, reading the marks made by case 13.
            15 -> {
                Log.d("flagchk", owner.selectedAnimalIds.size.toString() + "")
                if (owner.selectedAnimalIds.size > 0) {
                    owner.showMessage(owner.requireActivity().resources.getString(R.string.all_selected_animals_added_to_order))
                    owner.onFinishSelection()
                }
            }

            17 -> {
                // Clears the beef order logs and the session section, filters and stored values
                // that the deleted order used.
                owner.clearOrderLogs("beef")
                SessionPrefs.saveSelectedSection(owner.requireActivity(), "")
                SessionPrefs.clearFilters(owner.requireActivity())
                SessionPrefs.clearAll(owner.requireActivity())
                AppHelpers.clearSelectedAddOnProductIdsBeef(owner.requireActivity())
                AppHelpers.clearSelectedProductIdBeef(owner.requireActivity())
                // The beef BVDV flag is switched off in the "filters" preferences.
                val pref: SharedPreferences =
                    owner.requireActivity().getSharedPreferences("filters", Context.MODE_PRIVATE)
                val edit = pref.edit()
                edit.putBoolean("isBvdvAppliedForBeef", false)
                edit.apply()
                edit.commit()
                AppHelpers.showToast(
                    owner.requireActivity(),
                    owner.requireActivity().resources.getString(R.string.upgrade_animals_were_removed)
                )
                // Once the state is cleared, the full list screen opens.
                owner.openFullListScreen()
            }

            else -> {
                // Reached by index 19 and any other index without its own UI branch; it clears the
                // dairy order state.
                owner.clearOrderLogs("dairy")
                val pref: SharedPreferences =
                    owner.requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE)
                val edit = pref.edit()
                // Empties all of the "order" preferences, so no dairy order is resumed from the
                // session in case 0.
                edit.clear()
                edit.apply()
                edit.commit()
                // The "matched" flag is kept in the application context's preferences, not the
                // activity's.
                val pref2: SharedPreferences =
                    ApplicationClass.appContext.getSharedPreferences("matched", Context.MODE_PRIVATE)
                val edit2 = pref2.edit()
                edit2.putBoolean("matched", false)
                edit2.apply()
                edit2.commit()
                // The product, add-on and BVDV choices of the dairy order are cleared before the
                // toast and screen change.
                AppHelpers.saveSelectedProductId(owner.requireActivity(), "")
                AppHelpers.saveSelectedAddOnProductIds(owner.requireActivity(), "")
                AppHelpers.clearBvdvForDairy(owner.requireActivity())
                AppHelpers.showToast(
                    owner.requireActivity(),
                    owner.requireActivity().resources.getString(R.string.upgrade_animals_were_removed)
                )
                owner.openFullListScreen()
            }
        }
    }

    /**
     * The argument type depends on the index: UI indices get the fragment that uiThread hands
     * back, and all others get the async WeakRefHolder; a mismatch throws ClassCastException.
     */
    override fun invoke(p: Any?) = when (caseIndex) {
        // This list has to match the indices handled in runOnUi, or a UI index would be routed to
        // runAsync.
        1, 2, 3, 5, 10, 11, 13, 14, 15, 17, 19 -> runOnUi(p as AnimalListFragment)
        else -> runAsync(p as WeakRefHolder)
    }

}
