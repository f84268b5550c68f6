/*
 * A one-argument function whose behavior is fixed by mode when it is built. Mode 0 takes
 * recognized text from Firebase ML Kit and either fills the fragment's animal search field or
 * opens its confirm dialog. Any other mode takes an Anko async context and works on the customer's
 * search-type record. Modes 1 and 2 read that record, and any other value saves
 * fragment.searchType. In every mode, invoke returns Unit.
 */
package app.results

import android.content.Context
import app.animals.batch.AppHelpers
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.norlevio.enlightmobile.rooms.selectionSearchType.SelectionSearchTypeEntity
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.scheduling.i_2
import org.jetbrains.anko.AnkoAsyncContext

internal class OcrResultHandler(private val fragment: ResultsByAnimalFragment, private val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    private fun runAsyncTask(asyncContext: AnkoAsyncContext<*>) {
        when (mode) {
            // The customer id comes from settings. parseInt gives 0 when no id is saved and throws
            // NumberFormatException for a non-numeric id.
            1 ->             {i_2.i().selectionTypeRepository().getCustomerType(
                Integer.parseInt(fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!),
                fragment.searchType)}

            2 ->            {i_2.i().selectionTypeRepository().getCustomerType(
                Integer.parseInt(fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!),
                fragment.searchType)}

            else ->            {i_2.i().selectionTypeRepository().saveCustomerType(
                SelectionSearchTypeEntity(Integer.parseInt(fragment.requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("customerId", "0")!!),
                    fragment.searchType))}
        }
    }

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is called with anything other than
                // recognized text.
                val firebaseVisionText = p1 as FirebaseVisionText

                val resultText = firebaseVisionText.text

                val blocks = firebaseVisionText.text

                // Empty recognized text opens the confirm dialog with an empty tag.
                if (blocks.isNotEmpty()) {
                    // If the normalized code is enabled, its string form goes into the search
                    // field, which then takes focus. Otherwise the dialog shows the code's logTag.
                    val config = AppHelpers.normalizeRegistrationCode(resultText!!)
                    if (config.enabled) {
                        val editable = fragment.toEditable(config.toString())
                        fragment.binding.edtSearchAnimal.text = editable
                        fragment.binding.edtSearchAnimal.requestFocus()
                    }
                    else {
                        fragment.showDeleteConfirm(fragment.requireActivity(), config.logTag)
                    }

                } else {
                    fragment.showDeleteConfirm(fragment.requireActivity(), "")
                }
            }

            1 -> runAsyncTask(p1 as AnkoAsyncContext<*>)
            2 -> runAsyncTask(p1 as AnkoAsyncContext<*>)
            else -> runAsyncTask(p1 as AnkoAsyncContext<*>)
        }

        return Unit
    }
}
