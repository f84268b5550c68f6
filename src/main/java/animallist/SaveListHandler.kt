/*
 * Turns the result of a list request into follow-up work on AnimalListFragment, and the
 * constructor's mode decides how a success is read. In mode 0 the success carries one customer
 * list. Its existing animals are matched against the add, update and delete entries of the
 * request's SaveListModel, which yields new animals to add and server duplicates to delete. These
 * go out in a fresh SaveListModel through the fragment's view model, and the current UTC time is
 * then stored as the request time. In other modes the success carries several lists, each handed
 * to saveAnimalIds. Errors hide progress and, on HTTP 401, show the confirm dialog.
 */
package animallist

import android.util.Log
import app.common.ApiResponse
import app.common.ErrorResult
import app.common.LoadingResult
import app.common.SuccessResult
import app.dialog2.AppHelper
import com.google.gson.Gson
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListResponseModel
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListsResponseModel
import app.session.SessionUtils
import java.util.Date

class SaveListHandler(fragment: AnimalListFragment, mode: Int) :
    (ApiResponse) -> Unit {

    val mode: Int = mode
    val fragment: AnimalListFragment = fragment

    override fun invoke(param: ApiResponse) {
        // Mode 0 expects data of type SaveListResponseModel, and any other mode expects
        // SaveListsResponseModel. The cast throws ClassCastException if the data is of another
        // type.
        when (mode) {
            0 -> {
                if (param is SuccessResult) {
                    fragment.showProgress(false)
                    val saveListModel = SaveListModel()
                    // Stored session values that don't parse as integers become -1. For example, a
                    // stored customer id "12" gives 12, while "abc" gives -1.
                    saveListModel.customerId = SessionUtils.getStoredCustomerId(fragment.requireActivity()).toIntOrNull() ?: -1
                    saveListModel.listName = SessionUtils.getStoredListName(fragment.requireActivity())
                    saveListModel.description = SessionUtils.getStoredDescription(fragment.requireActivity())
                    saveListModel.speciesId = SessionUtils.getStoredSpeciesId(fragment.requireActivity())
                    saveListModel.providerId = SessionUtils.getStoredProviderId(fragment.requireActivity()).toIntOrNull() ?: -1
                    val addAnimals = ArrayList<AnimalModel>()
                    val deleteAnimals = ArrayList<AnimalModel>()
                    // Restarted empty on each success. It collects the IDs of existing animals
                    // queued for deletion, which are later passed to saveAnimalIds.
                    fragment.selectedItems = ArrayList()
                    val updateAnimals = ArrayList<AnimalModel>()
                    val listResponse = param.data as SaveListResponseModel
                    // The response must carry a customerList, since !! throws otherwise. A null
                    // animals list skips all matching and saving, but the request time below is
                    // still stamped.
                    val existingAnimals = listResponse.customerList!!.animals
                    if (existingAnimals != null) {
                        if (existingAnimals.isEmpty()) {
                            // With no animals on the server list, the fragment reloads its lists
                            // and no save request is built.
                            fragment.loadLists()
                        } else {
                            // The request's own SaveListModel must be attached to the response,
                            // since !! throws if it is absent.
                            val selectedList = param.saveListModel!!
                            if (selectedList.addAnimals.isNotEmpty()) {
                                for (added in selectedList.addAnimals) {
                                    var duplicateCount = 0
                                    for (existing in existingAnimals) {
                                        // A match is an existing animal with a different animalID
                                        // but equal onFarmID, sampleBarCode and officialTag, so
                                        // the same animal is held under another ID.
                                        if ((added.animalID != existing.animalID)
                                            && (added.onFarmID == existing.onFarmID)
                                            && (added.sampleBarCode == existing.sampleBarCode)
                                            && (added.officialTag == existing.officialTag)
                                        ) {
                                            // The first match is tolerated, and only the second
                                            // and later matches are queued for deletion. Example:
                                            // added animal A matches B, then C. B makes the count
                                            // 1 and is skipped, and C makes it 2 and is queued. A
                                            // itself is not added, because its count is not 0.
                                            duplicateCount++
                                            if (!(duplicateCount > 1)) {
                                                continue
                                            }

                                            val duplicate = AnimalModel()
                                            // Only existing animals with a non-empty animalID are
                                            // queued. The others still raise the count.
                                            if (existing.animalID != "") {
                                                duplicate.animalID = existing.animalID
                                                deleteAnimals.add(duplicate)
                                                fragment.selectedItems.add(existing.animalID.toString())
                                            }
                                        }
                                    }
                                    // Only an added animal with no match at all is copied into the
                                    // outgoing add list.
                                    if (duplicateCount == 0) {
                                        val newAnimal = AnimalModel()
                                        // The server animalID is used when present. Otherwise the
                                        // device-side ID identifies the animal.
                                        if (added.animalID != "") {
                                            newAnimal.animalID = added.animalID
                                        } else {
                                            newAnimal.deviceAnimalID = added.deviceAnimalID
                                        }
                                        newAnimal.onFarmID = added.onFarmID
                                        newAnimal.officialTag = added.officialTag
                                        newAnimal.earTag = added.earTag
                                        newAnimal.sampleBarCode = added.sampleBarCode
                                        newAnimal.sex = added.sex
                                        newAnimal.evreVioId = added.evreVioId
                                        newAnimal.mbc = added.mbc
                                        newAnimal.breedId = added.breedId
                                        // dob and breedAssociationId are copied only when
                                        // non-empty; otherwise the new model keeps its own
                                        // default.
                                        if (added.dob != "") {
                                            newAnimal.dob = added.dob
                                        }
                                        newAnimal.sampleTypeId = added.sampleTypeId
                                        newAnimal.sireID = added.sireID
                                        newAnimal.damID = added.damID
                                        if (added.breedAssociationId != "") {
                                            newAnimal.breedAssociationId = added.breedAssociationId
                                        }
                                        newAnimal.officialSireId = added.officialSireId
                                        // animalTag, series, rgd and rgn are sent blank whatever
                                        // the input holds.
                                        newAnimal.animalTag = ""
                                        newAnimal.breedRegNumber = added.breedRegNumber
                                        newAnimal.animalName = added.animalName
                                        newAnimal.sireRegNumber = added.sireRegNumber
                                        newAnimal.damRegNumber = added.damRegNumber
                                        newAnimal.series = ""
                                        newAnimal.rgd = ""
                                        newAnimal.rgn = ""
                                        // The species comes from the "speciesId" entry in the
                                        // "settings" preferences, not from the added animal, and
                                        // is "" when unset.
                                        val speciesDialog =
                                            fragment.requireActivity().getSharedPreferences("settings", 0)
                                        val spinnerId =
                                            speciesDialog.getString("speciesId", "")
                                        newAnimal.speciesId = spinnerId!!
                                        addAnimals.add(newAnimal)
                                    }
                                }
                            }
                            if (selectedList.updateAnimals.isNotEmpty()) {
                                for (update in selectedList.updateAnimals) {
                                    var duplicateCount = 0
                                    for (existing in existingAnimals) {
                                        if ((update.animalID != existing.animalID)
                                            && (update.onFarmID == existing.onFarmID)
                                            && (update.sampleBarCode == existing.sampleBarCode)
                                            && (update.officialTag == existing.officialTag)
                                        ) {
                                            duplicateCount++
                                            if (!(duplicateCount >= 1)) {
                                                continue
                                            }

                                            val duplicate = AnimalModel()
                                            if (existing.animalID != "") {
                                                duplicate.animalID = existing.animalID
                                                deleteAnimals.add(duplicate)
                                                fragment.selectedItems.add(existing.animalID.toString())
                                            }
                                        }
                                    }
                                }
                            }
                            if (selectedList.deleteAnimals.isNotEmpty()) {
                                for (delete in selectedList.deleteAnimals) {
                                    var duplicateCount = 0
                                    for (existing in existingAnimals) {
                                        // Same rule as for added animals: the first match is kept
                                        // and later matches are queued for deletion. The delete
                                        // entries themselves are not forwarded.
                                        if ((delete.animalID != existing.animalID)
                                            && (delete.onFarmID == existing.onFarmID)
                                            && (delete.sampleBarCode == existing.sampleBarCode)
                                            && (delete.officialTag == existing.officialTag)
                                        ) {
                                            duplicateCount++
                                            if (!(duplicateCount > 1)) {
                                                continue
                                            }

                                            val duplicate = AnimalModel()
                                            if (existing.animalID != "") {
                                                duplicate.animalID = existing.animalID
                                                deleteAnimals.add(duplicate)
                                                fragment.selectedItems.add(existing.animalID.toString())
                                            }
                                        }
                                    }
                                }
                            }
                            saveListModel.addAnimals = addAnimals
                            saveListModel.updateAnimals = updateAnimals
                            saveListModel.deleteAnimals = deleteAnimals
                            // saveAnimalIds receives every existing animal plus the IDs just
                            // queued, before any save request goes out.
                            fragment.saveAnimalIds(existingAnimals, fragment.selectedItems)
                            // Nothing is sent when all three lists are empty, for example when
                            // each added animal had matches and no deletable duplicate turned up.
                            if (!(saveListModel.addAnimals.isEmpty()
                                    && saveListModel.updateAnimals.isEmpty()
                                    && saveListModel.deleteAnimals.isEmpty())
                            ) {
                                fragment.viewModel.saveList(saveListModel)
                            }
                        }
                    }
                    // Stored in "saveLastRequestUtcTime" under "requestTime" as UTC text in
                    // yyyy-MM-dd'T'HH:mm:ss form. This runs on every mode-0 success, even when no
                    // animals were processed.
                    val prefs = fragment.requireActivity()
                        .getSharedPreferences("saveLastRequestUtcTime", 0)
                    prefs.edit().putString(
                        "requestTime",
                        AppHelper.formatDate(
                            "UTC",
                            "yyyy-MM-dd'T'HH:mm:ss",
                            Date(System.currentTimeMillis()),
                            "requestTime"
                        )
                    ).apply()
                }
                else if (param is ErrorResult) {
                    fragment.showProgress(false)
                    val httpCode = param.code
                    // Only 401 opens the confirm dialog; any other error code just stops the
                    // progress indicator.
                    if (401 == httpCode) {
                        fragment.showConfirmDialog(fragment.requireActivity())
                    }
                }
                else {
                    LoadingResult.instance == param
                }
            }
            else -> {
                if (param is SuccessResult) {
                    fragment.showProgress(false)
                    fragment.selectedItems = ArrayList()
                    val response = param.data as SaveListsResponseModel
                    val customerLists = response.customerLists
                    // Logs the received lists as JSON under the tag actionListTag.
                    Log.d("actionListTag", "listsjson - " + Gson().toJson(customerLists))
                    if (customerLists != null) {
                        if (customerLists.isEmpty()) {
                            // An empty set of lists triggers a reload instead of saving IDs.
                            fragment.loadLists()
                        } else {
                            for (list in customerLists) {
                                // selectedItems was just reset, so each list's animals are saved
                                // alongside the same empty ID list.
                                fragment.saveAnimalIds(list.animals, fragment.selectedItems)
                            }
                        }
                    }
                }
                else if (param is ErrorResult) {
                    fragment.showProgress(false)
                    val httpCode = param.code
                    if (401 == httpCode) {
                        fragment.showConfirmDialog(fragment.requireActivity())
                    }
                }
                else {
                    LoadingResult.instance == param
                }
            }
        }
    }
}
