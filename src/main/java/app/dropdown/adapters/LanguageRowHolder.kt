/*
 * Keeps a row's text TextView, looked up once at construction.
 */
package app.dropdown.adapters

import android.view.View
import android.widget.TextView
import com.norlevio.enlightmobile.R

internal class LanguageRowHolder(row: View) {
    val text: TextView = row.findViewById(R.id.text)

}
