/*
 * Draws dropdown rows for several lists, picking the row layout and how an item becomes text from
 * the mode given at construction. Mode 0 shows customer names, mode 1 shows a label looked up for
 * each string key, and modes 2, 3 and any other use the language, sort and sort-selection layouts,
 * showing the item text as is. Every mode reuses rows through a BreedRowHolder kept in the view's
 * tag, so each layout used must contain a TextView with id text.
 */
package app.dropdown.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * items must fit the mode: CustomersEntity for 0, String for 1, CharSequence for the rest. A
 * mismatched entry throws when its row is drawn.
 */
class StringArrayAdapter(
    private val mode: Int,
    private val context: Context,
    private val items: List<Any>
) : BaseAdapter() {

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Every mode counts all entries in items.
     */
    override fun getCount(): Int {
        return when (mode) {
            0 ->items.size
            1 ->items.size
            2 ->items.size
            3 ->items.size
            else ->items.size
        }
    }

    /**
     * Returns null for each position, and getItemId returns 0, so callers read the chosen entry
     * from items by index.
     */
    override fun getItem(position: Int): Any? {
        return null
    }


    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView

        return when (mode) {
            0 -> {
                val holder: BreedRowHolder
                if (convertView == null) {
                    view = inflater.inflate(R.layout.app_simple_spinner_dropdown_item, parent, false)
                    holder = BreedRowHolder(view)
                    view.tag = holder
                }else{
                    holder = convertView.tag as BreedRowHolder
                }

                holder.text.text = (items[position] as CustomersEntity).customerName
                // Modes 0 and 1 force black text; modes 2 and above keep the colour set in their
                // layout.
                holder.text.setTextColor(ContextCompat.getColor(context,R.color.color_black))
                view!!
            }

            1 -> {
                val holder: BreedRowHolder
                if (convertView == null) {
                    view = inflater.inflate(R.layout.app_simple_spinner_dropdown_item, parent, false)
                    holder = BreedRowHolder(view)
                    view.tag = holder
                }else{
                    holder = convertView.tag as BreedRowHolder
                }

                // Show the first label found for the item, or the item itself when there is none
                var item=items[position] as String
                // findLabels must not return null here, or the assertion throws. For a key "A"
                // whose labels are ["Alpha", "Beta"], the row shows "Alpha"; the first label must
                // be a String, or the cast fails.
                val list = i_2.h().syncManager.findLabels(item)!!

                if (list.isNotEmpty()) {
                    item = list.get(0) as String
                }
                holder.text.text =  item
                holder.text.setTextColor(ContextCompat.getColor(context,R.color.color_black))
                view!!
            }

            2 -> {
                val holder: BreedRowHolder
                if (convertView == null) {
                    // A recycled view reaching this branch must have been built by this adapter,
                    // so that its tag holds a BreedRowHolder.
                    view = inflater.inflate(R.layout.app_language_dropdown_item, parent, false)
                    holder = BreedRowHolder(view)
                    view.tag = holder
                } else {
                    holder = convertView.tag as BreedRowHolder
                }
                holder.text.text = items[position] as CharSequence
                view!!
            }

            3 -> {
                val holder: BreedRowHolder
                if (convertView == null) {
                    view = inflater.inflate(R.layout.app_sort_dropdown_item, parent, false)
                    holder = BreedRowHolder(view)
                    view.tag = holder
                } else {
                    holder = convertView.tag as BreedRowHolder
                }

                holder.text.text = items[position] as CharSequence
                view!!
            }
            else -> {
                val holder: BreedRowHolder
                if (convertView == null) {
                    view = inflater.inflate(R.layout.app_sort_selection_dropdown_item, parent, false)
                    holder = BreedRowHolder(view)
                    view.tag = holder
                } else {
                    holder = convertView.tag as BreedRowHolder
                }
                holder.text.text = items[position] as CharSequence
                view!!
            }
        }
    }


}
