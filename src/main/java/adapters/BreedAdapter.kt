/*
 * Shows each name of breedMap in a plain padded TextView. The row at selectedPosition is drawn
 * white on blue and the rest black on transparent. A row's key is found by its position in the
 * map's key set, so rows follow HashMap iteration order.
 */
package adapters

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ItemClickListener

/**
 * The breeds of the herd filter, breed id to name in the map's order; a tap selects one breed
 * (ItemClickListener kind 8), whose position the filter reads when it is applied.
 */
class BreedAdapter(
    val breedMap: HashMap<String, String>,
    val context: FragmentActivity,
    var selectedPosition: Int,
    val listener: BreedSelectionListener,
) : RecyclerView.Adapter<BreedAdapter.Holder>() {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val name = TextView(context)
        /**
         * setPadding takes pixels, so this padding does not scale with screen density.
         */
        name.setPadding(16, 16, 16, 16)
        return Holder(name)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The key set is copied to a list on every bind, so each bind costs time in proportion to
        // the map's size.
        holder.name.text = breedMap[breedMap.keys.toList()[position]]
        holder.name.setBackgroundColor(if (position == selectedPosition) Color.rgb(25, 118, 210) else Color.TRANSPARENT)
        holder.name.setTextColor(if (position == selectedPosition) Color.WHITE else Color.BLACK)
        // Kind 8 gets this adapter and the bound position; a fresh listener is made for each bind.
        holder.name.setOnClickListener(ItemClickListener(this, position, 8))
    }

    override fun getItemCount(): Int = breedMap.size
}
