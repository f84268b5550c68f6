/*
 * Loads the next page of herd results once the user comes to rest at the bottom of the grid. On
 * each scroll-state change it requires four things: the list cannot scroll further down, scrolling
 * is idle, the fragment is not already loading, and the last fully visible item is the last item.
 * It then checks for a network. If online and the count is a page multiple, it saves the position,
 * blocks touches, and asks the fragment for the next page of the customer's stored filter. Once
 * set, the fragment's loading flag makes later bottom events return early.
 */
package app.datalist.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animals.batch.AppHelpers
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity
import kotlinx.coroutines.scheduling.i_2

class PaginationScrollListener(
    val fragment: HerdResultsFragment,
    val layoutManager: GridLayoutManager,
    val items: ArrayList<*>,
) : RecyclerView.OnScrollListener(

) {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // canScrollVertically(1) being false means there is no more content below the current
        // view.
        if (!recyclerView.canScrollVertically(1)) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                Log.e("-----Scrool", "end");
                // Stops a second page request while one is already in flight.
                if (fragment!!.loading) {
                    return
                }
                // With 50 items this needs position 49. An empty list also matches, because
                // NO_POSITION is -1 and size - 1 is -1.
                if (layoutManager.findLastCompletelyVisibleItemPosition() == items.size - 1) {

                    // bottom of list!
                    val cm =
                        fragment.requireActivity()
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = cm.activeNetworkInfo
                    val isConnected =
                        activeNetwork != null && activeNetwork.isConnectedOrConnecting
                    if (isConnected) {
                        // A count that is a multiple of 50 is read as a full last page, so more
                        // may exist. For example, 100 items requests more, while 73 items does
                        // nothing.
                        if (items.size % 50 == 0) {
                            fragment.lastVisiblePosition =
                                layoutManager.findLastCompletelyVisibleItemPosition()
                            (fragment.activity as MainActivity?)!!.blockTouches()
                            (fragment.activity as MainActivity?)!!.blockTouches()
                            val prefs =
                                fragment.requireActivity()
                                    .getSharedPreferences("settings", Context.MODE_PRIVATE)
                            // Falls back to "0" when no customer id is stored.
                            val customerId = prefs.getString("customerId", "0")!!
                            val filterResultList: List<ResultFilterSelectionEntity> =
                                i_2
                                    .h()
                                    .zipArchiver
                                    .findByAttribute(customerId) as List<ResultFilterSelectionEntity>

                            if (filterResultList.isNotEmpty()) {
                                // The stored filter's page number plus one is requested, e.g.
                                // stored page 2 asks for page 3.
                                fragment.requestResults(
                                    filterResultList[0],
                                    filterResultList[0].pageNumber + 1
                                )
                            }
                            // Marks loading so that later bottom events stop at the guard above.
                            fragment.loading = true

                        }
                    } else {
                        // Offline only shows a toast. No request is made and the loading flag is
                        // untouched.
                        AppHelpers.showToast(
                            fragment.requireActivity(),
                            fragment.requireActivity().getResources()
                                .getString(R.string.no_internet_connection)
                        )
                    }
                }
            }
        }
    }
}
