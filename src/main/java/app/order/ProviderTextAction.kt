/*
 * Writes a provider-related text into a label of the order detail screen, with the kind choosing
 * the label.
 */
package app.order

import android.content.Context
import android.view.View

class ProviderTextAction(private val fragment: OrderDetailFragment, private val text: String, private val kind: Int) :
    (OrderDetailFragment) -> Unit {
    override fun invoke(it: OrderDetailFragment) {
        updateView(it)
    }

    /**
     * The fragment passed to invoke is not read; the fragment given at construction is updated.
     */
    private fun updateView(it: OrderDetailFragment) {
        when (kind) {
            0 -> {
                fragment.binding.labelThree?.text = text
                // The toolbar shows only when the stored provider id is "1"; a missing id defaults
                // to "0" and hides it.
                if (fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
                        .getString("providerid", "0")!! == "1"
                ) {
                    fragment.binding.toolbarLayout?.visibility = View.VISIBLE
                } else {
                    fragment.binding.toolbarLayout?.visibility = View.GONE
                }
            }

            else -> {
                fragment.binding.labelOne?.text = text
            }
        }
    }
}
