/*
 * Builds each row in code as a bare TextView, with no layout file. It binds a row by looking up
 * that row's list in the data-list repository. The listener is reached only through
 * ItemClickListener, which holds this adapter and the row's position.
 */
package orderlog

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ItemClickListener
import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity
import kotlinx.coroutines.scheduling.i_2

/**
 * The data lists logged for an order, one row each showing its list's name; a tap on a row hands that
 * list to the listener (ItemClickListener kind 11).
 */
class OrderListLogAdapter(
    val items: List<OrderListLogEntity>,
    val context: Context,
    val listener: OrderListLogListener,
) : RecyclerView.Adapter<OrderListLogAdapter.Holder>() {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val name = TextView(context)
        /**
         * setPadding takes pixels, so the 16 here is not scaled for screen density.
         */
        name.setPadding(16, 16, 16, 16)
        return Holder(name)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The repository lookup runs synchronously on every bind. When no list matches listId, the
        // row shows the id itself, for example "42" rather than a blank.
        holder.name.text = i_2.h().dataListRepository.findById(items[position].listId)?.listName ?: items[position].listId.toString()
        // A new listener replaces the old one on every bind, so a recycled row reports its current
        // position and not the one it had before.
        holder.name.setOnClickListener(ItemClickListener(this, position, 11))
    }

    override fun getItemCount(): Int = items.size
}
