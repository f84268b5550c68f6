/*
 * Supplies dropdown rows for a list of breeds in mode 0 or sample types in any other mode. Each
 * row is drawn through a BreedRowHolder kept in the view's tag, so a recycled view skips the
 * lookup. Breed labels depend on a speciesId read from the "settings" preferences on every getView
 * call. The isSelected flag picks black or the disabled colour for all row text, and
 * updateSelection changes it and redraws, so the colour follows the current selection state.
 */
package app.dropdown.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity

/**
 * items holds BreedEntity values in mode 0 and SampletypeEntity values otherwise; getView casts
 * each row and throws on any other type. context must be non-null for rows to be drawn.
 */
class BreedCache(
    private val context: Context?, val items: List<Any?>,
     var isSelected: Boolean,  private val mode: Int
) : BaseAdapter() {
    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return when (mode) {
            0 ->items.size
            else ->items.size
        }
    }

    /**
     * Returns null for each position, and getItemId returns 0, so a caller must read the chosen
     * entry from items by index.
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
                // A fresh row is inflated only when no recycled view is given; a recycled one must
                // carry the BreedRowHolder set in its tag here.
                if (convertView == null) {
                    view = inflater.inflate(R.layout.app_simple_spinner_dropdown_item, parent, false)
                    holder = BreedRowHolder(view)
                    view.tag = holder
                } else {
                    holder = convertView.tag as BreedRowHolder
                }
                // Read for every row drawn. A missing key gives an empty string, which matches
                // neither id and falls to the last branch.
                val speciesId = context!!
                    .getSharedPreferences("settings", Context.MODE_PRIVATE)
                    .getString("speciesId", "")
                // The label depends on the stored speciesId. The first id uses breedName, or
                // breedDisplayName when that is empty. The second id tries threeCharCode first,
                // then the same fallback. For example, with empty threeCharCode and breedName, the
                // row shows breedDisplayName. Any other id uses the same rule as the first id.
                if (speciesId == "074dc82b-2b82-4ee6-99c6-f9691937394d") {
                    val breed = items[position] as BreedEntity
                    holder.text.text =
                        if (breed.breedName.equals(""))
                            breed.breedDisplayName else breed.breedName
                } else if (speciesId == "151e2230-9a01-4828-a105-d87a92b5be2f") {
                    val breed = items[position] as BreedEntity
                    holder.text.text =
                        if (breed.threeCharCode.equals(""))
                            if (breed.breedName.equals(""))
                                breed.breedDisplayName else breed.breedName
                        else breed.threeCharCode
                } else {
                    val breed = items[position] as BreedEntity
                    holder.text.text =
                        if (breed.breedName.equals(""))
                            breed.breedDisplayName else breed.breedName
                }
                // Black while selected, the disabled colour otherwise, for example after
                // updateSelection(false).
                holder.text.setTextColor(
                    ContextCompat.getColor(
                        context,if (isSelected) R.color.color_black else R.color.color_disable_color
                    )
                )
                view!!
            }

            else -> {
                val holder: BreedRowHolder
                if (convertView == null) {
                    view = inflater.inflate(R.layout.app_sample_type_dropdown_item, parent, false)
                    holder = BreedRowHolder(view)
                    view.tag = holder
                } else {
                    holder = convertView.tag as BreedRowHolder
                }

                // Sample-type rows always show sampleTypeName, with no fallback.
                holder.text.setText((items[position] as SampletypeEntity).sampleTypeName)

                val color = ContextCompat.getColor(context!!,if (isSelected) R.color.color_black else R.color.color_disable_color)
                holder.text.setTextColor(color)
                view!!
            }
        }
    }

    /**
     * Both modes store the flag and call notifyDataSetChanged, so visible rows redraw with the new
     * text colour.
     */
    fun updateSelection(selected: Boolean) {
        when (mode) {
            0 -> {
                isSelected = selected
                notifyDataSetChanged()
            }
            else -> {
                isSelected = selected
                notifyDataSetChanged()
            }
        }

    }
}
