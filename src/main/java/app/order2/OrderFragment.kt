/*
 * Runs the submit-order screen. In onViewCreated it reads the current order id and order settings
 * from SessionUtils. If an order is open, it blocks touches on MainActivity and then either shows
 * a timed prompt or starts a SyncAction on the IO dispatcher. A page-change code of 200 starts the
 * same SyncAction again. A connectivity receiver is registered in onResume and released in
 * onPause, and taps on the status view and the button go through onClick.
 */
package app.order2

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.browser.trusted.d_2
import androidx.fragment.app.Fragment
import app.animals.batch.AppHelpers
import app.barcode.ConnectivityReceiver
import app.binding.ButtonStatusBindingBase
import app.common.OnPageChangedListener
import app.common.runOnIO
import app.customers.sync.DashboardFragment
import app.dialog2.AppHelper
import app.sync.SyncAction
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.models.orders.requests.SubmitOrderModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import kotlinx.coroutines.scheduling.i_2
import app.session.SessionUtils

class OrderFragment: Fragment(), View.OnClickListener, OnPageChangedListener {
    lateinit var binding: ButtonStatusBindingBase
    /**
     * Tapping the online-status view opens the offline dialog only while this flag is true.
     */
    var dialogEnabled = false
    /**
     * Set to true in onViewCreated and saved to the session there.
     */
    var syncEnabled = true
    var hasPendingSync = false
    /**
     * Stays "1" unless the stored order mode is "1", in which case the stored order-type setting
     * replaces it.
     */
    var orderType = "1"

    /**
     * Parsed from the session's order-id string in onViewCreated. A non-numeric value makes toInt
     * throw there.
     */
    var orderId = 0
    /**
     * Registered in onResume and unregistered in onPause. Because of this pairing, onPause never
     * unregisters a receiver that is not registered, which Android rejects with
     * IllegalArgumentException.
     */
    val connectivityReceiver: ConnectivityReceiver = ConnectivityReceiver(this, 25)
    override fun onPageChanged(code: Int) {
        // Any code other than 200 is ignored. On 200, the same empty list, tag 18 and fresh
        // SubmitOrderModel are passed, just as in onViewCreated.
        if (code == 200) {
            val model = SubmitOrderModel()
            val list = ArrayList<Any>()
            this.runOnIO(SyncAction(this, list, 18, model))

        }

    }

    override fun onClick(view: View?) {

        // A null view throws here, before either branch runs.
        when (view!!.id) {
            R.id.online_status -> {
                if (dialogEnabled) {
                    val hostActivity = requireActivity()
                    // Inflates offline_status_dialog for the host activity. The dialog's ok image
                    // is then passed to showDialogWithBackground together with the dialog and its
                    // window.
                    val dialog = d_2.e(hostActivity, "requireActivity(...)", hostActivity, 1, false, R.layout.offline_status_dialog)
                    val backgroundImage = dialog.findViewById<View>(R.id.ok) as ImageView
                    AppHelper.showDialogWithBackground(
                        dialog.window,
                        0,
                        dialog,
                        0,
                        backgroundImage
                    )
                }
            }

            R.id.settings_save_button -> {
                val ft = parentFragmentManager.beginTransaction()
                ft.replace(R.id.fragment_container, DashboardFragment())
                // The transaction goes on the back stack under the dashboard title string, so Back
                // returns to this fragment.
                ft.addToBackStack(requireActivity().resources.getString(R.string.screen_home_dashboard))
                ft.commit()

            }
        }
    }
    companion object {
        const val DEFAULT_FLAG = 0
    }
    lateinit var statusText: TextView
    lateinit var contentLayout: LinearLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated here, because onViewCreated attaches click listeners
        // through it.
        binding = ButtonStatusBindingBase.inflate(
            inflater
        )
        return binding.root

    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updateHeader(
            requireActivity().resources.getString(R.string.dairy_submit_order_title),
            false,
            true,
            false
        )
        requireActivity().registerReceiver(
            connectivityReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        try {
            // A null result or any other failure is caught and printed, and the rest of the setup
            // still runs.
            val container = i_2.g()!!
            container.listener = this
        } catch (e: Exception) {
            e.printStackTrace()
        }
        orderId = SessionUtils.getOrderId(requireActivity()).toInt()
        val statusLayout = view.findViewById<RelativeLayout>(R.id.status_layout)
        statusText = view.findViewById(R.id.status_text)
        contentLayout = view.findViewById<LinearLayout>(R.id.content_layout)
        syncEnabled = true
        if(SessionUtils.getOrderMode(requireActivity()) == "1" ){
            orderType = SessionUtils.getOrderTypeSetting(requireActivity())
        }
        SessionUtils.saveSyncEnabled(requireActivity(), syncEnabled)
        // The order id is compared as a string, and "0" means no open order, so nothing is blocked
        // or synced.
        if (SessionUtils.getOrderId(requireActivity()) != "0") {
            (activity as MainActivity).blockTouches()
            val timeSinceLastRequest = AppHelpers.minutesSinceLastRequest(requireActivity())
            // The range is inclusive. For example, 55 minutes shows the prompt and skips the sync,
            // while 52 or 60 minutes starts the sync at once.
            if (timeSinceLastRequest in 53..59) {
                (activity as MainActivity).showTimedPrompt()
            } else {
                val model = SubmitOrderModel()
                val list = ArrayList<Any>()


                this.runOnIO(SyncAction(this, list, 18, model))

            }
        }
        // Both listeners send taps to onClick, which chooses what to do by view id.
        binding.status.rootLayout.setOnClickListener(this)
        binding.button.setOnClickListener(this)



    }

}
