/*
 * Routes taps on MainActivity's navigation drawer to screens, a help page or a sync run. Each
 * handled item first reads two shared-preference flags. If "orderProgress" in "order" is true, or
 * "loaded" in "loaded" is not true, the tap is swallowed. Most items then close the drawer and
 * post a MenuAction carrying an item-specific code after 300 ms. The beef item may show a dialog
 * instead, the help item opens a URL, and the sync item checks connectivity and picks a task from
 * the stored order ids.
 */
package app.sync

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import app.animals.batch.AppHelpers
import app.common.CoreUtils
import com.google.android.material.navigation.NavigationView
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * The activity supplies preferences, resources, the drawer and the context for dialogs and tasks.
 * Its drawerLayout is dereferenced with !!, so it must be set before any accepted item runs.
 */
class DrawerNavListener(private val activity: MainActivity) : NavigationView.OnNavigationItemSelectedListener {
    /**
     * Unknown item ids match no branch and fall through to the final return, so every tap ends
     * with true.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.btnHomeAnimal -> {
                val pref = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                // While an order is in progress, the tap is ignored and the drawer stays open.
                if (pref.getBoolean("orderProgress", false)) {
                    return true
                } else {
                    val loadedProgress =
                        activity.getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    // The default of false means that, until something writes "loaded" as true,
                    // every guarded item is ignored.
                    if (!loadedProgress.getBoolean("loaded", false)) {
                        return true
                    } else {
                        activity.drawerLayout!!.closeDrawers()
                        // Handler() binds to the looper of the calling thread, which is the thread
                        // delivering drawer clicks. The 300 ms delay lets the closeDrawers
                        // animation start before MenuAction runs.
                        val handler = Handler()
                        val r = MenuAction(activity, 9)
                        handler.postDelayed(r, 300)
                    }
                }
            }
            R.id.btnGoBeef -> {

                val pref = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                if (pref.getBoolean("orderProgress", false)) {
                    return true
                } else {
                    val loadedProgress =
                        activity.getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    if (!loadedProgress.getBoolean("loaded", false)) {
                        return true
                    } else {
                        val settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE)
                        // An unset key yields "USA". Only the exact string "NZL" takes the dialog
                        // branch; any other value behaves like the other items.
                        val defaultCountryCode = settings.getString("defaultCountryCode", "USA")

                        // In the NZL case, the drawer is not closed and no MenuAction is posted.
                        // The only visible outcome is this dialog, whose positive button is wired
                        // to DialogButtonListener(0, activity, false).
                        if(defaultCountryCode == "NZL") {
                            val alertDialog = AlertDialog.Builder(activity).create()
                            alertDialog.setMessage(activity.resources.getString(R.string.beefNotificationPageAutomatic))
                            // With cancelable off, back presses and outside taps do not dismiss
                            // it, so the user must press the button.
                            alertDialog.setCancelable(false)
                            alertDialog.setButton(
                                AlertDialog.BUTTON_POSITIVE,
                                activity.resources.getString(R.string.cmdOK),
                                DialogButtonListener(0, activity, false)
                            )

                            // show() has to come first, because AlertDialog.getButton returns a
                            // view only after the dialog has been created.
                            alertDialog.show()
                            val btnOK: View = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            val btnCancel: View = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                            // A weight of 10 lets the OK button take the spare width of the button
                            // bar. The one LayoutParams object is then assigned to both buttons.
                            val layoutParams = btnOK.layoutParams as LinearLayout.LayoutParams
                            layoutParams.weight = 10f
                            btnOK.layoutParams = layoutParams
                            btnCancel.layoutParams = layoutParams
                        }
                        else { activity.drawerLayout!!.closeDrawers()
                        val handler = Handler()
                        val r = MenuAction(activity, 10)
                        handler.postDelayed(r, 300)
                    }
                    }

                }
            }
            R.id.btnHomeEmbryo -> {

                val pref = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                if (pref.getBoolean("orderProgress", false)) {
                    return true
                } else {
                    val loadedProgress =
                        activity.getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    if (!loadedProgress.getBoolean("loaded", false)) {
                        return true
                    } else {
                        activity.drawerLayout!!.closeDrawers()
                        val handler = Handler()
                        val r = MenuAction(activity, 11)
                        handler.postDelayed(r, 300)
                    }
                }
            }
            R.id.btnGoHelpReview -> {

                val pref = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                if (pref.getBoolean("orderProgress", false)) {
                    return true
                } else {
                    val loadedProgress =
                        activity.getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    if (!loadedProgress.getBoolean("loaded", false)) {
                        return true
                    } else {
                        // This item skips the drawer close and the delay. It hands the urlPrefix
                        // string to whatever app handles ACTION_VIEW, then reports the tap as
                        // handled.
                        val browse = Intent(Intent.ACTION_VIEW)
                        browse.data = Uri.parse(activity.resources.getString(R.string.urlPrefix))
                        activity.startActivity(browse)
                        return true
                    }
                }
            }
            R.id.btnGoPOS -> {

                val pref = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                if (pref.getBoolean("orderProgress", false)) {
                    return true
                } else {
                    val loadedProgress =
                        activity.getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    if (!loadedProgress.getBoolean("loaded", false)) {
                        return true
                    } else {
                        activity.drawerLayout!!.closeDrawers()
                        val handler = Handler()
                        val r = MenuAction(activity, 12)
                        handler.postDelayed(r, 300)
                    }
                }
            }
            R.id.btnHomeTransactions -> {

                val pref = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                if (pref.getBoolean("orderProgress", false)) {
                    return true
                } else {
                    val loadedProgress =
                        activity.getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    if (!loadedProgress.getBoolean("loaded", false)) {
                        return true
                    } else {
                        activity.drawerLayout!!.closeDrawers()
                        val handler = Handler()
                        val r = MenuAction(activity, 13)
                        handler.postDelayed(r, 300)
                    }
                }
            }
            R.id.btnGoSetup -> {
                val pref = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                if (pref.getBoolean("orderProgress", false)) {
                    return true
                } else {
                    val loadedProgress =
                        activity.getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    if (!loadedProgress.getBoolean("loaded", false)) {
                        return true
                    } else {
                        activity.drawerLayout!!.closeDrawers()
                        val handler = Handler()
                        val r = MenuAction(activity, 14)
                        handler.postDelayed(r, 300)
                    }
                }
            }
            R.id.btnSyncAnimal -> {
                val pref = activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                if (pref.getBoolean("orderProgress", false)) {
                    return true
                } else {
                    val loadedProgress =
                        activity.getSharedPreferences("loaded", Context.MODE_PRIVATE)
                    if (!loadedProgress.getBoolean("loaded", false)) {
                        return true
                    } else {
                        val connManager =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // activeNetworkInfo is null when no network is active. The "== true"
                        // comparison therefore treats null the same as not connected.
                        val netInfo = connManager.activeNetworkInfo
                        if (netInfo?.isConnectedOrConnecting == true) {
                            val prefAnimal =
                                activity.getSharedPreferences("order", Context.MODE_PRIVATE)
                            // The value "0" marks "no pending order" in both stores, and it is
                            // also the default when a key is missing.
                            val orderId = prefAnimal.getString("OrderId", "0")
                            val prefBeef = activity.getSharedPreferences("orderBeef", Context.MODE_PRIVATE)
                            val orderIdBeef = prefBeef.getString("OrderIdBeef", "0")

                            // The task is chosen from the pair of ids. If both are set,
                            // CustomerDeleteAsync gets both ids and 0. If only the animal id is
                            // set, AnimalSyncAsync gets it with 0. If only the beef id is set,
                            // AnimalSyncAsync gets it with 1. If neither is set, scheduleSync
                            // runs. For example, OrderId "57" with OrderIdBeef "0" runs
                            // AnimalSyncAsync("57", activity, activity, 0).
                            if (orderId != "0" || orderIdBeef != "0") {
                                if (orderId != "0" && orderIdBeef != "0") {
                                    CoreUtils.runTask(
                                        activity,
                                        CustomerDeleteAsync(
                                            orderId, orderIdBeef, activity, activity,
                                            0
                                        )
                                    )
                                } else {
                                    if (orderId != "0") {
                                        CoreUtils.runTask(
                                            activity,
                                            AnimalSyncAsync(
                                                orderId,
                                                activity,
                                                activity,
                                                0
                                            )
                                        )
                                    } else {
                                        CoreUtils.runTask(
                                            activity,
                                            AnimalSyncAsync(
                                                orderIdBeef,
                                                activity,
                                                activity,
                                                1
                                            )
                                        )
                                    }
                                }
                            } else {
                                activity.scheduleSync()
                            }
                        } else {
                            // When offline, no task is started and the drawer is left open. A
                            // toast tells the user a connection is needed.
                            val toastText =
                                activity.resources.getString(R.string.internetConnectionRequired)
                            AppHelpers.showToast(activity, toastText)
                            return true
                        }
                    }
                }
            }
        }
        // Returning true for every path, including ignored taps, tells NavigationView that the
        // item was handled.
        return true
    }
}
