/*
 * onViewCreated hides the main screen's menu icon and drawer, wires the web view, the scroll
 * listener and the accept button, and then takes one of two paths. If terms text is stored it
 * shows it; otherwise it shows a progress bar and requests the text for the stored market code.
 * loadTerms reads the text back from preferences, so the text must be stored before loadTerms is
 * called. The connectivity receiver is registered in onResume and removed in onPause.
 */
package app.seltero

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.barcode.ConnectivityReceiver
import app.binding.TermsBinding
import app.sync.ClickHandler
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services

/**
 * Terms of service shown after sign-in until the user accepts them. The text is fetched once and
 * kept in "termsData"; the accept button is enabled only at the end of the text, and while the
 * screen is up the menu icon and drawer of the main screen stay hidden.
 */
class TermsFragment : Fragment() {

    companion object {
        @JvmField
        val DEFAULT_MODE = 0
    }

    lateinit var binding: TermsBinding
    var offline = false
    var scrollView: ScrollView? = null
    @JvmField var acceptButton: Button? = null
    @JvmField var logoView: ImageView? = null
    var navigationView: View? = null
    val connectivityReceiver = ConnectivityReceiver(this, 10)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_and_condition, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        scrollView = view.findViewById(R.id.terms_scroll)
        acceptButton = view.findViewById(R.id.btn_accept_terms)
        // The menu icon and drawer belong to the activity's layout, so they are looked up there
        // and may be absent, which is why the next two lines use ?. calls.
        logoView = requireActivity().findViewById(R.id.img_menu)
        navigationView = requireActivity().findViewById(R.id.nav_view)
        logoView?.visibility = View.GONE
        navigationView?.visibility = View.GONE
        binding.webView.webViewClient = TermsPageWebViewClient(this)
        scrollView!!.viewTreeObserver.addOnScrollChangedListener(ScrollChangedListener(this))
        acceptButton!!.setOnClickListener(ClickHandler(this, 7))
        // An empty stored text, including when none was ever saved, counts as not fetched yet.
        val terms = requireActivity().getSharedPreferences("termsData", 0).getString("termsData", "")!!
        if (terms.isNotEmpty()) {
            loadTerms()
        } else {
            binding.progressBar.visibility = View.VISIBLE
            // Reads the same "accessToken" file and "market_code" key as
            // SessionUtils.getLoginCode, and gives an empty string when none is stored.
            val marketCode = requireActivity().getSharedPreferences("accessToken", 0).getString("market_code", "")!!
            Services.getInstance().endpoints.secureAppApiEndpoint
                .getTermOfService("YOUR_APP_SECRET", marketCode)
                .enqueue(TermsCallback(this, 0) as retrofit2.Callback<String>)
        }
    }

    /** Shows the stored terms text. */
    fun loadTerms() {
        val terms = requireActivity().getSharedPreferences("termsData", 0).getString("termsData", "")!!
        binding.webView.loadDataWithBaseURL(null, terms, "text/html", "UTF-8", null)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        super.onPause()
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        requireActivity().unregisterReceiver(connectivityReceiver)
    }
}
