/*
 * Puts an indeterminate spinner, centred in a full-size layout, over an activity's root view at
 * construction. While shown, it blocks touch input by setting the window's not-touchable flag. The
 * spinner starts visible, so call hide() if it should not appear at once.
 */
package app.common

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout

/**
 * Progress bar blocking the main UI
 *
 */
class ProgressOverlay(mContext: Activity) {

    /*
     * Reference to the activity
     */
    val activity = mContext

    /*
     * Reference to a progress bar
     */
    val spinner: ProgressBar

    init {

        // Needs the content view to exist, so construct after setContentView; each new instance
        // adds another layer.
        val view: View = mContext.findViewById(android.R.id.content)
        val parentView: ViewGroup = view.rootView as ViewGroup

            /*
            * Init a progress bar
            */
            spinner = ProgressBar(mContext, null, android.R.attr.progressBarStyle);
            spinner.isIndeterminate = true

            /*
             * Params
             */
            val params: RelativeLayout.LayoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            val rl: RelativeLayout = RelativeLayout(mContext)
            rl.gravity = Gravity.CENTER
            rl.addView(spinner)
            parentView.addView(rl, params)

    }

    /**
     * Shows the progress view
     */
    fun show() {
        spinner.visibility = View.VISIBLE
        // Blocks touches for the whole window, not only under the spinner; hide() must run to
        // restore input.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    /**
     * Hides the progress view
     */
    fun hide() {
        spinner.visibility = View.GONE
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

}
