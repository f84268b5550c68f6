/*
 * Shows the splash layout and starts the app's initial tasks. On every resume, and on an OK result
 * for request code 120, it passes a call to App.performInitialTasks(this, NONE, null) to
 * executeDelayed. performInitialTasks returns a function, and the trailing () invokes it inside
 * that block. On low memory it shows a cancelable message dialog.
 */
package com.norlevio.enlightmobile.preLogin.splashScreen

import app.binding.ActivitySplashBinding
import utils.executeDelayed
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norlevio.enlightmobile.R

class SplashActivity : AppCompatActivity() {

    //  Constants
    companion object {
        /**
         * Passed as the second argument of performInitialTasks in both call sites below.
         */
        const val NONE = 0
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pair RESULT_OK and request code 120 triggers the tasks. Any other result code
        // or request code is ignored after the super call.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                120 -> executeDelayed(this) {
                    (App.getInstance() as App).performInitialTasks(this, NONE, null)()
                }
            }
        }
    }

    //  Function to call when the activity is created
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    //  Function to call when the activity has low memory
    override fun onLowMemory() {
        super.onLowMemory()
        val alertMessage: String = getResources().getString(R.string.splash_screen_text_error_low_memory)
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        // The OK button only dismisses the dialog, so the activity keeps running unchanged.
        builder.setMessage(alertMessage).setCancelable(true).setPositiveButton(
            getResources().getString(R.string.text_ok),
            { dialog, _ -> dialog.dismiss() }
        )
        builder.create().show()
    }

    public override fun onResume() {
        super.onResume()
        val connectivityManager: ConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetwork?.isConnectedOrConnecting == true) {
            // network available
        }
        // This runs on every resume whatever the network check above found, so returning to this
        // activity schedules the same initial tasks again.
        executeDelayed(this) { (App.getInstance() as App).performInitialTasks(this, NONE, null)() }
    }

}
