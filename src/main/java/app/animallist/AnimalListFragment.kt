/*
 * Shows a listing of animals. The layout is inflated, a connectivity receiver is registered while
 * the fragment is resumed, and the header is set. For one configured species id, the fragment
 * reads the stored list id and hands its associations to AnimalLoader with flag 0 on a background
 * thread; AnimalLoader then fills the recycler view or shows the empty container. The button opens
 * a warning dialog whose positive choice switches to DashboardFragment, and the status icon opens
 * a zoomed-image dialog when expanded is true. State is shared through the "settings" and "list"
 * preferences.
 */
package app.animallist

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import app.seltero.DispatchCallback
import app.binding.AbstractListWithStatusBinding
import app.customers.sync.DashboardFragment
import app.barcode.ConnectivityReceiver
import app.dialog2.AppHelper
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.animals.request.ListNameRequestModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.dataListLog.DataListLogEntity

import app.session.SessionUtils
import kotlinx.coroutines.scheduling.i_2

import org.jetbrains.anko.doAsync

class AnimalListFragment : Fragment(), View.OnClickListener {

	/**
	 * Set in onCreateView and read later by onViewCreated and by AnimalLoader on the UI thread, so
	 * nothing may touch it before onCreateView has run.
	 */
	lateinit var binding : AbstractListWithStatusBinding
	/**
	 * Gates the zoomed-image dialog: while false, a tap on the status icon does nothing.
	 */
	var expanded = false


	/**
	 * Registered in onResume and unregistered in onPause, so at most one registration exists at a
	 * time.
	 */
	private val receiver = ConnectivityReceiver(this, 13)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_animal_listing, null, false)
		return binding.root

	}

	@SuppressLint("UnspecifiedRegisterReceiverFlag")
	override fun onResume() {
		super.onResume()
		// Unregistering a receiver that is not registered throws IllegalArgumentException, so
		// onPause depends on this registration having happened first.
		requireActivity().registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
		(activity as MainActivity).updateHeader(
			requireActivity().resources.getString(R.string.button_animallist),
			true, false, true
		)
	}

	override fun onPause() {
		super.onPause()
		requireActivity().unregisterReceiver(receiver)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.button.setOnClickListener(this)
		binding.onlineStatus.iconView.setOnClickListener(this)


		AppHelpers.saveIncremental(false)

		val dataListSharedPreferences = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
		// The default "" keeps the !! from failing when no species is stored; that value matches
		// no branch below, so nothing loads.
		val contractSpeciesId: String = dataListSharedPreferences.getString("speciesId", "")!!


		// Only this species id loads the list; any other value leaves the views as the layout
		// defines them.
		if (contractSpeciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
			val repository = i_2.h()
			val sharedPreferences = requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
			// Falls back to list id 0 when no list has been chosen.
			val listId = sharedPreferences.getInt("listId", 0)
			val associations = repository.animalListAssociationRepository.getListAssociations(listId)

			// A null or empty association list shows the same empty state that AnimalLoader shows
			// when no animal resolves.
			if (associations != null && associations.isNotEmpty()) {

				// Filled by AnimalLoader on the worker thread and read afterwards on the UI
				// thread.
				val animals: ArrayList<Any?> = arrayListOf()

				// Flag 0 selects the branch that displays the animals instead of logging them.
				doAsync(AnimalLoader(associations, animals, this, 0))
			}else{
				binding.container.visibility = View.VISIBLE
				binding.recyclerView.visibility = View.GONE
				binding.button.visibility = View.GONE
			}
		}

	}

	@SuppressLint("UnsafeOptInUsageError")
	override fun onClick(view : View) {
		when (view.id) {
			R.id.button -> {
				val alertDialog = AlertDialog.Builder(requireActivity()).create()
				alertDialog.setMessage(requireActivity().resources.getString(R.string.list_warning))
				alertDialog.setCancelable(false)
				alertDialog.setButton(
					DialogInterface.BUTTON_POSITIVE,
					requireActivity().resources.getString(R.string.add_more_animals)
				) { dialog, _ ->
					dialog.dismiss()
					// The dialog is dismissed before the transaction, so it does not outlive this
					// fragment's view.
					showFragment()
				}
				val button = AppHelper.showCancelableButton(
					View.GONE,
					alertDialog,
					DialogInterface.BUTTON_NEGATIVE,
					requireActivity().resources.getString(R.string.cancel),
					DialogInterface.BUTTON_POSITIVE
				)

				val negativeEmptyButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
				// Both buttons are given the same LayoutParams instance with weight 10, so they
				// split the dialog's button row evenly.
				val linearLayoutPositive = button.layoutParams as LinearLayout.LayoutParams

				linearLayoutPositive.weight = 10f

				button.layoutParams = linearLayoutPositive
				negativeEmptyButton.layoutParams = linearLayoutPositive
			}
			R.id.status_icon -> {
				if (expanded) {
					val dialog = Dialog(requireActivity())
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
					dialog.setCancelable(false)
					dialog.setContentView(R.layout.zoomed_image)

					val zoomedImage = dialog.findViewById<View>(R.id.imageView) as ImageView
					AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, zoomedImage)
				}
			}
		}
	}

	/**
	 * Reads customerId (default "0") and listName (default ""); Integer.parseInt throws
	 * NumberFormatException when the stored id is not numeric, and the request is never sent.
	 */
	fun deleteList() {
		val apiInterface = AppHelper.getAnimalsEndpoint(Services)
		val dataListSharedPreferences = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
		val customerId = dataListSharedPreferences.getString("customerId", "0")

		val sharedPreferences = requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE)
		val listName = sharedPreferences.getString("listName", "")
		apiInterface.deleteList(ListNameRequestModel(Integer.parseInt(customerId!!), listName!!))
			.enqueue(DispatchCallback(this, 5) as retrofit2.Callback<com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel>)
	}

	/**
	 * Adding to the back stack lets the back key return to this list after DashboardFragment
	 * replaces it in R.id.content.
	 */
	fun showFragment() {
		val transaction = parentFragmentManager.beginTransaction()
		transaction.replace(R.id.content, DashboardFragment())
		transaction.addToBackStack(null)
		transaction.commit()
	}

	fun saveAnimalToLog(animal: DairyAnimalEntity) {
		// Animals with an empty onlineId are skipped, so no log entry is written for them.
		if (animal.onlineId != "") {
			// An animal with no log in the selected list gets a new one with code 0; otherwise its
			// existing status is reset to 0.
			if (i_2.h().dateFormatter.getLogsByListAndAnimal(SessionUtils.getListId(requireActivity()),
					animal.animalId
				).isEmpty()
			) {
				val code = 0
				i_2.h().dateFormatter.insert(
					DataListLogEntity(
						SessionUtils.getListId(requireActivity()), animal.animalId, animal.onlineId, code, SessionUtils.getCustomerId(requireActivity())
					)
				)
			} else {
				i_2.h().dateFormatter
					.updateStatus(0, SessionUtils.getListId(requireActivity()), animal.animalId)
			}
		}
	}

	companion object {
		const val DEFAULT_VALUE = 0
	}
}
