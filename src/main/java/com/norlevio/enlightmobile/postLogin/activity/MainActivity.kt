package com.norlevio.enlightmobile.postLogin.activity

import app.addanimal.AddAnimalFragment
import app.addanimal.DismissDialogListener
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.format.DateFormat
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.AnimalResultsFragment
import app.results.ResultsByAnimalFragment
import app.dairy.animals.AnimalLookupTask
import app.db.animallist.LoadBornTypesTask
import app.binding.AbstractDrawerBinding
import com.google.android.material.navigation.NavigationView
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.norlevio.enlightmobile.networking.ForceDataRefreshController
import com.norlevio.enlightmobile.networking.MasterDataController
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListsRequestModel
import com.norlevio.enlightmobile.networking.models.animals.response.CustomerListsResponseModel
import com.norlevio.enlightmobile.networking.models.animals.response.ListAnimalsResponseModel
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity
import com.norlevio.enlightmobile.rooms.RoomSingleton
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.rooms.usersData.customerDataLists.CustomerDataListEntity
import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity
import com.norlevio.enlightmobile.rooms.usersData.customerRequests.CustomerRequestEntity
import app.common.AnimalListData
import app.common.TaskRunner
import app.customers.sync.DashboardFragment
import datalists.DataListDeleteTask
import app.animal.results.GroupListingFragment
import app.dialog2.AppHelper
import app.datalist.viewmodel.HerdResultsFragment
import kotlinx.coroutines.scheduling.i_2
import app.animallist.AnimalListFragment
import app.animallist.AddListFragment
import app.animallist.CreateDataListFragment
import app.animallist.SpeciesListFragment as ListDetailsFragment
import app.animallist.ListsFragment
import app.login.repo.LoginQueryTask
import app.data2.QueryCustomerLogsTask
import app.data2.CustomerLogTask
import app.data2.ListLogTask
import ordering.BaseFragment
import ordering.FilterFragment
import app.dairy.callbacks.OrderFragment
import app.customerlist.dao.DeleteRowTask
import app.mirenix.FindListIdsByCustomerTask
import app.session.SessionUtils as UserPrefs
import runnables.StoreUserRecordsTask
import app.seltero.SampleListFragment
import app.seltero.SettingsFragment
import app.seltero.TermsFragment
import app.sync.AnimalListRunnable
import app.sync.AnimalListSyncTask
import app.sync.AnimalSyncCallback
import app.sync.ApiCompat
import app.sync.BadgeCountTask
import app.sync.CommonLambdas
import app.sync.CustomerListCallback
import app.sync.DairyActionLambda
import app.sync.DairyOrderTask
import app.sync.DataListSaveLambda
import app.sync.DialogClickListener
import app.sync.DialogClickListener2
import app.sync.DownloadFailureHandler
import app.sync.DrawerNavListener
import app.sync.FailureListener
import app.sync.IntegerObserver
import app.sync.MainActivityTask
import app.sync.MenuAction
import app.sync.ObserverWrapper
import app.sync.OrderSyncCallback
import app.sync.RequestTimeCallback
import app.sync.ScannerReceiver
import app.sync.SessionTimer
import app.sync.SuccessListener
import sync.DialogButtonClick
import utils.AppState
import app.animals.batch.AppHelpers as AppUtils
import app.animallist.AnimalListViewModel
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ExecutionException

class MainActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * The drawer from the binding, set in onCreate; onBackPressed closes its drawers and the first
     * onClick branch opens one side, so neither works before onCreate has run.
     */
    @JvmField
    var drawerLayout: DrawerLayout? = null

    /**
     * Registered as the drawer's listener and synced in onCreate; onOptionsItemSelected offers
     * each menu item to it before the default handling.
     */
    @JvmField
    var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Header title written by updateHeader; dismissKeyboardForTitle borrows its window token to
     * close the soft keyboard.
     */
    @JvmField
    var titleView: TextView? = null

    /**
     * Header badge: updateHeader writes the selected list's association count here and makes it
     * clickable only when its enableLink argument is true.
     */
    @JvmField
    var counterView: TextView? = null

    /**
     * Holds the header badge; updateHeader shows or hides it by mode and stored list IDs. onCreate
     * finds it by the same view ID that the second onClick branch answers to, the branch that
     * opens AnimalListFragment or SettingsFragment.
     */
    @JvmField
    var filterLayout: LinearLayout? = null

    /**
     * Header icon whose drawable updateHeader switches between two images depending on its isDairy
     * argument.
     */
    @JvmField
    var iconView: ImageView? = null

    /**
     * Shown while master data is polled by loadMasterDataIfReady, forceRefreshIfReady,
     * checkMasterDataLoaded and checkMasterDataOnResume, and hidden when those checks succeed or
     * stop on the "masterData" flag.
     */
    @JvmField
    var loadingOverlay: RelativeLayout? = null

    /**
     * Overlay for list and animal syncs; showLoadingOverlay and hideLoadingOverlay toggle this one
     * rather than loadingOverlay, and most other paths pair it with blockTouches or
     * unblockTouches.
     */
    @JvmField
    var syncOverlay: RelativeLayout? = null

    /**
     * Obtained in onCreate; it stays null if that call throws, and both onKeyDown and onPause
     * check for null before using it.
     */
    @JvmField
    var scannerDevice: com.zebra.adc.decoder.b? = null

    /**
     * Filled in onResume from a static field that is created on first use and reused by later
     * resumes.
     */
    @JvmField
    var rfidReader: com.rscja.deviceapi.a_2? = null

    /**
     * The dialog last built by showLoadingDialog; the other dialog methods here keep their dialogs
     * in locals.
     */
    @JvmField
    var currentDialog: AlertDialog? = null

    /**
     * Set by updateHeader from its isDairy argument; the second onClick branch reads it to pick
     * AnimalListFragment or SettingsFragment.
     */
    @JvmField
    var isDairyMode = false

    @JvmField
    var isSyncing = false

    /**
     * Set to true when showTimedPrompt shows its dialog; nothing in this class sets it back.
     */
    @JvmField
    var isPromptShown = false

    /**
     * Inflated in onCreate before setContentView; it is lateinit, so reading it earlier throws.
     */
    lateinit var binding: AbstractDrawerBinding

    @JvmField
    var retryDelay = 0

    /**
     * Created in onCreate; syncPendingData uploads through its saveList and saveLists, and
     * onCreate observes both result streams.
     */
    lateinit var viewModel: AnimalListViewModel

    /**
     * Set to the list ID whose upload syncPendingData has just handed to viewModel.saveList, so
     * that ID is readable on the activity while the result is pending.
     */
    @JvmField
    var currentListId = 0

    @JvmField
    var scannedValue: String = ""

    // The keyboard toggle state ("checked" or "unchecked"), as the dashboard last read it.
    @JvmField
    var toggleState: String = ""

    @JvmField
    var pendingItems = ArrayList<String>()

    /**
     * Observed from onCreate with an IntegerObserver for as long as the activity's lifecycle
     * lasts.
     */
    @JvmField
    val versionData = MutableLiveData<Any?>()

    /**
     * Handed to the scanner device in onKeyDown when the shown AddAnimalFragment scans by barcode.
     */
    @JvmField
    val scanListener = androidx.core.view.inputmethod.a_2(this, 12)

    /**
     * Registered in onResume for the com.rscja.android.KEY_DOWN action and unregistered in
     * onPause, so it only receives while the activity is resumed.
     */
    @JvmField
    val keyReceiver = ScannerReceiver(0)

    /**
     * Closes the soft keyboard through titleView's window token; titleView must already be bound
     * by onCreate.
     */
    fun dismissKeyboardForTitle() {
        hideSoftKeyboard(titleView!!)
    }

    /**
     * Hides syncOverlay if it exists, then lets touches through again; the unblock happens even
     * when the overlay is null.
     */
    fun hideLoadingOverlay() {
        if (syncOverlay != null) {
            try {
                syncOverlay!!.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        unblockTouches()
    }

    /**
     * Chooses what follows once master data may be present: with every listed table filled and a
     * network up, it shows loadingOverlay, starts loadNaabCodes and polls with MenuAction code 0;
     * with the tables filled but no network it returns with overlay and touch state unchanged;
     * with any table empty it either stops with a message when the flag is set or shows the
     * overlay and polls with code 1.
     */
    fun loadMasterDataIfReady() {
        // Master data is treated as loaded only when every one of these tables (those that
        // initiateMasterDataServiceCalls fills, each read through its DAO) already holds rows. If
        // even one is empty, the code falls through to the retry path below.
        if (i_2.h().countryCodeDao.all.isNotEmpty()
            && i_2.h().speciesDao.allSpecies.isNotEmpty()
            && i_2.h().resultsTemplateDao.all.isNotEmpty()
            && i_2.h().breedDao.all.isNotEmpty()
            && i_2.h().evreVioDao.all.isNotEmpty()
            && i_2.h().addOnProductDao.all.isNotEmpty()
            && i_2.h().billingContactRepository.getAll().isNotEmpty()
            && i_2.h().customerSupportDao.customerSupportList.isNotEmpty()
            && i_2.h().breedSocietyDao.all.isNotEmpty()
            && i_2.h().logStore.getAll().isNotEmpty()
            && i_2.h().priorityBreedDao.loadAll().isNotEmpty()
            && i_2.h().nominatorDao.all.isNotEmpty()
            && i_2.h().ixtaBexDao.allFilters.isNotEmpty()
            && i_2.h().productDao.getAll().isNotEmpty()
            && i_2.h().sampleTypes.all.isNotEmpty()
            && i_2.h().daoHolder.findAll().isNotEmpty()
            && i_2.h().breedCatalog.loadAll().isNotEmpty()
            && i_2.h().tokenStore.getAll().isNotEmpty()
        ) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
                blockTouches()
                loadingOverlay!!.visibility = View.VISIBLE
                MasterDataController.getInstance().loadNaabCodes(this)
                val handler = Handler()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(MenuAction(this, 0), 20L)
                return
            }
            return
        }
        // The "flag" entry of the "masterData" preferences ends the poll: clearSessionData resets
        // it to false, and while it reads true the loop stops, the overlay is hidden and
        // showMessageDialog appears.
        val prefs = getSharedPreferences("masterData", MODE_PRIVATE)
        if (prefs.getBoolean("flag", false)) {
            unblockTouches()
            loadingOverlay!!.visibility = View.GONE
            showMessageDialog(this)
            return
        }
        // Touches are blocked and the overlay shown before the retry is posted, so the screen
        // stays covered for the whole time the tables are still empty.
        blockTouches()
        loadingOverlay!!.visibility = View.VISIBLE
        val handler = Handler()
        handler.removeCallbacksAndMessages(null)
        // This re-checks after 20 ms through MenuAction. The poll repeats until the stores fill
        // or the "flag" preference is set.
        handler.postDelayed(MenuAction(this, 1), 20L)
    }

    fun forceRefreshIfReady() {
        // This uses the same readiness check as loadMasterDataIfReady but goes through
        // ForceDataRefreshController. It also passes different MenuAction codes, 3 and 4, so the
        // follow-up step differs.
        if (i_2.h().countryCodeDao.all.isNotEmpty()
            && i_2.h().speciesDao.allSpecies.isNotEmpty()
            && i_2.h().resultsTemplateDao.all.isNotEmpty()
            && i_2.h().breedDao.all.isNotEmpty()
            && i_2.h().evreVioDao.all.isNotEmpty()
            && i_2.h().addOnProductDao.all.isNotEmpty()
            && i_2.h().billingContactRepository.getAll().isNotEmpty()
            && i_2.h().customerSupportDao.customerSupportList.isNotEmpty()
            && i_2.h().breedSocietyDao.all.isNotEmpty()
            && i_2.h().logStore.getAll().isNotEmpty()
            && i_2.h().priorityBreedDao.loadAll().isNotEmpty()
            && i_2.h().nominatorDao.all.isNotEmpty()
            && i_2.h().ixtaBexDao.allFilters.isNotEmpty()
            && i_2.h().productDao.getAll().isNotEmpty()
            && i_2.h().sampleTypes.all.isNotEmpty()
            && i_2.h().daoHolder.findAll().isNotEmpty()
            && i_2.h().breedCatalog.loadAll().isNotEmpty()
            && i_2.h().tokenStore.getAll().isNotEmpty()
        ) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
                blockTouches()
                loadingOverlay!!.visibility = View.VISIBLE
                ForceDataRefreshController.getInstance().loadNaabCodes(this)
                val handler = Handler()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(MenuAction(this, 3), 20L)
                return
            }
            return
        }
        val prefs = getSharedPreferences("masterData", MODE_PRIVATE)
        if (prefs.getBoolean("flag", false)) {
            unblockTouches()
            loadingOverlay!!.visibility = View.GONE
            showMessageDialog(this)
            return
        }
        blockTouches()
        loadingOverlay!!.visibility = View.VISIBLE
        val handler = Handler()
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(MenuAction(this, 4), 20L)
    }

    /**
     * Reconciles downloaded customer lists with local ones. For each downloaded list whose name
     * matches a local list of this customer, an AnimalListSyncTask is posted to run 250 ms later
     * with both lists, recentObj and mainObj. Because those posts run only after this method
     * returns, the linkAnimalsToLists call below sees just the entries copied from recentObj, and
     * the overlay is already hidden again when the tasks start.
     */
    fun syncCustomerLists(
        lists: ArrayList<CustomerDataListEntity>,
        recentObj: HashMap<Int, AnimalListData>
    ) {
        syncOverlay!!.visibility = View.VISIBLE
        blockTouches()
        val spCustomer = getSharedPreferences("settings", MODE_PRIVATE)
        // Defaults are "0" for the customer and an empty user ID when nothing was stored; both go
        // unchanged into each AnimalListSyncTask.
        val customerId = spCustomer.getString("customerId", "0")!!
        val spUser = getSharedPreferences("userId", MODE_PRIVATE)
        val userId = spUser.getString("userId", "")!!
        val mainObj = HashMap<Int, AnimalListData>()
        mainObj.putAll(recentObj)
        for (item in lists) {
            val local = i_2.h().dataListRepository.findByHeader(customerId, item.listName)
            if (local.isNotEmpty()) {
                Handler().postDelayed(
                    AnimalListSyncTask(local, item, customerId, userId, this, lists, recentObj, mainObj),
                    250L
                )
            }
        }
        if (mainObj.isNotEmpty()) {
            linkAnimalsToLists(mainObj)
        }
        syncOverlay!!.visibility = View.GONE
        unblockTouches()
        // One request row per customer records when lists were last fetched: a row is inserted if
        // none exists, otherwise its timestamp is overwritten. syncPendingData later passes
        // requests[0].listRequestTime to getListsForCustomerWithTimestamp for the incremental
        // fetch.
        val noRequests = i_2.h().requestDao.getByCustomer(customerId).isEmpty()
        val requestDao = i_2.h().requestDao
        if (noRequests) {
            val date = Date(System.currentTimeMillis())
            // The stored timestamp, formatted as yyyy-MM-dd'T'HH:mm:ss with no offset, is in UTC;
            // the process default time zone is left as it was.
            val now = AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", date, "now")
            requestDao.insert(CustomerRequestEntity(0, customerId, now))
        } else {
            val date = Date(System.currentTimeMillis())
            requestDao.updateTimestamp(AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", date, "now"), customerId)
        }
    }

    /**
     * Online, it shows syncOverlay and enqueues the logout call with OrderSyncCallback code 3;
     * offline, it only shows a message and leaves the session as it is. Touches are not blocked on
     * either path.
     */
    fun logoutRemote() {
        if (AppUtils.isNetworkAvailable(this)) {
            syncOverlay!!.visibility = View.VISIBLE
            Services.getInstance().endpoints.secureSecurityApiEndpoint.logout()
                .enqueue(OrderSyncCallback(this, 3))
        } else {
            val msg = resources.getString(2131886626)
            AppUtils.showMessage(this, msg)
        }
    }

    /**
     * Uploads at most one local list per call. CustomerLogTask names a list with pending log rows,
     * its animals are rebuilt from their associations, adds, updates and deletes go out through
     * viewModel.saveList, and action-2 changes for other lists are gathered into one
     * viewModel.saveLists request. Each execute().get() blocks the calling thread until its task
     * finishes. With no pending logs it instead checks whether the customer's lists should be
     * downloaded, in full or since the stored request time.
     */
    fun syncPendingData() {
        val logDao = i_2.h().dataListLogDao
        // Mode 0 returns the customer's pending log rows; the result is also parked in the DAO's
        // lastResult field, as the other task results below are.
        val pendingLogs =
            CustomerLogTask(0, logDao, UserPrefs.getCustomerId(this)).execute().get() as List<DataListLogEntity>
        logDao.lastResult = pendingLogs
        if (pendingLogs.isNotEmpty()) {
            if (AppUtils.isNetworkAvailable(this)) {
                // Mode 1 returns the ID of the list to upload in this pass; the entity,
                // associations and logs read next all belong to that list.
                val listId = CustomerLogTask(1, i_2.h().dataListLogDao, UserPrefs.getCustomerId(this))
                    .execute().get() as Int
                val entity = i_2.h().dataListRepository.findById(listId)
                val associations = i_2.h().animalListAssociationRepository.getListAssociations(listId)
                val logs = i_2.h().dataListLogDao.getLogsByList(listId)
                // A list with no associations is flagged through saveListEmpty(1), then skips the
                // upload block and reaches the overlay-hiding lines after it, so nothing is sent
                // for it.
                if (associations.size == 0) {
                    AppUtils.saveListEmpty(1, this)
                }
                if (entity != null && associations.isNotEmpty()) {
                    // One lookup per association, so this holds as many entries as there are
                    // associations; a lookup that finds nothing adds a null entry.
                    val actualDairyAnimals = ArrayList<DairyAnimalEntity?>()
                    for (association in associations) {
                        val dairyAnimalDao = i_2.h().dairyAnimalRepository
                        actualDairyAnimals.add(
                            AnimalLookupTask(dairyAnimalDao, association.animalId, 1).execute().get() as DairyAnimalEntity?
                        )
                    }
                    if (actualDairyAnimals.isNotEmpty()) {
                        val model = ArrayList<SaveListModel>()
                        val result = ArrayList<DairyAnimalEntity?>()
                        val previousCustomerId =
                            getSharedPreferences("settings", MODE_PRIVATE).getString("customerId", "0")!!
                        for (animal in actualDairyAnimals) {
                            var actions: List<DataListLogEntity> = emptyList()
                            // A null animal, or one without an ID, keeps the empty action list and
                            // so reaches result.add at the bottom of the loop; the later loop logs
                            // an error for a null entry and skips it.
                            if (animal?.animalId != null) {
                                val animalLogDao = i_2.h().dataListLogDao
                                actions = QueryCustomerLogsTask(animal.animalId, animalLogDao, previousCustomerId)
                                    .execute().get() as List<DataListLogEntity>
                                animalLogDao.lastResult = actions
                            }
                            if (actions.isNotEmpty()) {
                                for (log in actions) {
                                    // Action 2 on an animal produces update entries for the other
                                    // lists that contain it, grouped by list name. Any other
                                    // action sends the animal to the per-list upload in result
                                    // instead. An animal with several actions is handled once
                                    // per kind.
                                    if (log.actionId == 2 && log == actions.first { it.actionId == 2 }) {
                                        val currentAnimal = animal!!
                                        val listLogDao = i_2.h().dataListLogDao
                                        val selectedListId =
                                            getSharedPreferences("list", MODE_PRIVATE).getInt("listId", 0)
                                        // Mode 0 yields this animal's log rows in the list stored
                                        // under "listId" in the "list" preferences; an empty
                                        // result takes the first branch, which asks
                                        // LoadBornTypesTask for the list IDs, while a non-empty
                                        // one reads getListIdsForAnimal instead.
                                        val inListLogs = ListLogTask(listLogDao, selectedListId, currentAnimal.animalId, 0)
                                            .execute().get() as List<DataListLogEntity>
                                        listLogDao.lastResult = inListLogs
                                        val notInList = inListLogs.isEmpty()
                                        val animalId = currentAnimal.animalId
                                        if (notInList) {
                                            val currentId =
                                                getSharedPreferences("list", MODE_PRIVATE).getInt("listId", 0)
                                            val associationRepository = i_2.h().animalListAssociationRepository
                                            val listIds = LoadBornTypesTask(associationRepository, animalId, currentId, 0)
                                                .execute().get() as List<Int>
                                            associationRepository.resultCache = listIds
                                            for (otherListId in listIds) {
                                                val otherList = i_2.h().dataListRepository.findById(otherListId)!!
                                                // Entries in model are keyed by list name: the first
                                                // animal for a list creates and names its entry,
                                                // later ones append to it. Example: animal A in
                                                // lists 5 and 7 and animal B in list 7 give two
                                                // entries, with list 7 holding A and B in
                                                // updateAnimals.
                                                var saveList = model.find { it.listName == otherList.listName }
                                                if (saveList == null) {
                                                    saveList = i_2.c(otherListId, this)
                                                    saveList.listName = otherList.listName
                                                    model.add(saveList)
                                                }
                                                val animalModel = i_2.l(this, currentAnimal)
                                                saveList.updateAnimals.add(animalModel)
                                            }
                                        } else {
                                            val listIds =
                                                i_2.h().animalListAssociationRepository.getListIdsForAnimal(animalId)
                                            for (otherListId in listIds) {
                                                val otherList = i_2.h().dataListRepository.findById(otherListId)!!
                                                var saveList = model.find { it.listName == otherList.listName }
                                                if (saveList == null) {
                                                    saveList = i_2.c(otherListId, this)
                                                    saveList.listName = otherList.listName
                                                    model.add(saveList)
                                                }
                                                val animalModel = i_2.l(this, currentAnimal)
                                                saveList.updateAnimals.add(animalModel)
                                            }
                                        }
                                    } else if (log.actionId != 2 && !result.contains(animal)) {
                                        result.add(animal)
                                    }
                                }
                                // Animals with at least one log row skip the unconditional add
                                // below; only those with no rows, or with a null animal or ID, are
                                // added there.
                                continue
                            }
                            result.add(animal)
                        }
                        if (result.isNotEmpty()) {
                            val animalsTemp = ArrayList<DairyAnimalEntity?>(result)
                            val dataListId = entity.listId
                            // Without log rows for the list the upload is skipped: the overlay is
                            // hidden, deleteByList runs for the list and syncPendingData starts
                            // the next pass.
                            val temp = i_2.h().dataListLogDao.findByList(dataListId)
                            if (temp.isNotEmpty()) {
                                val listForServer = SaveListModel()
                                // IDs are kept as text locally but sent as integers; toInt on the
                                // customer ID throws on non-numeric text, while a blank or
                                // unparsable provider ID just leaves providerId unset.
                                listForServer.customerId = entity.customerId.toInt()
                                listForServer.listName = entity.listName
                                listForServer.description = entity.listDesc
                                val speciesId = entity.speciesId
                                listForServer.speciesId = speciesId
                                val providerId = entity.providerId
                                if (providerId != null) {
                                    try {
                                        if (providerId.length > 0) {
                                            listForServer.providerId = providerId.toInt()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                val addAnimals = ArrayList<AnimalModel>()
                                val deleteAnimals = ArrayList<AnimalModel>()
                                val updateAnimals = ArrayList<AnimalModel>()
                                syncOverlay!!.visibility = View.VISIBLE
                                blockTouches()
                                // Each log row of the list that carries a non-empty onlineId
                                // becomes a delete entry that holds only animalID.
                                if (logs.isNotEmpty()) {
                                    for (log in logs) {
                                        val obj = AnimalModel()
                                        if (log.onlineId != "") {
                                            obj.animalID = log.onlineId
                                            deleteAnimals.add(obj)
                                        }
                                    }
                                }
                                for (animal in animalsTemp) {
                                    val obj = AnimalModel()
                                    val actions: List<DataListLogEntity> = if (animal != null) {
                                        i_2.h().dataListLogDao.getLogsByListAndAnimal(dataListId, animal.animalId)
                                    } else {
                                        Log.e(
                                            "NullPointerError",
                                            "Animal or animalId is null, cannot retrieve action list"
                                        )
                                        emptyList()
                                    }
                                    if (actions.isNotEmpty()) {
                                        // Only the first log row's action decides the entry: 1
                                        // builds an add entry, 2 an update entry keyed by the
                                        // server animalID, and any other value adds nothing.
                                        // Example: rows with actions 3 then 1 produce no entry for
                                        // that animal.
                                        val actionId = actions[0].actionId
                                        val current = animal!!
                                        if (actionId != 1) {
                                            if (actionId == 2) {
                                                obj.animalID = current.onlineId
                                                obj.onFarmID = current.farmId
                                                obj.officialTag = current.officialId
                                                obj.earTag = current.earTag
                                                obj.sampleBarCode = current.listBarcode
                                                obj.sex = current.gender
                                                val evreVioId = current.evreVioId
                                                obj.evreVioId = evreVioId
                                                obj.mbc = i_2.h().evreVioDao.getMbc(evreVioId, providerId)
                                                obj.breedId = current.breedId
                                                val dob = current.dob
                                                if (dob != "") {
                                                    obj.dob = dob
                                                }
                                                val sampleTypeId = current.sampleTypeId
                                                if (sampleTypeId != null) {
                                                    try {
                                                        if (sampleTypeId.length > 0) {
                                                            obj.sampleTypeId = sampleTypeId.toInt()
                                                        }
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                    }
                                                }
                                                obj.sireID = current.sireId
                                                obj.damID = current.damId
                                                val breedAssociationId = current.breedAssociationId
                                                if (breedAssociationId != "") {
                                                    obj.breedAssociationId = breedAssociationId
                                                }
                                                obj.officialSireId = current.officialSireId
                                                // animalTag, series, rgd and rgn go out as empty
                                                // strings in both update and add entries, whatever
                                                // the local record holds.
                                                obj.animalTag = ""
                                                obj.breedRegNumber = current.breedRegNumber
                                                obj.animalName = current.animalName
                                                obj.sireRegNumber = current.sireRegNumber
                                                obj.damRegNumber = current.damRegNumber
                                                obj.series = ""
                                                obj.rgd = ""
                                                obj.rgn = ""
                                                obj.speciesId = speciesId
                                                updateAnimals.add(obj)
                                            }
                                        } else {
                                            // An animal the server already knows is sent by
                                            // animalID; a new one goes by deviceAnimalID carrying
                                            // the local animal ID. updateAnimalDeviceIds later
                                            // matches response rows by deviceAnimalID to store the
                                            // server ID on the local record.
                                            if (current.onlineId != "") {
                                                obj.animalID = current.onlineId
                                            } else {
                                                obj.deviceAnimalID = current.animalId
                                            }
                                            obj.onFarmID = current.farmId
                                            obj.officialTag = current.officialId
                                            obj.earTag = current.earTag
                                            obj.sampleBarCode = current.listBarcode
                                            obj.sex = current.gender
                                            val evreVioId = current.evreVioId
                                            obj.evreVioId = evreVioId
                                            obj.mbc = i_2.h().evreVioDao.getMbc(evreVioId, providerId)
                                            obj.breedId = current.breedId
                                            val dob = current.dob
                                            if (dob != "") {
                                                obj.dob = dob
                                            }
                                            val sampleTypeId = current.sampleTypeId
                                            if (sampleTypeId != null) {
                                                try {
                                                    if (sampleTypeId.length > 0) {
                                                        obj.sampleTypeId = sampleTypeId.toInt()
                                                    }
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            obj.sireID = current.sireId
                                            obj.damID = current.damId
                                            val breedAssociationId = current.breedAssociationId
                                            if (breedAssociationId != "") {
                                                obj.breedAssociationId = breedAssociationId
                                            }
                                            obj.officialSireId = current.officialSireId
                                            obj.animalTag = ""
                                            obj.breedRegNumber = current.breedRegNumber
                                            obj.animalName = current.animalName
                                            obj.sireRegNumber = current.sireRegNumber
                                            obj.damRegNumber = current.damRegNumber
                                            obj.series = ""
                                            obj.rgd = ""
                                            obj.rgn = ""
                                            obj.speciesId = speciesId
                                            addAnimals.add(obj)
                                        }
                                    }
                                }
                                listForServer.addAnimals = addAnimals
                                listForServer.updateAnimals = updateAnimals
                                listForServer.deleteAnimals = deleteAnimals
                                // currentListId is set before saveList so the list in flight is
                                // known on the activity while its result is pending.
                                currentListId = dataListId
                                viewModel.saveList(listForServer)
                            } else {
                                syncOverlay!!.visibility = View.GONE
                                unblockTouches()
                                i_2.h().dataListLogDao.deleteByList(dataListId)
                                syncPendingData()
                            }
                        }
                        // saveLists for the other lists can go out in the same pass as saveList
                        // for the picked one, so both results may be pending at once.
                        if (model.isNotEmpty()) {
                            val request = SaveListsRequestModel()
                            request.lists = model
                            viewModel.saveLists(request)
                            return
                        }
                        return
                    }
                    return
                }
            }
            // Reached when the picked list has no entity or no associations: the overlay is hidden
            // and no upload starts.
            syncOverlay!!.visibility = View.GONE
            unblockTouches()
        } else {
            // No pending logs: the overlay is cleared, then lists are fetched only if
            // FindListIdsByCustomerTask finds nothing for this customer and user, the lists were
            // not already requested and a network is available.
            syncOverlay!!.visibility = View.GONE
            unblockTouches()
            val userId = AppUtils.getUserId(this)
            val customerId = UserPrefs.getCustomerId(this)
            val orderRepository = i_2.h().mireNixRepository
            val orderResults =
                FindListIdsByCustomerTask(orderRepository, customerId, userId).execute().get() as List<*>
            orderRepository.cachedResult = orderResults
            if (orderResults.isEmpty()) {
                val requests = i_2.h().requestDao.getByCustomer(customerId)
                // Without a stored request row a full fetch runs with syncOverlay shown,
                // saveCallCustomers(1), saveShowDialog(0) and CustomerListCallback code 0; with
                // one, an incremental fetch since requests[0].listRequestTime runs with the two
                // flags reversed, code 1 and no overlay. Both clear the save table and call
                // removeAllOrders first, and customerId.toInt() throws on non-numeric IDs.
                if (requests.isEmpty()) {
                    if (!AppUtils.isListsRequested(this) && AppUtils.isNetworkAvailable(this)) {
                        syncOverlay!!.visibility = View.VISIBLE
                        blockTouches()
                        i_2.h().dataListSaveDao.clear()
                        i_2.h().imageCompressor.removeAllOrders()
                        AppUtils.saveCallCustomers(1, this)
                        AppUtils.saveShowDialog(0, this)
                        AppHelper.getAnimalsEndpoint(Services.Companion).getListsForCustomer(customerId.toInt())
                            .enqueue(CustomerListCallback(this, customerId, 0))
                    }
                } else if (!AppUtils.isListsRequested(this) && AppUtils.isNetworkAvailable(this)) {
                    i_2.h().dataListSaveDao.clear()
                    i_2.h().imageCompressor.removeAllOrders()
                    AppUtils.saveCallCustomers(0, this)
                    AppUtils.saveShowDialog(1, this)
                    val requestTime = requests[0].listRequestTime
                    AppHelper.getAnimalsEndpoint(Services.Companion)
                        .getListsForCustomerWithTimestamp(customerId.toInt(), requestTime)
                        .enqueue(CustomerListCallback(this, customerId, 1))
                }
            }
        }
    }

    /**
     * Cancelable confirmation: the positive button goes to DialogClickListener2 code 2, the
     * negative one to DismissDialogListener code 5.
     */
    fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(2131886625))
            .setCancelable(true)
            .setPositiveButton(resources.getString(2131886760), DialogClickListener2(this, 2))
            .setNegativeButton(resources.getString(2131886230), DismissDialogListener(5))
        builder.create().show()
    }

    /**
     * Builds a non-cancelable dialog with a single positive button wired to DialogButtonClick and
     * keeps it in currentDialog.
     */
    fun showLoadingDialog(context: Context) {
        currentDialog = AlertDialog.Builder(context).create()
        currentDialog!!.setMessage(context.resources.getString(2131886459))
        currentDialog!!.setCancelable(false)
        currentDialog!!.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.resources.getString(2131886760),
            DialogButtonClick(context, this, 0)
        )
        if (currentDialog != null) {
            if (!currentDialog!!.isShowing) {
                currentDialog!!.show()
            }
        }
        // AlertDialog builds its button views while it is shown, so getButton is read only after
        // show(); both buttons then get weight 10 through one shared LayoutParams object.
        val buttonOk = currentDialog!!.getButton(AlertDialog.BUTTON_POSITIVE)
        val buttonCancel = currentDialog!!.getButton(AlertDialog.BUTTON_NEGATIVE)
        val layoutParams = buttonOk.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        buttonOk.layoutParams = layoutParams
        buttonCancel.layoutParams = layoutParams
    }

    /**
     * Non-cancelable prompt whose message is formatted with the number of downloaded lists, e.g.
     * three lists give "3". The positive button hands the lists and recentObj to
     * DialogClickListener code 0; the negative hands only recentObj to DialogButtonClick.
     */
    fun showConfirmSaveDialog(
        list: ArrayList<CustomerDataListEntity>,
        recentObj: HashMap<Int, AnimalListData>
    ) {
        val dialog = AlertDialog.Builder(this).create()
        dialog.setMessage(resources.getString(2131886969, list.size.toString()))
        dialog.setCancelable(false)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            resources.getString(2131886609),
            DialogClickListener(this, list, recentObj, 0)
        )
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            resources.getString(2131886608),
            DialogButtonClick(this, recentObj)
        )
        dialog.show()
        // Weighting follows show() for the same reason as in showLoadingDialog.
        val buttonOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val buttonCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val params = buttonOk.layoutParams as LinearLayout.LayoutParams
        params.weight = 10f
        buttonOk.layoutParams = params
        buttonCancel.layoutParams = params
    }

    /**
     * Counterpart of hideLoadingOverlay: shows syncOverlay if it exists and blocks touches in
     * either case.
     */
    fun showLoadingOverlay() {
        if (syncOverlay != null) {
            try {
                syncOverlay!!.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        blockTouches()
    }

    /**
     * Non-cancelable message used when a master-data poll is stopped by the "masterData" flag; its
     * only button goes to DialogClickListener2 code 4.
     */
    fun showMessageDialog(context: Context) {
        val dialog = AlertDialog.Builder(context).create()
        dialog.setMessage(i_2.d().getString(2131886329))
        dialog.setCancelable(false)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.resources.getString(2131886760),
            DialogClickListener2(this, 4)
        )
        dialog.show()
    }

    fun toggleKeyboard() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(2, 0)
    }

    /**
     * Shows a non-cancelable two-button prompt (DialogClickListener2 codes 0 and 1), marks
     * isPromptShown, and posts a runnable holding the dialog and this activity to run 30 000 ms
     * later.
     */
    fun showTimedPrompt() {
        val dialog = AlertDialog.Builder(this).create()
        dialog.setMessage(resources.getString(2131886161))
        dialog.setCancelable(false)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            resources.getString(2131887004),
            DialogClickListener2(this, 0)
        )
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            resources.getString(2131886700),
            DialogClickListener2(this, 1)
        )
        dialog.show()
        isPromptShown = true
        val buttonOk = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val buttonCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val params = buttonOk.layoutParams as LinearLayout.LayoutParams
        params.weight = 10f
        buttonOk.layoutParams = params
        buttonCancel.layoutParams = params
        Handler().postDelayed(androidx.browser.trusted.e_2(dialog, this, 10), 30000L)
    }

    /**
     * Clears FLAG_NOT_TOUCHABLE, which blockTouches sets; while that flag is on the window gets no
     * touch events, so a blocking path needs a matching call here.
     */
    fun unblockTouches() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    /**
     * Refreshes the header: it sets the title and the badge's clickability, pings the heartbeat
     * endpoint when the login was not offline and a network is up, stores isDairy in isDairyMode,
     * then picks the icon and badge. With showIcon false the badge is hidden at the end.
     */
    fun updateHeader(
        title: String?,
        showIcon: Boolean,
        enableLink: Boolean,
        isDairy: Boolean
    ) {
        titleView!!.text = title
        counterView!!.isClickable = enableLink
        val prefs = getSharedPreferences("login", MODE_PRIVATE)
        if (!prefs.getBoolean("isOfflineLogin", false)) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
                Services.getInstance().endpoints.secureAppApiEndpoint.getHeartbeat()
                    .enqueue(RequestTimeCallback(this, false))
            }
        }
        isDairyMode = isDairy
        if (showIcon) {
            val icon = iconView!!
            if (isDairy) {
                icon.setImageResource(2131231026)
                val sp = getSharedPreferences("list", MODE_PRIVATE)
                // Dairy mode with a selected list shows the badge with that list's association
                // count, e.g. 12 associations show "12"; a selected list with none hides it. With
                // no selected list (ID 0) control falls through to the hide at the end.
                if (sp.getInt("listId", 0) != 0) {
                    filterLayout!!.visibility = View.VISIBLE
                    val sp2 = getSharedPreferences("list", MODE_PRIVATE)
                    val listId = sp2.getInt("listId", 0)
                    val associations = i_2.h().animalListAssociationRepository.getListAssociations(listId)
                    if (associations.isNotEmpty()) {
                        counterView!!.text = associations.size.toString()
                        return
                    }
                    filterLayout!!.visibility = View.GONE
                    return
                }
            } else {
                icon.setImageResource(2131231005)
                // Otherwise the badge follows species: for the first ID with a stored dairy list,
                // BadgeCountTask code 3 runs and visibility is left alone; for the second ID with
                // a beef list, the badge is shown and BadgeCountTask code 1 runs. A stored list ID
                // of "0" hides the badge at the end, and any other species returns with it
                // unchanged.
                val speciesId = UserPrefs.getSpeciesId(this)
                if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                    if (UserPrefs.getDairyListId(this) != "0") {
                        val id = UserPrefs.getDairyListId(this).toInt()
                        TaskRunner.run(this, BadgeCountTask(id, this, 3))
                        return
                    }
                } else {
                    if (speciesId != "151e2230-9a01-4828-a105-d87a92b5be2f") {
                        return
                    }
                    if (UserPrefs.getBeefListId(this) != "0") {
                        filterLayout!!.visibility = View.VISIBLE
                        val id = UserPrefs.getBeefListId(this).toInt()
                        TaskRunner.run(this, BadgeCountTask(id, this, 1))
                        return
                    }
                }
            }
        }
        filterLayout!!.visibility = View.GONE
    }

    /** The first page (5 animals from index 0) for the current customer, as the other callers ask it. */
    fun fetchAnimals() {
        fetchAnimals(0, 5, UserPrefs.getCustomerId(this).toInt(), 0, false)
    }

    /**
     * Entry point for paged animal downloads. pageSize carries the start position and takeSize the
     * count, as loadAnimalPages passes them; herdbook requests go to fetchHerdbookAnimals, the
     * rest to fetchAnimalsForCustomer with checkHerdbook true.
     */
    fun fetchAnimals(
        pageSize: Int,
        takeSize: Int,
        customerId: Int,
        remainingCount: Int,
        isHerdbook: Boolean
    ) {
        val runtime = Runtime.getRuntime()
        val maxMemory = runtime.maxMemory()
        // Waits and retries while the memory check reports low memory
        if (1.toDouble() - (runtime.totalMemory() - runtime.freeMemory()) / maxMemory < 1.0) {
            try {
                Thread.sleep(5000)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The retry sleeps the calling thread for 5 000 ms, then calls this method again with
            // unchanged arguments.
            fetchAnimals(pageSize, takeSize, customerId, remainingCount, isHerdbook)
        } else if (isHerdbook) {
            fetchHerdbookAnimals(pageSize, takeSize, customerId, remainingCount)
        } else {
            fetchAnimalsForCustomer(pageSize, takeSize, customerId, remainingCount, true)
        }
    }

    /**
     * Sets FLAG_NOT_TOUCHABLE on the window; touches stay ignored until unblockTouches clears it.
     */
    fun blockTouches() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Logs out locally: it records that logout ran and which user left, resets the master-data
     * flag, clears the stored user, cart, product, list and selection preferences, then starts
     * LoginActivity and finishes this activity.
     */
    fun clearSessionData() {
        val spLogout = getSharedPreferences("islogoutCalled", MODE_PRIVATE)
        val editorLogout = spLogout.edit()
        editorLogout.putBoolean("islogoutCalled", true)
        editorLogout.apply()
        editorLogout.commit()

        // The user ID is read and converted to Int here, before saveUserId below overwrites it;
        // toInt throws if the stored text is not numeric.
        val uid = AppUtils.getUserId(this).toInt()
        val spUser = getSharedPreferences("userId", MODE_PRIVATE)
        val editorUser = spUser.edit()
        editorUser.putInt("lastLoggedOutUserId", uid)
        editorUser.apply()
        editorUser.commit()
        AppUtils.setIsSettingsSaved(this, false)

        // Resetting "flag" to false lets the next session's master-data polls keep retrying
        // instead of stopping at showMessageDialog.
        val spMaster = getSharedPreferences("masterData", MODE_PRIVATE)
        val editorMaster = spMaster.edit()
        editorMaster.putBoolean("flag", false)
        editorMaster.apply()
        editorMaster.commit()

        AppUtils.saveUserId(this, "")
        AppUtils.setListsLoaded(this, false)
        AppUtils.saveCartList(this, "")
        AppUtils.saveSelectedProductId(this, "")
        AppUtils.clearSavedCustomerLists(this)
        AppUtils.clearBvdvForDairy(this)
        AppUtils.clearSelectedProductIdBeef(this)
        AppUtils.clearSelectedAddOnProductIdsBeef(this)
        UserPrefs.setFirstLaunch(this, true)
        UserPrefs.clearBreedFilters(this)
        UserPrefs.clearDairySelections(this)
        UserPrefs.clearBeefSelections(this)

        val listEditor = getSharedPreferences("list", MODE_PRIVATE).edit()
        listEditor.clear()
        listEditor.apply()
        listEditor.commit()

        val tappedEditor = getSharedPreferences("tapped", MODE_PRIVATE).edit()
        tappedEditor.putBoolean("isExpanded", false)
        tappedEditor.apply()
        tappedEditor.commit()

        val billingEditor = getSharedPreferences("billing", MODE_PRIVATE).edit()
        billingEditor.clear()
        billingEditor.apply()
        billingEditor.commit()

        val settingsEditor = getSharedPreferences("settings", MODE_PRIVATE).edit()
        settingsEditor.clear()
        settingsEditor.apply()
        settingsEditor.commit()

        val beefEditor = getSharedPreferences("beefSelections", MODE_PRIVATE).edit()
        beefEditor.clear()
        beefEditor.apply()
        beefEditor.commit()

        val spinnerEditor = getSharedPreferences("spinner", MODE_PRIVATE).edit()
        spinnerEditor.clear()
        spinnerEditor.apply()
        spinnerEditor.commit()

        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    /**
     * Handles two camera results. Request 301: the returned bitmap goes to on-device text
     * recognition, with success passed to MainActivityTask code 11 and failure to FailureListener.
     * Request 401: the bitmap is saved as the private file bitmap.png and its name is broadcast
     * locally under the SENDBITMAP action. Other codes, or a result other than RESULT_OK, do
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 301 && resultCode == RESULT_OK) {
            val extras = data!!.extras!!
            val bitmap = extras.get("data") as Bitmap
            val image = FirebaseVisionImage.fromBitmap(bitmap)
            val task = FirebaseVision.getInstance().onDeviceTextRecognizer.processImage(image)
            task.addOnSuccessListener(SuccessListener(0, MainActivityTask(this, 11)))
            task.addOnFailureListener(FailureListener(this, 0))
        } else if (requestCode == 401 && resultCode == RESULT_OK) {
            val extras = data!!.extras!!
            val bitmap = extras.get("data") as Bitmap
            // The file is written and closed before the broadcast, so a receiver opening
            // bitmap.png by name finds the whole image; the bitmap is recycled only after compress
            // has used it. PNG is lossless, so the quality value 100 has no effect.
            val fos = openFileOutput("bitmap.png", MODE_PRIVATE)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
            bitmap.recycle()
            val intent = Intent("SENDBITMAP")
            intent.putExtra("image", "bitmap.png")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * Back is handled only for offline logins; otherwise the press does nothing, as super is not
     * called. The drawers are closed first; then an open start drawer is closed, a back stack of
     * depth 0 is popped, depth 1 or DashboardFragment leads to saveSessionExpired, and deeper
     * stacks are routed by the shown fragment.
     */
    override fun onBackPressed() {
        if (AppUtils.isOfflineLogin(this)) {
            drawerLayout!!.closeDrawers()
            val layout = findViewById<DrawerLayout>(2131362105)
            if (layout.isDrawerOpen(8388611)) {
                layout.closeDrawer(8388611)
            } else {
                if (supportFragmentManager.backStackEntryCount != 1) {
                    if (supportFragmentManager.backStackEntryCount <= 1) {
                        supportFragmentManager.popBackStack()
                        return
                    }
                    val currentFragment = supportFragmentManager.findFragmentById(2131362031)
                    if (currentFragment !is DashboardFragment) {
                        // BaseFragment and FilterFragment keep the press without leaving. Order
                        // and sample screens, and the list and results screens, return to
                        // DashboardFragment through a replace that is not added to the back stack.
                        if (currentFragment is BaseFragment || currentFragment is FilterFragment) {
                            return
                        }
                        if (currentFragment is OrderFragment || currentFragment is SampleListFragment) {
                            val ft = supportFragmentManager.beginTransaction()
                            ft.replace(2131362031, DashboardFragment())
                            ft.commit()
                            return
                        }
                        if (currentFragment is ListDetailsFragment || currentFragment is ListsFragment
                            || currentFragment is HerdResultsFragment || currentFragment is ResultsByAnimalFragment
                        ) {
                            val ft = supportFragmentManager.beginTransaction()
                            ft.replace(2131362031, DashboardFragment())
                            ft.commit()
                            return
                        }
                        // GroupListingFragment goes back to whichever screen
                        // AppState.previousFragment names, ResultsByAnimalFragment or
                        // HerdResultsFragment; any other value leaves it shown.
                        val isGroupListing = currentFragment is GroupListingFragment
                        if (isGroupListing) {
                            val previousFragment = AppState.previousFragment
                            val fragment: Fragment
                            val title: String
                            if (previousFragment == "ResultsByAnimalFragment") {
                                fragment = ResultsByAnimalFragment()
                                title = resources.getString(2131886896)
                            } else {
                                if (previousFragment != "HerdResultsFragment") {
                                    return
                                }
                                fragment = HerdResultsFragment()
                                title = resources.getString(2131886884)
                            }
                            replaceFragment(fragment, title)
                            return
                        }
                        if (isGroupListing) {
                            val ft = supportFragmentManager.beginTransaction()
                            ft.replace(2131362031, HerdResultsFragment())
                            ft.commit()
                            return
                        }
                        // AddListFragment and CreateDataListFragment go to ListsFragment.
                        // AnimalListFragment goes to ListsFragment when the selected list has no
                        // associations and pops otherwise. SettingsFragment runs MainActivityTask
                        // code 19 or 22 by species and does nothing for other species. Remaining
                        // fragments, AnimalResultsFragment among them, pop the back stack.
                        if (currentFragment !is AnimalResultsFragment) {
                            if (currentFragment is AddListFragment || currentFragment is CreateDataListFragment) {
                                val ft = supportFragmentManager.beginTransaction()
                                ft.replace(2131362031, ListsFragment())
                                ft.commit()
                                return
                            }
                            if (currentFragment !is AnimalListFragment) {
                                if (currentFragment is SettingsFragment) {
                                    val speciesId = getSharedPreferences("settings", MODE_PRIVATE)
                                        .getString("speciesId", "")!!
                                    val action: MainActivityTask
                                    if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                                        action = MainActivityTask(this, 19)
                                    } else {
                                        if (speciesId != "151e2230-9a01-4828-a105-d87a92b5be2f") {
                                            return
                                        }
                                        action = MainActivityTask(this, 22)
                                    }
                                    TaskRunner.run(this, action)
                                    return
                                }
                            } else {
                                val listId = getSharedPreferences("list", MODE_PRIVATE).getInt("listId", 0)
                                val associations =
                                    i_2.h().animalListAssociationRepository.getListAssociations(listId)
                                if (associations.isEmpty()) {
                                    val ft = supportFragmentManager.beginTransaction()
                                    ft.replace(2131362031, ListsFragment())
                                    ft.commit()
                                    return
                                }
                            }
                        }
                        supportFragmentManager.popBackStack()
                        return
                    }
                }
                AppUtils.saveSessionExpired(this)
            }
        }
    }

    /**
     * Three view IDs are handled: the first opens a drawer unless the "order" preferences say an
     * order is in progress; the second opens AnimalListFragment in dairy mode or SettingsFragment
     * otherwise; the third opens DashboardFragment unless it or TermsFragment is already shown. A
     * target already on screen is not stacked again. Any other ID returns before
     * setIncremental(false).
     */
    override fun onClick(view: View?) {
        val id = view!!.id
        if (id == 2131362317) {
            val orderPrefs = getSharedPreferences("order", MODE_PRIVATE)
            if (!orderPrefs.getBoolean("orderProgress", false)) {
                hideSoftKeyboard(view)
                drawerLayout!!.openDrawer(8388613)
            }
        } else if (id == 2131361890) {
            hideSoftKeyboard(view)
            if (isDairyMode) {
                val fragmentManager = supportFragmentManager
                if (fragmentManager.findFragmentById(2131362031) !is AnimalListFragment) {
                    val ft = fragmentManager.beginTransaction()
                    ft.replace(2131362031, AnimalListFragment())
                    ft.addToBackStack(resources.getString(2131886886))
                    ft.commit()
                }
            } else {
                val fragmentManager = supportFragmentManager
                if (fragmentManager.findFragmentById(2131362031) !is SettingsFragment) {
                    val ft = fragmentManager.beginTransaction()
                    ft.replace(2131362031, SettingsFragment())
                    ft.addToBackStack(resources.getString(2131886892))
                    ft.commit()
                }
            }
        } else {
            if (id != 2131362453) {
                return
            }
            hideSoftKeyboard(view)
            val fragmentManager = supportFragmentManager
            val currentFragment = fragmentManager.findFragmentById(2131362031)
            val isDashboard = currentFragment is DashboardFragment
            val isTerms = currentFragment is TermsFragment
            if (!isDashboard && !isTerms) {
                val ft = fragmentManager.beginTransaction()
                ft.replace(2131362031, DashboardFragment())
                ft.addToBackStack(resources.getString(2131886877))
                ft.commit()
            }
        }
        AppUtils.setIncremental(false)
    }

    /**
     * Sets up in order: binding and viewModel, content view, session timer, then view lookups,
     * drawer, navigation header and the first fragment. The first fragment is picked only when a
     * user ID is stored: a true result from LoginQueryTask code 0 shows DashboardFragment, false
     * shows TermsFragment. A failure there, such as a non-numeric user ID, is printed and leaves
     * the container empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractDrawerBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(AnimalListViewModel::class.java)
        setContentView(binding.root)
        SessionTimer(this).start()
        supportFragmentManager
        TaskRunner.run(this, CommonLambdas.ACTIVITY_NOOP_ALT)
        loadingOverlay = findViewById(2131362632)
        syncOverlay = findViewById(2131362730)
        titleView = findViewById(2131362319)
        counterView = findViewById(2131361889)
        filterLayout = findViewById(2131361890)
        iconView = findViewById(2131362340)
        try {
            scannerDevice = com.zebra.adc.decoder.b.e()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        drawerLayout = binding.drawerLayout
        val nv = binding.navigationView
        val headerContainer = nv.getHeaderView(0)
        // The drawer item's title is the label followed by the stored evaluation date, or by "Data
        // Refresh in Progress" when none is stored; the same title is computed again further down.
        val evaluationDate = getSharedPreferences("cdcbEvaluationDateResult", MODE_PRIVATE)
            .getString("cdcbEvaluationDateResult", "")!!
        val menu = nv.menu
        val item = menu.findItem(2131362483)
        item.title = if (evaluationDate.isNotEmpty()) {
            resources.getString(2131886423) + " " + evaluationDate
        } else {
            resources.getString(2131886423) + " Data Refresh in Progress"
        }
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, 111, -111)
        drawerLayout!!.addDrawerListener(drawerToggle!!)
        drawerToggle!!.syncState()
        nv.itemIconTintList = null
        nv.setNavigationItemSelectedListener(DrawerNavListener(this))
        TaskRunner.run(this, DairyActionLambda(this, headerContainer))
        try {
            val sp = getSharedPreferences("userId", MODE_PRIVATE)
            val previousUserId = sp.getString("userId", "")!!
            if (previousUserId != "") {
                val loginRepository = i_2.h().loginRepository
                val userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "")!!.toInt()
                val accepted = LoginQueryTask(loginRepository, userId, 0).execute().get()!!
                val fragment: Fragment
                val title: String
                if (accepted as Boolean) {
                    fragment = DashboardFragment()
                    title = resources.getString(2131886877)
                } else {
                    com.google.android.material.bottomsheet.BottomSheetDialog(this).behavior
                    fragment = TermsFragment()
                    title = resources.getString(2131886900)
                }
                replaceFragment(fragment, title)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.logoView.setOnClickListener(this)
        binding.container.setOnClickListener(this)
        binding.menuIcon.setOnClickListener(this)
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // The evaluation-date request starts only when a network is present; OrderSyncCallback
        // code 0 receives its response.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting) {
            Services.getInstance().endpoints.cdcbEvaluationDate.getEvaluationDate()
                .enqueue(OrderSyncCallback(this, 0))
        }
        val evaluationDateTemp = getSharedPreferences("cdcbEvaluationDateResult", MODE_PRIVATE)
            .getString("cdcbEvaluationDateResult", "")!!
        val navigationViewTemp = findViewById<View>(2131362555) as NavigationView
        val menuTemp = navigationViewTemp.menu
        val itemTemp = menuTemp.findItem(2131362483)
        itemTemp.title = if (evaluationDateTemp.isNotEmpty()) {
            resources.getString(2131886423) + " " + evaluationDateTemp
        } else {
            resources.getString(2131886423) + " Data Refresh in Progress"
        }
        // version.txt is fetched from Firebase Storage with Long.MAX_VALUE as the size limit, so
        // no size cap applies; the bytes go to MainActivityTask code 16 and a failure to
        // DownloadFailureHandler.
        val storageRef = FirebaseStorage.getInstance().reference
        val textRef = storageRef.child("android/version.txt")
        versionData.observe(this, IntegerObserver())
        val byteArrayTask = textRef.getBytes(Long.MAX_VALUE)
        byteArrayTask.addOnSuccessListener(SuccessListener(1, MainActivityTask(this, 16)))
            .addOnFailureListener(DownloadFailureHandler(0))
        // These observers receive the results of the saveList and saveLists calls made in
        // syncPendingData, as MainActivityTask codes 12 and 13.
        viewModel.saveListResult.observe(this, ObserverWrapper(0, MainActivityTask(this, 12)))
        viewModel.saveListsResult.observe(this, ObserverWrapper(0, MainActivityTask(this, 13)))
    }

    /**
     * Scan keys (codes 66, 139, 136 and 137) start a scan on their first press only; repeats and
     * other keys go to the default handling. A scan key is consumed even when no AddAnimalFragment
     * is shown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != 66 && keyCode != 139 && keyCode != 136 && keyCode != 137 || event.repeatCount != 0) {
            return super.onKeyDown(keyCode, event)
        }
        val shown = supportFragmentManager.findFragmentById(2131362031)
        if (shown is AddAnimalFragment) {
            // The screen takes the result of the scan the key starts.
            shown.isScanActive = true
            // Barcode mode is checked first, so it wins when both flags are set: the scanner
            // device, if present, gets scanListener; RFID mode runs MainActivityTask code 23.
            if (AddAnimalFragment.scanWithBarcode) {
                if (scannerDevice != null) {
                    scannerDevice!!.h()
                    scannerDevice!!.j(scanListener)
                }
            } else if (AddAnimalFragment.scanWithRfid) {
                TaskRunner.run(this, MainActivityTask(this, 23))
            }
        }
        return true
    }

    /**
     * Shows a cancelable notice whose button goes to DismissDialogListener code 28; nothing here
     * frees memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        val message = resources.getString(2131886131)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message).setCancelable(true)
            .setPositiveButton(resources.getString(2131886760), DismissDialogListener(28))
        builder.create().show()
    }

    /**
     * Registers keyReceiver (through ApiCompat on SDK 33 and above), obtains the shared reader,
     * then runs MainActivityTask code 15 and, through init, code 14. onPause undoes the
     * registration, so each resume registers once.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter("com.rscja.android.KEY_DOWN")
        if (Build.VERSION.SDK_INT >= 33) {
            ApiCompat.registerScannerReceiver(this, keyReceiver, filter)
        } else {
            registerReceiver(keyReceiver, filter)
        }
        val readerClass = com.rscja.deviceapi.a_2::class.java
        // The static field is checked and, if null, filled under a lock on the reader class, so
        // the first resume creates it and later resumes reuse it.
        rfidReader = synchronized(readerClass) {
            if (com.rscja.deviceapi.a_2.c == null) {
                synchronized(readerClass) {
                    if (com.rscja.deviceapi.a_2.c == null) {
                        com.rscja.deviceapi.a_2.c = com.rscja.deviceapi.a_2()
                    }
                }
            }
            com.rscja.deviceapi.a_2.c
        }
        TaskRunner.run(this, MainActivityTask(this, 15))
        init()
    }

    /**
     * Runs MainActivityTask code 0 for the first species ID and code 1 for the second; any other
     * stored species does nothing.
     */
    fun syncBySpecies() {
        val speciesId = getSharedPreferences("settings", MODE_PRIVATE).getString("speciesId", "")!!
        val handler: MainActivityTask
        if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
            handler = MainActivityTask(this, 0)
        } else {
            if (speciesId != "151e2230-9a01-4828-a105-d87a92b5be2f") {
                return
            }
            handler = MainActivityTask(this, 1)
        }
        TaskRunner.run(this, handler)
    }

    /**
     * Makes sure three per-user stores hold rows. If all three already have rows for the current
     * user, the overlay is hidden and touches unblocked. Otherwise each empty store receives its
     * list and a StoreUserRecordsTask is posted 20 ms later with the same lists to continue.
     */
    fun storeUserRecords(permissions: List<*>, prices: List<*>, values: List<*>) {
        if (i_2.h().mainExecutor.getUserRecords(AppUtils.getUserId(this)).isNotEmpty()
            && i_2.h().backgroundExecutor.getUserRecords(AppUtils.getUserId(this)).isNotEmpty()
            && i_2.h().diskExecutor.getUserRecords(AppUtils.getUserId(this)).isNotEmpty()
        ) {
            syncOverlay!!.visibility = View.GONE
            unblockTouches()
            return
        }
        if (i_2.h().mainExecutor.getUserRecords(AppUtils.getUserId(this)).isEmpty()) {
            i_2.h().mainExecutor.insert(permissions)
        }
        if (i_2.h().backgroundExecutor.getUserRecords(AppUtils.getUserId(this)).isEmpty()) {
            i_2.h().backgroundExecutor.insert(prices)
        }
        if (i_2.h().diskExecutor.getUserRecords(AppUtils.getUserId(this)).isEmpty()) {
            i_2.h().diskExecutor.insert(values)
        }
        val handler = Handler()
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(StoreUserRecordsTask(this, permissions, prices, values, 1), 20L)
    }

    fun checkMasterDataLoaded() {
        // A non-empty NAAB code table (loaded last, by loadNaabCodes) marks master data as loaded.
        // Otherwise the "flag" preference decides between showing the message and polling again
        // every 20 ms.
        if (i_2.h().telneLixDao.all.isNotEmpty()) {
            loadingOverlay!!.visibility = View.GONE
            unblockTouches()
            // The "loaded" preference is set true only on this success path and the matching one
            // in checkMasterDataOnResume.
            val editor = getSharedPreferences("loaded", MODE_PRIVATE).edit()
            editor.putBoolean("loaded", true)
            editor.apply()
            editor.commit()
        } else {
            val masterSession = getSharedPreferences("masterData", MODE_PRIVATE)
            if (masterSession.getBoolean("flag", false)) {
                unblockTouches()
                loadingOverlay!!.visibility = View.GONE
                showMessageDialog(this)
            } else {
                val handler = Handler()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(MenuAction(this, 8), 20L)
            }
        }
    }

    /**
     * Same check as checkMasterDataLoaded, except that the retry goes through MenuAction code 5
     * instead of 8.
     */
    fun checkMasterDataOnResume() {
        if (i_2.h().telneLixDao.all.isNotEmpty()) {
            loadingOverlay!!.visibility = View.GONE
            unblockTouches()
            val editor = getSharedPreferences("loaded", MODE_PRIVATE).edit()
            editor.putBoolean("loaded", true)
            editor.apply()
            editor.commit()
        } else {
            val masterSession = getSharedPreferences("masterData", MODE_PRIVATE)
            if (masterSession.getBoolean("flag", false)) {
                unblockTouches()
                loadingOverlay!!.visibility = View.GONE
                showMessageDialog(this)
            } else {
                val handler = Handler()
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(MenuAction(this, 5), 20L)
            }
        }
    }

    /**
     * Runs MainActivityTask code 8 through TaskRunner.
     */
    fun scheduleSync() {
        TaskRunner.run(this, MainActivityTask(this, 8))
    }

    /**
     * Builds the cart list name from customer ID, stored email and a species suffix joined by
     * underscores, e.g. customer 42 and email E give "42_E_CartList_dairyEnlight". The name is
     * stored in AppState either way, and saveCartList reads it from there, but MainActivityTask
     * code 9 or 10 runs only when no local list of that name exists for the customer. Other
     * species do nothing.
     */
    fun ensureCartListName() {
        val speciesId = UserPrefs.getSpeciesId(this)
        val handler: MainActivityTask
        if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
            val customerId = UserPrefs.getCustomerId(this)
            val email = getSharedPreferences("saveUserEmail", MODE_PRIVATE).getString("userEmail", "")!!
            AppState.dairyCartListName = customerId + "_" + email + "_CartList_dairyEnlight"
            if (i_2.h().dataListRepository.findByHeader(UserPrefs.getCustomerId(this), AppState.dairyCartListName)
                    .isNotEmpty()
            ) {
                return
            }
            handler = MainActivityTask(this, 9)
        } else {
            if (speciesId != "151e2230-9a01-4828-a105-d87a92b5be2f") {
                return
            }
            val customerId = UserPrefs.getCustomerId(this)
            val email = getSharedPreferences("saveUserEmail", MODE_PRIVATE).getString("userEmail", "")!!
            AppState.beefCartListName = customerId + "_" + email + "_CartList_beef"
            if (i_2.h().dataListRepository.findByHeader(UserPrefs.getCustomerId(this), AppState.beefCartListName)
                    .isNotEmpty()
            ) {
                return
            }
            handler = MainActivityTask(this, 10)
        }
        TaskRunner.run(this, handler)
    }

    /**
     * For each list of the first or second species, DataListSaveLambda code 1 or 2 runs with the
     * orders stored under the list's name; other species are skipped. recentObj starts empty here
     * and is passed on. With isCallService, a runnable holding dataListIds and recentObj is posted
     * 2 ms later; otherwise AnimalListRunnable is posted 30 ms later, the overlay is hidden, and
     * the customer's request time is inserted or updated as in syncCustomerLists.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun saveCustomerEntities(
        lists: ArrayList<CustomerDataListEntity>,
        isCallService: Boolean,
        dataListIds: ArrayList<String>
    ) {
        val customerId = getSharedPreferences("settings", MODE_PRIVATE).getString("customerId", "0")!!
        val userId = getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "")!!
        val recentObj = HashMap<Int, AnimalListData>()
        for (item in lists) {
            val listName = item.listName
            val orderEntities = i_2.h().imageCompressor.loadOrders(listName)
            val speciesId = item.speciesId
            val task: DataListSaveLambda
            if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                task = DataListSaveLambda(item, customerId, userId, listName, orderEntities, 1)
            } else {
                if (speciesId != "151e2230-9a01-4828-a105-d87a92b5be2f") {
                    continue
                }
                task = DataListSaveLambda(item, customerId, userId, listName, orderEntities, 2)
            }
            TaskRunner.run(this, task)
        }
        if (isCallService) {
            Handler().postDelayed(
                com.gigya.android.sdk.network.adapter.b(this, dataListIds, 1, recentObj),
                2L
            )
        } else {
            Handler().postDelayed(AnimalListRunnable(recentObj, this, 1), 30L)
            syncOverlay!!.visibility = View.GONE
            unblockTouches()
            if (i_2.h().requestDao.getByCustomer(customerId).isEmpty()) {
                val repository = i_2.h()
                val date = Date(System.currentTimeMillis())
                val now = AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", date, "now")
                repository.requestDao.insert(CustomerRequestEntity(0, customerId, now))
            } else {
                val repository = i_2.h()
                val date = Date(System.currentTimeMillis())
                val now = AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", date, "now")
                repository.requestDao.updateTimestamp(now, customerId)
            }
        }
    }

    /**
     * Replaces the single fragment container's content and adds the step to the back stack under
     * backStackName, which callers pass a screen title for; onBackPressed routes partly by the
     * stack's depth.
     */
    fun replaceFragment(fragment: Fragment, backStackName: String) {
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(2131362031, fragment)
        ft.addToBackStack(backStackName)
        ft.commit()
    }

    /**
     * Shows syncOverlay and blocks touches, then requests one page with AnimalSyncCallback code 0;
     * this method does not hide the overlay again.
     */
    fun fetchAnimalsForCustomer(
        pageSize: Int,
        takeSize: Int,
        customerId: Int,
        remainingCount: Int,
        checkHerdbook: Boolean
    ) {
        val endpoint = AppHelper.getAnimalsEndpoint(Services.Companion)
        syncOverlay!!.visibility = View.VISIBLE
        blockTouches()
        endpoint.getAnimalsForCustomer(customerId, pageSize, takeSize)
            .enqueue(AnimalSyncCallback(this, checkHerdbook, remainingCount, customerId, pageSize, 0))
    }

    /**
     * Herdbook variant: the same overlay handling, a different endpoint, checkHerdbook fixed to
     * true and callback code 1.
     */
    fun fetchHerdbookAnimals(
        pageSize: Int,
        takeSize: Int,
        customerId: Int,
        remainingCount: Int
    ) {
        val endpoint = AppHelper.getAnimalsEndpoint(Services.Companion)
        syncOverlay!!.visibility = View.VISIBLE
        blockTouches()
        endpoint.getHerdbookAnimalsForCustomer(customerId, pageSize, takeSize)
            .enqueue(AnimalSyncCallback(this, true, remainingCount, customerId, pageSize, 1))
    }

    /**
     * Writes 0 to "isLocal" in the "isKeepLocal" preferences, then runs syncCustomerLists with the
     * same arguments.
     */
    fun keepLocalAndSync(
        lists: ArrayList<CustomerDataListEntity>,
        recentObj: HashMap<Int, AnimalListData>
    ) {
        val sp = getSharedPreferences("isKeepLocal", MODE_PRIVATE)
        val editor = sp.edit()
        editor.putInt("isLocal", 0)
        editor.apply()
        editor.commit()
        syncCustomerLists(lists, recentObj)
    }

    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    fun hideSoftKeyboard(v: View) {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Called from onResume; runs MainActivityTask code 14.
     */
    fun init() {
        TaskRunner.run(this, MainActivityTask(this, 14))
    }

    /**
     * The drawer toggle gets the item first; only items it does not take reach the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (drawerToggle!!.onOptionsItemSelected(item)) {
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Balances onResume: unregisterReceiver throws if the receiver is not registered, so these two
     * calls must stay paired.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(keyReceiver)
        if (scannerDevice != null) {
            scannerDevice!!.k()
            scannerDevice!!.a()
        }
    }

    /**
     * The request code picks the next step, but grantResults is not read; the CAMERA permission is
     * checked again through checkCallingOrSelfPermission. 201 opens QRScannerActivity, 301 opens
     * OcrUpdated, and 401 starts an image-capture intent for result 401 when some app can handle
     * it. Without the permission, or for other codes, nothing happens.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val intent: Intent
        if (requestCode != 201) {
            if (requestCode != 301) {
                if (requestCode != 401) {
                    return
                }
                if (checkCallingOrSelfPermission("android.permission.CAMERA") == 0) {
                    val cameraIntent = Intent("android.media.action.IMAGE_CAPTURE")
                    if (cameraIntent.resolveActivity(packageManager) != null) {
                        startActivityForResult(cameraIntent, 401)
                    }
                    return
                }
                return
            }
            if (checkCallingOrSelfPermission("android.permission.CAMERA") != 0) {
                return
            }
            intent = Intent(this, OcrUpdated::class.java)
        } else {
            if (checkCallingOrSelfPermission("android.permission.CAMERA") != 0) {
                return
            }
            intent = Intent(this, QRScannerActivity::class.java)
        }
        startActivity(intent)
    }

    companion object {
        @JvmField
        val baseValue = 0

        /**
         * Links external animal IDs to local lists. Keys are list IDs; the value's name picks the
         * lookup DAO ("dairy" or "beef"; other names are skipped) and its items are external IDs.
         * A local ID of -1 or 0 is skipped; otherwise a DeleteRowTask for that animal runs on
         * RoomSingleton's executor and an association of list ID and local ID is inserted.
         * Example: {5: dairy [X]} with X found at local ID 12 inserts the association 5 to 12.
         */
        @JvmStatic
        fun linkAnimalsToLists(recentObj: HashMap<Int, AnimalListData>) {
            val keys = recentObj.keys
            for (listId in keys) {
                val value = recentObj[listId]
                if (value != null) {
                    for (animal in value.items) {
                        val type = value.name
                        val link: AnimalListAssociationEntity
                        if (type == "dairy") {
                            val id = i_2.h().dairyAnimalDao.getIdByAnimalId(animal)
                            if (id == -1 || id == 0) {
                                continue
                            }
                            // The DeleteRowTask runs on the executor while the insert below runs
                            // on the calling thread, so their relative order is not fixed.
                            val ordersDao = i_2.h().imageCompressor
                            (ordersDao.source as RoomSingleton).executor.execute(DeleteRowTask(ordersDao, id, animal))
                            link = AnimalListAssociationEntity(0, listId, id, 0)
                        } else {
                            if (type != "beef") {
                                continue
                            }
                            val id = i_2.h().beefAnimalDao.getIdByAnimalId(animal)
                            if (id == -1 || id == 0) {
                                continue
                            }
                            val ordersDao = i_2.h().imageCompressor
                            (ordersDao.source as RoomSingleton).executor.execute(DeleteRowTask(ordersDao, id, animal))
                            link = AnimalListAssociationEntity(0, listId, id, 0)
                        }
                        i_2.h().animalListAssociationRepository.insertAssociation(link)
                    }
                }
            }
        }

        /**
         * Inserts the cart list named in AppState for "dairy" or "beef"; any other type does
         * nothing. The dairy row carries the provider ID; the beef row carries the selected breed
         * and a product ID, and its name is also saved under cartListNameBeef.
         */
        @JvmStatic
        fun saveCartList(mainActivity: MainActivity, cartType: String) {
            if (cartType == "dairy") {
                i_2.i().dataListDao().insert(
                    DataListEntity(
                        0,
                        AppState.dairyCartListName,
                        UserPrefs.getUserUid(mainActivity),
                        UserPrefs.getSpeciesId(mainActivity),
                        UserPrefs.getProviderId(mainActivity),
                        "",
                        "",
                        UserPrefs.getCustomerId(mainActivity),
                        AppUtils.getUserId(mainActivity)
                    )
                )
                AppUtils.saveCartListNameDairy(mainActivity, AppState.dairyCartListName)
            } else if (cartType == "beef") {
                val productId: String
                if (UserPrefs.getSelectedBreed(mainActivity) == "6") {
                    val selectedParts =
                        UserPrefs.getSelectedProductIds(mainActivity).split(",").toTypedArray().toList()
                    val selected = ArrayList<String>()
                    selectedParts.toCollection(selected)
                    // For breed "6" the product ID depends on which of "23" and "24" appear in the
                    // comma-separated selection: both give "999", one alone gives itself, neither
                    // gives an empty string. Example: "24,23" gives "999" and "23,25" gives "23".
                    // Other breeds store the selection text unchanged.
                    productId = if (selected.contains("23") && selected.contains("24")) {
                        "999"
                    } else if (selected.contains("23") && !selected.contains("24")) {
                        "23"
                    } else if (!selected.contains("23") && selected.contains("24")) {
                        "24"
                    } else {
                        ""
                    }
                } else {
                    productId = UserPrefs.getSelectedProductIds(mainActivity)
                }
                i_2.i().dataListDao().insert(
                    DataListEntity(
                        0,
                        AppState.beefCartListName,
                        UserPrefs.getUserUid(mainActivity),
                        UserPrefs.getSpeciesId(mainActivity),
                        "",
                        UserPrefs.getSelectedBreed(mainActivity),
                        productId,
                        UserPrefs.getCustomerId(mainActivity),
                        AppUtils.getUserId(mainActivity)
                    )
                )
                val beefCartListName = AppState.beefCartListName
                val sp = mainActivity.getSharedPreferences("saveBeefCartListName", Context.MODE_PRIVATE)
                val editor = sp.edit()
                editor.putString("cartListNameBeef", beefCartListName)
                editor.apply()
                editor.commit()
            }
        }

        /**
         * Continues a paged animal download. With local animals present and fewer than total, it
         * asks for the rest starting at the local count plus one, at most 70 000 at a time.
         * Example: total 150 000 with 20 000 stored asks for 70 000 from position 20 001. With
         * nothing stored, or nothing left, it hides the overlay and unblocks touches.
         */
        @JvmStatic
        fun loadAnimalPages(mainActivity: MainActivity, total: Int, isHerdbook: Boolean) {
            val customerId = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("customerId", "0")!!
            val userId = mainActivity.getSharedPreferences("userId", Context.MODE_PRIVATE)
                .getString("userId", "")!!
            val animalList = i_2.h().animalRepository.getAnimalsByCustomer(customerId, userId)
            if (animalList.isNotEmpty()) {
                val remaining = total - animalList.size
                if (remaining > 0) {
                    val size = if (remaining <= 70000) remaining else 70000
                    val start = animalList.size + 1
                    val pref = mainActivity.getSharedPreferences("settings", Context.MODE_PRIVATE)
                    val id = pref.getString("customerId", "0")!!
                    mainActivity.fetchAnimals(start, size, id.toInt(), animalList.size, isHerdbook)
                    return
                }
            }
            mainActivity.syncOverlay!!.visibility = View.GONE
            mainActivity.unblockTouches()
        }

        /**
         * Stores a customer-list response. Saved data and orders are cleared first. For each list
         * not flagged deleted, its animals are normalised and appended to one shared array, and
         * the list itself joins another if its species is the first or second ID; after each list
         * both arrays so far are written to preferences as JSON. If both arrays and both JSON
         * texts are non-empty at the end, DairyOrderTask runs with them, and lists flagged deleted
         * are removed by name. An empty response does only the clearing.
         */
        @JvmStatic
        fun handleCustomerLists(
            mainActivity: MainActivity,
            customerId: String,
            lists: List<CustomerListsResponseModel>
        ) {
            i_2.h().dataListSaveDao.clear()
            i_2.h().imageCompressor.removeAllOrders()
            val entities = ArrayList<CustomerDataListEntity>()
            val animalsForLists = ArrayList<CustomerListAnimalsEntity>()
            val deletedListNames = ArrayList<String>()
            if (lists.isNotEmpty()) {
                for (item in lists) {
                    val listName = if (item.listName != null) item.listName!! else ""
                    val description = if (item.description != null) item.description else ""
                    val speciesId = if (item.speciesId != null) item.speciesId!! else ""
                    val providerId = if (item.providerId != null) item.providerId!! else 0
                    val productId = if (item.productId != null) item.productId!! else 0
                    val isDeleted = if (item.isDeleted != null) item.isDeleted!! else false
                    if (isDeleted) {
                        deletedListNames.add(listName)
                    }
                    if (!isDeleted) {
                        // A non-deleted list must carry a non-null animals array, since it is
                        // dereferenced with !!. Animals of lists with other species are still
                        // appended to the shared array although their list is skipped below.
                        if (item.animals!!.isNotEmpty()) {
                            for (animal in item.animals!!) {
                                val animalId =
                                    if (animal.animalID != null && animal.animalID != "null") animal.animalID else ""
                                val onFarmId =
                                    if (animal.onFarmID != null && animal.onFarmID != "null") animal.onFarmID!! else ""
                                val officialTag =
                                    if (animal.officialTag != null && animal.officialTag != "null") animal.officialTag else ""
                                val sampleBarCode =
                                    if (animal.sampleBarCode != null && animal.sampleBarCode != "null") animal.sampleBarCode!! else ""
                                val animalSpeciesId =
                                    if (animal.speciesId != null && animal.speciesId != "null") animal.speciesId else ""
                                val breedId =
                                    if (animal.breedId != null && animal.breedId != "null") animal.breedId!! else ""
                                // Each animal field falls back to a default when it is null or the
                                // literal text "null": mostly an empty string, 1 for sampleTypeId,
                                // 0 for the birth years and evreVioId, "0" for the priority
                                // programs and "-1" for the sire and dam association IDs.
                                var sampleTypeId = "1".toInt()
                                if (animal.sampleTypeId != null) {
                                    sampleTypeId = animal.sampleTypeId!!
                                }
                                // Sex is kept only when it is exactly "M" or "F"; anything else,
                                // lower-case "m" included, becomes "F".
                                val sex =
                                    if (animal.sex != null && animal.sex != "null" && (animal.sex == "M" || animal.sex == "F")) animal.sex!! else "F"
                                val nationalHerdId =
                                    if (animal.nationalHerdId != null && animal.nationalHerdId != "null") animal.nationalHerdId!! else ""
                                val dob =
                                    if (animal.dob != null && animal.dob != "null") animal.dob!! else ""
                                val officialSireId =
                                    if (animal.officialSireId != null && animal.officialSireId != "null") animal.officialSireId else ""
                                val evreVioId =
                                    if (animal.evreVioId != null) animal.evreVioId!!.toInt() else 0
                                val officialDamId =
                                    if (animal.officialDamId != null && animal.officialDamId != "null") animal.officialDamId!! else ""
                                val earTag =
                                    if (animal.earTag != null && animal.earTag != "null") animal.earTag!! else ""
                                val animalTag =
                                    if (animal.animalTag != null && animal.animalTag != "null") animal.animalTag else ""
                                val breedRegNumber =
                                    if (animal.breedRegNumber != null && animal.breedRegNumber != "null") animal.breedRegNumber!! else ""
                                // breedAssociationId defaults to "-1" for animals of the second
                                // species ID and to an empty string otherwise, unless the response
                                // supplies one.
                                var breedAssociationId =
                                    if (animalSpeciesId == "151e2230-9a01-4828-a105-d87a92b5be2f") "-1" else ""
                                if (animal.breedAssociationId != null && animal.breedAssociationId != "null") {
                                    breedAssociationId = animal.breedAssociationId!!
                                }
                                val animalName =
                                    if (animal.animalName != null && animal.animalName != "null") animal.animalName else ""
                                val sireRegNumber =
                                    if (animal.sireRegNumber != null && animal.sireRegNumber != "null") animal.sireRegNumber!! else ""
                                val sireAssociationId =
                                    if (animal.sireAssociationId != null && animal.sireAssociationId != "null") animal.sireAssociationId!! else "-1"
                                val damRegNumber =
                                    if (animal.damRegNumber != null && animal.damRegNumber != "null") animal.damRegNumber else ""
                                val damAssociationId =
                                    if (animal.damAssociationId != null && animal.damAssociationId != "null") animal.damAssociationId!! else "-1"
                                val sireId =
                                    if (animal.sireID != null && animal.sireID != "null") animal.sireID!! else ""
                                val sireTelneLix =
                                    if (animal.sireNAAB != null && animal.sireNAAB != "null") animal.sireNAAB else ""
                                val damId =
                                    if (animal.damID != null && animal.damID != "null") animal.damID!! else ""
                                val breedRegistrationNumber =
                                    if (animal.breedRegistrationNumber != null && animal.breedRegistrationNumber != "null") animal.breedRegistrationNumber else ""
                                val sireYOB = if (animal.sireYOB != null) animal.sireYOB!! else 0
                                val damYOB = if (animal.damYOB != null) animal.damYOB!! else 0
                                val series =
                                    if (animal.series != null && animal.series != "null") animal.series else ""
                                val rgd =
                                    if (animal.rgd != null && animal.rgd != "null") animal.rgd!! else ""
                                val rgn =
                                    if (animal.rgn != null && animal.rgn != "null") animal.rgn else ""
                                val primaryPriorityProgramId =
                                    if (animal.primaryPriorityProgramId != null && animal.primaryPriorityProgramId != "null") animal.primaryPriorityProgramId!! else "0"
                                val secondaryPriorityProgramId =
                                    if (animal.secondaryPriorityProgramId != null && animal.secondaryPriorityProgramId != "null") animal.secondaryPriorityProgramId else "0"
                                animalsForLists.add(
                                    CustomerListAnimalsEntity(
                                        0, listName, animalId, onFarmId, officialTag, sampleBarCode,
                                        breedId, animalSpeciesId, sampleTypeId, sex, evreVioId, nationalHerdId, dob,
                                        officialSireId, officialDamId, earTag, animalTag, breedRegNumber,
                                        breedAssociationId, animalName, sireRegNumber, sireAssociationId,
                                        damRegNumber, damAssociationId, sireId, sireTelneLix, damId,
                                        breedRegistrationNumber, sireYOB, damYOB, series, rgd, rgn,
                                        primaryPriorityProgramId, secondaryPriorityProgramId, -1
                                    )
                                )
                            }
                            // The whole array, with earlier lists' animals too, replaces the
                            // stored JSON each time, so the final value holds the animals of all
                            // non-deleted lists that had any.
                            if (animalsForLists.size > 0) {
                                val gson = Gson()
                                val spRemove = mainActivity.getSharedPreferences(
                                    "saveCustomerListsAnimals",
                                    Context.MODE_PRIVATE
                                )
                                val edRemove = spRemove.edit()
                                edRemove.remove("saveListsAnimals")
                                edRemove.apply()
                                val json = gson.toJson(animalsForLists)
                                val sp = mainActivity.getSharedPreferences(
                                    "saveCustomerListsAnimals",
                                    Context.MODE_PRIVATE
                                )
                                val ed = sp.edit()
                                ed.putString("saveListsAnimals", json)
                                ed.apply()
                                ed.commit()
                            }
                        }
                        val gson: Gson
                        if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                            entities.add(
                                CustomerDataListEntity(
                                    listName,
                                    description,
                                    speciesId,
                                    providerId.toString(),
                                    "",
                                    customerId
                                )
                            )
                            if (entities.size <= 0) {
                                continue
                            }
                            gson = Gson()
                        } else {
                            if (speciesId != "151e2230-9a01-4828-a105-d87a92b5be2f") {
                                continue
                            }
                            val productIdText = if (productId != 0) productId.toString() else ""
                            entities.add(
                                CustomerDataListEntity(
                                    listName,
                                    description,
                                    speciesId,
                                    providerId.toString(),
                                    productIdText,
                                    customerId
                                )
                            )
                            if (entities.size <= 0) {
                                continue
                            }
                            gson = Gson()
                        }
                        // removeSavedCustomerLists runs before the JSON of all lists gathered so
                        // far is written.
                        AppUtils.removeSavedCustomerLists(mainActivity)
                        val json = gson.toJson(entities)
                        val sp = mainActivity.getSharedPreferences("saveCustomerLists", Context.MODE_PRIVATE)
                        val ed = sp.edit()
                        ed.putString("saveLists", json)
                        ed.apply()
                        ed.commit()
                    }
                }
                val gsonLists = Gson()
                val jsonLists = mainActivity.getSharedPreferences("saveCustomerLists", Context.MODE_PRIVATE)
                    .getString("saveLists", "")!!
                val gsonAnimals = Gson()
                val jsonAnimals = mainActivity.getSharedPreferences("saveCustomerListsAnimals", Context.MODE_PRIVATE)
                    .getString("saveListsAnimals", "")!!
                // DairyOrderTask receives the JSON read back from preferences rather than the
                // in-memory arrays, together with the server lists.
                if (entities.isNotEmpty() && animalsForLists.isNotEmpty() && jsonLists.isNotEmpty() && jsonAnimals.isNotEmpty()) {
                    val customerDataEntities =
                        gsonLists.fromJson(jsonLists, Array<CustomerDataListEntity>::class.java)
                    val savedAnimals =
                        gsonAnimals.fromJson(jsonAnimals, Array<CustomerListAnimalsEntity>::class.java)
                    if (customerDataEntities.isNotEmpty()) {
                        if (savedAnimals.isNotEmpty()) {
                            TaskRunner.run(
                                mainActivity,
                                DairyOrderTask(customerDataEntities, savedAnimals, lists, mainActivity, customerId, 0)
                            )
                        }
                    }
                }
                // Each DataListDeleteTask runs on RoomSingleton's executor, so its timing relative
                // to the DairyOrderTask started above is not fixed.
                if (deletedListNames.isNotEmpty()) {
                    for (name in deletedListNames) {
                        val dataListRepository = i_2.h().dataListRepository
                        (dataListRepository.singleton as RoomSingleton).executor
                            .execute(DataListDeleteTask(dataListRepository, name, 1))
                    }
                }
            }
        }

        /**
         * Builds a non-cancelable dialog whose message depends on type, "order" or "sync", with no
         * message for other values; AppHelper.showDialogButton code 4 returns the positive button,
         * and both buttons then get weight 10.
         */
        @JvmStatic
        fun showWarningDialog(mainActivity: MainActivity, type: String) {
            val dialog = AlertDialog.Builder(mainActivity).create()
            if (type == "order") {
                dialog.setMessage(mainActivity.resources.getString(2131886336))
            } else if (type == "sync") {
                dialog.setMessage(mainActivity.resources.getString(2131886337))
            }
            dialog.setCancelable(false)
            val buttonOk = AppHelper.showDialogButton(
                4,
                dialog,
                AlertDialog.BUTTON_POSITIVE,
                mainActivity.resources.getString(2131886760),
                -1
            )
            val buttonCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val params = buttonOk.layoutParams as LinearLayout.LayoutParams
            params.weight = 10f
            buttonOk.layoutParams = params
            buttonCancel.layoutParams = params
        }

        /**
         * Same layout as showWarningDialog, with a fixed message and AppHelper.showDialogButton
         * code 3.
         */
        @JvmStatic
        fun showSessionDialog(mainActivity: MainActivity) {
            val dialog = AlertDialog.Builder(mainActivity).create()
            dialog.setMessage(mainActivity.resources.getString(2131886624))
            dialog.setCancelable(false)
            val buttonOk = AppHelper.showDialogButton(
                3,
                dialog,
                AlertDialog.BUTTON_POSITIVE,
                mainActivity.resources.getString(2131886259),
                -1
            )
            val buttonCancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            val params = buttonOk.layoutParams as LinearLayout.LayoutParams
            params.weight = 10f
            buttonOk.layoutParams = params
            buttonCancel.layoutParams = params
        }

        /**
         * Applies server IDs from a list upload response; animals must not be null. For each row
         * not named in ignoreList and carrying a deviceAnimalID, the local animal with that device
         * ID gets the row's animalID, or an empty string when it has none. Then the list's log
         * rows are deleted and syncPendingData runs for the next list. Example: a row with
         * animalID S1 and deviceAnimalID D7 updates local D7 to S1.
         */
        @JvmStatic
        fun updateAnimalDeviceIds(
            mainActivity: MainActivity,
            animals: List<ListAnimalsResponseModel>?,
            listId: Int,
            ignoreList: ArrayList<String>
        ) {
            for (item in animals!!) {
                // Both branches do the same work, except that rows whose animalID is in a
                // non-empty ignoreList are skipped first.
                val hasIgnored = ignoreList.isNotEmpty()
                var animalId = ""
                if (hasIgnored) {
                    if (ignoreList.contains(item.animalID)) {
                        continue
                    }
                    if (item.animalID != null) {
                        animalId = item.animalID!!
                    }
                    if (item.deviceAnimalID == null) {
                        continue
                    }
                } else {
                    if (item.animalID != null) {
                        animalId = item.animalID!!
                    }
                    if (item.deviceAnimalID == null) {
                        continue
                    }
                }
                i_2.h().dairyAnimalDao.updateAnimalId(item.deviceAnimalID!!, animalId)
            }
            i_2.h().dataListLogDao.deleteByList(listId)
            mainActivity.syncPendingData()
        }
    }
}
