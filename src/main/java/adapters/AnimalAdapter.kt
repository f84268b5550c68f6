/*
 * Binds each AnimalEntity of items to a row and colours it by its syncStatus or by
 * selectedPosition, handing row and barcode taps to AnimalRowClickListener. A scan result waiting
 * in the "barcode_image_value" preferences is used up when its animal's row is bound, and it is
 * reported to the listener as a selection. updateSyncStatus changes one entity in place and
 * redraws only its row. Rows and the count come from items, while filtered holds what a search
 * left.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.animal.list.AnimalRowClickListener
import app.ui.clicks.OrderAdapterListener
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity

/**
 * Rows of the herd list: each animal's on-farm id, official id and ear tag. A tap on a row selects
 * or deselects the animal (sync status 1 or 0), a tap on its barcode icon scans the animal's
 * sample barcode (AnimalRowClickListener), which then selects it.
 */
class AnimalAdapter(
    var items: List<AnimalEntity>,
    val context: FragmentActivity,
    val listener: AnimalSelectionListener,
    val breedListener: BreedSelectionListener,
    val preselectedAnimals: ArrayList<Any>,
) : RecyclerView.Adapter<AnimalAdapter.Holder>() {

    /** The highlighted row, -1 for none. */
    var selectedPosition: Int = -1

    /** The rows that a search leaves (ListFilter kind 4); every row until a search runs. */
    var filtered: List<AnimalEntity> = items

    /** The screen told whether a search left no rows. */
    lateinit var emptyStateListener: OrderAdapterListener

    /**
     * Returns items itself, not filtered, so it lists every animal whatever a search left.
     */
    val animalList: List<AnimalEntity?>
        get() = items

    /**
     * Looks the four views up once per inflated row, so each bind reuses them.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val farmId: TextView = view.findViewById(R.id.animal_farm_id)
        val officialId: TextView = view.findViewById(R.id.animal_official_id)
        val earTag: TextView = view.findViewById(R.id.animal_ear_tag)
        val barcode: ImageView = view.findViewById(R.id.animal_barcode)
    }

    fun updateSyncStatus(value: Int, position: Int) {
        // Changes the entity inside items in place, so anyone holding the same list sees it; a
        // position outside items throws IndexOutOfBoundsException.
        items[position].syncStatus = value
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.animal_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val animal = items[position]
        // The sample barcode scanned for this row (the list's receiver stores it) selects the animal.
        val scan = context.getSharedPreferences("barcode_image_value", 0)
        // Both the flag and the stored id must match, so a scan stored for another animal waits
        // until that animal's row is bound.
        if (scan.getBoolean("isValueFromBarcodeScanner", false) && scan.getInt("id", -1) == animal.primaryKey) {
            val barcode = scan.getString("barcode", "")!!
            // Cleared before the selection is posted, so binding this row again does not select
            // the animal twice.
            scan.edit().clear().apply()
            // Posted to the main looper so the listener runs after this bind returns, outside
            // RecyclerView's layout pass, with value 1, the row's position, the primary key and
            // the barcode.
            android.os.Handler(android.os.Looper.getMainLooper()).post { listener.toggleAnimalSelection(1, position, animal.primaryKey, barcode) }
        }
        holder.farmId.text = animal.onFarmId
        holder.officialId.text = animal.officialId
        holder.earTag.text = animal.earTag
        // Either rule highlights a row: e.g. an animal with syncStatus 0 bound at selectedPosition
        // still gets the selected colour.
        val selected = animal.syncStatus == 1 || position == selectedPosition
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(context, if (selected) R.color.animal_row_selected else R.color.animal_row)
        )
        // Fresh listeners are made on every bind, each holding the position this bind used; kind 0
        // serves the row and kind 1 the barcode icon.
        holder.itemView.setOnClickListener(AnimalRowClickListener(this, position, 0))
        holder.barcode.setOnClickListener(AnimalRowClickListener(this, position, 1))
    }

    /**
     * Counts items, not filtered.
     */
    override fun getItemCount(): Int = items.size
}
