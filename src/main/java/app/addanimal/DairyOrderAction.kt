/*
 * Writes a batch of selected dairy animals into an order and puts a confirmation step in front of
 * it. Kinds 2 and 3 run on the fragment. Kind 2 opens or reuses an order session, saves the last
 * breed and sample type to preferences and starts a kind 0 copy of itself in the background. Kind
 * 3 looks for animals missing the id that the farm_rfid setting demands, then either calls
 * chooseDataList or asks the user in a dialog. Kinds 0 and 1 insert the order animals, mark their
 * associations as included, store the last breed and sample and post an ImportStatusHandler
 * through the WeakRefHolder.
 */
package app.addanimal

import app.common.Intrinsics
import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import kotlin.Unit as UnitObject
import app.dialog2.AppHelper
import app.functions.Callback1
import app.sync.DialogClickHandler
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import com.norlevio.enlightmobile.validation.CommonHelpers
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2

/**
 * Kinds 0 and 1 add the selected dairy animals to the order in the background,
 * kinds 2 and 3 check the selection on the fragment before that.
 */
class DairyOrderAction : Lambda<Any>, Callback1 {
    /**
     * Kinds 2 and 3 come from the fixed-kind constructors; kinds 0 and 1 come only from the first
     * constructor, which takes kind as an argument.
     */
    val kind: Int
    val entities: java.util.ArrayList<DairyAnimalEntity>
    val fragment: AddAnimalFragment
    val sessionId: Int
    val dataList: DataListEntity

    /**
     * Used for the background kinds; onConfirm builds a kind 0 this way, passing the session id it
     * resolved.
     */
    constructor(sessionId: Int, kind: Int, fragment: AddAnimalFragment, dataList: DataListEntity, entities: java.util.ArrayList<DairyAnimalEntity>) : super(1) {
        this.kind = kind
        this.entities = entities
        this.fragment = fragment
        this.sessionId = sessionId
        this.dataList = dataList
    }

    /**
     * Putting sessionId before fragment in the parameter order selects kind 2.
     */
    constructor(entities: java.util.ArrayList<DairyAnimalEntity>, sessionId: Int, fragment: AddAnimalFragment, dataList: DataListEntity) : super(1) {
        this.kind = 2
        this.entities = entities
        this.fragment = fragment
        this.sessionId = sessionId
        this.dataList = dataList
    }

    /**
     * Putting fragment first and sessionId last in the parameter order selects kind 3.
     */
    constructor(entities: java.util.ArrayList<DairyAnimalEntity>, fragment: AddAnimalFragment, dataList: DataListEntity, sessionId: Int) : super(1) {
        this.kind = 3
        this.entities = entities
        this.fragment = fragment
        this.dataList = dataList
        this.sessionId = sessionId
    }
    fun runAsync(ref: WeakRefHolder) {
        val previousSessionSubmitted = this.kind
        val dairyEntitiesToUpload = this.entities
        val dataList = this.dataList
        val fragment = this.fragment
        val sessionId = this.sessionId
        when (previousSessionSubmitted) {
            0 -> {
                var x = 0
                // After the loop the counter equals the number of animals processed; for example,
                // 3 entities leave element at 3. It is then passed to ImportStatusHandler.
                val counter = Ref.IntRef()
                for (i in dairyEntitiesToUpload) {
                    x++
                    counter.element = x
                    val newAnimal = AddAnimalFragment.createOrderAnimal(
                        sessionId,
                        i.animalId,
                        fragment,
                        i.listBarcode
                    )
                    // Each entity gets one order animal row under sessionId. Its association in
                    // dataList.listId is then updated with 1 as the included-in-order value.
                    i_2.i().orderAnimalDao().insertAnimal(newAnimal)
                    i_2.i().animalListAssociationDao().updateIncludedInOrder(
                        1,
                        i.animalId,
                        dataList.listId
                    )
                }
                val selectedBreedId = dataList.lastBreedId != ""
                var isSampleTypeSelected = dataList.lastSampleTypeId != ""

                // the list selection is only written when breed and sample type are both set
                if (selectedBreedId && isSampleTypeSelected) {
                    i_2.i().dairyOrderDao().updateLastBreedAndSample(
                        sessionId,
                        dataList.lastBreedId,
                        dataList.lastSampleTypeId
                    )
                }
                // Kind 0 passes 0 to the status handler; the kind 1 branch below is the same apart
                // from passing 1.
                val handler = ImportStatusHandler(dairyEntitiesToUpload, counter, fragment, 0)
                Intrinsics.uiThread(ref, handler)
            }
            else -> {
                // The same steps as kind 0, reached for kind 1; only the value handed to
                // ImportStatusHandler differs.
                var count = 0
                val sessionCounter = Ref.IntRef()
                for (dairyEntity in dairyEntitiesToUpload) {
                    count++
                    sessionCounter.element = count
                    val newAnimal = AddAnimalFragment.createOrderAnimal(
                        sessionId,
                        dairyEntity.animalId,
                        fragment,
                        dairyEntity.listBarcode
                    )
                    i_2.i().orderAnimalDao().insertAnimal(newAnimal)
                    i_2.i().animalListAssociationDao().updateIncludedInOrder(
                        1,
                        dairyEntity.animalId,
                        dataList.listId
                    )
                }
                val selectedBreedId = dataList.lastBreedId != ""
                var isSampleTypeSelected = dataList.lastSampleTypeId != ""

                // the list selection is only written when breed and sample type are both set
                if (selectedBreedId && isSampleTypeSelected) {
                    i_2.i().dairyOrderDao().updateLastBreedAndSample(
                        sessionId,
                        dataList.lastBreedId,
                        dataList.lastSampleTypeId
                    )
                }
                val handler = ImportStatusHandler(dairyEntitiesToUpload, sessionCounter, fragment, 1)
                Intrinsics.uiThread(ref, handler)
            }
        }
    }

    /**
     * Kind 2 prepares and launches the insert, while kind 3 checks the required ids first. An
     * empty selection does nothing in kind 2 but shows a message in kind 3.
     */
    fun onConfirm(target: AddAnimalFragment) {
        val previousSessionSubmitted = this.kind
        val fragment = this.fragment
        val dairyEntitiesToUpload = this.entities
        when (previousSessionSubmitted) {
            2 -> {
                val selectedDataListNotEmpty = !dairyEntitiesToUpload.isEmpty()
                if (selectedDataListNotEmpty) {
                    val dataList = this.dataList
                    // A session id of 0 means there is no order session yet, so
                    // submitDataListEntity supplies one; any other value is reused as it is.
                    val submittedSessionId: Int = if (this.sessionId == 0) {
                        fragment.submitDataListEntity(dataList)
                    } else {
                        this.sessionId
                    }
                    val fragmentActivity = fragment.requireActivity()
                    val breedId = dataList.lastBreedId
                    val sampleTypeId = dataList.lastSampleTypeId
                    // The list's last breed and sample type are stored in the "order" preferences
                    // under orderLastBreedId and orderLastSampleId before the background insert is
                    // started.
                    val prefs = fragmentActivity.getSharedPreferences("order", Context.MODE_PRIVATE)
                    val ed = prefs.edit()
                    ed.putString("orderLastBreedId", breedId)
                    ed.putString("orderLastSampleId", sampleTypeId)
                    ed.apply()
                    ed.commit()
                    // The background kind 0 receives the resolved session id, so all rows go under
                    // that session; it is started with doAsync on the fragment.
                    val orderAction = DairyOrderAction(submittedSessionId, 0, fragment, dataList, dairyEntitiesToUpload)
                    Intrinsics.doAsync(fragment, orderAction)
                }
            }
            else -> {
                val selectedDataListNotEmpty = !dairyEntitiesToUpload.isEmpty()
                if (selectedDataListNotEmpty) {
                    val dataList = this.dataList
                    val uploadedSessionId = this.sessionId
                    val farmRfidAnimalEntities: MutableList<DairyAnimalEntity> =
                        mutableListOf()
                    // animalIds mirrors farmRfidAnimalEntities. It supplies the count for the
                    // dialog message and is used to split out the animals that do have the id.
                    val animalIds: MutableList<Int> = java.util.ArrayList<Int>()
                    // collects the animals that lack the id required by the farm's RFID setting
                    when (CommonHelpers.getIntPrefFromRequiredActivity(
                        fragment,
                        "requireActivity(...)", "farm_rfid", 0, "getSharedPreferences(...)",
                        "farm_rfid", 1
                    )) {
                        // Setting 1 flags animals with an empty farmId, and setting 2 flags those
                        // with an empty officialId. Any other value flags none, which leads
                        // straight to chooseDataList.
                        1 -> {
                            for (x in dairyEntitiesToUpload) {
                                if (TextUtils.isEmpty(x.farmId)) {
                                    farmRfidAnimalEntities.add(x)
                                    animalIds.add(x.animalId)
                                }
                            }
                        }
                        2 -> {
                            for (x in dairyEntitiesToUpload) {
                                if (TextUtils.isEmpty(x.officialId)) {
                                    farmRfidAnimalEntities.add(x)
                                    animalIds.add(x.animalId)
                                }
                            }
                        }

                    }
                    // With no flagged animals, the whole selection goes on to choosing a data
                    // list, under the stored session id.
                    if (farmRfidAnimalEntities.isEmpty()) {
                        fragment.chooseDataList(uploadedSessionId, dataList, dairyEntitiesToUpload)
                    } else {
                        val builder = AlertDialog.Builder(fragment.context)
                        val alert = builder.create()
                        // The message carries the flagged count; for example, 2 of 5 animals
                        // without a farmId gives "2".
                        val message =
                            fragment.requireActivity().resources.getString(
                                R.string.ask_company_ignore,
                                animalIds.size.toString()
                            )
                        alert.setMessage(message)
                        alert.setCancelable(false)
                        val customButtonView: View
                        // Despite its name, this list holds the animals that are not flagged, that
                        // is, those that have the required id; with 5 selected and 2 flagged it
                        // holds 3.
                        val ignoredAnimalsList: java.util.ArrayList<DairyAnimalEntity> = java.util.ArrayList()
                        for (x in dairyEntitiesToUpload) {
                            if (!animalIds.contains(x.animalId)) {
                                ignoredAnimalsList.add(x)
                            }
                        }
                        val confirmationString: String? = AppHelper.getStringResourceFromFragment(
                            fragment,
                            R.string.Confirmation
                        )
                        // The positive button passes the fragment, the data list and the value 11
                        // to DialogClickHandler.
                        alert.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            confirmationString,
                            DialogClickHandler(
                                fragment,
                                dataList,
                                11
                            )
                        )
                        val message2 = fragment.requireActivity().resources.getString(R.string.upload_anyway)
                        // The upload anyway button continues with only the unflagged animals,
                        // under the current session id.
                        val listener = IgnoredAnimalsDialogListener(uploadedSessionId, 0, fragment, dataList, ignoredAnimalsList)
                        alert.setButton(AlertDialog.BUTTON_NEUTRAL, message2, listener)

                        val cancelString = fragment.requireActivity().resources.getString(R.string.cancel)
                        customButtonView = AppHelper.showDismissableButton(
                            0,
                            alert, AlertDialog.BUTTON_NEGATIVE,
                            cancelString, -1
                        )

                        val animalButton = alert.getButton(AlertDialog.BUTTON_NEUTRAL)
                        val cancelButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE)
                        // One LayoutParams object with weight 10 is shared by the returned custom
                        // view and by the neutral and negative buttons, so all three get the same
                        // weight in the row.
                        val p = customButtonView.layoutParams as LinearLayout.LayoutParams
                        p.weight = 10f
                        customButtonView.layoutParams = p
                        animalButton.layoutParams = p
                        cancelButton.layoutParams = p
                    }
                } else {
                    // In kind 3, an empty selection only shows the selection_before_save message.
                    val message = AppHelper.getStringResourceChecked(
                        fragment,
                        R.string.selection_before_save, "getString(...)"
                    )
                    fragment.showMessage(message)
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 expect a WeakRefHolder, and kinds 2 and 3 expect the fragment; a mismatched
     * argument fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                runAsync(p1 as WeakRefHolder)
            }
            1 -> {
                runAsync(p1 as WeakRefHolder)
            }
            2 -> {
                onConfirm(p1 as AddAnimalFragment)
            }
            else -> {
                onConfirm(p1 as AddAnimalFragment)
            }
        }
        return UnitObject
    }
}
