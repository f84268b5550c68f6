/*
 * Fills the animal search field with the picked suggestion and closes the dropdown.
 */
package app.results

import app.ui.clicks.ResultByAnimalSearchAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SuggestionClickListener(
    private val fragment: ResultsByAnimalFragment
) : android.widget.AdapterView.OnItemClickListener {
    override fun onItemClick(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
        val f = fragment
        val b = f.binding
        val adapter = b.edtSearchAnimal.adapter as ResultByAnimalSearchAdapter
        // A null entry at the position ends the click with nothing changed; an empty one clears
        // the field instead.
        val item = adapter.visibleIds[position] as String? ?: return
        if (item.isNotEmpty()) {
            b.edtSearchAnimal.setText(item)
            b.edtSearchAnimal.setSelection(item.length)
        } else {
            b.edtSearchAnimal.text.clear()
        }
        b.edtSearchAnimal.dismissDropDown()
        // Suppress suggestion lookups while the picked text is written into the field
        f.initialized = true
        // The flag is reset by a main-thread coroutine after a one-millisecond delay, so work
        // triggered by the text change above still finds it set.
        CoroutineScope(Dispatchers.Main).launch { ClearLoadingFlagLambda(f).execute() }
    }
}
