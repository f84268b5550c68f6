/*
 * Handles the server's reply for a customer's animal results. On success, it turns each returned
 * animal into a stored animal row, one group-link row per group id and one trait row per trait
 * value. Missing text becomes an empty string and dates are rewritten as MM/dd/yyyy. Before each
 * row is built, any stored copy of that animal is deleted and a shared boolean flag is set. The
 * rows, the flag and the raw data then go to SyncAnimalsTask through doAsync. An empty animal
 * list, an error status or a network failure only hides the fragment's panel; the empty case also
 * shows the zero message.
 */
package app.results

import android.content.Context
import android.text.format.DateFormat
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsResponseModel
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity
import com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.doAsync
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnimalsResponseCallback(private val fragment: ResultsByAnimalFragment, private val customerId: String) : Callback<ResultAnimalsResponseModel> {

    override fun onResponse(call: Call<ResultAnimalsResponseModel>, response: Response<ResultAnimalsResponseModel>) {
        if (response.isSuccessful) {
            val activity = fragment.requireActivity()
            val prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
            // Falls back to "0" when no id is saved; this id goes to SyncAnimalsTask, while every
            // row built below is keyed by the constructor's customerId.
            val storedCustomerId = prefs.getString("customerId", "0")!!
            // A successful response is expected to carry a body; a null body throws here.
            val responseValue = response.body()!!

            val animalsData = responseValue.animals
            if (!animalsData.isNullOrEmpty()) {

                val animalsEntityList = ArrayList<ResultsAnimalsEntity>()

                val animalTraits = ArrayList<AnimalTraitsEntity>()

                val animalGroups = ArrayList<AnimalGroupsEntity>()

                // A mutable holder passed by reference to SyncAnimalsTask, so the task sees true
                // if any animal in this batch replaced a stored copy; only the delete branch below
                // sets it.
                val needRemoving = Ref.BooleanRef()

                for (animalData in animalsData) {

                    var reportedDate = animalData.reportedDate
                    if (reportedDate != null && reportedDate != "") {
                        // For example, "2024-03-05T14:07:09" becomes "03/05/2024". parse(String)
                        // stops reading at the end of the pattern, so trailing text such as
                        // fractional seconds is ignored. A value that doesn't fit the pattern is
                        // logged and stored as "".
                        reportedDate = try {
                            val old_date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(reportedDate)!!
                            val new_date = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(old_date)
                            new_date
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ""
                        }
                    } else {
                        reportedDate = ""
                    }

                    val animalId = animalData.animalId ?: ""

                    val onFarmId = animalData.onFarmId ?: ""

                    val officialId = animalData.officialId ?: ""

                    var dob = animalData.dob
                    if (dob != null && dob != "") {
                        // Parsing and formatting with the same pattern normalizes the value, so
                        // "3/5/2020" becomes "03/05/2020". Because parsing is lenient by default,
                        // "13/01/2020" rolls over to "01/01/2021".
                        dob = try {
                            val old_date = SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(dob)!!
                            val new_date = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(old_date)
                            new_date
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ""
                        }
                    } else {
                        dob = ""
                    }

                    var orderDate = animalData.orderDate
                    if (orderDate != null && orderDate != "") {
                        // Same conversion as reportedDate: a server timestamp becomes MM/dd/yyyy,
                        // or "" if it can't be parsed.
                        orderDate = try {
                            val old_date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(orderDate)!!
                            val new_date = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(old_date)
                            new_date
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            ""
                        }
                    } else {
                        orderDate = ""
                    }

                    val sireId = animalData.sireId ?: ""

                    val damId = animalData.damId ?: ""

                    val mgsId = animalData.mgsId ?: ""

                    // Only an exact "M" or "F" is kept, so "m", "X" and null are all stored as
                    // "F".
                    val sex = if (animalData.sex != null && (animalData.sex == "M" || animalData.sex == "F")) {
                        animalData.sex
                    } else {
                        "F"
                    }

                    val name = animalData.name ?: ""

                    val resultType = animalData.resultType ?: ""

                    // The fragment's breed field is reset for each animal and then holds that
                    // animal's breedId, which goes into the row next to the breed name. After the
                    // loop it keeps the last animal's breedId, or "".
                    fragment.breed = ""

                    if (animalData.breedId != null) {
                        fragment.breed = animalData.breedId!!
                    }

                    val breed = animalData.breed ?: ""

                    val orderNumber = animalData.orderNumber ?: ""

                    val products = animalData.products ?: ""

                    val sampleBarCode = animalData.sampleBarCode ?: ""

                    val sampleStatus = animalData.sampleStatus ?: ""

                    val notes = animalData.notes ?: ""

                    val groupIds = animalData.groupIds

                    // Each group id adds one row. A repeated id adds repeated rows, and an animal
                    // without an id still links its groups under "".
                    if (groupIds != null && !groupIds.isEmpty()) {
                        for (id in groupIds) {
                            animalGroups.add(AnimalGroupsEntity(customerId, animalId, id))
                        }
                    }

                    val traitValues = animalData.traitValues

                    if (traitValues != null && !traitValues.isEmpty()) {
                        for (traitValue in traitValues) {

                            val traitIdEnt = traitValue.traitId ?: ""

                            val traitName = traitValue.trait ?: ""

                            val numericFormatEnt = traitValue.numericFormat ?: ""

                            val stringValueEnt = traitValue.stringValue ?: ""

                            val dateEnt = traitValue.date ?: ""

                            val displayEnt = traitValue.display ?: ""

                            // The constructor takes the string value before the numeric format,
                            // the reverse of the order the values are read above.
                            val traitsEntity = AnimalTraitsEntity(customerId, animalId, traitIdEnt, traitName, stringValueEnt, numericFormatEnt, dateEnt, displayEnt)

                            animalTraits.add(traitsEntity)
                        }
                    }

                    val currentDate = Date(System.currentTimeMillis())
                    // The current UTC time, e.g. "2024-03-05T14:07:09"; the process-wide default
                    // time zone is left as it was.
                    val reportedDateTime = app.dialog2.AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", currentDate, "reportedDateTime")

                    // The lookup and delete use the customer id from settings, not the
                    // constructor's customerId. They run one animal at a time inside this loop,
                    // before the batch is handed off.
                    val existingList = i_2.h().animalsRepository.getAnimalByIdSuspend(fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!, animalId)

                    // An already stored copy of this animal is deleted before the new data is saved
                    if (existingList.isNotEmpty())            {
                        i_2.h().animalsRepository.deleteAnimalByIdSuspend(fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!, animalId)
                        needRemoving.element = true
                    }

                    // reportedDate is the server's report date, while reportedDateTime is the UTC
                    // time this reply was processed.
                    val entity = ResultsAnimalsEntity(customerId, animalId, onFarmId, officialId, dob, sex, name, resultType, fragment.breed, breed, sireId, damId, mgsId, orderDate, orderNumber, products, sampleBarCode, sampleStatus, notes, reportedDate, 1, reportedDateTime, 0)

                    animalsEntityList.add(entity)
                }

                // Every list and the flag are filled before this hand-off, and SyncAnimalsTask
                // gets them together with the raw animal data.
                fragment.doAsync(task = SyncAnimalsTask(storedCustomerId, needRemoving, animalsData, animalsEntityList, animalGroups, animalTraits,  fragment))
            } else {
                fragment.setPanelVisible(false)
                // The zero message is launched on the main dispatcher, after the panel is hidden.
                CoroutineScope(Dispatchers.Main).launch {
                    ResultsByAnimalFragment.showZeroMessage(fragment)
                }
            }
        } else {
            fragment.setPanelVisible(false)
            // A non-success status shows the generic error string as a toast.
            AppHelpers.showToast(fragment.requireActivity(), fragment.requireActivity().resources.getString(R.string.error))
        }
    }

    override fun onFailure(call: Call<ResultAnimalsResponseModel>, t: Throwable) {
        // A network failure only hides the panel, and no message is shown.
        fragment.setPanelVisible(false)
    }
}
