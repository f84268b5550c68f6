/*
 * Caches the single TextView with id text found in a dropdown row.
 */
package app.dropdown.adapters

import android.view.View
import android.widget.TextView
import com.norlevio.enlightmobile.R

internal class BreedRowHolder(row: View) {
    val text: TextView = row.findViewById(R.id.text)

}
