/*
 * Copies the details held in animalEntity onto an existing record that already uses the scanned
 * value, when a dialog button is clicked. The value is first looked for among the given dairy
 * entries. Only when none of them matches is the animal DAO asked for a master record with that
 * id, filtered by the current species, customer and user. A dairy match is updated through the
 * dairy repository's executor and reloaded with the "entry" tag. A master match is updated
 * directly and reloaded with the "master" tag. An entry already used in an order is left unchanged
 * and a dialog is shown instead.
 */
package app.dairy.form

import android.content.Context
import android.content.DialogInterface
import app.addanimal.AddAnimalFragment
import app.addanimal.DairyAnimalUpdateTask
import app.bluetooth.fragment.BaseFragment
import app.common.AsyncUtils
import app.dairy.animals.AnimalUpdateRunnable2
import app.dairy.animals.OnlineIdUpdateRunnable
import app.dialog2.AppHelper
import app.text.StringUtils
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.validation.CommonHelpers
import kotlinx.coroutines.scheduling.i_2

// mode 1 looks the scanned result up by farm id, mode 2 by official id.
// action 0 is used from the dairy animal form, any other value from the add animal screen.
class DairyAnimalClickListener(
    private val mode: Int,
    private val dairyEntities: List<DairyAnimalEntity>,
    private val animalEntities: List<AnimalEntity>,
    private val screen: BaseFragment,
    private val result: String,
    private val animalEntity: DairyAnimalEntity,
    private val action: Int
) : DialogInterface.OnClickListener {
    /**
     * Dismisses the dialog, then takes one of four similar paths chosen by action and mode. A mode
     * other than 1 or 2 does nothing beyond the dismissal. which is not read, so every button
     * wired to this listener takes the same path.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                // Shadows the constructor field with a cast. When action is 0 the fragment must be
                // a DairyAnimalFormFragment, otherwise the cast throws ClassCastException before
                // the dialog is dismissed.
                val screen = screen as DairyAnimalFormFragment
                // The dialog is dismissed before any lookup, so it closes even when neither source
                // matches and nothing is updated.
                dialog.dismiss()
                // Read once here, then stored in its toString() form by the master update.
                val evreVio = animalEntity.evreVioId
                when (mode) {
                    1 -> {
                        // match and matchedDairy are always set together. matchedDairy needs !!
                        // below because a var written inside a lambda cannot be smart-cast.
                        var match = false
                        var matchedDairy: DairyAnimalEntity? = null
                        if (dairyEntities.isNotEmpty()) {
                            // The loop does not stop at the first hit. If the entries at index 0
                            // and 3 both have a farmId equal to result, the entry at index 3 is
                            // the one used. The isNotEmpty check only skips a loop that would run
                            // zero times anyway.
                            dairyEntities.forEachIndexed { index, _ ->
                                if (StringUtils.isSame(
                                        dairyEntities[index].farmId,
                                        result
                                    )
                                ) {
                                    matchedDairy = dairyEntities[index]
                                    match = true
                                }
                            }
                        }
                        // Stays null when a dairy entry matched, when animalEntities is empty, or
                        // when the query returns no rows.
                        var matchAnimal: AnimalEntity? = null
                        // The master table is queried only when no dairy entry matched and
                        // animalEntities holds at least one item. The items themselves are never
                        // searched here, so an empty list alone prevents the database lookup, even
                        // if a matching row exists.
                        if (!match && animalEntities.isNotEmpty()) {
                            // Filters by speciesId (default empty) and customerId (default "0")
                            // from the "settings" preferences. It also filters by userId from a
                            // separate preferences file named "userId", where a missing key gives
                            // an empty string. The query runs on the thread that delivers the
                            // click.
                            val list = i_2.h().animalDao.searchByFarmId(
                                CommonHelpers.readStringPreferenceFromFragment(
                                    screen,
                                    "requireActivity(...)",
                                    "settings",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "speciesId",
                                    ""
                                ),
                                CommonHelpers.readStringPreferenceFromFragment(
                                    screen,
                                    "requireActivity(...)",
                                    "settings",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "customerId",
                                    "0"
                                ),
                                screen.requireContext().getSharedPreferences("userId", Context.MODE_PRIVATE).getString(
                                    "userId", ""
                                )!!, result
                            )
                            // A null result from the DAO throws NullPointerException here. If
                            // several rows come back, only the first is updated.
                            if (list!!.isNotEmpty()) {
                                matchAnimal = list[0]
                            }
                        }
                        when {
                            // This case is checked first, so a dairy match always wins. When
                            // neither case applies, the when has no else and the click ends with
                            // nothing updated.
                            match && matchedDairy != null -> {
                                // An entry already used in an order is never changed. The screen
                                // shows its saved dialog with false, and the method returns before
                                // any write or reload.
                                if (matchedDairy!!.usedInOrder) {
                                    screen.showSavedDialog(false)
                                    return
                                }
                                val repository = i_2.h().dairyAnimalRepository
                                // The update runs on the database executor, while loadFromSource
                                // below runs at once on the calling thread. The reload can
                                // therefore read the row before the update is written.
                                repository.roomSingleton.executor.execute(
                                    OnlineIdUpdateRunnable(
                                        repository,
                                        animalEntity.farmId,
                                        animalEntity.officialId,
                                        animalEntity.barCodeId,
                                        animalEntity.gender,
                                        animalEntity.damId,
                                        animalEntity.officialSireId,
                                        animalEntity.sampleTypeId,
                                        animalEntity.breedId,
                                        animalEntity.evreVioId,
                                        animalEntity.dob, matchedDairy!!.animalId
                                    )
                                )
                                // Reloads by the dairy entry's animalId with the "entry" tag,
                                // which sets it apart from master reloads keyed by primaryKey.
                                screen.loadFromSource(matchedDairy!!.animalId, "entry")
                            }
                            // Reached only when no dairy entry matched, because matchAnimal is
                            // assigned only under !match.
                            matchAnimal != null -> {
                                // This update runs synchronously on the calling thread, unlike the
                                // dairy branch, which goes through the database executor. evreVioId is passed as
                                // its string form.
                                i_2.h().animalDao.updateAnimal(
                                    matchAnimal.primaryKey,
                                    animalEntity.farmId,
                                    animalEntity.officialId,
                                    animalEntity.gender,
                                    animalEntity.breedId,
                                    animalEntity.dob,
                                    animalEntity.officialSireId,
                                    animalEntity.damId,
                                    evreVio.toString()
                                )
                                // Reloads by the master record's primaryKey with the "master" tag.
                                screen.loadFromSource(matchAnimal.primaryKey, "master")
                            }
                        }
                    }
                    // Same flow as mode 1, but the dairy search and the DAO query both compare
                    // result with officialId instead of farmId.
                    2 -> {
                        var match = false
                        var matchedDairy: DairyAnimalEntity? = null
                        if (dairyEntities.isNotEmpty()) {
                            // As in mode 1, when several entries share the official id, the last
                            // one whose officialId equals result wins.
                            dairyEntities.forEachIndexed { index, _ ->
                                if (StringUtils.isSame(
                                        dairyEntities[index].officialId,
                                        result
                                    )
                                ) {
                                    matchedDairy = dairyEntities[index]
                                    match = true
                                }
                            }
                        }
                        // Null unless the officialId query below runs and returns at least one
                        // row.
                        var matchAnimal: AnimalEntity? = null
                        // As before, an empty animalEntities list skips the database query
                        // entirely.
                        if (!match && animalEntities.isNotEmpty()) {
                            val list = i_2.h().animalDao.searchByOfficialId(
                                CommonHelpers.readStringPreferenceFromFragment(
                                    screen,
                                    "requireActivity(...)",
                                    "settings",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "speciesId",
                                    ""
                                ),
                                CommonHelpers.readStringPreferenceFromFragment(
                                    screen,
                                    "requireActivity(...)",
                                    "settings",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "customerId",
                                    "0"
                                ),
                                screen.requireContext().getSharedPreferences("userId", Context.MODE_PRIVATE).getString(
                                    "userId", ""
                                )!!, result
                            )
                            // A null list from searchByOfficialId throws here. Otherwise the first
                            // returned row is the one updated.
                            if (list!!.isNotEmpty()) {
                                matchAnimal = list[0]
                            }
                        }
                        when {
                            // match becomes true only in the same step that sets matchedDairy, so
                            // both conditions hold together.
                            match && matchedDairy != null -> {
                                // A locked entry triggers the saved dialog and stops here, with no
                                // update, reload or fall-through to the master case.
                                if (matchedDairy!!.usedInOrder) {
                                    screen.showSavedDialog(false)
                                    return
                                }
                                val repository = i_2.h().dairyAnimalRepository
                                // The update is queued on the database executor and is not awaited
                                // before the reload below.
                                repository.roomSingleton.executor.execute(
                                    OnlineIdUpdateRunnable(
                                        repository,
                                        animalEntity.farmId,
                                        animalEntity.officialId,
                                        animalEntity.barCodeId,
                                        animalEntity.gender,
                                        animalEntity.damId,
                                        animalEntity.officialSireId,
                                        animalEntity.sampleTypeId,
                                        animalEntity.breedId,
                                        animalEntity.evreVioId,
                                        animalEntity.dob, matchedDairy!!.animalId
                                    )
                                )
                                // Reload keyed by the dairy animalId, tagged "entry".
                                screen.loadFromSource(matchedDairy!!.animalId, "entry")
                            }
                            matchAnimal != null -> {
                                // This update runs synchronously on the calling thread. evreVio
                                // is captured before the when, and its string form is stored.
                                i_2.h().animalDao.updateAnimal(
                                    matchAnimal.primaryKey,
                                    animalEntity.farmId,
                                    animalEntity.officialId,
                                    animalEntity.gender,
                                    animalEntity.breedId,
                                    animalEntity.dob,
                                    animalEntity.officialSireId,
                                    animalEntity.damId,
                                    evreVio.toString()
                                )
                                // Reload keyed by the master primaryKey, tagged "master".
                                screen.loadFromSource(matchAnimal.primaryKey, "master")
                            }
                        }
                    }
                }

            }
            else -> {
                // Any action other than 0 lands here, so the fragment must be an
                // AddAnimalFragment. A wrong type throws ClassCastException before the dismissal.
                val screen = screen as AddAnimalFragment
                dialog.dismiss()
                // Declared outside the mode switch in this branch, unlike the action 0 branch.
                // Each mode still assigns it only from its own search.
                var matchedDairy: DairyAnimalEntity? = null
                // Read before the mode switch. Its string form goes to updateAnimal in both modes.
                val evreVio = animalEntity.evreVioId
                when (mode) {
                    1 -> {
                        var match = false
                        if (dairyEntities.isNotEmpty()) {
                            // As in the form branch, the last entry whose farmId equals result is
                            // kept.
                            dairyEntities.forEachIndexed { index, _ ->
                                if (StringUtils.isSame(
                                        dairyEntities[index].farmId,
                                        result
                                    )
                                ) {
                                    matchedDairy = dairyEntities[index]
                                    match = true
                                }
                            }
                        }
                        // Null unless the farmId query runs and returns rows.
                        var matchAnimal: AnimalEntity? = null
                        if (!match && animalEntities.isNotEmpty()) {
                            // Uses the same filters as the form branch, read through AppHelper
                            // instead of CommonHelpers with identical arguments. These are the
                            // settings file with speciesId defaulting to empty and customerId
                            // defaulting to "0", plus userId from its own preferences file.
                            val list = i_2.h().animalDao.searchByFarmId(
                                AppHelper.getStringPrefFromRequiredActivity(
                                    screen,
                                    "requireActivity(...)",
                                    "settings",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "speciesId",
                                    ""
                                ),
                                AppHelper.getStringPrefFromRequiredActivity(
                                    screen,
                                    "requireActivity(...)",
                                    "settings",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "customerId",
                                    "0"
                                ),
                                screen.requireContext().getSharedPreferences("userId", Context.MODE_PRIVATE).getString(
                                    "userId", ""
                                )!!, result
                            )
                            // A null list throws here. If several rows come back, the first one is
                            // taken.
                            if (list!!.isNotEmpty()) {
                                matchAnimal = list[0]
                            }
                        }
                        when {
                            // Applies only when the dairy search found an entry. The master query
                            // was skipped in that case.
                            match && matchedDairy != null -> {
                                if (matchedDairy!!.usedInOrder) {
                                    // This screen shows its warning dialog rather than a saved
                                    // dialog. It returns before the order task or any write.
                                    screen.showWarningDialog(false)
                                    return
                                }
                                // Reads OrderId from the "order" preferences, with "0" as the
                                // default.
                                val orderId = AppHelper.getIntPreference(
                                    screen,
                                    "requireActivity(...)",
                                    "order",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "OrderId",
                                    "0"
                                )
                                // With no stored order (OrderId 0) the order task is skipped and
                                // only the local record below is updated. The last argument is 0
                                // here and 1 in mode 2. The task is started through AsyncUtils and
                                // is not awaited.
                                if (orderId != 0) AsyncUtils.doAsync(
                                    screen,
                                    DairyAnimalUpdateTask(
                                        orderId,
                                        matchedDairy,
                                        animalEntity, 0
                                    )
                                )
                                val repository = i_2.h().dairyAnimalRepository
                                // Unlike the form branch, this queues AnimalUpdateRunnable2. That
                                // runnable takes barCodeId twice: once in the usual position and
                                // once after the animalId.
                                repository.roomSingleton.executor.execute(
                                    AnimalUpdateRunnable2(
                                        repository,
                                        animalEntity.farmId,
                                        animalEntity.officialId,
                                        animalEntity.barCodeId,
                                        animalEntity.gender,
                                        animalEntity.damId,
                                        animalEntity.officialSireId,
                                        animalEntity.sampleTypeId,
                                        animalEntity.breedId,
                                        animalEntity.evreVioId,
                                        animalEntity.dob, matchedDairy!!.animalId,
                                        animalEntity.barCodeId
                                    )
                                )
                                // The reload can run before the queued database update and order
                                // task have finished.
                                screen.loadAnimalByType(matchedDairy!!.animalId, "entry")
                            }
                            // Runs synchronously on the calling thread, like the master update in
                            // the form branch.
                            matchAnimal != null -> {
                                i_2.h().animalDao.updateAnimal(
                                    matchAnimal.primaryKey,
                                    animalEntity.farmId,
                                    animalEntity.officialId,
                                    animalEntity.gender,
                                    animalEntity.breedId,
                                    animalEntity.dob,
                                    animalEntity.officialSireId,
                                    animalEntity.damId,
                                    evreVio.toString()
                                )
                                // Reloads the master record through loadAnimalByType rather than
                                // loadFromSource, tagged "master".
                                screen.loadAnimalByType(matchAnimal.primaryKey, "master")
                            }
                        }
                    }
                    // Matches by officialId. It fills the matchedDairy declared before the mode
                    // switch.
                    2 -> {
                        var match = false
                        if (dairyEntities.isNotEmpty()) {
                            // The last entry whose officialId equals result is the one kept.
                            dairyEntities.forEachIndexed { index, _ ->
                                if (StringUtils.isSame(
                                        dairyEntities[index].officialId,
                                        result
                                    )
                                ) {
                                    matchedDairy = dairyEntities[index]
                                    match = true
                                }
                            }
                        }
                        // Null unless the officialId query below returns at least one row.
                        var matchAnimal: AnimalEntity? = null
                        // The officialId query needs both no dairy match and a non-empty
                        // animalEntities list.
                        if (!match && animalEntities.isNotEmpty()) {
                            val list = i_2.h().animalDao.searchByOfficialId(
                                AppHelper.getStringPrefFromRequiredActivity(
                                    screen,
                                    "requireActivity(...)",
                                    "settings",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "speciesId",
                                    ""
                                ),
                                AppHelper.getStringPrefFromRequiredActivity(
                                    screen,
                                    "requireActivity(...)",
                                    "settings",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "customerId",
                                    "0"
                                ),
                                screen.requireContext().getSharedPreferences("userId", Context.MODE_PRIVATE).getString(
                                    "userId", ""
                                )!!, result
                            )
                            // A null list throws here. Otherwise the first row is the target.
                            if (list!!.isNotEmpty()) {
                                matchAnimal = list[0]
                            }
                        }
                        when {
                            // As in mode 1, a dairy hit takes priority over any master record.
                            match && matchedDairy != null -> {
                                if (matchedDairy!!.usedInOrder) {
                                    // A locked entry shows the warning dialog and returns with
                                    // nothing written.
                                    screen.showWarningDialog(false)
                                    return
                                }
                                // Same OrderId read as mode 1. The default "0" means no order task
                                // is started.
                                val orderId = AppHelper.getIntPreference(
                                    screen,
                                    "requireActivity(...)",
                                    "order",
                                    Context.MODE_PRIVATE,
                                    "getSharedPreferences(...)",
                                    "OrderId",
                                    "0"
                                )
                                // Passes 1 as the last argument, against 0 in mode 1. The task
                                // runs through AsyncUtils and is not awaited.
                                if (orderId != 0) AsyncUtils.doAsync(
                                    screen,
                                    DairyAnimalUpdateTask(
                                        orderId,
                                        matchedDairy,
                                        animalEntity, 1
                                    )
                                )
                                val repository = i_2.h().dairyAnimalRepository
                                // Queued on the repository's executor with barCodeId given twice,
                                // as in mode 1.
                                repository.roomSingleton.executor.execute(
                                    AnimalUpdateRunnable2(
                                        repository,
                                        animalEntity.farmId,
                                        animalEntity.officialId,
                                        animalEntity.barCodeId,
                                        animalEntity.gender,
                                        animalEntity.damId,
                                        animalEntity.officialSireId,
                                        animalEntity.sampleTypeId,
                                        animalEntity.breedId,
                                        animalEntity.evreVioId,
                                        animalEntity.dob, matchedDairy!!.animalId,
                                        animalEntity.barCodeId
                                    )
                                )
                                // Runs right after queuing, so this reload is not ordered after
                                // either the order task or the executor write.
                                screen.loadAnimalByType(matchedDairy!!.animalId, "entry")
                            }
                            // Reached only when no dairy entry shares the official id and the DAO
                            // returned a row.
                            matchAnimal != null -> {
                                // Synchronous master update, using the same arguments as every
                                // other master case.
                                i_2.h().animalDao.updateAnimal(
                                    matchAnimal.primaryKey,
                                    animalEntity.farmId,
                                    animalEntity.officialId,
                                    animalEntity.gender,
                                    animalEntity.breedId,
                                    animalEntity.dob,
                                    animalEntity.officialSireId,
                                    animalEntity.damId,
                                    evreVio.toString()
                                )
                                // Reload keyed by primaryKey with the "master" tag.
                                screen.loadAnimalByType(matchAnimal.primaryKey, "master")
                            }
                        }
                    }
                }
            }
        }
    }

}
