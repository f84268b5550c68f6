/*
 * Shows the results of a background load on a SettingsFragment: mode 0 handles a product list and
 * any other mode handles a species list. When there is exactly one product it starts the next
 * background step directly. When there are several it opens a selection dialog that lists them.
 * For species it fills secondListView and picks out the saved species. The adapters, the dialog
 * and the chosen species id are stored on the fragment, so later code reads what was set here.
 */
package app.seltero

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.beef.SettingsDataSourceAdapter
import app.functions.Callback1
import org.jetbrains.anko.doAsync
import app.ui.clicks.ItemHelper
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity
import com.norlevio.enlightmobile.rooms.masterData.species.SpeciesEntity

/**
 * The two public constructors differ only in parameter order: (fragment, items) gives mode 1 and
 * (items, fragment) gives mode 0.
 */
class ProductSpeciesLambda private constructor(val mode: Int, val fragment: SettingsFragment, val items: List<Any>): Callback1 {
    constructor(
        fragment: SettingsFragment,
        items: List<Any>
    ) : this(1, fragment, items)

    constructor(
        items: List<Any>, fragment: SettingsFragment
    ) : this(0, fragment, items)

    override fun invoke(o1: Any) {
        when(mode) {
            0 -> {
                if( items.isNotEmpty() ) {
                    // An empty product list does nothing. A single product skips the dialog, and
                    // its productId goes to ProviderSelectAction with mode 2 through doAsync.
                    if( items.size == 1 ) {
                        val item = items[0] as ProductsEntity
                        val productNumber = item.productId
                        fragment.doAsync(ProviderSelectAction(fragment, productNumber, 2))
                    } else {
                        val activity = fragment.requireActivity()
                        val device = fragment.deviceType
                        // The dialog is kept in fragment.dialog and cannot be cancelled from
                        // outside. The user has to act through its clear and confirm buttons,
                        // which are wired to ConfirmSelectionClickListener modes 0 and 1.
                        fragment.dialog = Dialog(activity).apply {
                            this.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        }
                        fragment.dialog!!.apply{
                            this.setCancelable(false)
                            this.setContentView(R.layout.selection_dialog)
                        }.run {
                            val clearFilterBtn = this.findViewById<View>(R.id.clearFilter) as Button
                            val confirmListBtn = this.findViewById<View>(R.id.confirmFilter) as Button
                            val listView = this.findViewById<View>(R.id.listView) as RecyclerView
                            fragment.dataSource = SettingsDataSourceAdapter(items as List<ProductsEntity>, activity, fragment, device)
                            // This list uses one column, unlike the two-column grids used for the
                            // species and nominator lists.
                            listView.layoutManager = GridLayoutManager(activity,1)
                            listView.adapter = fragment.dataSource
                            this.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                            clearFilterBtn.setOnClickListener(
                                ConfirmSelectionClickListener(fragment, activity, 0)
                            )
                            confirmListBtn.setOnClickListener( ConfirmSelectionClickListener(fragment, activity, 1))
                            this.show()
                        }
                    }
                }

            }
            else -> {
                // Any failure, such as a failed cast or a fragment that is no longer attached to
                // an activity, is printed and swallowed, so the species list may be left half set
                // up.
                try {
                    val activity = fragment.requireActivity()
                    fragment.helper = ItemHelper(items as List<SpeciesEntity>, activity, fragment)
                    fragment.binding!!.secondListView.layoutManager = GridLayoutManager(fragment.requireActivity(), 2)
                    fragment.binding!!.secondListView.adapter = fragment!!.helper

                    // Each species whose id equals the saved "speciesId" preference (default "")
                    // is copied to fragment.customerId. The last match wins, and no match leaves
                    // it unchanged.
                    for (result in items as List<SpeciesEntity>) {
                        val speciesID = result.speciesId
                        val sharedPrefSubKey = fragment.requireActivity().getSharedPreferences("settings", 0)!!
                        val value = sharedPrefSubKey!!.getString("speciesId", "")!!
                        if (speciesID == value) {
                            fragment.customerId = result.speciesId
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
    }
}
