package app.ui.clicks

import android.widget.Filter
import app.text.StringUtils

/**
 * A filter used to match results from the autocomplete text field to a list of ID's
 * in a search list. Showing the results containing the free text search.
 *
 * @param items the List of items to filter
 * @param adapter the adapter expecting the filtered result set.
 */
internal class StringListFilter(private val items: List<String>, private val adapter: AnimalSuggestionAdapter) :
    Filter() {

    /**
     * A null or empty query gives an empty result rather than every item. Duplicates are dropped
     * and item order is kept, e.g. items ["A1","B1","A1"] with query "1" give ["A1","B1"].
     */
    override fun performFiltering(chars: CharSequence?): FilterResults {
        val result = FilterResults()
        val filteredItems = if (chars != null && chars.isNotEmpty()) {
            val needle = chars.toString()
            val matches = ArrayList<String>()
            for (item in items) {
                if (StringUtils.contains(item, needle, true) && !matches.contains(item)) {
                    matches.add(item)
                }
            }
            matches
        } else {
            ArrayList<String>()
        }

        result.values = filteredItems
        result.count = filteredItems.size

        return result
    }

    override fun publishResults(chars: CharSequence?, results: FilterResults) {

        // This cast holds because performFiltering always stores an ArrayList<String>.
        val filtered = results.values as ArrayList<String>
        adapter.items = filtered
        adapter.notifyDataSetInvalidated()
    }

}
