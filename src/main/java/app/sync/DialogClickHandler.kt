package app.sync

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

/**
 * The positive button of the screens' one-button dialogs; step says which dialog it serves.
 * Steps 2, 3, 5, 6, 8, 10, 14, 16, 22 and 23 are the OK of the dialogs that a 401 from the backend
 * opens (built as DialogClickHandler(context, fragment, step)): the dialog closes, the session is
 * cleared and sign-in opens again, as MainActivity's own expired-session dialog does.
 * Steps 4, 7, 9, 11, 12 and 21 carry the row that their confirmation applies (an animal, a product
 * id, a data list) as payload; for them the dialog only closes.
 */
class DialogClickHandler(
    private val owner: Any,
    private val payload: Any?,
    private val step: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        when (step) {
            2, 3, 5, 6, 8, 10, 14, 16, 22, 23 -> {
                val fragment = payload as Fragment
                (fragment.activity as? MainActivity ?: owner as? MainActivity)?.clearSessionData()
            }
        }
    }
}
