/*
 * Shows the offline order-submit screen and starts background work for the current order.
 * onViewCreated reads the order id from the "order" preferences, picks a nominator id, launches
 * DairyActionLambda through doAsync and wires the status click. While resumed, a connectivity
 * receiver is registered, and a status click opens the offline dialog only when isDialogShown is
 * true.
 */
package app.order2

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.browser.trusted.d_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.LabelStatusBindingBase
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import app.dialog2.AppHelper
import org.jetbrains.anko.doAsync
import app.barcode.ConnectivityReceiver
import app.sync.DairyActionLambda

class OrderDetailFragment : Fragment(), View.OnClickListener {

    lateinit var binding: LabelStatusBindingBase
    /**
     * Parsed from the stored "OrderId" string, which defaults to "0"; a stored value that is not
     * numeric makes toInt throw NumberFormatException.
     */
    var orderId = 0
    var isDialogShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.order_submit_fragment_offline, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        orderId = requireActivity().getSharedPreferences("order", Context.MODE_PRIVATE).getString("OrderId", "0")!!.toInt()
        // Example: providerid "1" with a stored nominatorId of "42" yields "42"; any other
        // provider keeps "1".
        var nominatorId = "1"
        val providerId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("providerid", "0")!!
        if (providerId == "1") {
            nominatorId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("nominatorId", "1")!!
        }
        // The chosen nominator id goes to the background task along with this fragment.
        doAsync(task = DairyActionLambda(this, nominatorId, 28))
        binding.status.rootLayout.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Registration is paired with the unregister call in onPause; the two must stay in step.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))

        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.order_details_tab), false, true, false)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onClick(view: View?) {
        // Only clicks whose view id equals this literal open the dialog; all other ids are
        // ignored.
        val v = 2131362582
        if (view!!.id == v) {
            if (isDialogShown) {
                val hostActivity = requireActivity()
                val dialog = d_2.e(hostActivity, "requireActivity(...)", hostActivity, 1, false, R.layout.offline_status_dialog)
                // The dialog layout must contain an ImageView with id ok, or the cast throws.
                val ok = dialog.findViewById<View>(R.id.ok) as ImageView

                AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, ok)
            }
        }
    }

    /**
     * Created with the fragment, before onResume registers it.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 27)
}
