/*
 * Builds its whole view in code as one centred TextView, so no layout file is inflated; the
 * container is ignored and the view is returned unattached for the fragment manager to add.
 */
package fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norlevio.enlightmobile.R

/** Takes the product screen's place when an order is updated without a network: says so. */
class NoInternetFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val message = TextView(requireActivity())
        message.gravity = Gravity.CENTER
        message.setText(R.string.no_internet_message)
        return message
    }
}
