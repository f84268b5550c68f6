/*
 * Picks and shows a message for the current search from two inputs: the local matches for the
 * filter text and the customer's stored sessions. Without sessions the text goes into the
 * fragment's empty-message view; with sessions it appears in a cancelable dialog.
 */
package app.results

import android.app.AlertDialog
import android.content.Context
import app.database.helper.ServiceLocator
import app.dialog2.DialogButtonListener
import com.norlevio.enlightmobile.R

class ShowEmptyMessageLambda(
    private val fragment: ResultsByAnimalFragment
) {
    suspend fun execute() {
        val animalsList = fragment.loadSearchResults(fragment.filterText)
        val sl = ServiceLocator.getInstance()
        val customerSessions = sl.sessionStore.findByCustomerId(
            fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!
        )
        // Only whether local matches exist decides the text: any match gives the no-results
        // message, and none gives the connectivity message. The session check does not change the
        // choice.
        val resId = when {
            animalsList.isNotEmpty() && customerSessions.isEmpty() -> R.string.msg_NoAnimalResultsForSearchCriteria
            animalsList.isNotEmpty() -> R.string.msg_NoAnimalResultsForSearchCriteria
            customerSessions.isEmpty() -> R.string.msg_Connectivity
            else -> R.string.msg_Connectivity
        }
        // Here the sessions decide only where the message appears, not which message it is.
        if (customerSessions.isEmpty()) {
            fragment.binding.emptyMessage.text = fragment.requireActivity().resources.getString(resId)
        } else {
            AlertDialog.Builder(fragment.requireActivity()).setMessage(fragment.requireActivity().resources.getString(resId)).setCancelable(true)
                .setPositiveButton(fragment.requireActivity().resources.getString(R.string.btn_OkText), DialogButtonListener(0)).create().show()
        }
    }
}
