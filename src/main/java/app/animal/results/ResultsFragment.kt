/*
 * A fragment with no screen logic of its own; its companion holds a single constant, zero.
 */
package app.animal.results

import androidx.fragment.app.Fragment

/**
 * The results screen whose dialogs DismissDialogListener's mode 12 closes; the code reads only
 * its DEFAULT_VALUE.
 */
class ResultsFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
