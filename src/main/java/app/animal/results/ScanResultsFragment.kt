/*
 * Shows one group's animals in a one-column list and keeps the list in step with searches, scans
 * and swipes. onViewCreated reads the group's kind and name, wires the search box, the scanner
 * icon and the swipe helper, and then calls loadResults. loadResults filters the customer's
 * unselected animals down to the ids in this group and builds a new adapter for them. onResume
 * registers four receivers and onPause unregisters the same four, so the two methods must stay
 * paired. updateAnimalGroup writes a membership change and its log rows and then reloads, so every
 * move shows at once.
 */
package app.animal.results

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import app.binding.EmptySearchListBinding
import app.results.db.DistinctIdsTask
import app.ui.AnimalResultsFragment
import app.ui.listeners.ListFilterAdapter
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.postLogin.activity.OcrUpdated
import com.norlevio.enlightmobile.rooms.groups.listing.GroupsEntity
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity
import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity
import app.groups.db.GroupsByServerIdTask
import kotlinx.coroutines.scheduling.i_2

/**
 * The animals of one group (argument "groupId", the group's server id). A swipe moves an animal
 * to the group of the other kind, or out of this one; tapping an animal opens its results.
 */
class ScanResultsFragment : Fragment() {

    /**
     * Set in onCreateView; every other method reads it, so none of them may run before the view
     * exists.
     */
    lateinit var binding: EmptySearchListBinding

    /**
     * Replaced by a new adapter on each loadResults call.
     */
    @JvmField var adapter: ListFilterAdapter? = null
    /**
     * Cleared and refilled in place by loadResults; the adapter is given this same list object.
     */
    @JvmField val animals = ArrayList<ResultsAnimalsEntity>()
    /**
     * Empty until onViewCreated reads the "groupId" argument, and it stays empty when that
     * argument is absent.
     */
    @JvmField var groupId = ""
    // The kind of this group: 1 takes left swipes, 0 right swipes
    @JvmField var groupKey = 0
    // Set from the connectivity broadcast: true while offline
    @JvmField var ocrEnabled = false
    // 1 takes RFID scans into the search box, 2 takes OCR text (settings "scannerId").
    @JvmField var scannerId = 1

    /**
     * The number given to each receiver matches its filter in onResume: 0 connectivity, 2
     * "SENDRFID", 3 "SENDOCRTEXT", 4 "SENDSCANNERRFID".
     */
    val connectivityReceiver = ScannerReceiver(this, 0)
    val rfidReceiver = ScannerReceiver(this, 2)
    val ocrReceiver = ScannerReceiver(this, 3)
    val scannerReceiver = ScannerReceiver(this, 4)

    companion object : i_2(0, 0) {
        @JvmField val companion: Companion = this
        // Kept in the companion, so every instance of this fragment shares one value.
        @JvmField var scannerState = false

        fun setScannerState(pressed: Boolean) {
            scannerState = pressed
        }

        /**
         * Moves the animal out of group [fromGroup] into group [toGroup] ("" for none): logged for
         * the customer, then sent with Groups/addanimals and removeanimals.
         */
        @JvmStatic
        fun updateAnimalGroup(fragment: ScanResultsFragment, animalId: String, fromGroup: String, toGroup: String) {
            val customerId = fragment.customerId()
            val groups = i_2.h().locationTracker
            val log = i_2.h().workDispatcher
            // The removal runs before the addition, so moving from group "A" to group "B" logs
            // "remove" for A and then "add" for B. Passing "" for one side skips that half, and
            // passing "" for both sides only reloads the list.
            if (fromGroup != "") {
                groups.saveMarket(animalId, fromGroup, customerId)
                log.insert(ResultLogEntity(customerId, fromGroup, animalId, "remove"))
            }
            if (toGroup != "") {
                groups.saveAnimalGroup(AnimalGroupsEntity(customerId, animalId, toGroup))
                log.insert(ResultLogEntity(customerId, toGroup, animalId, "add"))
            }
            // Reloads from storage, so the list shows the new membership right after the writes.
            fragment.loadResults()
        }

        /** Kind 1: no group for a left swipe exists yet; 0: none for a right swipe. */
        @JvmStatic
        fun showWarningDialog(fragment: ScanResultsFragment, kind: Int) {
            // Kind 1 picks the left-swipe message; every other value picks the right-swipe
            // message.
            AlertDialog.Builder(fragment.requireActivity())
                .setMessage(fragment.resources.getString(if (kind == 1) R.string.no_group_left_swipe else R.string.no_group_right_swipe))
                .setPositiveButton(fragment.resources.getString(R.string.ok), DialogDismissListener(fragment, 0))
                .show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An absent arguments bundle, a missing key and a null value all give "".
        groupId = arguments?.getString("groupId", "") ?: ""
        // Read once when the view is created, so a changed setting takes effect only the next time
        // the view is built.
        scannerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("scannerId", 1)
        // get() blocks the main thread until the lookup finishes. If no group matches, groupKey
        // stays 0 and the name text keeps its layout value.
        val groups = GroupsByServerIdTask(i_2.h().notifier, customerId(), groupId).execute().get() as List<GroupsEntity>
        if (groups.isNotEmpty()) {
            groupKey = groups[0].groupType
            binding.groupNameText.text = groups[0].groupName
        }
        binding.emptySearchView.setOnQueryTextListener(SearchQueryListener(this))
        // Only scanner mode 2 opens the camera; in mode 1 a tap does nothing.
        binding.scannerIcon.setOnClickListener { if (scannerId == 2) openCamera() }
        ItemTouchHelper(SwipeCallback(this)).attachToRecyclerView(binding.resultsList)
        loadResults()
    }

    override fun onResume() {
        super.onResume()
        // The connectivity receiver is registered on the activity and the scan receivers on
        // LocalBroadcastManager, so onPause must unregister each one from the same place.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        val broadcasts = LocalBroadcastManager.getInstance(requireActivity())
        broadcasts.registerReceiver(rfidReceiver, IntentFilter("SENDRFID"))
        broadcasts.registerReceiver(ocrReceiver, IntentFilter("SENDOCRTEXT"))
        broadcasts.registerReceiver(scannerReceiver, IntentFilter("SENDSCANNERRFID"))
        (activity as MainActivity).updateHeader(resources.getString(R.string.group_reports), false, true, false)
    }

    override fun onPause() {
        super.onPause()
        // The activity's unregisterReceiver throws for a receiver it does not hold, so this call
        // depends on the registration made in onResume.
        requireActivity().unregisterReceiver(connectivityReceiver)
        val broadcasts = LocalBroadcastManager.getInstance(requireActivity())
        broadcasts.unregisterReceiver(rfidReceiver)
        broadcasts.unregisterReceiver(ocrReceiver)
        broadcasts.unregisterReceiver(scannerReceiver)
    }

    /**
     * Falls back to "0" when no customer id has been saved.
     */
    fun customerId(): String =
        requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!

    /** Lists the herd results of the animals in this group. */
    fun loadResults() {
        val customerId = customerId()
        // get() blocks until the task returns this group's animal ids.
        val ids = DistinctIdsTask(i_2.h().locationTracker, customerId, groupId, 1).execute().get() as List<*>
        animals.clear()
        // Keeps the unselected animals whose id is in the group, in their stored order. A group id
        // with no matching animal adds nothing, and each contains check scans the whole ids list.
        for (animal in i_2.h().sessionStore.loadUnselectedAnimals(customerId) as List<ResultsAnimalsEntity>) {
            if (ids.contains(animal.animalId)) animals.add(animal)
        }
        // Maps each animal's id to its on-farm id for the adapter; if an animal id repeats, the
        // last entry's on-farm id wins.
        val animalMap = HashMap<String, String>()
        for (animal in animals) animalMap[animal.animalId] = animal.onFarmId
        adapter = ListFilterAdapter(requireActivity(), animals, this, groupKey, 1, "", animalMap, 1)
        binding.resultsList.layoutManager = GridLayoutManager(requireActivity(), 1)
        binding.resultsList.adapter = adapter
        // The count and the empty message both follow the filtered list; for example, 0 animals
        // shows the message.
        binding.groupCountText.text = resources.getString(R.string.group_animal_count, animals.size)
        binding.emptyMessage.visibility = if (animals.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A search of the group's list that finds nothing shows the empty message. */
    fun setEmptyState(empty: Boolean) {
        binding.emptyMessage.visibility = if (empty) View.VISIBLE else View.GONE
    }

    fun openCamera() {
        startActivity(Intent(requireContext(), OcrUpdated::class.java))
    }

    /** A scan that could not be read: scan again with the camera, or keep the list. */
    fun showConfirmDialog(context: FragmentActivity, message: String) {
        // Not cancelable, so the dialog closes only through one of its buttons: scan again with
        // listener mode 1, or cancel with mode 0.
        AlertDialog.Builder(context)
            .setMessage(context.resources.getString(R.string.scan_not_recognised, message))
            .setCancelable(false)
            .setPositiveButton(context.resources.getString(R.string.scan_again), DialogDismissListener(this, 1))
            .setNegativeButton(context.resources.getString(R.string.cancel), DialogDismissListener(this, 0))
            .show()
    }

    /** Asks which product's results to show for the animal. */
    fun checkTraitDialogs(animalId: String, breedId: String) {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_result_product)
        // Each product button gives ActionClickListener its own index (0, 1 or 2), together with
        // the dialog and the animal and breed ids.
        dialog.findViewById<View>(R.id.product_cdcb).setOnClickListener(ActionClickListener(dialog, this, animalId, breedId, 0))
        dialog.findViewById<View>(R.id.product_datagene).setOnClickListener(ActionClickListener(dialog, this, animalId, breedId, 1))
        dialog.findViewById<View>(R.id.product_herdity).setOnClickListener(ActionClickListener(dialog, this, animalId, breedId, 2))
        dialog.show()
    }

    /** The animal's result detail, with the traits of [resultFor]. */
    fun openResultFragment(animalId: String, resultFor: String, breedId: String) {
        val args = Bundle()
        args.putString("animalId", animalId)
        args.putString("breedId", breedId)
        args.putString("resultFor", resultFor)
        val fragment = AnimalResultsFragment()
        fragment.arguments = args
        // Replaces whatever is in the container and records the change on the back stack under the
        // group-reports name, so Back returns to this list.
        parentFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(resources.getString(R.string.group_reports))
            .commit()
    }
}
