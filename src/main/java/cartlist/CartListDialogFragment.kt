/*
 * Inflates the cart list layout for the dialog and keeps a handle on its progress bar so it can be
 * shown or hidden later.
 */
package cartlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norlevio.enlightmobile.R

/**
 * The cart list shown as a dialog, the flagged form of the cart list delete (DispatchCallback
 * kind 13, ResponseHandler's other kinds): isDone says the delete went through, isRefreshing that
 * a request is under way, and the progress view shows meanwhile.
 */
class CartListDialogFragment : DialogFragment() {

    /**
     * Null until onCreateView has run.
     */
    @JvmField var progressView: View? = null
    var isDone = false
    var isRefreshing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_cart_list, container, false)
        progressView = view.findViewById(R.id.progressBar)
        return view
    }
}
