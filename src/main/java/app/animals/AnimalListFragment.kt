/*
 * Lists animals in a one-column RecyclerView where rows can be marked, sorted and filtered, and
 * routes taps to dialogs, background tasks and other screens. onViewCreated wires the views,
 * starts the order tasks for the current species and restores the saved sort heading, while
 * setupAnimalList builds AnimalAdapter from a given list and restores the marked count. Marking
 * state is kept in step in three places: each entity's syncStatus, the selectedCount field and the
 * "selectedCount" preference. The filter dialog hands its views and dates to updateDateLabel,
 * showDatePicker and updateSexFilterButtons through fields, so those helpers need the dialog to
 * have run first. Receivers follow the lifecycle: connectivity from onResume to onPause, scanner
 * from onViewCreated to onDestroyView.
 */
package app.animals

import adapters.AnimalAdapter
import adapters.AnimalSelectionListener
import adapters.BreedAdapter
import adapters.BreedSelectionListener
import app.addanimal.AddAnimalFragment
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import breeds.LoadBreedsTask
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity
import animals.query.AnimalUpdateTask
import databinding.FragmentAnimalListBinding
import app.ui.listeners.HerdActionClickListener
import helpers.launchTask
import kotlinx.coroutines.scheduling.i_2
import app.seltero.DatePickerListener
import app.seltero.SpinnerItemListener
import app.seltero.DispatchCallback
import app.session.SessionUtils
import app.dropdown.adapters.StringArrayAdapter
import app.animals.batch.AppHelpers as AppUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own click, animal-selection and breed-selection listener, so the adapters and
 * buttons all call back into this one instance and share its fields.
 */
class AnimalListFragment : Fragment(), View.OnClickListener, AnimalSelectionListener, BreedSelectionListener {

    companion object {
        // The selection count a new list starts from.
        const val DEFAULT_COUNT = 0
    }

    /**
     * Gates the gear icon: the colour legend dialog in onClick opens only while this is true.
     */
    var infoCircleDisables: Boolean = false
    /**
     * Mirror of the rows on screen. toggleAnimalSelection indexes it by adapter position, and the
     * marked-count text uses its size as the denominator, so both sort paths refill it in the same
     * order as the adapter.
     */
    val mAnimals = ArrayList<AnimalEntity>()

    /**
     * Created in setupAnimalList; the methods that dereference it with !! throw if they run before
     * that.
     */
    var mAnimalAdapter: AnimalAdapter? = null

    /**
     * Name of the breed found for selectedBreedId in the filter dialog's breed map.
     */
    var selectedBreedName: String = ""
    /**
     * Breed id the filter dialog highlights; loaded from SessionUtils.getFarmIdPattern and
     * replaced there only by a non-empty saved value.
     */
    var selectedBreedId: String = ""
    /**
     * The saved breed id as read when the view was created; nothing in this class changes it
     * afterwards.
     */
    var initialBreedId: String = ""

    /**
     * Display texts of the filter dates, in the user's chosen pattern, as returned by
     * updateDateLabel.
     */
    @JvmField var fromDateText: String = ""
    @JvmField var toDateText: String = ""

    /**
     * Holds "F", "M" or "A"; only updateSexFilterButtons and the filter dialog's load of the saved
     * value change it.
     */
    var sexFilter: String = "F" // Initialize with "Female"

    /**
     * updateDateLabel always writes these as MM/dd/yyyy, whatever the display pattern, while the
     * filter dialog fills them from the saved session values before parsing them.
     */
    @JvmField var startDate: String? = ""
    @JvmField var endDate: String? = ""

    /**
     * Chosen filter dates. A null "from" makes the label and picker start 15 months before today;
     * a null "to" makes them start at today.
     */
    @JvmField var fromDate: Date? = null
    @JvmField var toDate: Date? = null
    var datePickerDialog: DatePickerDialog? = null
    /**
     * Display pattern picked from the "time_format" preference: 1 gives dd/MM/yyyy, any other
     * value MM/dd/yyyy. Reset by onViewCreated, updateDateLabel and showDatePicker.
     */
    @JvmField var dateFormat: SimpleDateFormat? = null
    /**
     * Sex buttons and date labels of the open filter dialog, assigned when it is built;
     * updateSexFilterButtons and updateDateLabel rely on them.
     */
    var maleText: TextView? = null
    var femaleText: TextView? = null
    var allText: TextView? = null
    @JvmField var fromDateView: TextView? = null
    @JvmField var toDateView: TextView? = null
    /**
     * Adapter of the breed grid in the filter dialog, rebuilt each time the dialog opens.
     */
    var breedAdapter: BreedAdapter? = null

    // Selected index in the breed adapter
    var selectedBreedIndex: Int = 0

    /**
     * Number of marked animals, stored under "selectedCount" in "selectedCountAdhAnimals" so
     * setupAnimalList can restore it. Each toggle changes it by one and both finish paths reset it
     * to zero.
     */
    var selectedCount: Int = 0
    var selectedPosition: Int = -1
    var animalCount: Int = 0
    var searchText: String = ""
    var selectedSortIndex: Int = 0
    var isFilterApplied: Boolean = false

    var todayDate: String = ""
    var sortHeading: String = ""

    // 0 = sort arrow down, 1 = sort arrow up
    var spinnerOpenState: Int = 0

    /**
     * Cleared at the end of onFinishSelection.
     */
    val selectedAnimalIds = ArrayList<Any>()

    // The order the selected animals go to: its number, that number as text, and whether it is a
    // new order.
    var recordCount: Int = 0
    var pendingQuery: String = ""
    var selectionEnabled: Boolean = false

    // The row whose barcode is being scanned, and that animal's key.
    @JvmField var lastPosition: Int = -1
    @JvmField var pendingCount: Int = 0
    /**
     * Passed to AnimalAdapter in setupAnimalList and emptied in onViewCreated, before any list is
     * built for the new view.
     */
    val preselectedAnimals = ArrayList<Any>()

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAnimalListBinding

    /**
     * scannerReceiver listens on the local broadcast manager for "SEND_ZXING_SCANNED_VALUE" from
     * onViewCreated to onDestroyView; networkReceiver listens for connectivity changes from
     * onResume to onPause. Keeping these pairs keeps each registration matched by one unregister.
     */
    val scannerReceiver = ScanAndConnectivityReceiver(this, 1)
    val networkReceiver = ScanAndConnectivityReceiver(this, 0)

    @Throws(ParseException::class)
    fun isDateInRange(
        startDate: String,
        endDate: String,
        inputDate: String
    ): Boolean {
        // Get the date format based on the user preference
        val timeofFlagDate = requireActivity().getSharedPreferences("time_format", 0)
        // Preference 1 selects day-first parsing; the default 2 and every other value select
        // month-first, so all three dates must be written in that same pattern.
        val enable_time_before_dates = timeofFlagDate.getInt("time_format", 2)

        // Define dateFormat based on the preference value
        val selectedFormat: SimpleDateFormat = if (enable_time_before_dates == 1) {
            // Both ends are inclusive: an input equal to the start or the end date returns true. A
            // string that does not match the pattern throws ParseException to the caller, as
            // declared.
            SimpleDateFormat("dd/MM/yyyy", Locale.US)
        } else {
            // The nested branch reads the same preference again, and both of its outcomes give
            // MM/dd/yyyy.
            val timeofFlagDate = requireActivity().getSharedPreferences("time_format", 0)
            val enable_time_before_dates = timeofFlagDate.getInt("time_format", 2)

            if (enable_time_before_dates == 2) {
                SimpleDateFormat("MM/dd/yyyy", Locale.US)
            } else {
                SimpleDateFormat("MM/dd/yyyy", Locale.US)
            }
        }

        // Parse the dates using the determined date format
        val start = selectedFormat.parse(startDate)
        val end = selectedFormat.parse(endDate)
        val input = selectedFormat.parse(inputDate)

        // Check if the input date falls within the range [startDate, endDate]
        return input >= start && input <= end
    }

    /**
     * Deletes the order of one species and the log rows that point to it, for the current farm and
     * user. Only "dairy" and "beef" pick an order; any other string returns without touching
     * storage.
     */
    fun clearOrderLogs(str: String) {
        val speciesId: Int
        val speciesInfoId: String
        // User id from the "userId" preference; a missing entry gives the empty string, so the
        // lookup then matches on an empty user.
        val user_id: String = requireActivity().getSharedPreferences("userId", 0).getString("userId", "")!!
        val farmId = SessionUtils.getCustomerId(requireActivity())
        when (str) {
            "dairy" -> {
                // The order number comes from the species' own SessionUtils value and is paired
                // with that species' id, so one call never mixes the dairy and beef orders.
                speciesId = SessionUtils.getOrderId(requireActivity()).toInt()
                speciesInfoId = "074dc82b-2b82-4ee6-99c6-f9691937394d"
            }
            "beef" -> {
                speciesId = SessionUtils.getBeefOrderId(requireActivity()).toInt()
                speciesInfoId = "151e2230-9a01-4828-a105-d87a92b5be2f"
            }
            else -> return
        }
        // The !! makes a null result throw NullPointerException instead of returning quietly.
        val allOrderListLogs = i_2.h().orderListLogRepository.findByOrder(
            speciesId,
            speciesInfoId,
            farmId,
            user_id
        )!!
        // With no log rows there is nothing to delete, so deleteByOrder is not reached either.
        if (allOrderListLogs.isEmpty()) {
            return
        }
        // Each log row's order is deleted first; the log rows go last in one call with the same
        // four keys used for the lookup.
        for (item in allOrderListLogs) {
            i_2.h().orderRepository.deleteOrder(item.orderId)
        }
        i_2.h().orderListLogRepository.deleteByOrder(speciesId, speciesInfoId, farmId, user_id)
    }

    /**
     * Sorts the animal list in the background by the saved sort type.
     */
    fun applySortOrder(value: String) {
        // The stored sort id (default 1) picks both the heading shown and the AnimalListTask key:
        // 1 gives key 0 by alert, 2 gives key 1 by tag number, 3 gives key 2 by name.
        val valueToSort = requireActivity().getSharedPreferences("herdbookSpinner", 0)
        val task = when (valueToSort.getInt("herdbookSpinnerSortId", 1)) {
            1 -> {
                sortHeading = requireActivity().getResources().getString(R.string.sort_by_alert)
                AnimalListTask(this, value, 0)
            }
            2 -> {
                sortHeading = requireActivity().getResources().getString(R.string.sort_by_tag_number)
                AnimalListTask(this, value, 1)
            }
            3 -> {
                sortHeading = requireActivity().getResources().getString(R.string.sort_by_name)
                AnimalListTask(this, value, 2)
            }
            else -> return
        }
        // An id outside 1–3 returns above, so neither the heading nor the list changes.
        launchTask(task)
    }

    /**
     * Opens the animal list afresh (no filters, none selected)
     */
    fun openFullListScreen() {
        // A fresh instance starts with every field at its default, yet values kept in preferences,
        // such as the marked count, carry over into it.
        val u = AnimalListFragment()
        val fragmentManager = getParentFragmentManager()
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace without addToBackStack, so Back does not return to the screen being replaced.
        fragmentTransaction.replace(R.id.fragment_container, u)
        fragmentTransaction.commit()
    }

    /**
     * On finish selection
     */
    fun onFinishSelection() {
        // Unmarks every marked row: syncStatus goes back to 0 in memory and in the repository, an
        // AnimalUpdateTask runs for the animal, and only the changed row is redrawn.
        if (mAnimals.isNotEmpty()) {
            val size = mAnimals.size

            for (position: Int in 0 until size) {
                if (mAnimals[position].syncStatus == 1) {

                    mAnimals[position].syncStatus = 0
                    val animalId = mAnimals[position].primaryKey
                    i_2.h().animalRepository.updateSelection(0, animalId)
                    val animalRepository = i_2.h().animalRepository
                    val update = AnimalUpdateTask(animalRepository, 1, animalId, 1)
                    update.execute()
                    mAnimalAdapter!!.notifyItemChanged(position)
                }
            }
            // Clearing the whole preference file drops the stored count, so setupAnimalList will
            // not show the selection bar again.
            val selectedAnimalsCountForAnimals: SharedPreferences =
                requireActivity().getSharedPreferences(
                    "selectedCountAdhAnimals", Context.MODE_PRIVATE
                )
            val editor = selectedAnimalsCountForAnimals.edit()
            editor.clear()
            editor.apply()
            selectedCount = 0
            binding.selectionLayout.visibility = View.GONE
        }

        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.add_animal), true, false, false
        )
        (activity as MainActivity).dismissKeyboardForTitle()
        val settings = requireActivity().getSharedPreferences(
            "settings", Context.MODE_PRIVATE
        )

        // Only provider "1" moves on to the add-animal screen, after the flag
        // "AddAnimalComingFrom" is set to 1; other providers stay on this list.
        val p: String = settings.getString("providerid", "0")!!
        if (p == "1") {

            val sharedPreferences = requireContext().getSharedPreferences("AddAnimalComingFrom", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putInt("AddAnimalComingFrom", 1)
            editor.apply()
            editor.commit()
            val animalsFragment = AddAnimalFragment()
            val fragmentManager = parentFragmentManager
            // Added to the back stack under the add-animal title, so Back returns here.
            fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, animalsFragment)
                .addToBackStack(requireActivity().getResources()
                    .getString(R.string.add_animal)).commit()
        }
        // Runs for every provider and also when the list is empty.
        selectedAnimalIds.clear()
    }

    /**
     * The adapter gets the given list while the count text uses mAnimals.size. A stored count
     * above zero shows the selection bar: with 3 stored and 10 animals in mAnimals the text reads
     * "3/10".
     */
    fun setupAnimalList(manimals: ArrayList<AnimalEntity>) {
        setLoading(false)

        mAnimalAdapter = AnimalAdapter(
            manimals,
            requireActivity(),
            this, this, preselectedAnimals
        )
        // A GridLayoutManager with span 1 lays rows out as a single column.
        binding.animalRecyclerView.layoutManager =
            GridLayoutManager(requireActivity(), 1)
        binding.animalRecyclerView.adapter = mAnimalAdapter

        val animal_selected_items_count: SharedPreferences =
            i_2.d().getSharedPreferences(
                "selectedCountAdhAnimals", Context.MODE_PRIVATE
            )
        if (animal_selected_items_count.getInt("selectedCount", 0) > 0) {
            Log.d("ListForDairyOrderSize", mAnimals.size.toString())
            val animal_selected_items_count_1: SharedPreferences =
                i_2.d().getSharedPreferences(
                    "selectedCountAdhAnimals", Context.MODE_PRIVATE
                )
            // Restores the count from preferences so a rebuilt list continues from the last
            // toggle.
            selectedCount = animal_selected_items_count_1.getInt("selectedCount", 0)
            binding.selectionLayout.visibility = View.VISIBLE
            binding.selectedCountText.text =
                "$selectedCount" + "/" + mAnimals.size
        } else {
            binding.selectionLayout.visibility = View.GONE
        }
    }

    /**
     * Show message
     * @param message message
     */
    fun showMessage(message: String) {
        AppUtils.showToast(
            requireActivity(),
            message
        )
    }

    /**
     * Sets the from/to date label of the filter dialog and returns the formatted date.
     */
    fun updateDateLabel(str: String): String {
        // Preference 1 selects dd/MM/yyyy; 2 and every other value select MM/dd/yyyy.
        val selectedFormat: SimpleDateFormat = when (AppUtils.getTimeFormat(requireActivity())!!) {
            1 -> SimpleDateFormat("dd/MM/yyyy", Locale.US)
            2 -> SimpleDateFormat("MM/dd/yyyy", Locale.US)
            else -> SimpleDateFormat("MM/dd/yyyy", Locale.US)
        }
        dateFormat = selectedFormat
        // startDate and endDate are always stored month-first, independent of the display pattern.
        val defaultFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val calendar: Calendar = Calendar.getInstance()
        val label: String
        // For "from": the label starts at fromDate or, with none, 15 months before today; the
        // display text is returned, startDate gets the month-first text and fromDate the chosen
        // day.
        if (str == "from") {
            if (fromDate != null) {
                calendar.time = fromDate
            } else {
                // Field 2 is Calendar.MONTH, so this steps back 15 calendar months.
                calendar.add(2, -15)
            }
            val simpleDateFormat = dateFormat
            label = simpleDateFormat?.format(calendar.time)!!
            startDate = defaultFormat.format(calendar.time)
            fromDate = calendar.time
            // Without a dialog view the label is only returned, not shown.
            val textView = fromDateView ?: return label
            textView.text =
                requireActivity().getResources()
                    .getString(R.string.from_start, label)
        } else if (str != "to") {
            // Any value other than "from" or "to" returns an empty string and changes no field.
            return ""
        } else {
            // For "to" with no stored date the calendar stays at the current time, so the end
            // defaults to today.
            if (toDate != null) {
                calendar.time = toDate
            }
            val simpleDateFormat2 = dateFormat
            label = simpleDateFormat2?.format(calendar.time)!!
            endDate = defaultFormat.format(calendar.time)
            toDate = calendar.time
            val textView2 = toDateView ?: return label
            textView2.text =
                requireActivity().getResources()
                    .getString(R.string.to_start, label)
        }
        return label
    }

    fun hideKeyboard(view: View) {
        (activity as MainActivity).hideSoftKeyboard(view)
    }

    /**
     * Toggle animal selection
     * @param value 1 when the animal is selected, otherwise 0
     * @param locationOfSelectedItem position of the animal in the list
     * @param animaID animal id
     * @param barcode barcode of the animal
     */
    override fun toggleAnimalSelection(
        value: Int,
        locationOfSelectedItem: Int,
        animaID: Int,
        barcode: String
    ) {
        // The row is updated only when the key at that position equals animaID, so a shifted list
        // leaves rows alone; the count below changes either way.
        if (mAnimals[locationOfSelectedItem].primaryKey == animaID) {
            mAnimals[locationOfSelectedItem].syncStatus = value
            mAnimals[locationOfSelectedItem].barcode = barcode
            mAnimalAdapter!!.notifyItemChanged(locationOfSelectedItem)
        }
        // 1 adds one; every other value subtracts one. Example: a count of 2 with value 0 becomes
        // 1.
        if (value == 1) {
            selectedCount++
        } else {
            selectedCount--
        }
        val selectedAnimalsCountForAnimals: SharedPreferences =
            requireActivity().getSharedPreferences(
                "selectedCountAdhAnimals", Context.MODE_PRIVATE
            )
        // The new count is saved at once so setupAnimalList can restore it after the list is
        // rebuilt.
        val editor = selectedAnimalsCountForAnimals.edit()
        editor.putInt("selectedCount", selectedCount)
        editor.apply()
        editor.commit()
        val animal_selected_items_count: SharedPreferences =
            i_2.d().getSharedPreferences(
                "selectedCountAdhAnimals", Context.MODE_PRIVATE
            )
        // The stored count decides visibility: above zero shows "count/size", zero or less hides
        // the bar.
        if (animal_selected_items_count.getInt("selectedCount", 0) > 0) {
            binding.selectionLayout.visibility = View.VISIBLE
            binding.selectedCountText.text =
                "$selectedCount" + "/" + mAnimals.size
        } else {
            binding.selectionLayout.visibility = View.GONE
        }
    }

    /**
     * Highlights the chosen sex filter button and stores the filter code.
     */
    fun updateSexFilterButtons(str: String) {
        // Needs the three dialog TextViews to be set; the !! throws if the filter dialog has not
        // been built. A string other than these three leaves buttons and sexFilter unchanged.
        when (str) {
            "Female" -> {
                femaleText!!.setBackgroundResource(R.drawable.selected_filter_bg)
                maleText!!.setBackgroundResource(R.drawable.bg_filter_unselected)
                allText!!.setBackgroundResource(R.drawable.bg_filter_unselected)
                femaleText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                maleText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                allText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                sexFilter = "F"
            }
            "Male" -> {
                maleText!!.setBackgroundResource(R.drawable.selected_filter_bg)
                femaleText!!.setBackgroundResource(R.drawable.bg_filter_unselected)
                allText!!.setBackgroundResource(R.drawable.bg_filter_unselected)
                maleText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                femaleText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                allText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                sexFilter = "M"
            }
            "All" -> {
                allText!!.setBackgroundResource(R.drawable.selected_filter_bg)
                femaleText!!.setBackgroundResource(R.drawable.bg_filter_unselected)
                maleText!!.setBackgroundResource(R.drawable.bg_filter_unselected)
                allText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                femaleText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                maleText!!.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
                sexFilter = "A"
            }
        }
    }

    /**
     * Opens a date picker for the "from" or "to" date of the filter.
     */
    fun showDatePicker(str: String) {
        // Same pattern rule as elsewhere: 1 is day-first, every other value month-first.
        val myShare = requireActivity().getSharedPreferences("time_format", Context.MODE_PRIVATE)
        val enable_time_before_dates = myShare.getInt("time_format", 2)
        dateFormat = if (enable_time_before_dates == 1) {
            SimpleDateFormat("dd/MM/yyyy", Locale.US)
        } else if (enable_time_before_dates == 2) {
            SimpleDateFormat("MM/dd/yyyy", Locale.US)
        } else {
            SimpleDateFormat("MM/dd/yyyy", Locale.US)
        }
        // The listener always gets the month-first format, matching how startDate and endDate are
        // stored.
        val defaultFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
        val calendar = Calendar.getInstance()
        val from = fromDate
        val to = toDate
        // The picker opens on the stored date; "from" with none opens 15 months back, and "to"
        // with none opens on today.
        if (str == "from" && from != null) {
            calendar.time = from
        } else if (str == "to" && to != null) {
            calendar.time = to
        } else if (str == "from" && fromDate == null) {
            calendar.add(2, -15)
        }
        val hostActivity = activity
        datePickerDialog = if (hostActivity != null) {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH (counted from 0) and DAY_OF_MONTH, the
            // order the DatePickerDialog constructor takes.
            DatePickerDialog(
                hostActivity,
                DatePickerListener(str, this, defaultFormat, 2),
                calendar.get(1),
                calendar.get(2),
                calendar.get(5)
            )
        } else {
            null
        }
        // The latest pickable moment is one second before now, so no future day can be chosen.
        datePickerDialog!!.datePicker.maxDate = System.currentTimeMillis() - 1000
        datePickerDialog!!.show()
    }

    override fun onClick(view: View?) {
        // The view must be non-null; a null view throws through the !!.
        when (view!!.id) {
            R.id.gearIcon -> {
                if (infoCircleDisables) {
                    val dialog = Dialog(requireActivity())
                    // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1)
                    dialog.setCancelable(false)
                    dialog.setContentView(R.layout.f1_animal_circle_colors_alert_status)
                    val closeIcon = dialog.findViewById<View>(R.id.AddProfile) as ImageView
                    // ColorDrawable(0) is fully transparent, so only the layout's own background
                    // shows.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    closeIcon.setOnClickListener { dialog.dismiss() }
                    dialog.show()
                }
            }

            R.id.buttonOnhold -> {
                // The species id chooses the confirm kind: 1 for the id that clearOrderLogs pairs
                // with "dairy", 0 for the one paired with "beef". Any other species shows nothing.
                val speciesId = requireActivity().getSharedPreferences("settings", 0)
                    .getString("speciesId", "")
                if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                    val alertDialogBuilder =
                        AlertDialog.Builder(requireActivity()).create()
                    alertDialogBuilder.setMessage(requireActivity().getResources().getString(R.string.exhibit_pigs_history))
                    alertDialogBuilder.setCancelable(false)
                    // Button -1 is BUTTON_POSITIVE and -2 BUTTON_NEGATIVE.
                    alertDialogBuilder.setButton(-1, requireActivity().getResources()
                        .getString(R.string.yes), DialogConfirmClickListener(this, 1))
                    alertDialogBuilder.setButton(
                        -2,
                        requireActivity().getResources().getString(R.string.no)
                    ) { dialog, _ -> dialog.cancel() }
                    alertDialogBuilder.show()
                    // The buttons are read after show(), because AlertDialog creates them while
                    // showing. Both share one LayoutParams object with weight 10, so they take
                    // equal width.
                    val positiveButton = alertDialogBuilder.getButton(-1)
                    val negativeButton = alertDialogBuilder.getButton(-2)
                    val layoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 10.0f
                    positiveButton.layoutParams = layoutParams
                    negativeButton.layoutParams = layoutParams
                } else if (speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f") {
                    // Same dialog as the branch above; only the confirm kind passed to
                    // DialogConfirmClickListener differs.
                    val alertDialogBuilder =
                        AlertDialog.Builder(requireActivity()).create()
                    alertDialogBuilder.setMessage(requireActivity().getResources().getString(R.string.exhibit_pigs_history))
                    alertDialogBuilder.setCancelable(false)
                    alertDialogBuilder.setButton(-1, requireActivity().getResources()
                        .getString(R.string.yes), DialogConfirmClickListener(this, 0))
                    alertDialogBuilder.setButton(
                        -2,
                        requireActivity().getResources().getString(R.string.no)
                    ) { dialog, _ -> dialog.cancel() }
                    alertDialogBuilder.show()
                    val positiveButton = alertDialogBuilder.getButton(-1)
                    val negativeButton = alertDialogBuilder.getButton(-2)
                    val layoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
                    layoutParams.weight = 10.0f
                    positiveButton.layoutParams = layoutParams
                    negativeButton.layoutParams = layoutParams
                }
            }

            // Here Handles FilerButton
            R.id.filterButton -> {
                (activity as MainActivity).dismissKeyboardForTitle()
                // Not cancelable, so only the clear and apply buttons close it.
                val mDialog = Dialog(requireActivity())
                mDialog.requestWindowFeature(1)
                mDialog.setCancelable(false)
                mDialog.setContentView(R.layout.dialog_filter)
                // The dialog first loads the saved filter into the fields; a saved breed replaces
                // selectedBreedId only when it is not empty.
                val savedSexFilter = SessionUtils.getSex(requireActivity())
                val savedFromDate = SessionUtils.getDobFrom(requireActivity())
                val savedToDate = SessionUtils.getDobTo(requireActivity())
                val breedId = SessionUtils.getFarmIdPattern(requireActivity())
                if (breedId != "") {
                    selectedBreedId = breedId
                }
                sexFilter = savedSexFilter
                startDate = savedFromDate
                endDate = savedToDate
                val myShare =
                    requireActivity().getSharedPreferences(
                        "time_format",
                        Context.MODE_PRIVATE
                    )
                val enable_time_before_dates = myShare.getInt("time_format", 2)
                val i = if (enable_time_before_dates == 1) {
                    SimpleDateFormat("dd/MM/yyyy", Locale.US)
                } else if (enable_time_before_dates == 2) {
                    SimpleDateFormat("MM/dd/yyyy", Locale.US)
                } else {
                    SimpleDateFormat("MM/dd/yyyy", Locale.US)
                }
                // The saved dates are parsed with the display pattern. If either parse fails, the
                // exception is printed, the dates keep their old values and the labels are set
                // further down.
                try {
                    fromDate = i.parse(startDate!!)
                    toDate = i.parse(endDate!!)
                    fromDateText = updateDateLabel("from")
                    toDateText = updateDateLabel("to")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val prov = requireActivity().getSharedPreferences("settings", 0)
                    .getString("providerid", "0")!!
                val breedRepository = i_2.h().breedRepository
                // execute().get() blocks this thread until the breeds are loaded, and the result
                // is also stored on the repository as its breedList.
                val breeds = LoadBreedsTask(breedRepository, prov, 0).execute().get() as List<BreedEntity>?
                breedRepository.breedList = breeds
                val b_direct_array = HashMap<String, String>()
                // breeds must be non-null here. The first name seen for each breedId is kept, so
                // duplicate ids collapse to one entry.
                if (breeds!!.isNotEmpty()) {
                    for (breed in breeds) {
                        if (!b_direct_array.containsKey(breed.breedId)) {
                            b_direct_array[breed.breedId] = breed.breedName
                        }
                    }
                }
                val breedRecycler = mDialog.findViewById<View>(R.id.rv_top_stars) as RecyclerView
                // The index is the saved breed's place in the map's key iteration order. The same
                // map goes to BreedAdapter, and an id missing from the map leaves the previous
                // index.
                if (selectedBreedId != "") {
                    val breedIds = b_direct_array.keys
                    if (breedIds.contains(selectedBreedId)) {
                        selectedBreedIndex = breedIds.indexOf(selectedBreedId)
                        selectedBreedName = b_direct_array[selectedBreedId]!!
                    }
                }
                // Two-column grid of breeds, with the fragment as the selection listener.
                breedAdapter = BreedAdapter(b_direct_array, requireActivity(), selectedBreedIndex, this)
                breedRecycler.layoutManager =
                    GridLayoutManager(activity, 2)
                breedRecycler.adapter = breedAdapter

                val button_stars = mDialog.findViewById<View>(R.id.btnApply) as Button
                val button_breeds = mDialog.findViewById<View>(R.id.btnReset) as Button
                val button_clear = mDialog.findViewById<View>(R.id.btnClear) as Button

                // Stored in fields so updateSexFilterButtons, updateDateLabel and showDatePicker
                // can reach the open dialog's views.
                maleText = mDialog.findViewById<View>(R.id.text_male) as TextView?
                femaleText = mDialog.findViewById<View>(R.id.text_female) as TextView?
                allText = mDialog.findViewById<View>(R.id.text_all) as TextView?
                fromDateView = mDialog.findViewById<View>(R.id.ftStartDate) as TextView?
                toDateView = mDialog.findViewById<View>(R.id.toStartDate) as TextView?
                // Adjust the sex filter buttons to the saved filter
                when (sexFilter) {
                    "M" -> updateSexFilterButtons("Male")
                    "" -> updateSexFilterButtons("Female")
                    "F" -> updateSexFilterButtons("Female")
                    "A" -> updateSexFilterButtons("All")
                }

                // Done again here so the labels also show when the parse above failed;
                // updateDateLabel then uses its defaults.
                if (fromDateView != null) {
                    fromDateText = updateDateLabel("from")
                    fromDateView!!.text = requireActivity().resources.getString(
                        R.string.from_start, fromDateText
                    )
                }

                if (toDateView != null) {
                    toDateText = updateDateLabel("to")
                    toDateView!!.text = requireActivity().resources.getString(
                        R.string.to_start, toDateText
                    )
                }

                // Transparent window background, as for the gear dialog.
                val window = mDialog.window!!
                window.setBackgroundDrawable(ColorDrawable(0))
                // Kinds 0 and 1 are bound to the from and to labels and 2–4 to male, female and
                // all.
                fromDateView!!.setOnClickListener(FilterClickListener(this, 0))
                toDateView!!.setOnClickListener(FilterClickListener(this, 1))

                // Set up other button listeners for sex filter
                maleText!!.setOnClickListener(FilterClickListener(this, 2))
                femaleText!!.setOnClickListener(FilterClickListener(this, 3))
                allText!!.setOnClickListener(FilterClickListener(this, 4))

                button_clear.setOnClickListener { mDialog.dismiss() }
                // Apply (kind 3) checks and saves the filter and closes the dialog; reset (kind 2)
                // gets the breed map so it can find the saved breed again.
                button_stars.setOnClickListener(HerdActionClickListener(this, mDialog, 3))
                button_breeds.setOnClickListener(HerdActionClickListener(this, b_direct_array, 2))
                mDialog.show()
            }

            R.id.btnAddToOrder -> {
                // The species id picks OrderSelectHandler kind 12 or 16; any other species returns
                // from onClick without starting a task.
                val speciesId = requireActivity().getSharedPreferences("settings", 0)
                    .getString("speciesId", "")
                val task = if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                    OrderSelectHandler(this, 12)
                } else if (speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f") {
                    OrderSelectHandler(this, 16)
                } else {
                    return
                }
                launchTask(task)
            }

            R.id.tv_txt_finish_animal_selection -> {
                // Same unmarking as onFinishSelection, but without AnimalUpdateTask, the header
                // update or navigation.
                if (mAnimals.isNotEmpty()) {
                    val size = mAnimals.size
                    for (position: Int in 0 until size) {
                        if (mAnimals[position].syncStatus == 1) {
                            mAnimals[position].syncStatus = 0
                            val animalId = mAnimals[position].primaryKey
                            i_2.h().animalRepository.updateSelection(0, animalId)
                            mAnimalAdapter!!.notifyItemChanged(position)
                        }
                    }
                    val animal_selected_items_count: SharedPreferences =
                        requireActivity().getSharedPreferences(
                            "selectedCountAdhAnimals", Context.MODE_PRIVATE
                        )
                    val editor = animal_selected_items_count.edit()
                    // Clears the stored count so a rebuilt list does not show the bar again.
                    editor.clear()
                    editor.apply()
                    selectedCount = 0
                    binding.selectionLayout.visibility = View.GONE
                }
            }

            R.id.spinnerImgAdh -> {
                // Each tap flips spinnerOpenState and the arrow, but only when the adapter has
                // items; with no adapter or an empty list nothing changes.
                hideKeyboard(binding.spinnerImgAdh)
                if (spinnerOpenState == 0) {
                    val adapter = mAnimalAdapter
                    if (adapter != null && adapter.items.isNotEmpty()) {
                        spinnerOpenState = 1
                        binding.spinnerImgAdh.setImageDrawable(resources.getDrawable(R.drawable.ic_keyboard_arrow_up))
                        // Opening sorts with keys 0–2; closing below uses keys 3–5 for the same
                        // three headings.
                        applyCurrentSort()
                    }
                } else {
                    val adapter = mAnimalAdapter
                    if (adapter != null && adapter.items.isNotEmpty()) {
                        spinnerOpenState = 0
                        binding.spinnerImgAdh.setImageDrawable(resources.getDrawable(R.drawable.ic_keyboard_arrow_down))

                        var sortedList: List<AnimalEntity> = emptyList()
                        if (sortHeading == requireActivity().resources.getString(R.string.sort_by_alert)) {
                            Log.d("SortedID", sortHeading)
                            sortedList = mAnimalAdapter!!.items.sortedWith(SortKeySelector(3))
                        } else if (sortHeading == requireActivity().resources.getString(R.string.sort_by_tag_number)) {
                            sortedList = mAnimalAdapter!!.items.sortedWith(SortKeySelector(4))
                        } else if (sortHeading == requireActivity().resources.getString(R.string.sort_by_name)) {
                            sortedList = mAnimalAdapter!!.items.sortedWith(SortKeySelector(5))
                        }
                        // mAnimals is refilled in the adapter's new order so positions passed to
                        // toggleAnimalSelection match mAnimals.
                        mAnimals.clear()
                        mAnimals.addAll(sortedList)
                        try {
                            mAnimalAdapter!!.items = sortedList
                            mAnimalAdapter!!.notifyDataSetChanged()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    }
                }
            }

            R.id.searchView -> {
                val searchView = binding.searchView
                // Each tap switches the search view between its collapsed icon and the expanded
                // field.
                searchView.isIconified = !searchView.isIconified
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        binding = FragmentAnimalListBinding.inflate(inflater, null, false)
        return binding.getRoot()
    }

    override fun onPause() {
        super.onPause()
        // Marks that the user came from this list before leaving; onFinishSelection sets the same
        // flag before opening the add-animal screen.
        val settings = requireContext().getSharedPreferences("AddAnimalComingFrom", Context.MODE_PRIVATE)
        val editor = settings.edit()
        editor.putInt("AddAnimalComingFrom", 1)
        editor.apply()
        editor.commit()
        // Matches the registration in onResume so each resume/pause cycle adds and removes exactly
        // one registration.
        requireActivity().unregisterReceiver(networkReceiver)
    }

    override fun onDestroyView() {
        // Any exception from the unregister is printed, and super.onDestroyView still runs.
        try {
            LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(scannerReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Resets "tapped" each time the screen returns to the foreground.
        val settings = requireActivity().getSharedPreferences(
            "tapped", Context.MODE_PRIVATE
        )
        val editor = settings.edit()
        editor.putBoolean("tapped", false)
        editor.apply()
        editor.commit()
        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.animal), true, false, false
        )
        (activity as MainActivity).dismissKeyboardForTitle()
        // Registered here and removed in onPause, so connectivity broadcasts arrive only while the
        // screen is resumed.
        requireActivity().registerReceiver(
            networkReceiver,
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        )
    }

    /**
     * Set up the UI components after the fragment's view is created.
     * @param view view
     * @param savedInstanceState savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both fields take the saved breed; selectedBreedId may later change in the filter dialog
        // while initialBreedId keeps this value.
        selectedBreedId = SessionUtils.getFarmIdPattern(requireActivity())
        initialBreedId = SessionUtils.getFarmIdPattern(requireActivity())
        preselectedAnimals.clear()

        // Tasks 7 and 6 always run; task 0 numbers the dairy order. A beef order's row, its animals
        // and OrderIdBeef take the beef order's number, as on the add-animal screen.
        launchTask(OrderSelectHandler(this, 7))
        launchTask(OrderSelectHandler(this, 6))

        // Task 0 runs only for the id that clearOrderLogs pairs with "dairy". For the beef id, a
        // task stores the beef order number in recordCount and as text in pendingQuery; other
        // species start neither.
        if (SessionUtils.getSpeciesId(requireActivity()) == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
            launchTask(OrderSelectHandler(this, 0))
        } else if (SessionUtils.getSpeciesId(requireActivity()) == "151e2230-9a01-4828-a105-d87a92b5be2f") {
            val activity = requireActivity()
            launchTask { recordCount = SessionUtils.getBeefOrderNumber(activity); pendingQuery = recordCount.toString() }
        }

        val myShare =
            requireActivity().getSharedPreferences(
                "time_format",
                Context.MODE_PRIVATE
            )
        val enable_time_before_dates = myShare.getInt("time_format", 2)

        // Same pattern rule: 1 is day-first, every other value month-first.
        val i = if (enable_time_before_dates == 1) {
            SimpleDateFormat("dd/MM/yyyy", Locale.US)
        } else if (enable_time_before_dates == 2) {
            SimpleDateFormat("MM/dd/yyyy", Locale.US)
        } else {
            SimpleDateFormat("MM/dd/yyyy", Locale.US)
        }

        dateFormat = i

        val today = Calendar.getInstance()

        // Sets the same year, month and day it read, so the time of day stays as it was.
        today.set(
            today[Calendar.YEAR], today[Calendar.MONTH],
            today[Calendar.DATE]
        )

        // Both branches give MM/dd/yyyy, since every pattern other than 1 is already month-first,
        // so todayDate is always month-first.
        if (enable_time_before_dates == 1) {
            val def = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            todayDate = def.format(today.time)
        } else {
            todayDate = dateFormat?.format(today.time)!!
        }

        val activFragment = activity
        // Registered only when the fragment has an activity; onDestroyView catches errors from the
        // matching unregister.
        if (activFragment != null) {
            val broadcastManager = LocalBroadcastManager.getInstance(activFragment)
            val mIntentFilter = IntentFilter("SEND_ZXING_SCANNED_VALUE")
            broadcastManager.registerReceiver(scannerReceiver, mIntentFilter)
        }

        val heading = requireActivity().getSharedPreferences(
            "herdbookSpinner", Context.MODE_PRIVATE
        )

        // Saves the id again together with its heading text in the current language. An id outside
        // 1–3 leaves sortHeading empty and saves nothing.
        when (heading.getInt("herdbookSpinnerSortId", 1)) {
            1 -> {
                sortHeading = requireActivity().resources.getString(R.string.sort_by_alert)
                saveSortPreference(1, sortHeading)
            }

            2 -> {
                sortHeading = requireActivity().resources.getString(R.string.sort_by_tag_number)
                saveSortPreference(2, sortHeading)
            }

            3 -> {
                sortHeading = requireActivity().resources.getString(R.string.sort_by_name)
                saveSortPreference(3, sortHeading)
            }
        }

        // The spinner offers two headings; its selection is the index of sortHeading in this list.
        val items =
            listOf<String>(
                requireActivity().getResources().getString(R.string.sort_by_alert),
                requireActivity().getResources().getString(R.string.sort_by_tag_number)
            )
        val adapter = StringArrayAdapter(4, requireActivity(), items)
        binding.sortSpinner?.adapter = adapter

        val heading_index = items.indexOf(sortHeading)

        binding.sortSpinner.setSelection(heading_index)
        binding.sortSpinner.setSpinnerEventsListener(DispatchCallback(this, 5))
        binding.sortSpinner?.onItemSelectedListener = SpinnerItemListener(this, 5)

        i_2.o(binding.searchView)

        // Taps on all six views land in onClick above, keyed by view id.
        val searchListener = SearchQueryListener(this)
        binding.searchView.setOnQueryTextListener(searchListener)

        binding.toolbarLayout.gearIcon.setOnClickListener(this)
        binding.buttonOnhold.setOnClickListener(this)
        binding.filterButton.setOnClickListener(this)
        binding.btnAddToOrder.setOnClickListener(this)
        binding.spinnerImgAdh.setOnClickListener(this)
        binding.searchView.setOnClickListener(this)
    }

    /**
     * Sets up the UI components of the fragment
     * (e.g., loading state, text box, etc.)
     *
     * @param isLoading true if the app is loading data
     */
    fun setLoading(isLoading: Boolean) {
        // Shows the progress layout or the list, never both at once.
        if (isLoading) {
            binding.progressLayout.visibility = View.VISIBLE
            binding.animalRecyclerView.visibility = View.GONE
        } else {
            binding.progressLayout.visibility = View.GONE
            binding.animalRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Sorts the adapter list by the current sort heading.
     */
    fun applyCurrentSort() {
        // Keys 0–2 follow the alert, tag number and name headings. Writing the sorted list to both
        // mAnimals and the adapter keeps positions in step for toggleAnimalSelection.
        var sortedList: List<AnimalEntity> = emptyList()

        if (sortHeading == requireActivity().resources.getString(R.string.sort_by_alert)) {
            sortedList = mAnimalAdapter!!.items.sortedWith(SortKeySelector(0))
        } else if (sortHeading == requireActivity().resources.getString(R.string.sort_by_tag_number)) {
            sortedList = mAnimalAdapter!!.items.sortedWith(SortKeySelector(1))
        } else if (sortHeading == requireActivity().resources.getString(R.string.sort_by_name)) {
            sortedList = mAnimalAdapter!!.items.sortedWith(SortKeySelector(2))
        }

        mAnimals.clear()
        mAnimals.addAll(sortedList)

        // A failure while swapping the adapter's items is printed, and mAnimals keeps the new
        // order.
        try {
            mAnimalAdapter!!.items = sortedList
            mAnimalAdapter!!.notifyDataSetChanged()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Saves the chosen sort type and its heading text.
     */
    fun saveSortPreference(sortType: Int, SortId: String) {
        // Stores the heading text and its id in "herdbookSpinner", the file applySortOrder and
        // onViewCreated read the id back from.
        val selectedAnimalsCountForAnimals: SharedPreferences =
            requireActivity().getSharedPreferences(
                "herdbookSpinner", Context.MODE_PRIVATE
            )
        val editor = selectedAnimalsCountForAnimals.edit()
        editor.putString(
            "herdbookSpinnerSortIdText", SortId
        )
        editor.putInt("herdbookSpinnerSortId", sortType)
        editor.apply()
        editor.commit()
    }
}
