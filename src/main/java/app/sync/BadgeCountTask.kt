/*
 * Shows a count badge on MainActivity in two stages. First, a loading task (type 1, or any type
 * other than 0 and 2) reads a number through a DAO. It then posts a new BadgeCountTask of type 0
 * or 2 holding that number through holder.uiThread. That task expects to be invoked with the
 * MainActivity and updates the views.
 */
package app.sync

import android.view.View
import org.jetbrains.anko.uiThread
import app.threading.WeakRefHolder
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import kotlinx.coroutines.scheduling.i_2

class BadgeCountTask(
    val count: Int,
    val activity: MainActivity,
    val taskType: Int
) : (Any?) -> Unit {

    fun loadCount(holder: WeakRefHolder) {
        when (taskType) {
            1 -> {
                // Type 1 passes count to getAnimalIds as the query argument and uses the size of
                // the returned list as the badge value.
                val dao = i_2.i().beefOrderAnimalDao()
                val cattle = dao.getAnimalIds(count)
                holder.uiThread(BadgeCountTask(cattle.size, activity, 0))
            }
            else -> {
                // Every other loading type gets the number directly from countActiveAnimals.
                val dao = i_2.i().orderAnimalDao()
                val cattle = dao.countActiveAnimals(count)
                holder.uiThread(BadgeCountTask(cattle, activity, 2))
            }
        }
    }

    // The badge views are taken from the activity given at construction.
    fun updateBadge(owner: MainActivity) {
        // For a positive count, type 0 only sets the text and leaves filterLayout's visibility as
        // it was, while type 2 also shows it. A count of zero or below hides the layout in both
        // cases.
        when (taskType) {
            0 -> {
                try {
                    if (count > 0) {
                        activity.counterView!!.text = count.toString()
                    } else {
                        activity.filterLayout!!.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    // A NullPointerException from a null view ends up here, so a missing view is
                    // printed rather than crashing the caller.
                    e.printStackTrace()
                }
            }
            else -> {
                try {
                    if (count > 0) {
                        activity.filterLayout!!.visibility = View.VISIBLE
                        activity.counterView!!.text = count.toString()
                    } else {
                        activity.filterLayout!!.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (taskType) {
            0 -> {
                val act = p1 as MainActivity
                updateBadge(act)
            }
            1 -> loadCount(p1 as WeakRefHolder)
            2 -> {
                val act2 = p1 as MainActivity
                updateBadge(act2)
            }
            else -> loadCount(p1 as WeakRefHolder)
        }
    }
}
