/*
 * Runs one of many add-animal actions for AddAnimalFragment, chosen by classId when invoke is
 * called. Background branches take a WeakRefHolder as param, read Room DAOs and shared
 * preferences, and post a follow-up callback to the UI thread through Intrinsics.postToUiThread.
 * UI branches change the fragment's fields, its bindings and the MainActivity header. The order,
 * provider and customer ids are re-read from preferences on every use, so each branch sees what
 * those files hold at that moment. Branches chain into one another: 5 hands off to 11, 9 posts 7
 * or 8, 23 may start 24, and 24 posts 23.
 */
package app.addanimal

import app.common.Intrinsics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import app.functions.Callback1
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.orderAnimalMaster.dairyOrderAnimal.DairyOrderAnimalEntity
import app.dialog2.AppHelper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils
import app.sync.DairyActionLambda
import app.sync.SyncAction
import app.threading.WeakRefHolder
import app.animals.batch.AppDispatchers
import app.animals.batch.AppHelpers

/**
 * Callback shared by [AddAnimalFragment]; [classId] selects which action runs.
 */
class AddAnimalLambda(
    val fragment: AddAnimalFragment,
    val classId: Int,
) : Lambda<Any?>(1), Callback1 {
    /**
     * What param holds depends on the branch: a WeakRefHolder for the background branches, a
     * FirebaseVisionText for 10 and a Boolean for 20, while the rest ignore it. A param of the
     * wrong type throws ClassCastException at the cast. Any classId outside 0 to 27 reaches else
     * and acts like 28.
     */
    override fun invoke(param: Any) {
        val fragment = this.fragment
        when (classId) {
            // Branch 0 records the cart, stores the 'animal added' text in enteredValue and shows
            // it, then reloads the form so the next animal can be entered.
            0 -> {
                fragment.createCartList()
                val result =
                    fragment.requireActivity().resources.getString(R.string.animal_added)
                fragment.enteredValue = result
                fragment.showMessage(result)
                fragment.reloadForNextAnimal()
            }
            // Branch 1 starts like 0, but then sets the proceed flag, restores the add-animal
            // header and moves on to checkSampleCollectors instead of reloading the form.
            1 -> {
                fragment.createCartList()
                val result =
                    fragment.requireActivity().resources.getString(R.string.animal_added)
                fragment.enteredValue = result
                fragment.showMessage(result)
                fragment.requireActivity().getSharedPreferences("proceed", 0).edit().apply {
                    putBoolean("proceed", true)
                    apply()
                    commit()
                }
                (fragment.getActivity() as MainActivity).updateHeader(AppHelper.getStringResourceChecked(fragment, R.string.add_animal_header, "getString(...)"), true, true, false)
                fragment.checkSampleCollectors()
            }
            // Branch 2 inserts one DairyCalviLioEntity for each animal id on the current order.
            // Each entity gets the animal id, the order id, a key joined with an underscore
            // (animal 42 on order 7 gives 42_7), the selected product id and the add-on product
            // ids from 'filters' (empty when unset), and an empty last field. The order id is read
            // from preferences again for every animal.
            2 -> {
                i_2.i().orderAnimalDao().getAnimalIds(
                    AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                ).forEach { animalId ->
                    i_2.i().calviLioDao().insert(
                        DairyCalviLioEntity(
                            animalId, AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0"),
                            "${animalId}_${AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")}",
                            AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "filters", 0, "getSharedPreferences(...)", "selectedProductId", ""),
                            AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "filters", 0, "getSharedPreferences(...)", "selectedAddOnProductIds", ""),
                            ""
                        )
                    )
                }
            }
            // Branch 3 (background) loads the DairyAnimalEntity for each animal id on the current
            // order, in the order the DAO returns them, and posts the list as DairyActionLambda
            // action 18. It runs one lookup per id, so an order with n animals costs n queries.
            3 -> {
                val asyncContext = param as WeakRefHolder
                val dairyAnimalList = ArrayList<DairyAnimalEntity>()
                val listIds = i_2.i().orderAnimalDao().getAnimalIds(
                    AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                )
                dairyAnimalList.clear()
                for (id in listIds) {
                    val entity = i_2.i().dairyAnimalDao().getAnimalById(id)
                    dairyAnimalList.add(entity)
                }
                Intrinsics.postToUiThread(asyncContext, DairyActionLambda(dairyAnimalList, fragment, 18))
            }
            // Branch 4 updates the header only while the 'reLoaded' flag in 'reLoadedFrag' is
            // false, then sets that flag. Later calls skip the update for as long as the flag
            // stays true.
            4 -> {
                val sharedPref = fragment.requireActivity().getSharedPreferences("reLoadedFrag", 0)
                val bool = sharedPref.getBoolean("reLoaded", false)
                if (!bool) {
                    (fragment.getActivity() as MainActivity).updateHeader(AppHelper.getStringResourceChecked(fragment, R.string.add_animal_header, "getString(...)"), true, true, false)
                    fragment.requireActivity().getSharedPreferences("reLoadedFrag", 0).edit().apply {
                        putBoolean("reLoaded", true)
                        apply()
                        commit()
                    }
                }
            }
            // Branch 5 picks the order number shown in the form. When no orders are stored, it
            // adds one to animalCount (0 becomes 1), uses that as location and sets deviceIdMode
            // true to mark a new id.
            5 -> {
                if (i_2.i().dairyOrderDao().getAllOrders().isEmpty()) {
                    fragment.animalCount += 1
                    fragment.location = fragment.animalCount.toString()
                    fragment.deviceIdMode = true
                } else {
                    // When the stored userId equals the session user and the session value is not
                    // '0', that value is parsed into animalCount and deviceIdMode is set false.
                    // toInt throws if the value is not numeric. In every other case id 11 decides.
                    if (SessionUtils.getCurrentUserId(fragment.requireActivity()) == AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "")
                        && SessionUtils.getSessionCustomerId(fragment.requireActivity()) != "0"
                    ) {
                        fragment.animalCount = SessionUtils.getSessionCustomerId(fragment.requireActivity()).toInt()
                        fragment.location = fragment.animalCount.toString()
                        fragment.deviceIdMode = false
                        return
                    }
                    // Passes id 11 to AppHelper.runAsyncTask. Branch 11 below sets the same three
                    // fields from the order tables.
                    AppHelper.runAsyncTask(fragment, 11, fragment)
                }
            }
            // Branch 6 (background) loads the animal whose id is fragment.selectedIndex2 and posts
            // it as DairyAnimalEditLambda action 0.
            6 -> {
                val asyncContext = param as WeakRefHolder
                val entity = i_2.i().dairyAnimalDao().getAnimalById(fragment.selectedIndex2)
                Intrinsics.postToUiThread(asyncContext, DairyAnimalEditLambda(fragment, entity, 0))
            }
            // Branches 7 and 8 show the same 'other order exists' dialog. Branch 9 posts 7 when
            // the current order has no rows and 8 when the whole table is empty.
            7 -> {
                fragment.showConfirmDialog(fragment.requireActivity().resources.getString(R.string.other_order_exist))
            }
            8 -> {
                fragment.showConfirmDialog(fragment.requireActivity().resources.getString(R.string.other_order_exist))
            }
            // Branch 9 (background) reads every row of orderAnimalTbl but uses only whether any
            // exist. It then counts the current order's rows and, when there are some, the rows
            // that are not discarded. It posts OrderFilterLambda with that last count, or branch 7
            // or 8.
            9 -> {
                val asyncContext = param as WeakRefHolder
                val orderAnimalDao = i_2.i().orderAnimalDao()
                // The query comes from Room's pool and must be released. The finally block closes
                // the cursor and releases the query even when a column lookup throws.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM orderAnimalTbl", 0)
                val database = orderAnimalDao.database
                // This fails at once if called inside a suspending transaction, the same check
                // Room's generated DAO code makes.
                database.assertNotSuspendingTransaction()
                val cursor = DBUtil.query(database, query, false, null)
                val orderAnimalsList = try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing, so the table must have all six of these columns.
                    val orderKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "OrderKey")
                    val orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "OrderId")
                    val animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "AnimalId")
                    val discardStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DiscardStatus")
                    val barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Barcode")
                    val submitOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubmitOrder")
                    val list = ArrayList<DairyOrderAnimalEntity>(cursor.count)
                    while (cursor.moveToNext()) {
                        val orderKey = cursor.getInt(orderKeyIndex)
                        val orderId = cursor.getInt(orderIdIndex)
                        val animalId = cursor.getInt(animalIdIndex)
                        // DiscardStatus is stored as an integer, and any nonzero value reads as
                        // discarded.
                        val discardStatus = cursor.getInt(discardStatusIndex) != 0
                        // Barcode is the only column checked for NULL, so it is the only one read
                        // as nullable.
                        val barcode = if (cursor.isNull(barcodeIndex)) null else cursor.getString(barcodeIndex)
                        val isSubmitOrder = cursor.getInt(submitOrderIndex)
                        // The constructor order differs from the column order: isSubmitOrder comes
                        // before barcode, and discardStatus comes last.
                        list.add(DairyOrderAnimalEntity(orderKey, orderId, animalId, isSubmitOrder, barcode, discardStatus))
                    }
                    // Only whether this list is empty is used below.
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                val callback: Callback1 = if (orderAnimalsList.isNotEmpty()) {
                    // Animals on the current order
                    val countDao = i_2.i().orderAnimalDao()
                    val currentOrderId = AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                    // COUNT(*) always returns one row, so ORDER BY and LIMIT 1 leave the result
                    // unchanged, and it is 0 when no row matches.
                    val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM orderAnimalTbl WHERE OrderId=? ORDER BY OrderId DESC LIMIT 1", 1)
                    countQuery.bindLong(1, currentOrderId.toLong())
                    val countDatabase = countDao.database
                    countDatabase.assertNotSuspendingTransaction()
                    val countCursor = DBUtil.query(countDatabase, countQuery, false, null)
                    val nextId = try {
                        // If moveToFirst finds no row, 0 is used.
                        if (countCursor.moveToFirst()) countCursor.getInt(0) else 0
                    } finally {
                        countCursor.close()
                        countQuery.release()
                    }
                    // nextId holds the current order's row count. For example, order 7 with 3 rows
                    // goes on to count its active rows, while 0 rows posts branch 7.
                    if (nextId > 0) {
                        // Animals on the current order that are not discarded
                        val activeDao = i_2.i().orderAnimalDao()
                        val activeOrderId = AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                        // DiscardStatus is bound to 0, so only rows that are not discarded are
                        // counted. For example, 3 rows with one discarded give 2.
                        val activeQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM orderAnimalTbl WHERE OrderId=? AND DiscardStatus=? ORDER BY OrderId DESC LIMIT 1", 2)
                        activeQuery.bindLong(1, activeOrderId.toLong())
                        activeQuery.bindLong(2, 0)
                        val activeDatabase = activeDao.database
                        activeDatabase.assertNotSuspendingTransaction()
                        val activeCursor = DBUtil.query(activeDatabase, activeQuery, false, null)
                        val orderAnimalCount = try {
                            if (activeCursor.moveToFirst()) activeCursor.getInt(0) else 0
                        } finally {
                            activeCursor.close()
                            activeQuery.release()
                        }
                        // The active count can be 0 when every row on the order is discarded, and
                        // OrderFilterLambda still receives it.
                        OrderFilterLambda(orderAnimalCount, fragment, 0)
                    } else {
                        AddAnimalLambda(fragment, 7)
                    }
                } else {
                    AddAnimalLambda(fragment, 8)
                }
                // Exactly one callback is posted, whichever path was taken.
                Intrinsics.postToUiThread(asyncContext, callback)
            }
            10 -> {
                // Branch 10 handles a text-recognition result. Non-empty text is normalized by
                // AppHelpers.normalizeRegistrationCode, whose logTag becomes the code and whose
                // enabled flag decides whether the code is accepted.
                val visionText = param as FirebaseVisionText
                val fullText = visionText.text
                val text: String
                if (visionText.text.isNotEmpty()) {
                    val result = AppHelpers.normalizeRegistrationCode(fullText)
                    text = result.logTag
                    if (result.enabled) {
                        // The farm RFID setting chooses the field: 1 fills roleInput and 2 fills
                        // nameInput. Any other value fills neither but still returns without
                        // showing an error.
                        val rfidMode = AppHelpers.getFarmRfid(fragment.requireActivity())
                        if (rfidMode == 1) {
                            fragment.binding.roleInput.text = fragment.toEditable(text)
                            fragment.binding.roleInput.requestFocus()
                        } else if (rfidMode == 2) {
                            fragment.binding.nameInput.text = fragment.toEditable(text)
                            fragment.binding.nameInput.requestFocus()
                        }
                        return
                    }
                } else {
                    // An empty scan reports an error with empty text, while a rejected code
                    // reports its normalized text.
                    text = ""
                }
                fragment.showScanError(fragment.requireActivity(), text)
            }
            // Branch 11 picks the session's order. If the order user has orders for the session
            // type and one of them is in progress, the latest in-progress order is taken over: its
            // id becomes animalCount and location, and its date, customer, user, provider and
            // status are saved into the session before the header refresh. Otherwise the new id is
            // one past the latest order id (latest 41 gives 42), and deviceIdMode marks it as new.
            11 -> {
                val dairyOrderDao = i_2.i().dairyOrderDao()
                val orderUser = AppHelpers.getOrderUser(fragment.requireActivity())
                val lastOrderId: Int
                if (dairyOrderDao.countOrdersForCustomer(orderUser, SessionUtils.getSessionType(fragment.requireActivity())) > 0) {
                    val openOrders = i_2.i().dairyOrderDao().countInProgressOrders(
                        AppHelpers.getOrderUser(fragment.requireActivity()),
                        SessionUtils.getSessionType(fragment.requireActivity())
                    )
                    val orderDao = i_2.i().dairyOrderDao()
                    if (openOrders > 0) {
                        val entity = orderDao.getLatestInProgressOrder(
                            AppHelpers.getOrderUser(fragment.requireActivity()),
                            SessionUtils.getSessionType(fragment.requireActivity())
                        )
                        fragment.animalCount = entity.orderId
                        fragment.location = fragment.animalCount.toString()
                        fragment.deviceIdMode = false
                        SessionUtils.saveOrderSession(
                            fragment.requireActivity(),
                            entity.orderId.toString(),
                            entity.orderDate,
                            entity.customerId,
                            AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", ""),
                            entity.providerId,
                            SessionUtils.getSessionType(fragment.requireActivity())
                        )
                        SessionUtils.refreshOrderSession(fragment.requireActivity())
                        SessionUtils.saveOrderDetails(fragment.requireActivity(), entity.ActionRequired, entity.orderStatus)
                        // This step runs in the background; the header is a view of the main thread.
                        fragment.requireActivity().runOnUiThread { (fragment.getActivity() as MainActivity).updateHeader(AppHelper.getStringResourceChecked(fragment, R.string.add_animal_header, "getString(...)"), true, true, false) }
                        return
                    }
                    // Both remaining paths run the same latest-order-id query. The outer count
                    // only decides whether the in-progress lookup runs.
                    lastOrderId = orderDao.getLatestOrderId()
                } else {
                    lastOrderId = i_2.i().dairyOrderDao().getLatestOrderId()
                }
                fragment.animalCount = lastOrderId + 1
                fragment.location = fragment.animalCount.toString()
                fragment.deviceIdMode = true
            }
            // Branch 12 (background) loads the animals for the customerId, read as an int with
            // default '0', and the current userId with the flag false, then posts them as
            // DairyOrderSetupLambda action 1.
            12 -> {
                val asyncContext = param as WeakRefHolder
                val radioId = AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "")
                val dairyAnimals = i_2.i().dairyAnimalDao().getSelectedAnimals(
                    AppHelper.getIntPreference(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0"),
                    radioId,
                    false
                )
                Intrinsics.postToUiThread(asyncContext, DairyOrderSetupLambda(dairyAnimals, fragment, 1))
            }
            // Branch 13 (background) posts the list from getSubmittedBarcodes as action 2.
            13 -> {
                val asyncContext = param as WeakRefHolder
                val orderAnimalsBarcodeList = i_2.i().orderAnimalDao().getSubmittedBarcodes()
                Intrinsics.postToUiThread(asyncContext, DairyOrderSetupLambda(orderAnimalsBarcodeList, fragment, 2))
            }
            14 -> {
                val asyncContext = param as WeakRefHolder
                val providersList = i_2.i().evreVioDao().loadByProvider(
                    AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                )
                // An empty provider list posts nothing, so action 3 only ever receives a non-empty
                // list.
                if (providersList.isNotEmpty()) {
                    Intrinsics.postToUiThread(asyncContext, DairyOrderSetupLambda(fragment, providersList, 3))
                }
            }
            // Branch 15 uses one exact NominatorValue string to select all breeds for the
            // provider. Any other value, including the empty default, selects the provider's
            // breeds through getBreedsByProviderAndDefaultId instead. Both results are posted as
            // action 4.
            15 -> {
                val asyncContext = param as WeakRefHolder
                val nominator = fragment.requireActivity().getSharedPreferences("NominatorValue", 0).getString("NominatorValue", "")!!
                val breedList = if (nominator == "Holstein USA") {
                    i_2.i().breedDao().getAllBreedsForProvider(
                        AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                    )
                } else {
                    i_2.i().breedDao().getBreedsByProviderAndDefaultId(
                        AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                    )
                }
                Intrinsics.postToUiThread(asyncContext, DairyOrderSetupLambda(fragment, breedList, 4))
            }
            // Branch 16 loads the sample types for the provider and posts them as action 5.
            16 -> {
                val asyncContext = param as WeakRefHolder
                val productsList = i_2.i().sampleTypeDao().getByProvider(
                    AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")
                )
                Intrinsics.postToUiThread(asyncContext, DairyOrderSetupLambda(fragment, productsList, 5))
            }
            // Branch 17 loads breeds filtered by provider and by fragment.speciesId as it stands
            // when this runs, and posts them as action 7.
            17 -> {
                val asyncContext = param as WeakRefHolder
                val breedList = i_2.i().breedDao().getBreedsByProviderAndSpecies(
                    AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"), fragment.speciesId
                )
                Intrinsics.postToUiThread(asyncContext, DairyOrderSetupLambda(breedList, fragment, 7))
            }
            // Branch 18 clears collectorRequired and, when the first checkbox is ticked, restores
            // the incremental barcode.
            18 -> {
                fragment.collectorRequired = false
                if (fragment.binding.firstCheckBox.isChecked) {
                    fragment.restoreIncrementalBarcode()
                }
            }
            // Branch 19 counts breeds by provider and species and products by provider and
            // bvdvStatus. It posts both counts to OrderConfirmLambda action 0, with breeds passed
            // first and products third.
            19 -> {
                val asyncContext = param as WeakRefHolder
                val breedsCount = i_2.i().breedDao().countBreedsByProviderAndSpecies(
                    AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"), fragment.speciesId
                )
                val productsCount = i_2.i().productDao().countProducts(
                    AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"), fragment.bvdvStatus
                )
                Intrinsics.postToUiThread(asyncContext, OrderConfirmLambda(breedsCount, fragment, productsCount, 0))
            }
            20 -> {
                // The passed flag controls the header and divider, while the scroll reset below
                // uses Intrinsics's own keyboard check; the two can disagree.
                val isKeyboardVisible = param as Boolean
                // With the keyboard shown, the divider is hidden but keeps its space (INVISIBLE)
                // and the header panel appears. Otherwise both leave the layout (GONE). Both
                // bindings are nullable, so a layout without them is skipped.
                if (isKeyboardVisible) {
                    fragment.binding.divider?.visibility = View.INVISIBLE
                    fragment.binding.headerPanel?.visibility = View.VISIBLE
                } else {
                    fragment.binding.divider?.visibility = View.GONE
                    fragment.binding.headerPanel?.visibility = View.GONE
                }
                val activity = fragment.activity
                // The isAdded and null checks keep the reset off a detached fragment. When the
                // keyboard is closed, nested and parent scrolling are re-enabled and the scroll
                // view's margins return to zero. When it is open, only a log line is written.
                if (fragment.isAdded && activity != null) {
                    if (Intrinsics.isKeyboardVisible(activity)) {
                        Log.d("KeyboardState", "Keyboard Open")
                    } else {
                        fragment.rvBornTypes.isNestedScrollingEnabled = true
                        fragment.addanimal_parent_scroll.setScrollingEnabled(true)
                        Log.d("KeyboardState", "Keyboard closed")
                        // This cast requires the scroll view's layout params to be
                        // MarginLayoutParams. Setting layoutParams again makes the view apply the
                        // changed margins.
                        val params = fragment.addanimal_parent_scroll.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, 0, 0, 0)
                        fragment.addanimal_parent_scroll.layoutParams = params
                    }
                }
            }
            // Branch 21 loads the current order's animal ids and runs DairyOrderSetupLambda action
            // 8 directly on this thread with the same holder, without posting it.
            21 -> {
                val asyncContext = param as WeakRefHolder
                val listOfIds = i_2.i().orderAnimalDao().getAnimalIds(
                    AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                )
                // DairyOrderSetupLambda 8 is a background step (it takes the holder): run here
                DairyOrderSetupLambda(listOfIds, fragment, 8).invoke(asyncContext)
            }
            // Branch 22 passes the current user's unsynced orders to SyncAction 12 on the UI
            // thread, together with the holder.
            22 -> {
                val asyncContext = param as WeakRefHolder
                val unsyncedOrders = i_2.i().dairyOrderDao().getUnsyncedOrders(
                    AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "userId", 0, "getSharedPreferences(...)", "userId", "")
                )
                Intrinsics.postToUiThread(asyncContext, SyncAction(unsyncedOrders, asyncContext, 12, fragment))
            }
            // Branch 23 links the newest animal list to the customer's first data list of type
            // AppDispatchers.listType. When no such list exists, id 24 saves one and posts 23
            // again, and that second run takes the else path once a list has been stored.
            23 -> {
                val libraryImpl = i_2.h()
                val dataLists = libraryImpl.dataListRepository.findLists(
                    AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0"),
                    AppDispatchers.listType
                )
                if (dataLists.isEmpty()) {
                    AppHelper.runAsyncTask(fragment, 24, fragment)
                } else {
                    val lastListId = i_2.h().animalListRepository.getLastListId()
                    val libraryImplTwo = i_2.h()
                    // Only the first matching data list is used.
                    val dataListEntity = dataLists[0]
                    // The association gets 0 in its first and last fields, with the data list id
                    // and the last animal list id between them. A log row with dairyStatus, the
                    // flag 1 and the customer id is inserted next.
                    libraryImplTwo.pdfExporter.insertAssociation(AnimalListAssociationEntity(0, dataListEntity.listId, lastListId, 0))
                    val libraryImplThree = i_2.h()
                    val dairyStatusValue = fragment.dairyStatus
                    libraryImplThree.dateFormatter.insert(DataListLogEntity(dataListEntity.listId, lastListId, dairyStatusValue, 1, AppHelper.getStringPrefFromRequiredActivity(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "customerId", "0")))
                }
            }
            // Branch 24 (background) saves a data list, then posts branch 23 to the UI thread to
            // link it.
            24 -> {
                val asyncContext = param as WeakRefHolder
                AddAnimalFragment.saveDataList(fragment)
                Intrinsics.postToUiThread(asyncContext, AddAnimalLambda(fragment, 23))
            }
            // Branch 25 saves a data list like 24 does, but continues with DairyActionLambda
            // action 20, which also receives the holder.
            25 -> {
                val asyncContext = param as WeakRefHolder
                AddAnimalFragment.saveDataList(fragment)
                Intrinsics.postToUiThread(asyncContext, DairyActionLambda(fragment, asyncContext, 20))
            }
            // Branches 26 and 27 read the animal ids here, then run DairyOrderSetupLambda actions
            // 10 and 11 inside a block posted to the UI thread. Unlike 21, the step is deferred
            // rather than run at once.
            26 -> {
                val asyncContext = param as WeakRefHolder
                val listIds = i_2.i().orderAnimalDao().getAnimalIds(
                    AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                )
                Intrinsics.postToUiThread(asyncContext) { DairyOrderSetupLambda(listIds, fragment, 10).invoke(asyncContext) }
            }
            27 -> {
                val asyncContext = param as WeakRefHolder
                val listIds = i_2.i().orderAnimalDao().getAnimalIds(
                    AppHelper.getIntPreference(fragment, "requireActivity(...)", "order", 0, "getSharedPreferences(...)", "OrderId", "0")
                )
                Intrinsics.postToUiThread(asyncContext) { DairyOrderSetupLambda(listIds, fragment, 11).invoke(asyncContext) }
            }
            // Branch 28 and any unknown classId both go to launchCustomer.
            28 -> {
                launchCustomer()
            }
            else -> {
                launchCustomer()
            }
        }
    }

    /**
     * Both arms are the same: every caller gets AppHelpers.sharedBuffer initialized with the
     * activity, the customerId from 'settings' (default '0') and the fragment's dairyStatus.
     */
    fun launchCustomer() {
        when (classId) {
            28 -> {
                val sharedPref = fragment.requireActivity().getSharedPreferences("settings", 0).getString("customerId", "0")!!
                AppHelpers.sharedBuffer.initialize(fragment.requireActivity(), sharedPref, fragment.dairyStatus)
            }
            else -> {
                val sharedPref = fragment.requireActivity().getSharedPreferences("settings", 0).getString("customerId", "0")!!
                AppHelpers.sharedBuffer.initialize(fragment.requireActivity(), sharedPref, fragment.dairyStatus)
            }
        }
    }
}
