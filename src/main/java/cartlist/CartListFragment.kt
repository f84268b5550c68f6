/*
 * Holds the cart list screen's view state. onCreateView inflates the layout and keeps its progress
 * bar in progressView. isLoading is a plain public flag, and nominatorId reads the settings file
 * again on every access.
 */
package cartlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norlevio.enlightmobile.R

/**
 * The dairy cart list screen that a cart list delete reports back to (DispatchCallback kind 12,
 * ResponseHandler kind 8): its progress view shows while the delete runs, and isLoading says a
 * request is under way.
 */
class CartListFragment : Fragment() {

    @JvmField var progressView: View? = null
    var isLoading = false
    // The nominator of the order that the cart submits (OrderSubmitTask mode 6), from the settings.
    val nominatorId: String
        get() = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("nominatorId", "1")!!

    /**
     * The progress bar is looked up once per created view, so progressView points into the view
     * made by the latest call. The nominatorId getter falls back to "1" when the setting was never
     * saved, and requireActivity throws if the fragment is not attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_cart_list, container, false)
        progressView = view.findViewById(R.id.progressBar)
        return view
    }
}
