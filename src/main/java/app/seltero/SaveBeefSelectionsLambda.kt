/*
 * Runs ProviderSelectAction in mode 2 with an empty product on the calling thread, then posts the
 * dismissal through the holder's uiThread. The dialog therefore closes only after that action
 * returns, and a null dialog is left alone.
 */
package app.seltero

import androidx.fragment.app.FragmentActivity
import app.threading.WeakRefHolder
import org.jetbrains.anko.uiThread

/**
 * The clear button of the settings' product dialog: the beef selections are saved with no product
 * chosen (ProviderSelectAction's selection save, given nothing), and the dialog closes.
 */
class SaveBeefSelectionsLambda(val fragment: SettingsFragment, val activity: FragmentActivity) : (WeakRefHolder) -> Unit {

    override fun invoke(holder: WeakRefHolder) {
        ProviderSelectAction(fragment, "", 2).invoke(holder)
        holder.uiThread<Any> { fragment.dialog?.dismiss() }
    }
}
