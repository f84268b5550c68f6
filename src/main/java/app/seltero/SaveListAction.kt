/*
 * Uploads a locally edited animal list to the animals API when the device is online, with beef or
 * dairy field mapping chosen by mode. It reads the list id and account values from SessionUtils
 * and turns the list's online log rows into delete entries. It sorts each animal into add or
 * update by the actionId of its first log row, then enqueues one saveList call. Beef responses go
 * to DeleteListCallback and dairy responses to AnimalSyncHandler. An empty log list in either
 * mode, and an empty beef animal list, fall back to fragment.sendEmailList.
 */
package app.seltero

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.AnimalModel
import com.norlevio.enlightmobile.networking.models.animals.request.SaveListModel
import com.norlevio.enlightmobile.networking.models.animals.response.SaveListResponseModel
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils
import animals.sync.AnimalSyncHandler
import retrofit2.Callback

// mode 0 uploads a beef list, any other mode a dairy list
class SaveListAction(private val mode: Int, private val fragment: SampleListFragment, private val dataList: DataListEntity, private val animals: ArrayList<*>) :
	(SampleListFragment) -> Unit {

	/**
	 * Uses the fragment given at construction; p1 is not read. requireActivity() throws
	 * IllegalStateException if the fragment is no longer attached to an activity.
	 */
	override fun invoke(p1: SampleListFragment) {

		when (mode) {
			0 -> {
				// With no beef animals the list is emailed instead of uploaded.
				if (animals.isNotEmpty()) {

					val listId: Int = SessionUtils.getListId(fragment.requireActivity())

					val connectivityManager = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
					val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
					// A network that is still connecting counts as connected; with no network
					// neither the upload nor the email happens.
					val isConnected: Boolean = (activeNetwork != null && activeNetwork.isConnectedOrConnecting)

					if (isConnected) {

						// The !! throws NullPointerException if the DAO returns null; an empty log
						// list sends the list by email instead of calling the API.
						val logList = i_2.h().dateFormatter.getLogsByList(listId)!!

						if (logList.isNotEmpty()) {

							val saveListModel = SaveListModel()
							// Customer and provider ids are stored as strings and parsed here; a
							// non-numeric value throws NumberFormatException and stops the upload.
							saveListModel.customerId = Integer.parseInt(SessionUtils.getCustomerId(fragment.requireActivity()))
							saveListModel.listName = dataList.listName
							saveListModel.description = dataList.listDesc
							saveListModel.speciesId = SessionUtils.getSpeciesId(fragment.requireActivity())
							saveListModel.providerId = Integer.parseInt(SessionUtils.getProviderId(fragment.requireActivity()))

							// For provider "6" the product id comes from the comma-separated
							// product list: "23,24" gives 999, "23" gives 23, "24" gives 24, and a
							// list with neither leaves productId unset. Any other provider's
							// product string must parse as a single integer.
							if (SessionUtils.getProviderId(fragment.requireActivity()) == "6") {
								val productIds = ArrayList<String>()
								// Entries are not trimmed, so "23, 24" yields "23" and " 24" and
								// takes the 23 branch.
								SessionUtils.getProductIds(fragment.requireActivity()).split(",").toTypedArray().asList().toCollection(productIds)
								if (productIds.contains("23") && productIds.contains("24")) saveListModel.productId = Integer.parseInt("999")
								else if (productIds.contains("23") && !productIds.contains("24")) saveListModel.productId = Integer.parseInt("23")
								else if (!productIds.contains("23") && productIds.contains("24")) saveListModel.productId = Integer.parseInt("24")
							} else saveListModel.productId = Integer.parseInt(SessionUtils.getProductIds(fragment.requireActivity()))

							val addAnimals = ArrayList<AnimalModel>()
							val deleteAnimals = ArrayList<AnimalModel>()
							val updateAnimals = ArrayList<AnimalModel>()

							// Loading is switched on before the DAO queries and the request;
							// nothing in this method switches it off.
							fragment.setLoading(true)

							// Every row from findByList with a non-empty onlineId becomes a delete
							// entry that carries only animalID; rows with an empty onlineId are
							// dropped.
							val getOnlineListLog = i_2.h().dateFormatter.findByList(listId)

							if (getOnlineListLog.isNotEmpty())
								for (list in getOnlineListLog) {
									val animalModel = AnimalModel()

									if (list.onlineId != "") {
										animalModel.animalID = list.onlineId
										deleteAnimals.add(animalModel)
									}
								}

							// The cast is unchecked, and each element is cast to BeefAnimalEntity
							// as it is read. Mode 0 must therefore come with beef entities, which
							// LoadAssociatedAnimalsAction supplies.
							for (animal in animals as ArrayList<BeefAnimalEntity>) {
								val animalModel = AnimalModel()

								// Only the first log row for this list and animal decides the
								// action. Animals with no log rows, or with an actionId other than
								// 1 or 2, are left out of the request.
								val dateLogs: List<*>? =
									i_2.h().dateFormatter.getLogsByListAndAnimal(listId, animal.animalId)

								if (dateLogs!!.isNotEmpty()) {
									// action 1 = added animal, 2 = edited animal
									val mode = (dateLogs[0] as DataListLogEntity).actionId
									when (mode) {

										1 -> {

											// A new animal that already has an online id is sent
											// by that id; otherwise its local animalId goes in
											// deviceAnimalID.
											if (animal.onlineId != "") animalModel.animalID = animal.onlineId
											else animalModel.deviceAnimalID = animal.animalId

											animalModel.onFarmID = ""
											animalModel.officialTag = ""
											animalModel.earTag = animal.earTag
											animalModel.sampleBarCode = animal.listBarcode
											animalModel.sex = animal.sex

											// Placeholder values are kept off the model: breedId
											// "" or "0", dob "", association ids "-1", priority
											// programs "0" and years of birth "0". Those fields
											// keep whatever AnimalModel holds by default.
											if (animal.breedId != "" && animal.breedId != "0") animalModel.breedId = animal.breedId
											if (animal.dob != "") animalModel.dob = animal.dob

											// sampleTypeId must be numeric or parseInt throws; the
											// same holds for sireYOB and damYOB when they are not
											// "0".
											animalModel.sampleTypeId = Integer.parseInt(animal.sampleTypeId)
											animalModel.sireID = ""
											animalModel.damID = ""

											if (animal.breedAssociationId != "-1") animalModel.breedAssociationId = animal.breedAssociationId
											if (animal.sireAssociationId != "-1") animalModel.sireAssociationId = animal.sireAssociationId
											if (animal.damAssociationId != "-1") animalModel.damAssociationId = animal.damAssociationId
											if (animal.primaryGeno != "0") animalModel.primaryPriorityProgramId = animal.primaryGeno
											if (animal.secondaryGeno != "0") animalModel.secondaryPriorityProgramId = animal.secondaryGeno
											if (animal.sireYOB != "0") animalModel.sireYOB = Integer.parseInt(animal.sireYOB)

											// damID was set to "" above and is overwritten here
											// from the entity, while sireID stays empty.
											animalModel.damID = animal.damId
											if (animal.damYOB != "0") animalModel.damYOB = Integer.parseInt(animal.damYOB)
											animalModel.animalTag = animal.animalTag
											animalModel.breedRegNumber = animal.breedRegNumber
											animalModel.sireRegNumber = animal.sireRegNumber
											animalModel.damRegNumber = animal.damRegNumber
											animalModel.animalName = animal.animalName
											animalModel.sireRegNumber = animal.sireRegNumber
											animalModel.damRegNumber = animal.damRegNumber
											animalModel.series = animal.series
											animalModel.rgd = animal.rgd
											animalModel.rgn = animal.rgn
											// breedRegistrationNumber takes the entity's eid, and
											// nationalHerdId takes its secondaryId.
											animalModel.breedRegistrationNumber = animal.eid
											animalModel.nationalHerdId = animal.secondaryId
											// The per-animal speciesId comes from the "settings"
											// preferences and defaults to "" when absent. It is
											// separate from the list-level speciesId, which comes
											// from SessionUtils.
											animalModel.speciesId = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("speciesId", "")!!

											addAnimals.add(animalModel)
										}

										2 -> {
											// An edited animal is always sent by its onlineId,
											// even when that is empty; the rest of the mapping
											// matches the add branch.
											animalModel.animalID = animal.onlineId
											animalModel.onFarmID = ""
											animalModel.officialTag = ""
											animalModel.earTag = animal.earTag
											animalModel.sampleBarCode = animal.listBarcode
											animalModel.sex = animal.sex

											if (animal.breedId != "" && animal.breedId != "0") animalModel.breedId = animal.breedId
											if (animal.dob != "") animalModel.dob = animal.dob

											animalModel.sampleTypeId = Integer.parseInt(animal.sampleTypeId)
											animalModel.sireID = ""
											animalModel.damID = ""

											if (animal.breedAssociationId != "-1") animalModel.breedAssociationId = animal.breedAssociationId
											if (animal.sireAssociationId != "-1") animalModel.sireAssociationId = animal.sireAssociationId
											if (animal.damAssociationId != "-1") animalModel.damAssociationId = animal.damAssociationId
											if (animal.primaryGeno != "0") animalModel.primaryPriorityProgramId = animal.primaryGeno
											if (animal.secondaryGeno != "0") animalModel.secondaryPriorityProgramId = animal.secondaryGeno
											if (animal.sireYOB != "0") animalModel.sireYOB = Integer.parseInt(animal.sireYOB)

											animalModel.damID = animal.damId
											if (animal.damYOB != "0") animalModel.damYOB = Integer.parseInt(animal.damYOB)
											animalModel.animalTag = animal.animalTag
											animalModel.breedRegNumber = animal.breedRegNumber
											animalModel.sireRegNumber = animal.sireRegNumber
											animalModel.damRegNumber = animal.damRegNumber
											animalModel.animalName = animal.animalName
											animalModel.sireRegNumber = animal.sireRegNumber
											animalModel.damRegNumber = animal.damRegNumber
											animalModel.series = animal.series
											animalModel.rgd = animal.rgd
											animalModel.rgn = animal.rgn
											animalModel.breedRegistrationNumber = animal.eid
											animalModel.nationalHerdId = animal.secondaryId
											animalModel.speciesId = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("speciesId", "")!!
											updateAnimals.add(animalModel)

										}
									}

								}
							}

							// The request is sent whatever the sizes of the three lists, including
							// when all three are empty.
							saveListModel.addAnimals = addAnimals
							saveListModel.updateAnimals = updateAnimals
							saveListModel.deleteAnimals = deleteAnimals

							val call = Services.instance.endpoints.animalsApiEndPoint.saveList(saveListModel)

							// enqueue runs the call asynchronously. The generic cast to
							// Callback<SaveListResponseModel> is not checked at runtime, so
							// DeleteListCallback receives this response type.
							call.enqueue(DeleteListCallback(fragment, dataList) as Callback<SaveListResponseModel>)

						} else fragment.sendEmailList(dataList)

					}

				} else {
					fragment.sendEmailList(dataList)
				}
			}

			else -> {
				// Unlike mode 0, an empty dairy animal list leads to neither an upload nor an
				// email.
				if (animals.isNotEmpty()) {
					val listId: Int = SessionUtils.getListId(fragment.requireActivity())

					val connectivityManager = fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
					val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
					val isConnected: Boolean = (activeNetwork != null && activeNetwork.isConnectedOrConnecting)

					if (isConnected) {

						val logList = i_2.h().dateFormatter.getLogsByList(listId)!!

						if (logList.isNotEmpty()) {

							val saveListModel = SaveListModel()
							saveListModel.customerId = Integer.parseInt(SessionUtils.getCustomerId(fragment.requireActivity()))
							// Dairy takes the list name and description from the session and
							// providerId from getProviderCode rather than getProviderId; productId
							// is not set in this branch.
							saveListModel.listName = SessionUtils.getListName(fragment.requireActivity())
							saveListModel.description = SessionUtils.getListDescription(fragment.requireActivity())
							saveListModel.speciesId = SessionUtils.getSpeciesId(fragment.requireActivity())
							saveListModel.providerId = Integer.parseInt(SessionUtils.getProviderCode(fragment.requireActivity()))

							val addAnimals = ArrayList<AnimalModel>()
							val deleteAnimals = ArrayList<AnimalModel>()
							val updateAnimals = ArrayList<AnimalModel>()

							fragment.setLoading(true)

							val getOnlineListLog = i_2.h().dateFormatter.findByList(listId)

							if (getOnlineListLog.isNotEmpty())
								for (list in getOnlineListLog) {
									val animalModel = AnimalModel()

									if (list.onlineId != "") {
										animalModel.animalID = list.onlineId
										deleteAnimals.add(animalModel)
									}
								}

							// Same unchecked cast as in the beef branch, here to
							// DairyAnimalEntity.
							for (animal in animals as ArrayList<DairyAnimalEntity>) {

								val animalModel = AnimalModel()

								val dateLogs: List<*>? =
									i_2.h().dateFormatter.getLogsByListAndAnimal(listId, animal.animalId)

								if (dateLogs!!.isNotEmpty()) {

									// action 1 = added animal, 2 = edited animal
									val mode = (dateLogs[0] as DataListLogEntity).actionId
									when (mode) {

										1 -> {

											// The id rule matches beef, but dairy copies the farm
											// and official ids, sends gender as sex, and copies
											// breedId without any placeholder check.
											if (animal.onlineId != "") animalModel.animalID = animal.onlineId
											else animalModel.deviceAnimalID = animal.animalId

											animalModel.onFarmID = animal.farmId
											animalModel.officialTag = animal.officialId
											animalModel.earTag = animal.earTag
											animalModel.sampleBarCode = animal.listBarcode
											animalModel.sex = animal.gender
											animalModel.evreVioId = animal.evreVioId
											// mbc is looked up per animal from its evreVioId and
											// the "providerid" preference, which defaults to "0"
											// when missing.
											animalModel.mbc = i_2.h().evreVioDao.getMbc(animal.evreVioId, fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("providerid", "0")!!)

											animalModel.breedId = animal.breedId
											if (animal.dob != "") animalModel.dob = animal.dob

											animalModel.sampleTypeId = Integer.parseInt(animal.sampleTypeId)
											// The sire fields cross over: sireID takes
											// officialSireId, and officialSireId takes sireId.
											animalModel.sireID = animal.officialSireId
											animalModel.damID = animal.damId
											// Only an empty breedAssociationId is skipped here,
											// not "-1" as in the beef branch.
											if (animal.breedAssociationId != "") animalModel.breedAssociationId = animal.breedAssociationId
											animalModel.officialSireId = animal.sireId
											animalModel.animalTag = ""
											animalModel.breedRegNumber = animal.breedRegNumber
											animalModel.animalName = animal.animalName
											animalModel.sireRegNumber = animal.sireRegNumber
											animalModel.damRegNumber = animal.damRegNumber
											// series, rgd, rgn and animalTag, which are filled
											// from the entity in the beef branch, are sent as
											// empty strings for dairy.
											animalModel.series = ""
											animalModel.rgd = ""
											animalModel.rgn = ""
											animalModel.speciesId = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("speciesId", "")!!

											addAnimals.add(animalModel)

										}

										2 -> {

											// Updates use onlineId as animalID and otherwise
											// mirror the dairy add mapping, including the crossed
											// sire fields.
											animalModel.animalID = animal.onlineId
											animalModel.onFarmID = animal.farmId
											animalModel.officialTag = animal.officialId
											animalModel.earTag = animal.earTag
											animalModel.sampleBarCode = animal.listBarcode
											animalModel.sex = animal.gender
											animalModel.evreVioId = animal.evreVioId
											animalModel.mbc = i_2.h().evreVioDao.getMbc(animal.evreVioId, fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("providerid", "0")!!)
											animalModel.breedId = animal.breedId
											if (animal.dob != "") animalModel.dob = animal.dob
											animalModel.officialSireId = animal.sireId

											animalModel.sampleTypeId = Integer.parseInt(animal.sampleTypeId)
											animalModel.sireID = animal.officialSireId
											animalModel.damID = animal.damId
											if (animal.breedAssociationId != "") animalModel.breedAssociationId = animal.breedAssociationId
											animalModel.animalTag = ""
											animalModel.breedRegNumber = animal.breedRegNumber
											animalModel.animalName = animal.animalName
											animalModel.sireRegNumber = animal.sireRegNumber
											animalModel.damRegNumber = animal.damRegNumber
											animalModel.series = ""
											animalModel.rgd = ""
											animalModel.rgn = ""
											animalModel.speciesId = fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("speciesId", "")!!

											updateAnimals.add(animalModel)

										}
									}

								}
							}

							saveListModel.addAnimals = addAnimals
							saveListModel.updateAnimals = updateAnimals
							saveListModel.deleteAnimals = deleteAnimals

							val call = Services.instance.endpoints.animalsApiEndPoint.saveList(saveListModel)

							// The response goes to AnimalSyncHandler, which is given the fragment,
							// the list, 0 and the request model that was sent.
							call.enqueue(
								AnimalSyncHandler(
									fragment,
									dataList, 0, saveListModel
								) as Callback<SaveListResponseModel>
							)

						} else fragment.sendEmailList(dataList)

					}

				}

			}
		}
	}
}
