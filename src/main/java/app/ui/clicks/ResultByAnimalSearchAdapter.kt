/*
 * Supplies autocomplete rows for a list of search id strings. ArrayAdapter receives the full
 * searchIds list, but count, items and rows are all read from visibleIds, which starts as that
 * same list. getFilter returns one shared ListFilter built around this adapter. Rows are inflated
 * through TwoLabelBindingBase only when no recycled view is given, and each row keeps its
 * TextViewHolder in its tag.
 */
package app.ui.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import app.binding.TwoLabelBindingBase
import com.norlevio.enlightmobile.R

/** Renders the filtered ResultByAnimal search result. */
internal class ResultByAnimalSearchAdapter(activity: FragmentActivity?,
                                           /** List of all items */
                                           val searchIds: List<String>)
    : ArrayAdapter<String>(activity, R.layout.view_suggestion_naab_bull, searchIds), Filterable {
    /** List of filtered items */
    var visibleIds: List<String> = searchIds
    /**
     * This holds only the most recently inflated row. Each row keeps its own holder, so older rows
     * do not depend on this field.
     */
    private lateinit var binding: TwoLabelBindingBase

    private val filter: Filter = ListFilter(this, 1)

    /**
     * The count comes from visibleIds rather than ArrayAdapter's own list, so getItem and the row
     * methods must index the same list.
     */
    override fun getCount(): Int {
        return visibleIds.size
    }

    override fun getDropDownView(position: Int, cv: View?, parent: ViewGroup): View {
        val view: View
        val holder: TextViewHolder
        // Recycled views already carry their TextViewHolder in tag, so only new rows are inflated. The
        // same applies in getView.
        if (cv == null) {
            binding = TwoLabelBindingBase.inflate(
                LayoutInflater.from(
                    context
                ), parent
            )
            view = binding.root
            holder = TextViewHolder(binding)
            view.tag = holder
        } else {
            view = cv
            // A recycled view must have been created by this adapter, or the tag cast fails.
            holder = cv.tag as TextViewHolder
        }
        val lineOne = visibleIds[position]

        holder.text.setText(lineOne)
        return view
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): String {
        return visibleIds[position]
    }

    /**
     * This builds rows the same way as getDropDownView, so a view recycled by either method can be
     * reused by the other.
     */
    override fun getView(position: Int, cv: View?, parent: ViewGroup): View {
        val view: View?
        val holder: TextViewHolder
        if (cv == null) {
            binding = TwoLabelBindingBase.inflate(
                LayoutInflater.from(
                    context
                ), parent
            )
            view = binding.root
            holder = TextViewHolder(binding)
            view.tag = holder
        } else {
            view = cv
            holder = cv.tag as TextViewHolder
        }
        val lineOne = visibleIds[position]

        holder.text.setText(lineOne)
        return view!!
    }

}
