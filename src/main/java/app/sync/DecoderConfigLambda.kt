/*
 * When enabled is true, invoking this makes four fixed-argument calls on the captured activity's
 * scannerDevice; it ignores the invoke argument, and a null scannerDevice throws.
 */
package app.sync

import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class DecoderConfigLambda(
    private val activity: MainActivity,
    private val enabled: Boolean,
) : (MainActivity) -> Unit {
    override fun invoke(p1: MainActivity) {
        if (enabled) {
            activity.scannerDevice!!.i(6, 1)
            activity.scannerDevice!!.i(22, 0)
            activity.scannerDevice!!.i(23, 55)
            activity.scannerDevice!!.i(402, 1)
        }
    }
}
