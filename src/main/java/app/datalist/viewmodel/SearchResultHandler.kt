/*
 * Callback handed to asynchronous work for the herd results fragment, switching on kind. Kind 0
 * receives recognized text and puts a normalized code into the search view. Any other kind
 * receives a ResultState and drives paging. For page 0, a non-zero animal count triggers a request
 * for page 1 with the returned filter, and a zero count shows the list. Page 1 with animals calls
 * loadAnimals at once, and later pages post a SearchUiTask to the main thread after 20 ms.
 */
package app.datalist.viewmodel

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.animals.batch.AppHelpers
import app.barcode.SymbologyConfig2
import app.common.ErrorState
import app.common.ResultState
import app.common.SuccessState
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.norlevio.enlightmobile.R
import app.binding.DashboardBaseBinding

class SearchResultHandler(
    val owner: HerdResultsFragment,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * The cast is chosen by kind alone, so a value of the other type throws ClassCastException.
     */
    override operator fun invoke(it: Any?) {
        when (kind) {
            0 -> textResult(it as FirebaseVisionText)
            else -> handleResult(it as ResultState?)
        }
    }

    private fun textResult(result: FirebaseVisionText) {
        val resultText = result.text
        val query =
            if (result.text.isNotEmpty()) {
                val normalizationResult: SymbologyConfig2 =
                    AppHelpers.normalizeRegistrationCode(resultText)
                // A disabled normalization result shows a confirm dialog with its logTag and
                // leaves the search view unchanged.
                if (!normalizationResult.enabled) {
                    owner.showConfirmDialog(owner.requireActivity(), normalizationResult.logTag)
                    return
                }
                normalizationResult.logTag
            } else {
                // Empty recognized text shows the dialog with an empty message.
                owner.showConfirmDialog(owner.requireActivity(), "")
                return
            }
        val b: DashboardBaseBinding = owner!!.binding
        b!!.searchView.setIconified(false)
        // Passing false puts the text in the query without submitting a search.
        b.searchView.setQuery(query, false)
        b.searchView.setIconifiedByDefault(false)
        b.searchView.requestFocus()
    }

    private fun handleResult(result: ResultState?) {

        if (result is SuccessState) {
            // Only the handler of kind 1 logs its progress.
            if (kind == 1) Log.e("here", "pageNumber  : " + result.pageNumber)
            owner.setProgressVisible(false)
            val animals: List<*>? = result.animalList
            // Page 0 is used only for its animal count, never its list.
            if (result.pageNumber == 0) {

                if (result.animalCount != 0) {
                    if (kind == 1) Log.e("here", "coming  : 3")
                    // The `!!` throws if a success with animals carries no filter selection.
                    owner.requestResults(result.filterSelection!!, 1)
                } else {
                    if (kind == 1) Log.e("here", "coming  : 2")
                    owner.showAnimalList()
                }
            } else {
                if (kind == 1) Log.e("here", "coming 1")
                if (animals != null && animals.isNotEmpty()) {
                    owner.setProgressVisible(false)
                    if (result.pageNumber == 1) {
                        owner!!.loadAnimals()
                    } else {
                        val handler = Handler(Looper.getMainLooper())
                        handler.removeCallbacksAndMessages(null)
                        // Kind 1 posts task kind 1 and every other kind posts task kind 2. Both of
                        // those task kinds just show the animal list.
                        handler.postDelayed(SearchUiTask(owner, if (kind == 1) 1 else 2), 20)
                    }
                } else {
                    owner.setProgressVisible(false)
                    owner.showAnimalList()
                }
            }
        } else if (result is ErrorState) {
            owner.setProgressVisible(false)
            // Only code 401 shows a toast. Any other error only hides the progress indicator.
            if (result.code == 401) {
                AppHelpers.showToast(
                    owner.requireActivity(),
                    owner.requireActivity().getResources().getString(R.string.threshold_met_txt_msg)
                )
            }
        }
    }
}
