/*
 * Shows the customer's other data lists so the user can merge their animals into the list that is
 * currently open, whose name is read from the dataList preferences. onViewCreated finds the open
 * list's id and fills the adapter with the candidate lists. onClick then reads selectedAnimalIds
 * and gathers the animals of each entry. It adds those not yet in the target list, writes a log
 * row for each, and returns to ListsFragment. A connectivity receiver is registered in onResume
 * and unregistered in onPause, and the header is set again on every resume.
 */
package app.animallist

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.binding.ButtonListBaseBinding
import app.database.helper.ServiceLocator
import app.dialog2.AppHelper
import app.session.SessionUtils
import app.ui.clicks.DataListSearchAdapter
import androidx.browser.trusted.CommonHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalListAssociation.AnimalListAssociationEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataLists.DataListEntity
import session.getCurrentSiteId

class DataListSelectFragment : Fragment(), View.OnClickListener {
    lateinit var binding: ButtonListBaseBinding
    var adapter: DataListSearchAdapter? = null
    /**
     * Id of the merge target. It stays -1 until onViewCreated finds a list named listName for the
     * site, and it keeps -1 if none matches.
     */
    var selectedListId: Int = -1
    var listName: String = ""
    var siteId: String = "-1"
    var showDialog: Boolean = false
    @JvmField val selectedAnimalIds = ArrayList<Int>()
    val connectivityReceiver = ConnectivityReceiver(this, 19)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent and returned so the fragment manager can attach it. binding is
        // lateinit, so it must not be used before this runs.
        binding = ButtonListBaseBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Balances the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay paired.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.export_to_pdf), false, true, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            actionButton.setOnClickListener(this@DataListSelectFragment)
            onlineStatus.rootLayout.setOnClickListener(this@DataListSelectFragment)
        }
        (activity as MainActivity).dismissKeyboardForTitle()
        siteId = requireActivity().getCurrentSiteId()
        val sharedPref = requireActivity().getSharedPreferences("dataList", Context.MODE_PRIVATE)
        listName = sharedPref.getString("listName", "")!!
        // findLists gets the site and the stored name, and the id of the first match becomes the
        // merge target.
        val dataListNamesList = ServiceLocator.instance.dataListRepository
            .findLists(siteId, listName)
        if (dataListNamesList.isNotEmpty()) {
            selectedListId = dataListNamesList[0].listId

        }
        // The customer's lists that the lists screen shows: those of the session's species and provider
        // (a beef list's provider is its product grouping).
        val speciesId = SessionUtils.getSpeciesId(requireActivity())
        val providerId = SessionUtils.getProviderId(requireActivity())
        val grouping = SessionUtils.getProductGroupingId(requireActivity())
        val beef = speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f"
        val datatListNamesFullList = ServiceLocator.instance.dataListRepository.findByCustomer(requireActivity().getCurrentSiteId())
            .filter { it.speciesId == speciesId && if (beef) it.providerId == "" && it.productGroupingId == grouping else it.providerId == providerId }
        if (datatListNamesFullList.isEmpty()) {
            setEmptyVisible(true)
        } else {
            val groupsList: MutableList<DataListEntity> = ArrayList()
            // Offer every list except the one currently open
            for (animalList in datatListNamesFullList) {
                val listNameCheck = animalList.listName
                val sharedPrefListCheck = requireActivity().getSharedPreferences("dataList", Context.MODE_PRIVATE)
                // This compares against the same stored name as listName. With lists A, B and C
                // and a stored name of B, the adapter gets A and C.
                if (listNameCheck == sharedPrefListCheck.getString("listName", "")){
                }
                else {
                    groupsList.add(animalList)
                }
            }

            binding.apply {
                itemList.layoutManager = GridLayoutManager(requireActivity(), 1)
                // The adapter gets a copy of groupsList, plus this fragment as its click listener.
                adapter = DataListSearchAdapter(groupsList.toMutableList(), requireActivity(), this@DataListSelectFragment)
                itemList.adapter = adapter
            }
            setEmptyVisible(false)
        }
    }

    /**
     * Only toggles the RecyclerView; no separate empty-state view is touched here.
     */
    fun setEmptyVisible(isEmpty: Boolean) {
        binding.itemList.visibility = if (isEmpty) View.GONE else View.VISIBLE

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.online_status -> {
                // showDialog starts false and is not set anywhere in this class, so the dialog
                // appears only if something else sets it.
                if (showDialog) {
                    val dialog = CommonHelpers.createDialog(
                        requireActivity(),
                        requireActivity(),
                        1,
                        false,
                        R.layout.online_status_dialog_layout
                    )

                    val rootLayout = dialog.findViewById<View>(R.id.image) as ImageView
                    AppHelper.showDialogWithBackground(
                        dialog.window,
                        0,
                        dialog,
                        0,
                        rootLayout
                    )
                }
            }

            R.id.create_button -> {

                // adapter is still null when no candidate list was found, and in that case the
                // click does nothing.
                if (adapter != null) {
                    val mergedAnimalIds = ArrayList<Int>()
                    if (selectedAnimalIds.isNotEmpty()) {
                        // Copy the animals of the chosen lists into the current list and log each addition
                        for (item in selectedAnimalIds) {
                            mergedAnimalIds.addAll(
                                ServiceLocator.instance.pdfExporter
                                    .getMergedAnimals(item)
                            )
                        }
                        val billingDataLists = ServiceLocator.instance.dataListRepository
                        // The target's flag is updated before any insert, even when the gathered
                        // animal ids turn out empty.
                        billingDataLists.updateMergedFlagById(selectedListId)
                        if (mergedAnimalIds.isNotEmpty())
                            // Each animal is inserted and logged once, and animals already in the
                            // target list are skipped.
                            for (item in mergedAnimalIds.distinct() - ServiceLocator.instance.pdfExporter.getMergedAnimals(selectedListId).toSet()) {
                                // Example: gathered ids [5, 7, 5, 9], with 7 already in the
                                // target, give one insert and one log row for 5 and one of each
                                // for 9.
                                val entity = AnimalListAssociationEntity(0, selectedListId, item.toInt(), 0)
                                ServiceLocator.instance.pdfExporter.insertAssociation(entity)
                                // Read from the settings preferences on every pass, with "0" as
                                // the default.
                                val customerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                                    .getString("customerId", "0")!!
                                val entityDataListLog = DataListLogEntity(selectedListId, item.toInt(), "", 1, customerId)
                                ServiceLocator.instance.dateFormatter.insertLog(entityDataListLog)
                            }
                        // Navigation happens whenever at least one entry was selected, whether or
                        // not any animal was inserted. addToBackStack lets Back return to this
                        // screen.
                        parentFragmentManager.beginTransaction().apply {
                            replace(R.id.fragment_container, ListsFragment())
                            addToBackStack(null)
                            commit()
                        }
                    } else {
                        // Reached when the selection is empty; nothing is written to the
                        // repositories.
                        AppHelpers.showToast(requireActivity(), requireActivity().resources.getString(R.string.error_animal_select))
                    }
                }
            }
        }
    }
}
