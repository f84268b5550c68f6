/*
 * Handles the customers download. A failed call or a non-success status unblocks the activity's
 * touches. An empty customer list shows a non-cancelable "no results" dialog. Otherwise the
 * authorized customers, their billing contacts and their markets become Room entities, and all
 * three lists go together to OrderSubmitTask on a background thread. Each row id starts with the
 * userId read from the "userId" preferences, so rows stored for different users get distinct keys.
 */
package app.customers.sync

import android.app.AlertDialog
import android.content.Context.MODE_PRIVATE
import android.widget.LinearLayout
import org.jetbrains.anko.doAsync
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.networking.models.users.responses.CustomersResponseModel
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.usersData.billingContact.BillingContactEntity
import com.norlevio.enlightmobile.rooms.usersData.dalveTro.CustomerMarketEntity
import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CustomersCallback(private val f: DashboardFragment) : Callback<CustomersResponseModel> {

    /**
     * Any network or conversion error only restores touch input; nothing is shown and nothing is
     * stored.
     */
    override fun onFailure(call: Call<CustomersResponseModel>, t: Throwable) {
        (f.activity as MainActivity).unblockTouches()

    }

    override fun onResponse(call: Call<CustomersResponseModel>, response: Response<CustomersResponseModel>) {
        if (response.isSuccessful) {
            // The emptiness check runs on the raw list, before filtering. If every customer is
            // unauthorized, OrderSubmitTask still runs, with three empty lists. A successful
            // response must carry a body, since !! throws otherwise.
            if (!response.body()!!.customers.isEmpty()) {
                val customersList = arrayListOf<CustomersEntity>()
                val customerMarketList = arrayListOf<CustomerMarketEntity>()
                val billingContacts = arrayListOf<BillingContactEntity>()
                for (data in response.body()!!.customers) {

                    // Unauthorized customers are dropped entirely, together with their billing
                    // contacts and markets.
                    if (data.isHausaAuthorized) {
                        customersList.add(
                            CustomersEntity(
                                f.requireActivity().getSharedPreferences("userId", MODE_PRIVATE)
                                    .getString("userId", "")
                                    .toString() + "_" + data.customerId,
                                data.customerId,
                                data.customerName,
                                data.billToCustomerId,
                                data.billToCustomerName,
                                data.isHausaAuthorized,
                                f.requireActivity().getSharedPreferences("userId", MODE_PRIVATE)
                                    .getString("userId", "")
                                    .toString()
                            )
                        )

                        //save billing contacts
                        if (data.customerBillToDictionary.keys.isNotEmpty()) {
                            // Each key/value pair of the bill-to map becomes one contact, and
                            // getValue cannot miss because the key comes from the same map's keys.
                            // The contact key, for example "7_3_C1" for userId 7, contact 3 and
                            // customer C1, is passed twice, and the customerId links the contact
                            // back to its customer.
                            for (i in 0 until data.customerBillToDictionary.keys.size) {
                                val billingContactId = data.customerBillToDictionary.keys.elementAt(i)
                                val billingContactName = data.customerBillToDictionary.getValue(billingContactId)
                                billingContacts.add(
                                    BillingContactEntity(
                                        f.requireActivity().getSharedPreferences("userId", MODE_PRIVATE)
                                            .getString("userId", "")
                                            .toString() + "_" + billingContactId + "_" + data.customerId,
                                        billingContactId.toString(),
                                        billingContactName,
                                        f.requireActivity().getSharedPreferences("userId", MODE_PRIVATE)
                                            .getString("userId", "")
                                            .toString() + "_" + billingContactId + "_" + data.customerId, data.customerId, f.requireActivity().getSharedPreferences("userId", MODE_PRIVATE)
                                            .getString("userId", "")
                                            .toString()
                                    )
                                )
                            }
                        }

                        // collect the customer's markets
                        for (market in data.markets) {
                            // Market rows are keyed userId_customerId_marketId, for example
                            // "7_C1_M2", so the same market under two customers stays two rows.
                            val customerMarketId = f.requireActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "").toString() + "_" + data.customerId + "_" + market.marketId
                            val customerMarketEntity = CustomerMarketEntity(data.customerId, customerMarketId, market.marketId, market.marketCode, f.requireActivity().getSharedPreferences("userId", MODE_PRIVATE).getString("userId", "").toString())
                            customerMarketList.add(customerMarketEntity)
                        }
                    }

                }

                // All three lists go to one OrderSubmitTask run with case 0 on a worker thread;
                // this branch does not unblock touches itself.
                f.doAsync(
                    OrderSubmitTask(
                        f, customerMarketList, customersList, billingContacts, 0
                    )
                )

            } else {
                (f.activity as MainActivity).unblockTouches()
                // With no customers returned, touches are released first. Because the dialog
                // cannot be cancelled, the user must press OK, which runs ConfirmClickListener
                // case 0.
                val alertDialog = AlertDialog.Builder(f.requireActivity()).create()
                alertDialog.setMessage(f.requireActivity().resources.getString(R.string.no_results_found))
                alertDialog.setCancelable(false)
                alertDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    f.requireActivity().resources.getString(R.string.ok),
                    ConfirmClickListener(
                        f, 0
                    )
                )
                alertDialog.show()
                // The buttons are fetched only after show(). The positive button gets weight 10,
                // and the negative button is given the same LayoutParams object.
                val positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                val negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                val positiveButtonLL: LinearLayout.LayoutParams =
                    positiveButton.layoutParams as LinearLayout.LayoutParams
                positiveButtonLL.weight = 10f
                positiveButton.layoutParams = positiveButtonLL
                negativeButton.layoutParams = positiveButtonLL
            }
        } else {
            (f.activity as MainActivity).unblockTouches()
            // The then-branch is empty, so only a 401 opens the fragment's error dialog; other
            // failure codes just restore touches.
            if (response.code() != 401)
            else {
                f.showErrorDialog(f.requireActivity())
            }
        }
    }
}
