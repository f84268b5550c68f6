/*
 * Handles taps on product rows: type 0 works as a single choice with a radio button, and any other
 * type as a multiple choice with a checkbox. Both branches read the adapter's selectedIds and the
 * session order id. While an order exists (id not "0"), a change goes through a confirmation
 * dialog or a background check, and otherwise the set and the checked state change at once. Type 0
 * stores the choice only through SessionUtils, while the multiple branch mostly writes the
 * comma-joined ids to the "beefSelections" preference. Each tap ends with notifyDataSetChanged, so
 * every row redraws from selectedIds.
 */
package app.beef

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.customers.sync.ConfirmClickListener
import app.dialog2.AppHelper
import app.session.SessionUtils
import app.sync.DialogClickHandler
import app.sync.DispatchLambda
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import kotlinx.coroutines.scheduling.i_2

/**
 * position indexes productListAdapter.items, and productListHolder supplies the radio button or
 * checkbox that is changed directly.
 */
class ProductSelectClickListener(private val productListAdapter: ProductListAdapter
,private val position: Int
,private val productListHolder: ProductListHolder
,private val type: Int
): View.OnClickListener {
    override fun onClick(p0: View?) {
        when (type) {
            0 -> {
                val isProductSelected = productListAdapter.selectedIds.contains(productListAdapter.items[position].productId)
                val dashboardFragment = productListAdapter.listener
                val context = productListAdapter.context
                val prdSelected = productListHolder.radioButton

                // For type 0 on a product that is already selected, an order means the user must
                // confirm the change, and without an order the product is simply deselected.
                if (isProductSelected) {
                    if (SessionUtils.getOrderId(context) != "0") {
                        val builder = AlertDialog.Builder(dashboardFragment.activity).create()
                        builder.setMessage(
                            dashboardFragment
                                .requireActivity().resources.getString(R.string.change_the_product)
                        )
                        builder.setCancelable(false)
                        // ConfirmClickListener with code 1 handles the OK press, and nothing in
                        // this method changes the selection on this path.
                        builder.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            dashboardFragment.requireActivity().resources
                                .getString(R.string.str_ok),
                            ConfirmClickListener(dashboardFragment,1)
                        )
                        // showDialogButton, given code 6, adds the Cancel button and returns a
                        // view. Its layout params get weight 10 and are then also set on the
                        // negative button.
                        val button =
                            AppHelper.showDialogButton(6, builder, AlertDialog.BUTTON_NEGATIVE,
                                dashboardFragment.requireActivity().resources.getString(R.string.cancel),
                                AlertDialog.BUTTON_POSITIVE)
                        val cancelBtn = builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                        val cancelButton = button.layoutParams as LinearLayout.LayoutParams
                        cancelButton.weight = 10f
                        button.layoutParams = cancelButton
                        cancelBtn.layoutParams = cancelButton
                    } else {
                        // The saved selection is cleared outright, because in this branch the set
                        // holds at most this one id: selecting always clears the set first.
                        prdSelected.isChecked = false
                        productListAdapter.selectedIds.remove(productListAdapter.items[position].productId)
                        SessionUtils.saveSelectedProductIds(context, "")
                        SessionUtils.refreshSession(context)
                        SessionUtils.refreshDairySession(context)
                    }
                } else {
                    // When the product is not selected and an order exists, the switch is left to
                    // DialogClickHandler, which receives the product id and code 7, and nothing
                    // changes here.
                    if (SessionUtils.getOrderId(context) != "0") {
                        val productId = productListAdapter.items[position].productId

                        val builder = AlertDialog.Builder(dashboardFragment.activity).create()
                        builder.setMessage(
                            dashboardFragment.requireActivity().resources.getString(R.string.orderexists)
                        )
                        builder.setCancelable(false)
                        builder.setButton(
                            AlertDialog.BUTTON_POSITIVE,
                            dashboardFragment.requireActivity().resources
                                .getString(R.string.str_ok),
                            DialogClickHandler(dashboardFragment, productId, 7)
                        )
                        val button = AppHelper.showDialogButton(
                            7,
                            builder,
                            AlertDialog.BUTTON_NEGATIVE,
                            dashboardFragment.requireActivity().resources.getString(R.string.cancel),
                            AlertDialog.BUTTON_POSITIVE
                        )
                        val cancelBtn = builder.getButton(AlertDialog.BUTTON_NEGATIVE)
                        val cancelButton = button.layoutParams as LinearLayout.LayoutParams
                        cancelButton.weight = 10f
                        button.layoutParams = cancelButton
                        cancelBtn.layoutParams = cancelButton

                    } else {
                        // Clearing the set before adding keeps at most one id. With {4} selected
                        // and product 9 tapped, the set becomes {9} and "9" is saved.
                        productListAdapter.selectedIds.clear()
                        prdSelected.isChecked = true
                        productListAdapter.selectedIds.add(productListAdapter.items[position].productId)

                        SessionUtils.saveSelectedProductIds(context, productListAdapter.items[position].productId)
                        SessionUtils.refreshSession(context)
                        SessionUtils.refreshDairySession(
                            context
                        )
                    }
                }
                // A full refresh is needed because selecting one row also unchecks the one that
                // was chosen before.
                productListAdapter.notifyDataSetChanged()
            }
            else->{
                Log.e("selectPOR",productListAdapter.selectedIds.toString()+"--")

                // In the multiple choice branch, whether the tapped product's id is already in the
                // set decides between deselecting and adding.
                val isProductSelected =
                    productListAdapter.selectedIds.contains(productListAdapter.items[position].productId)
                val context = productListAdapter.context
                val prdSelected = productListHolder.checkBox

                if (isProductSelected) {
                    if (SessionUtils.getOrderId(context) != "0") {
                        // the order's entries are checked off the main thread
                        productListAdapter.doAsync {
                            val roomSingleton = ApplicationClass.database
                            val orderMasterDao = i_2.i().beefOrderAnimalDao()
                            val userPref = context.getSharedPreferences("orderBeef", Context.MODE_PRIVATE)
                            val orderid = userPref.getString("OrderIdBeef", "0")
                            val isEntryDone = orderMasterDao.countAnimals(orderid!!.toInt())
                            // When entries exist, deselection is handed to DispatchLambda
                            // with mode 1. Otherwise the row is deselected directly on the UI
                            // thread.
                            if (isEntryDone > 0) {
                                uiThread(DispatchLambda(productListAdapter, this, productListHolder, position, 1))
                            } else {
                                uiThread {
                                    prdSelected.isChecked = false
                                    productListAdapter.selectedIds.remove(productListAdapter.items[position].productId)

                                    // With no ids left an empty string is stored, otherwise the
                                    // remaining ids are comma-joined.
                                    val editor = context.getSharedPreferences("beefSelections", Context.MODE_PRIVATE).edit()
                                    if (productListAdapter.selectedIds.isEmpty()) {
                                        editor.putString("beefSelectionsProductId", "")
                                    } else {
                                        editor.putString("beefSelectionsProductId", productListAdapter.selectedIds.joinToString(","))
                                    }
                                    editor.apply()
                                    editor.commit()
                                }
                            }
                        }

                    } else {
                        // Without an order, the remaining ids go only to SessionUtils and the
                        // "beefSelections" preference is not touched.
                        prdSelected.isChecked = false
                        productListAdapter.selectedIds.remove(productListAdapter.items[position].productId)

                        var listStrOfIds=""
                        if (productListAdapter.selectedIds.isNotEmpty()) {
                            listStrOfIds= productListAdapter.selectedIds.joinToString(",")}
                        SessionUtils.saveSelectedProductIds(context, listStrOfIds)


                    }
                } else {
                    // Adding keeps the ids already chosen, so with 3 and 8 selected a comma-joined
                    // list such as "3,8" is written.
                    prdSelected.isChecked = true
                    productListAdapter.selectedIds.add(productListAdapter.items[position].productId)
                    val listStrOfIds= productListAdapter.selectedIds.joinToString(",")
                    val editor = context.getSharedPreferences("beefSelections", Context.MODE_PRIVATE).edit()
                    editor.putString("beefSelectionsProductId", listStrOfIds)
                    editor.apply()
                    editor.commit()
                }
                // This refresh runs right after doAsync is started, before the background branch's
                // UI updates, and those updates do not refresh the list themselves.
                productListAdapter.notifyDataSetChanged()
            }
        }

    }

}
