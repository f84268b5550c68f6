/*
 * Runnable that performs one UI action on the herd results fragment, chosen by kind. Kind 0 loads
 * animals. Kinds 1 and 2 show the animal list. Kinds 3 and 4 collapse the search view, clear its
 * focus and hide the keyboard. Any other kind only hides the keyboard.
 */
package app.datalist.viewmodel

import android.util.Log
import com.norlevio.enlightmobile.postLogin.activity.MainActivity

class SearchUiTask(val owner: HerdResultsFragment, val kind: Int) :
    Runnable {
    public override fun run() {
        when (kind) {
            0 -> {
                Log.d("test5", "test5")
                owner!!.loadAnimals()
            }
            1 -> owner!!.showAnimalList()
            2 -> owner!!.showAnimalList()
            3 -> {
                owner.binding.searchView.setIconified(true)
                owner!!.binding.searchView.clearFocus()
                val mainActivity: MainActivity? =
                    owner.activity as MainActivity
                // The activity is cast to MainActivity, so a detached fragment or a different
                // activity type throws here.
                mainActivity!!.hideSoftKeyboard(owner.binding.searchView)
            }
            4 -> {
                owner!!.binding.searchView.setIconified(true)
                owner!!.binding.searchView.clearFocus()
                val mainActivity: MainActivity? =
                    owner.activity as MainActivity
                mainActivity!!.hideSoftKeyboard(owner.binding.searchView)
            }
            else -> {
                val mainActivity: MainActivity? =
                    owner!!.activity as MainActivity
                mainActivity!!.hideSoftKeyboard(owner!!.binding.searchView)
            }
        };
    }
}
