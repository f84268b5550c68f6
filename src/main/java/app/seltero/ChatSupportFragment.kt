/*
 * Shows the chat support screen: inflates a status layout, hides the host activity's overlay
 * image, sets the header title, and listens for connectivity broadcasts only while the fragment is
 * resumed. The receiver is registered in onResume and removed in onPause, so those two calls stay
 * paired across every resume/pause cycle. A click on the title layout shows a no-network dialog
 * with a cancel button, but only while showDialog is true.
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
import androidx.fragment.app.Fragment
import app.barcode.ConnectivityReceiver
import app.binding.RelativeStatusBinding
import app.binding.SingleStatusBindingBase
import app.dialog2.AppHelper
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class ChatSupportFragment : Fragment(), View.OnClickListener {

    lateinit var binding: SingleStatusBindingBase
    var showDialog = false
    /**
     * Created once with the fragment, so the same instance is registered and later unregistered;
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 6)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val n = SingleStatusBindingBase.DEFAULT_VALUE
        val layoutInflater = inflater
        // Inflating with a null parent and attachToRoot false leaves attaching the returned root
        // to the fragment manager; the binding wraps that same view.
        this.binding = RelativeStatusBinding(
            layoutInflater.inflate(R.layout.abstract_single_layout, null, false),
            DataBindingUtil.getDefaultComponent()
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The lookup goes through the activity's layout, not the fragment's, so the host activity
        // must contain overlayImageView or the next line fails on a null view.
        val overlayView = requireActivity().findViewById<ImageView>(R.id.overlayImageView)
        overlayView.visibility = View.GONE
        binding.status.rootLayout.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.titleLayout){
            // showDialog is only read in this class; while it is false a click on the title layout
            // does nothing.
            if (showDialog){
                val fragmentActivity = requireActivity()
                val customDialog = androidx.browser.trusted.d_2.e(fragmentActivity, "requireActivity(...)", fragmentActivity, 1, false, R.layout.no_network_dialog)
                val cancelBtn = customDialog.findViewById<View>(R.id.cancelBtn) as ImageView
                AppHelper.showDialogWithBackground(customDialog.window, 0, customDialog, 0, cancelBtn)
            }
        }
    }

    override fun onResume() {
        // The next line casts the activity to MainActivity, so this fragment must be hosted by
        // MainActivity or a ClassCastException is thrown.
        super.onResume()
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.chat_support),false,true,false)
        requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onPause() {
        super.onPause()
        // onPause is only reached after onResume, so the receiver removed here is the one
        // registered there.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }
}
