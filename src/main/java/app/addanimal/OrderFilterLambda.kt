/*
 * Carries one actionId and a host fragment and performs one step per mode. Mode 3 counts
 * DairyCalviLio rows for actionId and hands the count to OrderConfirmLambda. Mode 2 deletes those
 * rows and then queues mode 1 through the secondary constructor. Mode 1 flags apply-to-all in the
 * order preferences, clears the product, add-on and BVDV filters, and updates button visibility.
 * Mode 0 either marks proceed and checks sample collectors or shows the select-product message.
 */
package app.addanimal

import app.animals.batch.AppHelpers
import app.functions.Callback1
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import kotlinx.coroutines.scheduling.i_2

class OrderFilterLambda(
    val actionId: Int,
    val host: AddAnimalFragment,
    val mode: Int
) : Callback1 {

    /**
     * The secondary constructor swaps the argument order and fixes mode 1, the apply-to-all step.
     */
    constructor(host: AddAnimalFragment, actionId: Int) : this(actionId, host, 1)

    // Modes 0 and 1 run on the UI thread, modes 2 and 3 in the background
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> onApplyFilter(p as AddAnimalFragment)
            1 -> onApplyFilterToAll(p as AddAnimalFragment)
            2 -> onFilterFinished(p as WeakRefHolder)
            else -> onFilterCounted(p as WeakRefHolder)
        }
        return Unit
    }

    fun onApplyFilter(fragment: AddAnimalFragment) {
        val action = actionId
        val ctx = host
        // Any positive actionId proceeds; zero or a negative value only shows the
        // please-select-product message.
        if (action > 0) {
            val sp = ctx.requireActivity().getSharedPreferences("proceed", 0)
            val editor = sp.edit()
            editor.putBoolean("proceed", true)
            editor.apply()
            // apply() queues an asynchronous write, and commit() then writes synchronously, so the
            // proceed flag is stored before the header is updated.
            editor.commit()
            (ctx.activity as MainActivity).updateHeader(
                ctx.getString(R.string.take_sample_head),
                true,
                true,
                false
            )
            ctx.checkSampleCollectors()
        } else {
            ctx.showMessage(
                ctx.requireActivity().resources.getString(R.string.please_select_dairy_product_id)
            )
        }
    }

    fun onApplyFilterToAll(fragment: AddAnimalFragment) {
        val sp = host.requireActivity().getSharedPreferences("order", 0)
        val editor = sp.edit()
        editor.putBoolean("orderApplyFilterToAll", true)
        editor.apply()
        // The apply-to-all flag is written before the filters are cleared and visibility is
        // updated.
        editor.commit()
        // The product and add-on filters are blanked before the BVDV filter is cleared so no
        // stale primary or secondary value survives the reset.
        AppHelpers.saveSelectedProductId(host.requireActivity(), "")
        AppHelpers.saveSelectedAddOnProductIds(host.requireActivity(), "")
        AppHelpers.clearBvdvForDairy(host.requireActivity())
        host.applyButtonVisibility(actionId)
    }

    fun onFilterFinished(holder: WeakRefHolder) {
        val roomSingleton = ApplicationClass.roomSingleton
        val db = i_2.i()
        val dairyCalviLioDao = db.dairyCalviLioDao()
        // The UI step is queued only after deleteById returns, so apply-to-all runs once the rows
        // are gone.
        dairyCalviLioDao.deleteById(actionId)
        holder.doOnUi(
            OrderFilterLambda(host, actionId)
        )
    }

    fun onFilterCounted(holder: WeakRefHolder) {
        val roomSingleton = ApplicationClass.roomSingleton
        val db = i_2.i()
        // The count becomes OrderConfirmLambda's resultCode and actionId its requestCode. For
        // example, a count of 0 with no stored product applies the filter directly, while a count
        // of 3 leads to the reset dialog.
        val filterCount = db.dairyCalviLioDao().countById(actionId)
        holder.doOnUi(
            OrderConfirmLambda(filterCount, host, actionId, 1)
        )
    }
}
