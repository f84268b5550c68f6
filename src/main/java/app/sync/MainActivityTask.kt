/*
 * Implements one callback object for MainActivity, where the integer caseId picks the job it
 * performs: background work, UI-thread follow-ups, OCR results, a storage version check or API
 * responses. invoke casts its untyped argument according to caseId. It then forwards to
 * runInBackground (given a WeakRefHolder), onActivityAction (given a MainActivity) or onResponse
 * (given an ApiResponse), or handles cases 11 and 16 inline. Background cases read Room through
 * ApplicationClass.roomSingleton and hand a new callback, sometimes another MainActivityTask, to
 * the holder's uiThread, which chains a query to fragment navigation. State is shared through the
 * activity's fields, SharedPreferences and CoroutineHolder, not kept in this object.
 */
package app.sync

import org.jetbrains.anko.uiThread
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.animals.batch.AppHelpers
import app.common.ApiResponse
import app.common.CoroutineHolder
import app.common.ErrorResult
import app.common.LoadingResult
import app.common.StorageListingHandler
import app.common.SuccessResult
import app.customers.sync.DashboardFragment
import app.dialog2.AppHelper
import app.session.SessionUtils
import app.threading.WeakRefHolder
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.google.firebase.storage.FirebaseStorage
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListResponseModel
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListsResponseModel
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import java.util.Date

// One callback type for several MainActivity jobs; caseId selects the job.
class MainActivityTask(private val activity: MainActivity,
                       private val caseId: Int) : (Any?) -> Unit {

    /**
     * Dispatches on caseId, not on the argument's runtime type: each case casts the argument to
     * the type its handler expects, so passing the wrong type for a caseId throws
     * ClassCastException. Any caseId not listed, including negative ones, falls to the else branch
     * and is handled as a WeakRefHolder job.
     */
    override fun invoke(it: Any?) {

        when (caseId) {
            0 -> return runInBackground(it as WeakRefHolder)
            1 -> return runInBackground(it as WeakRefHolder)
            2 -> return onActivityAction(it as MainActivity)
            3 -> return onActivityAction(it as MainActivity)
            4 -> return onActivityAction(it as MainActivity)
            5 -> return onActivityAction(it as MainActivity)
            6 -> return onActivityAction(it as MainActivity)
            7 -> return onActivityAction(it as MainActivity)
            8 -> return runInBackground(it as WeakRefHolder)
            9 -> return runInBackground(it as WeakRefHolder)
            10 -> return runInBackground(it as WeakRefHolder)
            11 -> {
                val visionText = it as FirebaseVisionText
                val blocks = visionText.text
                val intent: Intent
                // A blank recognition result still broadcasts, with an empty OCR string and
                // isValid false, so a listener gets a reply either way.
                if (visionText.text.isNotEmpty()) {
                    // The normalized result supplies both extras: its logTag becomes the OCR text
                    // and its enabled flag becomes isValid.
                    val ocrTxt = AppHelpers.normalizeRegistrationCode(blocks)
                    intent = Intent("SENDOCRTEXT")
                    intent.putExtra("OCR", ocrTxt.logTag)
                    intent.putExtra("isValid", ocrTxt.enabled)
                } else {
                    intent = Intent("SENDOCRTEXT")
                    intent.putExtra("OCR", "")
                    intent.putExtra("isValid", false)
                }
                // LocalBroadcastManager delivers only within this process, to receivers registered
                // for the SENDOCRTEXT action.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }
            12 -> return onResponse(it as ApiResponse)
            13 -> return onResponse(it as ApiResponse)
            14 -> return runInBackground(it as WeakRefHolder)
            15 -> return runInBackground(it as WeakRefHolder)
            16 -> {
                // The argument is raw bytes decoded as UTF-8, so the result can be compared with
                // the version string stored under firebaseStorageVersion.
                var storageVersion = String(it as ByteArray, Charsets.UTF_8)
                val saveVersionPreferences = ApplicationClass.appContext.getSharedPreferences(
                    "firebaseStorageVersion", Context.MODE_PRIVATE
                )
                val saveVersionLanguagePreferences = ApplicationClass.appContext.getSharedPreferences(
                    "languageCodeFlag", Context.MODE_PRIVATE
                )

                val flag = saveVersionLanguagePreferences.getBoolean("languageCodeFlag",false)
                // Returns early only when the stored version matches and languageCodeFlag is
                // false; a missing stored version reads as empty, so it matches only an empty
                // decoded string.
                if(saveVersionPreferences.getString("firebaseStorageVersion","")==storageVersion && !flag){
                    return
                }
                val progress = activity.versionData
                val reference = FirebaseStorage.getInstance().getReference()
                val languageReference = reference.child("android/" + AppHelpers.getLanguage(activity))
                // A set languageCodeFlag forces a reset even when the version matches: the counter
                // goes to 0, the reset flag is raised, the download flag is cleared and Room
                // entities are deleted before the listing starts.
                if (saveVersionLanguagePreferences.getBoolean("languageCodeFlag",false)) {
                    CoroutineHolder.setCounter(0)
                    CoroutineHolder.setResetFlag(true)
                    AppHelpers.saveFirebaseDownloadFlag(false)
                    CoroutineHolder.getRoomInstance().deleteRoomEntities()
                }
                // A changed version triggers the same reset; when both conditions hold, the reset
                // steps run twice in a row.
                if(saveVersionPreferences.getString("firebaseStorageVersion","")!= storageVersion){
                    CoroutineHolder.setCounter(0)
                    CoroutineHolder.setResetFlag(true)
                    AppHelpers.saveFirebaseDownloadFlag(false)
                    CoroutineHolder.getRoomInstance().deleteRoomEntities()

                }
                // Lists everything under android/ plus the current language code. On success
                // StorageListingHandler receives activity.versionData, the new version and 0; on
                // failure DownloadFailureHandler(1) runs. This runs whenever the early return
                // above was not taken.
                languageReference.listAll().addOnSuccessListener(
                        StorageListingHandler(progress, storageVersion, 0)
                ).addOnFailureListener(DownloadFailureHandler(1))
            }
            17 -> return onActivityAction(it as MainActivity)
            18 -> return onActivityAction(it as MainActivity)
            19 -> return runInBackground(it as WeakRefHolder)
            20 -> return onActivityAction(it as MainActivity)
            21 -> return onActivityAction(it as MainActivity)
            22 -> return runInBackground(it as WeakRefHolder)
            else -> {
                return runInBackground(it as WeakRefHolder)
            }
        }
    }

    /**
     * Runs the cases that invoke pairs with a WeakRefHolder, reading Room and preferences and
     * posting any follow-up through task.uiThread. Its else branch serves every caseId not listed
     * here, which from invoke means any id that invoke sends to its own else branch.
     */
    private fun runInBackground(task: WeakRefHolder){
        when (caseId) {
            0 -> {
                val sharedPreferences = activity.getSharedPreferences(
                    "order",
                    Context.MODE_PRIVATE
                )

                // The current order id is stored as a string and parsed; "0" is used when no
                // OrderId is stored, and a non-numeric stored value throws NumberFormatException.
                // The animal ids found go to CartListSetup, tagged 0, on the UI side.
                val animalModelArrayList = ApplicationClass.roomSingleton.orderAnimalDao().getAnimalIds(
                    Integer.parseInt(
                        sharedPreferences.getString("OrderId",
                            "0"
                        )!!
                    )
                )
                task.uiThread(CartListSetup(animalModelArrayList, activity, task, 0))
            }
            1 -> {
                val sharedPreferences = activity.getSharedPreferences(
                    "orderBeef",
                    Context.MODE_PRIVATE
                )

                // Beef counterpart of case 0: orderBeef preferences, key OrderIdBeef, the beef
                // DAO, and CartListSetup tagged 1.
                val animalModelArrayList = ApplicationClass.roomSingleton.beefOrderAnimalDao().getAnimalIds(
                    Integer.parseInt(
                        sharedPreferences.getString("OrderIdBeef",
                            "0"
                        )!!
                    )
                )
                task.uiThread(CartListSetup(animalModelArrayList, activity, task, 1))
            }
            8 -> {


                // Both unsynced-order queries use the same userId preference, defaulting to an
                // empty string. The two lists go to DialogCallback together, so the UI side
                // receives them in one call.
                val dairyOrderList = ApplicationClass.roomSingleton.dairyOrderDao().getUnsyncedOrders(
                    AppHelper.getStringPrefFromMainActivity(
                        activity, "userId",
                        Context.MODE_PRIVATE,
                        "getSharedPreferences(...)",
                        "userId", ""
                    )
                )

                val beefOrderList = ApplicationClass.roomSingleton.beefOrderDao().getUnsyncedOrders(
                    AppHelper.getStringPrefFromMainActivity(
                        activity, "userId",
                        Context.MODE_PRIVATE,
                        "getSharedPreferences(...)",
                        "userId", ""
                    )
                )
                task.uiThread(DialogCallback(dairyOrderList, beefOrderList, 0, activity))
            }
            // Cases 9 and 10 differ only in the category string given to MainActivity.saveCartList
            // and post nothing back.
            9 -> MainActivity.saveCartList(activity, "dairy")
            10 -> MainActivity.saveCartList(activity, "beef")
            14 -> {
                // The scanner call runs only if scannerDevice is set; a null device or a null
                // result posts nothing.
                val result = activity.scannerDevice?.g(activity)
                if (result != null) {
                    task.uiThread(DecoderConfigLambda(activity, result))
                }
            }
            15 -> {
                // Unlike the else branch below, this uses !!, so it throws if rfidReader is null.
                activity.rfidReader!!.a()
            }
            19 -> {

                val sharedPreferences = activity.getSharedPreferences(
                    "order",
                    Context.MODE_PRIVATE
                )
                // Counts active animals on the current dairy order. More than zero chains to case
                // 17, which pops the back stack; zero chains to case 18, which shows
                // DashboardFragment. Whichever task is chosen goes to uiThread, and its invoke
                // casts the argument to MainActivity.
                val animalModelArrayList = ApplicationClass.roomSingleton.orderAnimalDao().countActiveAnimals(
                    Integer.parseInt(
                        sharedPreferences.getString("OrderId",
                            "0"
                        )!!
                    )
                )
                task.uiThread(if (animalModelArrayList > 0) MainActivityTask(activity,17) else MainActivityTask(activity,18))
            }
            22 -> {
                val sharedPreferences = activity.getSharedPreferences(
                    "orderBeef",
                    Context.MODE_PRIVATE
                )
                // Beef counterpart of case 19, using countAnimals. A positive count chains to case
                // 20, which pops the back stack; zero chains to case 21, which reaches
                // onActivityAction's else branch and shows DashboardFragment.
                val animalModelArrayList = ApplicationClass.roomSingleton.beefOrderAnimalDao().countAnimals(
                    Integer.parseInt(
                        sharedPreferences.getString("OrderIdBeef",
                            "0"
                        )!!
                    )
                )
                task.uiThread(if (animalModelArrayList > 0) MainActivityTask(activity,20) else MainActivityTask(activity,21))
            }
            else -> {
                // Fallback: when an RFID reader is present, its b() result is broadcast locally
                // under an action and an extra both named SENDSCANNERRFID. With no reader, nothing
                // is sent.
                if (activity.rfidReader != null) {
                    val rfid = activity.rfidReader!!.b()
                    val intent = Intent("SENDSCANNERRFID")
                    intent.putExtra("SENDSCANNERRFID", rfid)
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Every branch acts on the activity held by this task, not on the argument. Cases 2 to 4 show
     * the order warning, 5 to 7 the session dialog, and 17 and 20 pop the back stack. Case 18 and
     * any other id (21 from invoke) replace fragment_container with a new DashboardFragment.
     */
    private fun onActivityAction(it: MainActivity){
        when (caseId) {
            2 -> {
                MainActivity.showWarningDialog(activity, "order")
            }
            3 -> {
                MainActivity.showWarningDialog(activity, "order")
            }
            4 -> {
                MainActivity.showWarningDialog(activity, "order")
            }
            5 -> {
                MainActivity.showSessionDialog(activity)
            }
            6 -> {
                MainActivity.showSessionDialog(activity)
            }
            7 -> {
                MainActivity.showSessionDialog(activity)
            }
            17 -> {
                activity.supportFragmentManager.popBackStack()
            }
            18 -> {
                val fm = activity.supportFragmentManager
                val transaction: FragmentTransaction = fm.beginTransaction()
                // replace removes whatever fragment fills the container. The transaction is not
                // added to the back stack, so Back does not return to it.
                transaction.replace(R.id.fragment_container, DashboardFragment())
                transaction.commit()
            }
            20 -> {
                activity.supportFragmentManager.popBackStack()
            }
            else -> {
                val fm = activity.supportFragmentManager
                val transaction: FragmentTransaction = fm.beginTransaction()
                transaction.replace(R.id.fragment_container, DashboardFragment())
                transaction.commit()}
        }
    }

    /**
     * Handles save-list API results. Case 12 takes a single saved list and queues duplicates for
     * deletion; every other id (13 from invoke) takes a response holding several lists. In both, a
     * 401 error opens the loading dialog and a loading state does nothing.
     */
    private fun onResponse(it: ApiResponse) {
        when (caseId) {
            12 -> {
                when (it) {
                    is SuccessResult -> {
                        AppHelper.setLayoutVisibility(activity.syncOverlay, View.GONE, activity)
                        // data must be a SaveListResponseModel; any other type or null makes this
                        // cast throw, and customerList must be non-null for the next line.
                        val response = (it as? SuccessResult)?.data as SaveListResponseModel
                        val customeResponsetList = response.customerList
                        val animals = customeResponsetList!!.animals
                        if (animals != null) {
                            // An empty animal list counts as a failed attempt: retryDelay goes up,
                            // and syncPendingData runs again only while it stays below 2. Starting
                            // from 0, the first empty reply retries at 1 and the second stops at
                            // 2; any non-empty reply resets the count to 0.
                            if (animals.isEmpty()) {
                                activity.retryDelay++
                                if (activity.retryDelay < 2) activity.syncPendingData()
                            } else {
                                activity.retryDelay = 0
                                val saveListModel = SaveListModel()
                                // The follow-up request takes its customer, list name,
                                // description, species and provider from the session. customerId
                                // and providerId go through toInt, which throws on non-numeric
                                // text.
                                saveListModel.customerId = SessionUtils.getCustomerId(activity).toInt()
                                saveListModel.listName = SessionUtils.getListName(activity)
                                saveListModel.description = SessionUtils.getListDescription(activity)
                                saveListModel.speciesId = SessionUtils.getSpeciesId(activity)
                                saveListModel.providerId = SessionUtils.getProviderId(activity).toInt()
                                val listAddAnimal = ArrayList<AnimalModel>()
                                val listDeleteAnimal = ArrayList<AnimalModel>()
                                // pendingItems is replaced with a new list, so it holds only the
                                // ids this response queues for deletion.
                                activity.pendingItems = ArrayList<String>()
                                val listUpdateAnimal = ArrayList<AnimalModel>()
                                // saveListModel is the request that produced this result; its add,
                                // update and delete animals are compared with the response below.
                                val uncleanedDataObject = it.saveListModel!!
                                var listCounter: Int
                                if (uncleanedDataObject.getAddAnimals().isNotEmpty()) {
                                    // For each requested animal, the scan counts response animals
                                    // that have a different animalID but the same onFarmID,
                                    // sampleBarCode and officialTag. The first match is kept and
                                    // every later one is queued for deletion. Example: if response
                                    // animals 7, 8 and 9 all match requested animal 5 on those
                                    // fields, the count goes 1, 2, 3, so 8 and 9 are queued. A
                                    // match with an empty animalID still counts but is never
                                    // queued.
                                    for (i in uncleanedDataObject.getAddAnimals()) {
                                        listCounter = 0
                                        for (j in customeResponsetList.animals!!) {
                                            if (i.animalID != j.animalID) {
                                                if (i.onFarmID == j.onFarmID && i.sampleBarCode == j.sampleBarCode && i.officialTag == j.officialTag) {
                                                    listCounter++
                                                    if (listCounter > 1) {
                                                        val animalModel = AnimalModel()
                                                        if (j.animalID != "") {
                                                            animalModel.animalID = j.animalID
                                                            listDeleteAnimal.add(animalModel)
                                                            activity.pendingItems.add(j.animalID.toString())
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                if (uncleanedDataObject.getUpdateAnimals().isNotEmpty()) {

                                    // Same duplicate scan as for added animals, applied to updated
                                    // ones; the count restarts for each requested animal.
                                    for (i in uncleanedDataObject.getUpdateAnimals()) {

                                        listCounter = 0
                                        for (j in customeResponsetList.animals!!) {
                                            if (i.animalID != j.animalID)
                                                if (i.onFarmID == j.onFarmID && i.sampleBarCode == j.sampleBarCode && i.officialTag == j.officialTag) {
                                                    listCounter++
                                                    if (listCounter > 1) {
                                                        val animalModel = AnimalModel()
                                                        if (j.animalID != "") {
                                                            animalModel.animalID = j.animalID
                                                            listDeleteAnimal.add(animalModel)
                                                            activity.pendingItems.add(j.animalID.toString())
                                                        }
                                                    }
                                                }
                                        }
                                    }
                                }
                                if (uncleanedDataObject.getDeleteAnimals().isNotEmpty()) {
                                    // Same scan again for requested deletions, feeding the same
                                    // delete list and pendingItems.
                                    for (i in uncleanedDataObject.getDeleteAnimals()) {
                                        listCounter = 0
                                        for (j in customeResponsetList.animals!!) {
                                            if (i.animalID != j.animalID)
                                                if (i.onFarmID == j.onFarmID && i.sampleBarCode == j.sampleBarCode && i.officialTag == j.officialTag) {
                                                    listCounter++

                                                    if (listCounter > 1) {
                                                        val animalModel = AnimalModel()
                                                        if (j.animalID != "") {
                                                            animalModel.animalID = j.animalID
                                                            listDeleteAnimal.add(animalModel)
                                                            activity.pendingItems.add(j.animalID.toString())
                                                        }
                                                    }
                                                }
                                        }
                                    }
                                }
                                saveListModel.addAnimals = listAddAnimal
                                saveListModel.updateAnimals = listUpdateAnimal
                                saveListModel.deleteAnimals = listDeleteAnimal

                                // Runs for every non-empty response, whether or not duplicates
                                // were found. It passes the response animals, currentListId and
                                // the ids just queued for deletion.
                                MainActivity.updateAnimalDeviceIds(
                                    activity,
                                    animals,
                                    activity.currentListId,
                                    activity.pendingItems
                                )
                                // A new save request goes out only if at least one of the three
                                // lists has entries, so no empty request is sent.
                                if (saveListModel.addAnimals.isNotEmpty() || saveListModel.updateAnimals.isNotEmpty() || saveListModel.deleteAnimals.isNotEmpty())
                                    activity.viewModel.saveList(saveListModel)
                            }
                        }


                        // The UTC time of this successful response is stored as requestTime in
                        // saveLastRequestUtcTime. It is written even when the animal list is null
                        // or empty; apply saves asynchronously.
                        val currentTime = AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", Date(System.currentTimeMillis()), "requestTime")
                        val saveCurrentTimePreferences = activity.getSharedPreferences(
                            "saveLastRequestUtcTime", Context.MODE_PRIVATE
                        )
                        val editor = saveCurrentTimePreferences.edit()
                        editor.putString("requestTime",currentTime)
                        editor.apply()

                    }
                    is ErrorResult -> {
                        AppHelper.setLayoutVisibility(activity.syncOverlay, View.GONE, activity)
                        // Only code 401 gets extra handling; any other error code just hides the
                        // overlay.
                        if (it.code == 401) {
                            activity.showLoadingDialog(activity)
                        }
                    }
                    LoadingResult.instance -> {
                    }
                }
                return
            }
            else -> {
                when (it) {
                    is SuccessResult -> {
                        // This branch hides the overlay with !!, so a null syncOverlay throws. It
                        // also unblocks touches, which the case 12 branch does not do.
                        activity.syncOverlay!!.visibility = View.GONE
                        activity.unblockTouches()
                        activity.pendingItems = ArrayList<String>()
                        // data must be a SaveListsResponseModel, or the cast throws. A null
                        // customerLists skips straight to storing the request time.
                        val customeResponsetList  = (it as? SuccessResult)?.data as SaveListsResponseModel
                        val listData = customeResponsetList?.customerLists
                        if (listData != null) {
                            // An empty set of customer lists triggers syncPendingData with no
                            // retry limit, unlike case 12. Otherwise each list's animals are
                            // applied to currentListId, and all lists share the newly reset
                            // pendingItems.
                            if (listData.isEmpty()) activity.syncPendingData()
                            else {
                                for (i in 0 until listData.size) {
                                    MainActivity.updateAnimalDeviceIds(
                                        activity,
                                        listData[i].animals,
                                        activity.currentListId,
                                        activity.pendingItems
                                    )
                                }
                            }
                        }



                        // Records the request time the same way as case 12, on every successful
                        // response.
                        val currentTime = AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", Date(System.currentTimeMillis()), "requestTime")
                        val saveCurrentTimePreferences = activity.getSharedPreferences(
                            "saveLastRequestUtcTime", Context.MODE_PRIVATE
                        )
                        val editor = saveCurrentTimePreferences.edit()
                        editor.putString("requestTime",currentTime)
                        editor.apply()
                    }
                    is ErrorResult -> {
                        AppHelper.setLayoutVisibility(activity.syncOverlay, View.GONE, activity)
                        if (it.code == 401) {
                            activity.showLoadingDialog(activity)
                        }
                    }
                    LoadingResult.instance -> {

                    }
                }
            }
        }
    }
}
