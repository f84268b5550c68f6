/*
 * Runs the customer support screen inside LoginActivity, inflating the same
 * fragment_contact_support layout through data binding rather than by hand. When the view is
 * created it queues an animal sync, starts background work and routes the icon and offline status
 * clicks to a single onClick. The highlight button restores several login-screen views and calls
 * back into LoginActivity; the offline status layout shows the no-network dialog while showDialog
 * is true. The connectivity receiver is registered in onResume and removed in onPause, and unlike
 * the post-login screens no header is updated.
 */
package app.seltero

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.barcode.ConnectivityReceiver
import app.binding.AbstractIncludedListBinding
import app.dairy.tasks.ActionDispatcher
import app.dialog2.AppHelper
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.preLogin.loginScreen.LoginActivity

class CustomerSupportFragment : Fragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: AbstractIncludedListBinding
    var showDialog = false
    val connectivityReceiver = ConnectivityReceiver(this, 4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This reads the fragment's own layoutInflater property, so the inflater parameter is not
        // used for inflation.
        val layoutInflater = layoutInflater
        val defaultIndex = AbstractIncludedListBinding.defaultIndex
        // DataBindingUtil.inflate returns the binding generated for the layout; the cast fails
        // with a ClassCastException if that binding is not an AbstractIncludedListBinding.
        val abstractIncludedListBinding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.fragment_contact_support,
            null,
            false,
            DataBindingUtil.getDefaultComponent()
        ) as AbstractIncludedListBinding
        this.binding = abstractIncludedListBinding
        return abstractIncludedListBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppHelpers.queueAnimalSync(requireActivity(), 0)
        // Both views share this fragment as listener, and onClick tells them apart by view ID.
        binding.iconView.setOnClickListener(this)
        binding.onlineStatus.rootLayout.setOnClickListener(this)
        app.common.Intrinsics.doAsync(this, ActionDispatcher(this,2))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.highlightBtn) {
            // supportButton is reached through the LoginActivity class rather than the hosting
            // instance, so it must already hold a view when this click happens.
            LoginActivity.supportButton.visibility = View.VISIBLE
            kotlinx.coroutines.scheduling.i_2.j().visibility = View.VISIBLE
            kotlinx.coroutines.scheduling.i_2.k().visibility = View.VISIBLE
            kotlinx.coroutines.scheduling.i_2.f().visibility = View.GONE
            (activity as LoginActivity).showGigyaLoginScreen()
        } else if (v.id == R.id.offlineStatusLayout) {
           // showDialog is only read in this class; while it is false a click on the offline
           // status layout does nothing.
           if (showDialog){
               val fragmentActivity = requireActivity()
               val customDialog = androidx.browser.trusted.d_2.e(fragmentActivity, "requireActivity(...)", fragmentActivity, 1, false, R.layout.no_network_dialog)
               val cancelBtn = customDialog.findViewById<View>(R.id.cancelBtn) as ImageView
               AppHelper.showDialogWithBackground(customDialog.window, 0, customDialog, 0, cancelBtn)
           }
        }
    }

    override fun onResume() {
        super.onResume()
        // No header update here, in contrast to the two screens hosted by MainActivity; only the
        // receiver registration remains.
        requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        // Removes the receiver registered in onResume, so no broadcast reaches it while paused.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }
}
