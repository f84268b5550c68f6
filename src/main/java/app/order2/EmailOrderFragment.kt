/*
 * Shows the email-order screen and, when an order exists and the device is online, submits it in
 * the background. onViewCreated loads the order id, customer code and nominator id from session
 * storage, then either starts OrderSubmitTask through sendEmailOrder, shows a timed prompt, or
 * runs OrderSyncLambda with index 3 when offline. OrderSyncLambda reads orderId, isReadOnly,
 * customerCode and animalModels straight from this fragment, so those fields are its inputs. The
 * connectivity receiver is registered in onResume and unregistered in onPause, and each call must
 * be paired with the other.
 */
package app.order2

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.browser.trusted.d_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding.ButtonPanelBinding
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.models.orders.requests.AnimalModel
import com.norlevio.enlightmobile.networking.models.orders.requests.EmailOrderModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import app.common.OnPageChangedListener
import app.customers.sync.DashboardFragment
import app.customers.sync.OrderSubmitTask
import app.dialog2.AppHelper
import app.animals.batch.AppHelpers
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.doAsync
import app.barcode.ConnectivityReceiver
import app.session.SessionUtils

class EmailOrderFragment : Fragment(), View.OnClickListener, OnPageChangedListener {
    lateinit var binding: ButtonPanelBinding
    /**
     * Zero means no order: the touch lock and the submit are skipped, and OrderSyncLambda writes
     * nothing.
     */
    var orderId = 0
    /**
     * Copied into the DairyOrderEntity that OrderSyncLambda inserts.
     */
    var isReadOnly = false
    /**
     * The offline-status dialog opens on click only while this is true.
     */
    var isDialogShown = false
    var isSubmitting = false
    /**
     * Stays "1" unless the provider id is "1", in which case the session's customer code replaces
     * it; it becomes the last field of the inserted DairyOrderEntity.
     */
    var customerCode = "1"
    var nominatorId = "1"
    var listLayout: LinearLayout? = null
    var progressView: View? = null
    /**
     * OrderSyncLambda cases 0 and 1 match stored animals against these models by ear tag or
     * on-farm id.
     */
    val animalModels = ArrayList<AnimalModel>()
    var isLoading = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null parent and attachToRoot false, so the returned root is attached
        // only by the fragment machinery.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_email_order, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws when i_2.g() returns null; the catch prints it and the fragment goes on
        // without page-change callbacks.
        try {
            i_2.g()!!.listener = this
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        orderId = SessionUtils.getOrderId(requireActivity()).toInt()

        binding.onlineStatus.rootLayout.setOnClickListener(this)
        binding.buttonView.setOnClickListener(this)

        if (SessionUtils.getProviderId(requireActivity()) == "1") {
            customerCode = SessionUtils.getCustomerCode(requireActivity())
        }
        // Falls back to "1" when the key is missing, so the !! holds on the default path.
        nominatorId = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("nominatorId", "1")!!
        progressView = view.findViewById(R.id.progressBar)

        if (AppHelpers.isNetworkAvailable(requireActivity())) {
            listLayout = view.findViewById(R.id.list_layout)
            // For a real order the loading flag is saved and touches are blocked; clearOrderState
            // in OrderSyncLambda is what calls unblockTouches.
            if (orderId != 0) {
                isLoading = true
                SessionUtils.setLoading(requireActivity(), isLoading)
                (activity as MainActivity).blockTouches()
            }

            if (orderId != 0) {
                if (AppHelpers.isNetworkAvailable(requireActivity())) {
                    // Example: 55 minutes since the last request shows the timed prompt; 52 or 60
                    // submits at once.
                    if (AppHelpers.minutesSinceLastRequest(requireActivity()) in 53..59) {
                        (activity as MainActivity).showTimedPrompt()
                    } else {
                        sendEmailOrder()
                    }
                }
            }
        } else {
            // Index 3 is none of 0, 1 or 2, so OrderSyncLambda takes its else branch and rebuilds
            // the local order before it posts cleanup to the UI thread.
            doAsync(task = OrderSyncLambda(this, 3))
        }
    }

    private fun sendEmailOrder() {
        val mainActivity = activity
        // Skips the submit when the fragment is detached, because OrderSubmitTask needs a live
        // activity.
        if (isAdded && mainActivity != null) {
            val model = EmailOrderModel()
            val threads = ArrayList<Any>()

            // The model and thread list are freshly created and empty; OrderSubmitTask receives
            // this fragment as well, and it runs off the UI thread via doAsync.
            val task = OrderSubmitTask(mainActivity, threads, this, model, 7)
            doAsync(task = task)
        }
    }

    /**
     * The counter is ignored; every page change re-submits the order.
     */
    override fun onPageChanged(counter: Int) {
        sendEmailOrder()
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).updateHeader(requireActivity().resources.getString(R.string.email_fragment), false, true, false)
        // Registering here and unregistering in onPause keeps the receiver active only while the
        // screen is resumed; unregistering a receiver that was never registered throws
        // IllegalArgumentException.
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onPause() {
        super.onPause()
        requireActivity().unregisterReceiver(connectivityReceiver)
    }

    override fun onClick(view: View?) {
        val v = R.id.online_status
        val w = R.id.button_view

        when {
            // The !! throws if a null view is delivered.
            view!!.id == v -> {
                if (isDialogShown) {
                    val hostActivity = requireActivity()
                    val dialog = d_2.e(hostActivity, "requireActivity(...)", hostActivity, 1, false, R.layout.offline_status_dialog)
                    // The offline_status_dialog layout must hold an ImageView with id ok, or this
                    // cast throws.
                    val ok = dialog.findViewById<View>(R.id.ok) as ImageView

                    AppHelper.showDialogWithBackground(dialog.window, 0, dialog, 0, ok)
                }
            }
            view.id == w -> {
                // Replaces the container with the dashboard and adds the transaction to the back
                // stack under the home-dashboard title, so Back returns to this screen.
                val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()
                transaction.replace(R.id.fragment_container, DashboardFragment())
                transaction.addToBackStack(requireActivity().resources.getString(R.string.screen_home_dashboard))
                transaction.commit()
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists by the time onResume registers
     * it.
     */
    val connectivityReceiver = ConnectivityReceiver(this, 26)
}
