/*
 * Handles the keyboard action of two kinds of search field, chosen by type. For the
 * results-by-animal fragment, a search action reads the query and rejects invalid input with a
 * dialog. Otherwise it builds a request with the stored customer id, hides the keyboard and shows
 * the panel. It then sends the request asynchronously to an AnimalsResponseCallback. For an
 * EmptySearchView, any action passes the current query to its query text listener.
 */
package app.results

import android.app.AlertDialog
import android.content.Context
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.dialog2.DialogButtonListener
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.Services
import com.norlevio.enlightmobile.networking.models.results.request.ResultsByAnimalRequestModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.widgets.EmptySearchView

class EditorActionListener(
    private val target: Any,
    private val type: Int
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: android.widget.TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
        // type 0: search field of the results-by-animal screen; otherwise an EmptySearchView
        return when (type) {
            0 -> {
                val f = target as ResultsByAnimalFragment
                // Only the search action is consumed; other actions return false so the field
                // handles them normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    f.filterText = f.binding.edtSearchAnimal.text.toString()
                    if (f.filterText.isEmpty()) {
                        AlertDialog.Builder(f.requireActivity()).setMessage(f.requireActivity().resources.getString(R.string.msg_EmptyIDSearch)).setCancelable(true)
                            .setPositiveButton(f.requireActivity().resources.getString(R.string.btn_OkText), DialogButtonListener(2)).create().show()
                        return true
                    }
                    // EAR_TAG terms pass at any length, and OFFICIAL_ID needs at least 17
                    // characters, so a 16-character entry shows the invalid-search dialog. Any
                    // other search type consumes the action without sending a request.
                    when (f.searchType) {
                        "EAR_TAG" -> {}
                        "OFFICIAL_ID" -> {
                            if (f.filterText.length < 17) {
                                AlertDialog.Builder(f.requireActivity()).setMessage(f.requireActivity().resources.getString(R.string.msg_InvalidAdvancedSearch)).setCancelable(true)
                                    .setPositiveButton(f.requireActivity().resources.getString(R.string.btn_OkText), DialogButtonListener(2)).create().show()
                                return true
                            }
                        }
                        else -> return true
                    }
                    // The customer id falls back to "0" when none is stored, and a stored
                    // non-numeric value makes toInt throw.
                    val reqModel = ResultsByAnimalRequestModel(f.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!.toInt(), f.filterText, f.searchType)
                    (f.activity as MainActivity).hideSoftKeyboard(f.binding.edtSearchAnimal)
                    f.setPanelVisible(true)
                    val custId = f.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!
                    val ad = Services.getInstance().endpoints.resultsApiEndPoint.getResultsByAnimal(reqModel)
                    // enqueue returns at once; the response is handled later by the callback,
                    // which gets the same customer id string.
                    ad.enqueue(AnimalsResponseCallback(f, custId))
                    true
                } else false
            }
            else -> {
                val v = target as EmptySearchView
                val l = v.queryTextListener
                // The action counts as handled even when no listener is set.
                if (l != null) l.onQueryTextSubmit(v.query.toString())
                true
            }
        }
    }
}
