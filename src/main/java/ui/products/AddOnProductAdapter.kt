/*
 * Binds the add-on products to a RecyclerView and keeps the chosen add-on ids in step with shared
 * preferences. Each row shows the add-on name, an info icon only when info records exist for its
 * id, and a selected or unselected style taken from selectedAddOnProductIdsList. Row taps go to
 * AddOnClickListener, which calls back into toggleSelection. That method flips the id, keeps "6"
 * and "7" from both being selected, and saves the joined list. For providers "1" to "3" it then
 * checks in the background whether the saved product's BVDV add-on is selected and saves that
 * state.
 */
package ui.products

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddOnItemBinding
import app.database.helper.ServiceLocator
import app.dairy.callbacks.OrderFragment
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * selectedAddOnProductIdsList is also read by AddOnClickListener to tell a BVDV select from a
 * deselect; dairyProductSelectionFragment receives the animal selection dialog request.
 */
class AddOnProductAdapter(
    val items: List<AddOnProductEntity>,
    activity: FragmentActivity?,
    var selectedAddOnProductIdsList: ArrayList<String?>,
    val oldSelectedIds: String?,
    val dairyProductSelectionFragment: OrderFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    /**
     * This is null when no activity is passed, and most methods use it with !!, so the adapter
     * needs a live activity.
     */
    val context: Context? = activity
    /**
     * Stays false until the first toggle; while it is false, every bind reloads the selection from
     * oldSelectedIds.
     */
    var userChanged = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = AddOnItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return AddOnViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as AddOnViewHolder

        // When the "nominatorId" setting is "2", the text view of a row named exactly "Herdity" is
        // emptied and hidden; all other rows are shown normally.
        if (context!!.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("nominatorId", "1")!! == "2") {
            if (items[position].addonName!! == "Herdity") {
                holder.addOnItemView?.text = ""
                holder.addOnItemView?.visibility = View.GONE
            } else {
                holder.addOnItemView?.text = items[position].addonName
                holder.addOnItemView?.visibility = View.VISIBLE
            }
        } else {
            holder.addOnItemView?.text = items[position].addonName
            holder.addOnItemView?.visibility = View.VISIBLE
        }

        // loadAddOns runs synchronously on every bind; an empty result hides the info icon, so the
        // info icon appears only for add-ons with records found by id.
        val model =
            ServiceLocator.instance.reportBuilder.loadAddOns(items[position].addonId).isEmpty()
        if (model) holder.infoIcon.visibility = View.GONE
        else holder.infoIcon.visibility = View.VISIBLE

        // Before any user toggle, the list is rebuilt from the comma-separated oldSelectedIds on
        // each bind, so "3,6" gives ["3","6"]. An empty string keeps the list that was passed in,
        // and a null value throws at the !!.
        if (!userChanged && oldSelectedIds != "")
            selectedAddOnProductIdsList = ArrayList(listOf(*oldSelectedIds!!.split(",").toTypedArray()))


        // Selected rows get the selected drawable and title color; other rows get the plain text
        // view style.
        if (selectedAddOnProductIdsList.contains(items[position].addonId)) {
            holder.addOnItemView.setTextColor(ContextCompat.getColor(context!!, R.color.add_on_title))
            holder.addOnItemView.setBackgroundResource(R.drawable.selected_text_view)
        } else {
            holder.addOnItemView.setTextColor(ContextCompat.getColor(context!!, R.color.text_blue))
            holder.addOnItemView.setBackgroundResource(R.drawable.text_view)
        }

        // A new listener is made on each bind with the current position: mode 0 for the info icon
        // and 1 for the name.
        holder.infoIcon?.setOnClickListener(AddOnClickListener(this, position, 0))
        holder.addOnItemView.setOnClickListener(AddOnClickListener(this, position, 1))
    }


    override fun getItemCount(): Int = items.size

    /**
     * Writes the product id and the flag to the "filters" preferences; callers pass an empty id
     * with false to clear the state.
     */
    fun saveBvdvState(productId: String?, isApplied: Boolean) {
        val editor = context!!.getSharedPreferences("filters", Context.MODE_PRIVATE).edit()
        editor.putString("BvdvProductIdForDairy", productId)
        editor.putBoolean("isBvdvAppliedForDairy", isApplied)
        editor.apply()
        editor.commit()
    }

    fun toggleSelection(position: Int) {
        try {
            // Set first so that later binds stop replacing the list with oldSelectedIds.
            userChanged = true

            if (selectedAddOnProductIdsList.contains(items[position].addonId))
                selectedAddOnProductIdsList.remove(items[position].addonId)
            else selectedAddOnProductIdsList.add(items[position].addonId)
            // If both 6 and 7 are selected, remove 7
            if (items[position].addonId == "6" && (selectedAddOnProductIdsList.contains("6") && selectedAddOnProductIdsList.contains(
                    "7"
                ))
            ) {
                selectedAddOnProductIdsList.remove("7")
            }

            // If both 7 and 6 are selected, remove 6
            if (items[position].addonId == "7" && (selectedAddOnProductIdsList.contains("7") && selectedAddOnProductIdsList.contains(
                    "6"
                ))
            ) {
                // For example, with ["3","6"] selected, tapping the "7" row adds "7" and then
                // drops "6", leaving ["3","7"].
                selectedAddOnProductIdsList.remove("6")
            }


            // Saved as a comma-joined string, the same form that oldSelectedIds is split from.
            val selectedProductIdsNew = selectedAddOnProductIdsList.joinToString(",")
            val editor = context!!.getSharedPreferences("filters", Context.MODE_PRIVATE).edit()
            editor.putString("selectedAddOnProductIds", selectedProductIdsNew)
            editor.apply()
            editor.commit()

            // This is split again below into lista; an empty selection gives a single empty-string
            // element.
            var bvdvAddonIdsString = selectedAddOnProductIdsList.joinToString(",")


            val providerId = context!!.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("providerid", "0")!!
            if (providerId == "1") {
                val bvdvAddonIdsArray = bvdvAddonIdsString.split(",").toTypedArray()
                val mList: List<String?> =
                    listOf(*bvdvAddonIdsArray)
                val lista: ArrayList<String?> = arrayListOf()
                mList.toCollection(lista)
                // Off the main thread, finds the add-on linked to the stored "selectedProductId".
                // Back on the main thread, it saves that product id with true if its addonId is in
                // the selection, and otherwise clears the BVDV state.
                this.doAsync {
                    //check saved id bvdv or not
                    val bvdv = ApplicationClass.roomSingleton.addOnProductDao().findBvdvByProductId(
                        context!!.getSharedPreferences("filters", Context.MODE_PRIVATE).getString("selectedProductId", "")!!
                    )
                    this.uiThread {
                        if (lista.contains(bvdv.addonId))
                            saveBvdvState(
                                context!!.getSharedPreferences("filters", Context.MODE_PRIVATE).getString("selectedProductId", "")!!,
                                true
                            )
                        else saveBvdvState("", false)
                    }
                }
            } else if (providerId == "2") {
                // Same steps as provider "1".
                val bvdvAddonIdsArray = bvdvAddonIdsString.split(",").toTypedArray()
                val mList: List<String?> =
                    listOf(*bvdvAddonIdsArray)
                val lista: ArrayList<String?> = arrayListOf()
                mList.toCollection(lista)
                this.doAsync {
                    //check saved id bvdv or not
                    val bvdv = ApplicationClass.roomSingleton.addOnProductDao().findBvdvByProductId(
                        context!!.getSharedPreferences("filters", Context.MODE_PRIVATE).getString("selectedProductId", "")!!
                    )
                    this.uiThread {
                        if (lista.contains(bvdv.addonId))
                            saveBvdvState(
                                context!!.getSharedPreferences("filters", Context.MODE_PRIVATE).getString("selectedProductId", "")!!,
                                true
                            )
                        else saveBvdvState("", false)
                    }
                }
            } else if (providerId == "3") {
                // Same steps as provider "1".
                val bvdvAddonIdsArray = bvdvAddonIdsString.split(",").toTypedArray()
                val mList: List<String?> =
                    listOf(*bvdvAddonIdsArray)
                val lista: ArrayList<String?> = arrayListOf()
                mList.toCollection(lista)
                this.doAsync {
                    //check saved id bvdv or not
                    val bvdv = ApplicationClass.roomSingleton.addOnProductDao().findBvdvByProductId(
                        context!!.getSharedPreferences("filters", Context.MODE_PRIVATE).getString("selectedProductId", "")!!
                    )
                    this.uiThread {
                        if (lista.contains(bvdv.addonId))
                            saveBvdvState(
                                context!!.getSharedPreferences("filters", Context.MODE_PRIVATE).getString("selectedProductId", "")!!,
                                true
                            )
                        else saveBvdvState("", false)
                    }
                }
            } else if (providerId == "4") {
                // Provider "4" always clears the BVDV state.
                saveBvdvState("", false)
            }

        } catch (e: Exception) {
            // Exceptions thrown in this method's own body are printed and swallowed, and the list
            // is still refreshed afterwards.
            e.printStackTrace()
        }
        // A full refresh restyles every row, which is needed because removing "6" or "7" changes a
        // row other than the one tapped.
        notifyDataSetChanged()
    }
}
