/*
 * Copies the spinner's chosen string into the registration fragment's phone type on every
 * selection. An emptied selection does nothing, so the last choice stays.
 */
package app.dairy.form

import android.view.View
import android.widget.AdapterView
import app.seltero.RegistrationFragment

/**
 * Selection of the registration form's phone type spinner (mode 2, its only caller): the picked
 * entry is kept as the form's phone type, which submit refuses while it is the "Please select"
 * placeholder.
 */
class SpinnerItemSelectedListener(
    private val fragment: RegistrationFragment,
    private val items: List<String>,
    private val mode: Int,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position must index items exactly as the spinner's adapter orders them.
        fragment.phoneType = items[position]
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
