/*
 * Carries one of two UI steps in a single callback type. Each constructor stores its two objects
 * untyped, and invoke casts them back according to kind. So kind 5 must come with the
 * row-and-holder constructor, and any other kind with the adapter-and-list one.
 */
package app.sync

import android.app.AlertDialog
import app.dairy.adapters.AnimalHolder
import app.dairy.adapters.DairyAnimalAdapter
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.calviLioMaster.dairyCalvilio.DairyCalviLioEntity

/**
 * The UI steps of an animal's add-ons on the review order's product list: kind 5 shows how many
 * add-ons the animal's filter row holds on its row, kind 6 lists the add-ons that a tap on that
 * text looked up.
 */
class AnimalAddTask private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {

    constructor(row: DairyCalviLioEntity?, holder: AnimalHolder, kind: Int) : this(kind, row, holder)

    constructor(adapter: DairyAnimalAdapter, addOns: ArrayList<Any?>, kind: Int) : this(kind, adapter, addOns)

    override fun invoke(p1: Any?) {
        if (kind == 5) {
            // An animal with no product row for the order has no add-ons.
            val row = first as DairyCalviLioEntity?
            val text = (second as AnimalHolder).addonText
            // The empty-string check matters because splitting "" yields one empty element. With
            // the check, "" gives 0, while "3,7,9" splits into three parts and shows 3.
            val count = if (row == null || row.filterValues == "") 0 else row.filterValues.split(",").size
            text.text = text.context.resources.getString(R.string.review_addon_count, count)
        } else {
            val adapter = first as DairyAnimalAdapter
            // A value with no add-on product stored comes back as null and is not listed.
            val names = (second as ArrayList<*>).mapNotNull { (it as? AddOnProductEntity)?.addonName }
            // The dialog only lists names: no item click handler is set, and OK just closes it.
            AlertDialog.Builder(adapter.context)
                .setItems(names.toTypedArray(), null)
                .setPositiveButton(adapter.context.resources.getString(R.string.ok), null)
                .show()
        }
    }
}
