/*
 * Binds one dairy animal's product list into a RecyclerView grid and shows message dialogs about a
 * product. Each bind runs a lookup keyed by the product id through the service locator's search
 * index. The result, plus two settings preferences, decides the info icon and label visibility.
 * The bind then hands a DairyActionTask to Anko's doAsync and attaches ProductClickListener
 * instances to the icon and the label. showProductAlert builds its text from string resources and
 * the same lookup, then passes it to showMessageDialog. The companion's showActionDialog builds a
 * one-button dialog carrying a DialogOkListener.
 */
package app.dairy.tasks

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import org.jetbrains.anko.doAsync
import app.database.helper.ServiceLocator
import app.dialog2.AppHelper
import app.dairy.callbacks.OrderFragment
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity

/**
 * items is typed List<Any>, but every use here casts an entry to ProductsEntity, so each entry
 * must be one or binding throws.
 */
class DairyAnimalGridAdapter(
    val items: List<Any>,
    val context: Context,
    val animal: DairyAnimalEntity,
    val dairyProductSelectionFragment: OrderFragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns a GridViewHolder.
        val holder = holder as GridViewHolder

        // The lookup runs synchronously inside every bind, and the !! makes a null result throw; a
        // non-empty result is what shows the info icon.
        val favDrugEntities = ServiceLocator.instance.searchIndex.fetchProductsAsync(
            (items[position] as ProductsEntity).productId
        )!!

        if (!favDrugEntities.isEmpty()) {
            holder.infoIcon.visibility = View.VISIBLE
        } else {
            holder.infoIcon.visibility = View.GONE
        }
        val textView = holder.productLabel
        // With nominatorId "2", a product named exactly "Herdity" gets an empty, hidden label. Any
        // other value, including the default "1" when the key is absent, shows the product name.
        val herditySharedPref =
            context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val isHerids = herditySharedPref.getString("nominatorId", "1")!!
        if (isHerids == "2") {
            run {
                if ((items[position] as ProductsEntity).productName == "Herdity") {
                    textView?.text = ""
                    textView.visibility = View.GONE
                } else {
                    textView?.text = (items[position] as ProductsEntity).productName
                    textView.visibility = View.VISIBLE
                }
            }

        } else {
            textView?.text = (items[position] as ProductsEntity).productName
            textView.visibility = View.VISIBLE
        }


        // A providerid of "2" forces the icon visible for the two CLARIFIDE Plus names even when
        // the lookup came back empty. It only adds visibility and never hides, so it must run
        // after the lookup-based branch above.
        val params = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val isProvider = params.getString("providerid", "0")
        if (isProvider == "2") {
            if ((items[position] as ProductsEntity).productName == "CLARIFIDE Plus" || (items[position] as ProductsEntity).productName == "CLARIFIDE Plus Upgrade") {
                holder.infoIcon.visibility = View.VISIBLE
            }
        }
        // The task gets this row's position and holder with mode 0, and it starts again each time
        // a row is rebound.
        doAsync(
            DairyActionTask(this, position, holder, 0)
        )
        // Icon taps use ProductClickListener mode 0 and label taps use mode 1, both holding the
        // bind-time position.
        holder.infoIcon?.setOnClickListener(
            ProductClickListener(this, position, 0)
        )
        textView?.setOnClickListener(
            ProductClickListener(this, position, 1)
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every row inflates the same data-binding layout regardless of viewType; attachToParent
        // is false because RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<ImageTextBinding>(
            LayoutInflater.from(parent.context),
            R.layout.animal_list_product_item,
            parent,
            false
        )
        val holder = GridViewHolder(binding)

        return holder
    }

    /**
     * With withSupplementAlert set, the two CLARIFIDE Plus names start from their own supplement
     * string, shown alone when the lookup is empty. Otherwise the lookup items, joined with ", "
     * (e.g. [A, B] gives "A, B"), go on a second line through the ClarifidePlus format. Every
     * other product, and every call without the flag, shows only the formatted list, and nothing
     * when the list is empty.
     */
    fun showProductAlert(reason: ProductsEntity, withSupplementAlert: Boolean) {

        val message: String
        // Despite its name, this local is the Context used for resources below, and it shadows the
        // animal property.
        val animal = context

        if (withSupplementAlert) {


            if (reason.productName == "CLARIFIDE Plus") {
                val supplementList = AppHelper.getStringResource(
                    animal,
                    R.string.clarifide_plus_supplement_alert,
                    "getString(...)"
                )

                val entity = ServiceLocator.instance
                val favList = entity
                    .searchIndex.fetchProductsAsync(reason.productId)!!

                if (favList.isEmpty()) {

                    showMessageDialog(supplementList)
                    return

                }
                var productList =
                    favList.joinToString(", ")
                message =
                    StringBuilder().append(supplementList).append('\n')
                        .append(animal.resources.getString(R.string.ClarifidePlus, productList))
                        .toString()

            } else if (reason.productName == "CLARIFIDE Plus Upgrade") {
                val supplementList = AppHelper.getStringResource(
                    animal,
                    R.string.clarifide_plus_upgrade_super_alert,
                    "getString(...)"
                )

                val entity = ServiceLocator.instance
                val favList = entity
                    .searchIndex.fetchProductsAsync(reason.productId)!!
                if (favList.isEmpty()) {

                    showMessageDialog(supplementList)
                    return

                }
                var productList =
                    favList.joinToString(", ")
                message =
                    StringBuilder().append(supplementList).append('\n')
                        .append(animal.resources.getString(R.string.ClarifidePlus, productList))
                        .toString()
            } else {

                val entityDrugsAlert = ServiceLocator.instance
                val products = entityDrugsAlert
                    .searchIndex.fetchProductsAsync(reason.productId)!!

                if (products.isEmpty()) {
                    return

                } else {
                    var productList =
                        products.joinToString(", ")
                    message =
                        StringBuilder()
                            .append(animal.resources.getString(R.string.ClarifidePlus, productList))
                            .toString()
                }


            }



        } else {
            val favDrugs = ServiceLocator.instance
            val drugsAlert = favDrugs
                .searchIndex.fetchProductsAsync(reason.productId)!!
            if (drugsAlert.isEmpty()) {
                return
            }

            var productList =
                drugsAlert.joinToString(", ")
            message = StringBuilder()
                .append(animal.resources.getString(R.string.ClarifidePlus, productList)).toString()


        }



        // This is reached only after a branch assigned message, because every empty-lookup path
        // has already returned.
        showMessageDialog(message)
    }

    /**
     * The dialog cannot be cancelled, and its only button is added through
     * AppHelper.showDialogButton, whose return value is used as that button's view.
     */
    fun showMessageDialog(message: String) {
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setMessage(message)
        alertDialog.setCancelable(false)

      val okButton=  AppHelper.showDialogButton(14, alertDialog,
            DialogInterface.BUTTON_POSITIVE, context.resources.getString(R.string.general_ok),

            DialogInterface.BUTTON_POSITIVE
        )

        // One LinearLayout params object with weight 10 is assigned to both the helper's button
        // and the negative-button slot, so they share that weight.
        val negButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        val layoutParams =
            okButton.layoutParams as LinearLayout.LayoutParams
        layoutParams.weight = 10f
        okButton.layoutParams = layoutParams
        negButton.layoutParams = layoutParams

    }

    companion object {
        @JvmStatic
        fun showActionDialog(
            adapter: DairyAnimalGridAdapter,
            text: String,
            position: Int
        ) {
            // AlertDialog creates its buttons only when shown, so show() has to come before
            // getButton and the weight changes.
            val dialogBuilder = AlertDialog.Builder(adapter.context).create()
            dialogBuilder.setMessage(text)
            dialogBuilder.setCancelable(false)

            // The positive button's DialogOkListener gets the row position and mode 0.
            dialogBuilder.setButton(
                DialogInterface.BUTTON_POSITIVE,
                adapter.context.resources.getString(2131886760), DialogOkListener(position, 0, adapter)
            )

            dialogBuilder.show()
            val posButton = dialogBuilder.getButton(AlertDialog.BUTTON_POSITIVE)
            val nethButton = dialogBuilder.getButton(AlertDialog.BUTTON_NEGATIVE)
            val layoutParams =
                posButton.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 10f
            posButton.layoutParams = layoutParams
            nethButton.layoutParams = layoutParams
        }
    }
}
