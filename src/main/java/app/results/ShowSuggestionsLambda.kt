/*
 * Refreshes the autocomplete dropdown of the animal search field. An empty query or a set
 * initialized flag removes the adapter. Otherwise the matches are loaded on the IO dispatcher and
 * shown through a new adapter and an opened dropdown.
 */
package app.results

import app.ui.clicks.ResultByAnimalSearchAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowSuggestionsLambda(
    private val query: CharSequence?,
    private val fragment: ResultsByAnimalFragment
) {
    suspend fun execute() {
        val q = query.toString()
        if (q.isEmpty() || fragment.initialized) {
            fragment.binding.edtSearchAnimal.setAdapter(null)
            return
        }
        val animalList = withContext(Dispatchers.IO) {
            SearchAnimalsLambda(fragment, q).execute()
        }
        fragment.binding.edtSearchAnimal.setAdapter(
            ResultByAnimalSearchAdapter(fragment.requireActivity(), animalList)
        )
        fragment.binding.edtSearchAnimal.showDropDown()
    }
}
