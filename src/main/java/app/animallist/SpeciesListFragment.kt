/*
 * Shows the animals of the currently selected list, depending on the species stored in the
 * settings preferences. On each resume it reads that species id. For one species it loads the
 * associations of the list id stored in the "list" preferences and either starts
 * CreateVaccinations asynchronously or shows an empty container. For another species it only shows
 * a toast. The connectivity receiver is registered on resume and unregistered on pause, and the
 * back button pops the fragment back stack.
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

import androidx.browser.trusted.d_2
import androidx.fragment.app.Fragment

import app.binding.ListBaseBinding
import app.dialog2.AppHelper
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.sync.CreateVaccinations

import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

import kotlinx.coroutines.scheduling.i_2

class SpeciesListFragment() : Fragment(), View.OnClickListener {

    var isInfoEnabled: Boolean = false
    lateinit var binding: ListBaseBinding
    private val ZERO_VALUE = 0

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.buttonView -> {
                // Pops the top entry off the activity's fragment back stack, returning to the
                // previous screen.
                requireActivity().supportFragmentManager.popBackStack()
            }
            R.id.status_icon -> {
                if (isInfoEnabled) {
                    val hostActivity = requireActivity()
                    val dialog = d_2.e(hostActivity, "requireActivity(...)", hostActivity, 1, false, R.layout.info_tip_items)
                    val closeButton = dialog.findViewById<View>(R.id.closeButton) as ImageView
                    AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, closeButton)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener(this)

        binding.statusBinding.iconView.setOnClickListener(this)

    }

    override fun onResume() {
        super.onResume()

        // Defaults to "", which matches neither branch below, so only the receiver and header are
        // set up.
        val speciesId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("speciesId", "")!!

        if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {

            // A missing "listId" falls back to ZERO_VALUE, so associations are queried for list 0.
            val animals = i_2.h().animalListAssociationRepository.getListAssociations(requireActivity().getSharedPreferences("list", Context.MODE_PRIVATE).getInt("listId", ZERO_VALUE))

            if (animals.isNotEmpty()) {

                // The treatments list starts empty and is handed to CreateVaccinations together
                // with the animals.
                val treatments = ArrayList<Any>()

                val createVaccinations = CreateVaccinations(animals, treatments, 8, this)

                // The task is not run inline but passed to doAsync along with this fragment.
                app.common.Intrinsics.doAsync(this, createVaccinations)

            } else {
                // Empty state: the container is shown, and the results list and action button are
                // hidden.
                binding.listContainer.visibility = View.VISIBLE
                binding.resultsList.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
            }
        } else if (speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f"){
            AppHelpers.showToast(requireActivity(),"working")
        }

        // Subscribe to broadcast...
        requireActivity()
            .registerReceiver(
                connectivityReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )

        // Update header
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.species_list_heading_text), false, false, false)
    }

    override fun onPause() {
        super.onPause()

        // Unsubscribe/unregister broadcast...
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    /**
     * Initialized at construction, so it already exists when onResume registers it, even though it
     * is declared after that method.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 11)
}
