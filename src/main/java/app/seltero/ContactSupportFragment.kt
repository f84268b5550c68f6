/*
 * Builds the contact support screen by binding its layout by hand, then wires click handling,
 * starts background work and records the selected help section. onCreateView either assigns the
 * binding or throws, and onViewCreated reads that binding, so a missing child view never yields a
 * partly built screen. Unlike the chat and tutorial screens, which hide the activity's overlay
 * image, this one shows it and gives it its own click handler. The connectivity receiver lives
 * between onResume and onPause, and showDialog gates the no-network dialog on clicks of the
 * message layout.
 */
package app.seltero

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.barcode.ConnectivityReceiver
import app.binding.OnlineStatusBindingImpl
import app.binding.OnlineStatusBinding
import app.dairy.tasks.ActionDispatcher
import app.dialog2.AppHelper
import app.animals.batch.AppHelpers
import app.rooms.masterdata.BreedSocietyDao
import app.sync.ClickHandler
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class ContactSupportFragment : Fragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the root layout, the included status binding and the response RecyclerView; being
     * lateinit, it is only assigned once both child views have been found.
     */
    lateinit var binding: BreedSocietyDao
    var showDialog = false
    /**
     * Stays null until onViewCreated, so the !! uses there depend on the assignment just before
     * them.
     */
    var overlayView: ImageView? = null
    val connectivityReceiver = ConnectivityReceiver(this, 5)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null parent with attachToRoot false returns the layout's own root, which is later cast
        // to RelativeLayout.
        val view = inflater.inflate(R.layout.fragment_contact_support,null,false)
        val rootView = view
        // Tracks which child view was not found, for the error message
        var missingViewId = R.id.messageLayout
        val findChildViewById =
            androidx.viewbinding.ViewBindings.findChildViewById<View>(rootView, R.id.messageLayout)
        if (findChildViewById != null) {
            // The included messageLayout gets its own data binding so its rootLayout can receive
            // clicks in onViewCreated.
            val cardViewDataBinding: OnlineStatusBinding = OnlineStatusBindingImpl(
                findChildViewById,
                DataBindingUtil.getDefaultComponent()
            )
            val findViewById1 = androidx.viewbinding.ViewBindings.findChildViewById<androidx.recyclerview.widget.RecyclerView>(
                rootView,
                R.id.responseRV
            )
            if (findViewById1 != null) {
                // The cast needs the layout's root to be a RelativeLayout, otherwise a
                // ClassCastException is thrown instead of the missing-view error.
                this.binding = BreedSocietyDao(
                    rootView as RelativeLayout,
                    cardViewDataBinding,
                    findViewById1
                )
                return rootView
            }
            // Example: messageLayout is found but responseRV is not, so the ID switches to
            // responseRV and the exception names that view.
            missingViewId = R.id.responseRV
        }
        // getResourceName gives the full package:type/entry name, so the message ends with id/ and
        // the missing view's entry name.
        val missingId = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ${missingId}")
    }

    /**
     * Runs after onCreateView has assigned binding; the status root's listener is this fragment,
     * so taps reach onClick below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding.insertAdapter as OnlineStatusBinding).rootLayout.setOnClickListener(this)
        app.common.Intrinsics.doAsync(this, ActionDispatcher(this,3))
        AppHelpers.saveHelpSelectedSection(requireActivity(),"contactSupport")
        AppHelpers.queueAnimalSync(requireActivity(), 0)

        overlayView = requireActivity().findViewById(R.id.overlayImageView)
        // Made VISIBLE here while ChatSupportFragment and TutorialMenuFragment set it GONE, so the
        // overlay's state depends on which of these screens ran last.
        overlayView!!.visibility = View.VISIBLE
        overlayView!!.setOnClickListener(ClickHandler(this,5))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.messageLayout){
           // showDialog is only read in this class; while it is false a click on the message
           // layout does nothing.
           if (showDialog){
               val fragmentActivity = requireActivity()
               val customDialog = androidx.browser.trusted.d_2.e(fragmentActivity, "requireActivity(...)", fragmentActivity, 1, false, R.layout.no_network_dialog)
               val cancelBtn = customDialog.findViewById<View>(R.id.cancelBtn) as ImageView
               AppHelper.showDialogWithBackground(customDialog.window, 0, customDialog, 0, cancelBtn)
           }
        }
    }

    override fun onResume() {
        // The next line casts the activity to MainActivity, so this fragment must be hosted there
        // or a ClassCastException is thrown.
        super.onResume()
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.contact_support),false,true,false)
        requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        // Removes the receiver registered in onResume, keeping the registration paired with the
        // visible period.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }
}
