/*
 * Shows products in a RecyclerView, styles each row by the session's provider id, and keeps one
 * highlighted row in step with a product id saved in the filters preferences. Each bind asks the
 * app container's search index for the product's indications, and these decide whether the info
 * icon shows and what the info dialog says. A tap on a name goes to listener.selectProduct, a tap
 * on the icon goes to showProductInfo, and showConfirmDialog hands a confirmed choice to
 * ConfirmClickListener in mode 0. Binding also changes selectedPosition and reports the matching
 * row to selectionFragment.selectCustomer.
 */
package ui.products

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconTextBinding
import app.dairy.callbacks.OrderFragment
import app.database.helper.ServiceLocator
import app.dialog2.AppHelper
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import app.session.SessionUtils
import kotlinx.coroutines.scheduling.AppContainerProvider

// row adapter for the product selection list
class ProductAdapter(
    val dataList: List<ProductsEntity>,  // product list with id and names
    context: FragmentActivity,            // activity context for inflation and dialogs
    val btnListener: ProductSelectionListener, // callback when a product is picked
    var selectedPosition: Int,           // currently highlighted row index
    val selectionFragment: OrderFragment // fragment that owns the selection state
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The FragmentActivity from the constructor is kept as a Context and used for resources,
     * preferences and dialog builders.
     */
    val context: Context = context

    /**
     * This stays null until the first row with a known provider id binds. Each such bind sets it
     * to btnListener, and name taps call it through a null-safe call.
     */
    var listener: ProductSelectionListener? = null

    // shows an info dialog with the given message
    fun showAlert(message: String) {
        // The dialog is not cancelable, so it can close only through its button.
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setMessage(message)
        dialog.setCancelable(false)

        val btnOk = AppHelper.showDialogButton(
            16,
            dialog,
            DialogInterface.BUTTON_POSITIVE,
            context.resources.getString(R.string.Close),
            -1,
        )

        val negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        // Both buttons get the same LayoutParams object with weight 10, so they take equal shares
        // of the button row.
        val lp = btnOk.layoutParams as LinearLayout.LayoutParams
        lp.weight = 10F
        btnOk.layoutParams = lp
        negative.layoutParams = lp
    }

    // shows a product-specific info dialog; content varies with the product name
    fun showProductInfo(product: ProductsEntity, isClar: Boolean) {
        // The flag is true only for rows bound under provider id "2". In that case the two named
        // products show a title string even when they have no indications.
        if (isClar) {
            when (product.productName) {
                "CLARIFIDE Plus" -> {
                    // clarifide plus: include dialog title before indication
                    val dialogTitle = AppHelper.getStringResource(context, 2131886985, "getString(...)")
                    val locator = ServiceLocator.instance
                    val appContainer = AppContainerProvider.serviceLocator()
                    // The indications are looked up again by product id rather than reused from
                    // the bind, so the dialog shows what the index holds at tap time.
                    val indications = appContainer.searchIndex.fetchProductsAsync(product.productId)
                    if (indications.isEmpty()) {
                        showAlert(dialogTitle)
                        return
                    }
                    // For indications A and B the joined text is "A, B". It fills the format
                    // argument of the second string, which goes under the title on a new line.
                    val joined = indications.joinToString(", ")
                    val content = "$dialogTitle\n${context.resources.getString(2131886212, joined)}"
                    showAlert(content)
                }

                "CLARIFIDE Plus Upgrade" -> {
                    // plus upgrade variant uses a different dialog title
                    val dialogTitle = AppHelper.getStringResource(context, 2131886986, "getString(...)")
                    val locator = ServiceLocator.instance
                    val appContainer = AppContainerProvider.serviceLocator()
                    // The steps are the same as in the previous case; only the title resource
                    // differs.
                    val indications = appContainer.searchIndex.fetchProductsAsync(product.productId)
                    if (indications.isEmpty()) {
                        showAlert(dialogTitle)
                        return
                    }
                    val joined = indications.joinToString(", ")
                    val content = "$dialogTitle\n${context.resources.getString(2131886212, joined)}"
                    showAlert(content)
                }

                else -> {
                    val locator = ServiceLocator.instance
                    val appContainer = AppContainerProvider.serviceLocator()
                    val indications = appContainer.searchIndex.fetchProductsAsync(product.productId)
                    // Any other name behaves like the unflagged path: with no indications, no
                    // dialog appears.
                    if (indications.isEmpty()) {
                        return
                    }
                    val joined = indications.joinToString(", ")
                    showAlert(context.resources.getString(2131886212, joined))
                }
            }
        } else {
            // without the flag only the indications are shown
            val locator = ServiceLocator.instance
            val appContainer = AppContainerProvider.serviceLocator()
            val indications = appContainer.searchIndex.fetchProductsAsync(product.productId)
            // With no indications nothing is shown. For rows other than the two named products
            // under provider "2", the icon is already hidden in this case.
            if (indications.isEmpty()) {
                return
            }
            val joined = indications.joinToString(", ")
            showAlert(context.resources.getString(2131886212, joined))
        }
    }

    // asks for confirmation; the positive button hands the product to the listener
    fun showConfirmDialog(
        message: String,
        target: ProductSelectionListener,
        label: String,
        count: Int
    ) {
        val builder = AlertDialog.Builder(context)
        val dialog = builder.create()
        dialog.setMessage(message)
        dialog.setCancelable(false)

        // ConfirmClickListener mode 0 casts target to OrderFragment, so target must be one at
        // runtime. A tap dismisses the dialog and calls selectProduct(count, label).
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE,
            context.resources.getString(R.string.YES),
            ConfirmClickListener(target, label, count, 0)
        )
        // The dialog is shown before its buttons are fetched, because AlertDialog.getButton
        // returns them only once the dialog's views exist.
        dialog.show()

        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)

        // Both buttons get the same equal weight of 10 as in showAlert.
        val lp = positive.layoutParams as LinearLayout.LayoutParams
        lp.weight = 10F
        positive.layoutParams = lp
        negative.layoutParams = lp
    }

    /**
     * There is one row per product, so an empty list draws nothing.
     */
    override fun getItemCount(): Int = dataList.size

    // binds product name and learn icon with per-user-type styling logic
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        val vh = holder as ProductViewHolder

        val locator = ServiceLocator.instance
        val appContainer = AppContainerProvider.serviceLocator()
        // The search index is queried on every bind, including rebinds while scrolling.
        val indications = appContainer.searchIndex.fetchProductsAsync(dataList[position].productId)

        // show learn icon only when there is indication text to display
        if (indications.isNotEmpty()) {
            vh.infoIcon.visibility = View.VISIBLE
        } else {
            vh.infoIcon.visibility = View.GONE
        }

        // Provider ids other than 1 to 4 return early after only the icon visibility is set. The
        // rest of a recycled row keeps whatever it showed before.
        val userType = SessionUtils.getProviderId(context)
        val nameView = vh.productItemView

        when (userType) {
            "1" -> {
                // Herdity is hidden when the account type is 2
                listener = btnListener
                var visibility = View.VISIBLE
                // Under account type 2, the row whose name equals the literal gets blank text and
                // a gone name view. The info icon keeps the visibility set above.
                if (SessionUtils.getAccountType(context) == "2") {
                    if (dataList[position].productName == "Herdity") {
                        nameView?.setText("")
                        visibility = View.GONE
                    } else {
                        nameView?.setText(dataList[position].productName)
                    }
                } else {
                    nameView?.setText(dataList[position].productName)
                }
                // Visibility is set on every bind, so a recycled row that was hidden before shows
                // again for other products.
                nameView.visibility = visibility

                // store the highlighted product when selection is enabled
                if (SessionUtils.isSelectionEnabled(context) && selectedPosition != RecyclerView.NO_POSITION) {
                    val editor = context.getSharedPreferences("filters", 0).edit()
                    editor.putString("selectedProductId", dataList[selectedPosition].productId)
                    editor.apply()
                    editor.commit()
                }
                // the stored product id marks the selected row
                if (context.getSharedPreferences("filters", 0).getString("selectedProductId", "") != ""
                    && context.getSharedPreferences("filters", 0).getString("selectedProductId", "") == dataList[position].productId
                ) {
                    // Example: selectedPosition is 2 and rows 0 to 4 bind. Row 2's id is saved,
                    // only row 2 matches it, so row 2 stays selected and selectCustomer(2, id)
                    // runs each time row 2 binds. An empty stored id matches no row.
                    selectedPosition = position
                    selectionFragment.selectCustomer(position, dataList[position].productId)
                }

                // highlight selected row
                if (selectedPosition == position) {
                    // Color and background are set in both branches, so a recycled row never keeps
                    // another row's highlight.
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.productItemSelected))
                    nameView.setBackgroundResource(R.drawable.product_code_bg)
                } else {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.productItemUnselect))
                    nameView.setBackgroundResource(R.drawable.product_code_un_select)
                }

                // position is captured at bind time, and the tap reports that position and the
                // row's product id to the listener.
                nameView.setOnClickListener { listener?.selectProduct(position, dataList[position].productId) }
                // Info opens without the title flag, so a product with no indications shows no
                // dialog.
                vh.infoIcon?.setOnClickListener { showProductInfo(dataList[position], false) }
            }

            "3" -> {
                listener = btnListener
                // This follows the same flow as provider 1, except that no product name is hidden.
                nameView?.text = dataList[position].productName

                if (SessionUtils.isSelectionEnabled(context) && selectedPosition != RecyclerView.NO_POSITION) {
                    val editor = context.getSharedPreferences("filters", 0).edit()
                    editor.putString("selectedProductId", dataList[selectedPosition].productId)
                    editor.apply()
                    editor.commit()
                }
                // The filters entry outlives the adapter, so an id saved earlier still highlights
                // its row even when selection is now disabled.
                if (context.getSharedPreferences("filters", 0).getString("selectedProductId", "") != ""
                    && context.getSharedPreferences("filters", 0).getString("selectedProductId", "") == dataList[position].productId
                ) {
                    selectedPosition = position
                    selectionFragment.selectCustomer(position, dataList[position].productId)
                }

                if (selectedPosition == position) {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.productItemSelected))
                    nameView.setBackgroundResource(R.drawable.product_code_bg)
                } else {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.productItemUnselect))
                    nameView.setBackgroundResource(R.drawable.product_code_un_select)
                }

                vh.infoIcon?.setOnClickListener { showProductInfo(dataList[position], false) }
                nameView.setOnClickListener { listener?.selectProduct(position, dataList[position].productId) }
            }

            "2" -> {
                listener = btnListener
                // This matches provider 3 except for the two named products, whose info icon is
                // forced visible even with no indications.
                nameView?.text = dataList[position].productName

                if (SessionUtils.isSelectionEnabled(context) && selectedPosition != RecyclerView.NO_POSITION) {
                    val editor = context.getSharedPreferences("filters", 0).edit()
                    editor.putString("selectedProductId", dataList[selectedPosition].productId)
                    editor.apply()
                    editor.commit()
                }
                // CLARIFIDE products always show the info icon
                when (dataList[position].productName) {
                    "CLARIFIDE Plus", "CLARIFIDE Plus Upgrade" -> vh.infoIcon.visibility = View.VISIBLE
                }
                if (context.getSharedPreferences("filters", 0).getString("selectedProductId", "") != ""
                    && context.getSharedPreferences("filters", 0).getString("selectedProductId", "") == dataList[position].productId
                ) {
                    // Changing selectedPosition here also changes which row's id the save step
                    // above writes on later binds.
                    selectedPosition = position
                    selectionFragment.selectCustomer(position, dataList[position].productId)
                }

                if (selectedPosition == position) {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.productItemSelected))
                    nameView.setBackgroundResource(R.drawable.product_code_bg)
                } else {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.productItemUnselect))
                    nameView.setBackgroundResource(R.drawable.product_code_un_select)
                }

                // Passing true makes the forced-visible icon of the two named products open their
                // title even when no indications exist.
                vh.infoIcon?.setOnClickListener { showProductInfo(dataList[position], true) }
                nameView.setOnClickListener { listener?.selectProduct(position, dataList[position].productId) }
            }

            "4" -> {
                listener = btnListener
                // This matches provider 3; only the order in which the two tap handlers are set
                // differs, which has no effect.
                nameView?.text = dataList[position].productName

                if (SessionUtils.isSelectionEnabled(context) && selectedPosition != RecyclerView.NO_POSITION) {
                    val editor = context.getSharedPreferences("filters", 0).edit()
                    editor.putString("selectedProductId", dataList[selectedPosition].productId)
                    editor.apply()
                    editor.commit()
                }
                if (context.getSharedPreferences("filters", 0).getString("selectedProductId", "") != ""
                    && context.getSharedPreferences("filters", 0).getString("selectedProductId", "") == dataList[position].productId
                ) {
                    selectedPosition = position
                    selectionFragment.selectCustomer(position, dataList[position].productId)
                }

                if (selectedPosition == position) {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.productItemSelected))
                    nameView.setBackgroundResource(R.drawable.product_code_bg)
                } else {
                    nameView.setTextColor(ContextCompat.getColor(context, R.color.productItemUnselect))
                    nameView.setBackgroundResource(R.drawable.product_code_un_select)
                }

                vh.infoIcon?.setOnClickListener { showProductInfo(dataList[position], false) }
                nameView.setOnClickListener { listener?.selectProduct(position, dataList[position].productId) }
            }

            else -> return
        }
    }

    // inflates the row binding and wraps it in a ProductViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The row is inflated against parent with attachToRoot false, so it gets the parent's
        // layout params while RecyclerView adds the view itself.
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconTextBinding.inflate(
            inflater,
            parent,
            false
        )
        return ProductViewHolder(binding)
    }
}
