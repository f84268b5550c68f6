/*
 * Holds a row's TextView, found once by a fixed numeric view id.
 */
package app.dropdown.adapters

import android.view.View
import android.widget.TextView

internal class SortReviewRowHolder(row: View) {
    val text: TextView = row.findViewById(2131362952)
}
