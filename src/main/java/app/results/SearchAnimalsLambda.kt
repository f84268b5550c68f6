/*
 * Loads the fragment's search results for the query wrapped in % wildcards.
 */
package app.results

class SearchAnimalsLambda(
    private val fragment: ResultsByAnimalFragment,
    private val query: String
) {
    suspend fun execute(): List<String> = fragment.loadSearchResults("%$query%")
}
