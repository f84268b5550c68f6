/*
 * Runs one of several callbacks for the dairy animal form, picked by classId. Ids 0 and 2 to 7 run
 * on a background thread: they query Room DAOs, mostly filtered by the provider id stored in
 * settings. They then post the result to the UI thread as a ListBinder, DairyActionLambda or
 * PregnancyUpdateTask. Id 1 takes text recognised by Firebase ML Vision and either fills an ID
 * field or opens a confirm dialog. Any other id takes a Boolean that shows or hides the
 * placeholder and spacer views, then resets scrolling once the keyboard is closed.
 */
package app.dairy.form

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.functions.Callback1
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.validation.CommonHelpers
import common.AppUtils
import app.animals.batch.AppHelpers
import kotlin.jvm.internal.Lambda
import app.sync.DairyActionLambda
import app.dairy.adapters.PregnancyUpdateTask
import app.threading.WeakRefHolder

// One class serves several callbacks of the form; classId picks which one runs.
class AddAnimalLambda(
    @JvmField val fragment: DairyAnimalFormFragment,
    @JvmField val classId: Int
) : Lambda<Any?>(1), Callback1 {

    // Background work: loads data from the database and hands it to the UI thread.
    fun loadInBackground(asyncContext: WeakRefHolder) {
        // Only invoke calls this, for ids 0 and 2 to 7. It reads fragment fields such as animalId,
        // breed and breedCode3 at call time, so they must be set before the callback fires.
        when (classId) {
            0 -> {
                // The fetched animal is handed to a DairyActionLambda with mode 16, which applies
                // it on the UI thread.
                val findByAnimalId = ApplicationClass.roomSingleton.dairyAnimalDao().getAnimalById(fragment.animalId)
                val dairyActionLambda = DairyActionLambda(fragment, findByAnimalId, 16)
                AppUtils.runOnUiThread(asyncContext, dairyActionLambda)
            }
            2 -> {
                val evreVioEntities = ApplicationClass.roomSingleton.evreVioDao().getAll()
                AppUtils.runOnUiThread(asyncContext, ListBinder(evreVioEntities, fragment, 1))
            }
            3 -> {
                val animals = ApplicationClass.roomSingleton.evreVioDao().loadByProvider(CommonHelpers.readStringPreferenceFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"))
                // An empty result posts nothing, so the UI keeps whatever list it already shows.
                if (!animals.isEmpty()) {
                    AppUtils.runOnUiThread(asyncContext, ListBinder(fragment, animals, 0))
                }
            }
            4 -> {
                val requireActivity = fragment.requireActivity()
                val sharedPreferences = requireActivity.getSharedPreferences("NominatorValue", 0)
                // A missing preference falls back to an empty string, so it takes the else branch
                // below.
                val nominatorValue = sharedPreferences.getString("NominatorValue", "")!!
                // Only this exact nominator value loads every breed of the provider; any other
                // value, including empty, loads the provider's breeds filtered by default id.
                val breeds = if (nominatorValue == "Holstein USA") ApplicationClass.roomSingleton.breedDao().getAllBreedsForProvider(CommonHelpers.readStringPreferenceFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0")) else ApplicationClass.roomSingleton.breedDao().getBreedsByProviderAndDefaultId(CommonHelpers.readStringPreferenceFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"))
                AppUtils.runOnUiThread(asyncContext, ListBinder(fragment, breeds, 2))
            }
            5 -> {
                val sires = ApplicationClass.roomSingleton.sampleTypeDao().getByProvider(CommonHelpers.readStringPreferenceFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"))
                AppUtils.runOnUiThread(asyncContext, ListBinder(fragment, sires, 3))
            }
            6 -> {
                // The list is narrowed by the breed currently held in the fragment.
                val breeds2 = ApplicationClass.roomSingleton.breedDao().getBreedsForProvider(CommonHelpers.readStringPreferenceFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"), fragment.breed)
                AppUtils.runOnUiThread(asyncContext, ListBinder(breeds2, fragment, 5))
            }
            else -> {
                // Reached for id 7; both counts use the current breed and breedCode3 and go
                // together into one PregnancyUpdateTask.
                val findBreedId = ApplicationClass.roomSingleton.breedDao().countBreeds(CommonHelpers.readStringPreferenceFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"), fragment.breed)
                val findSireId = ApplicationClass.roomSingleton.sampleTypeDao().countByProviderAndSampleType(CommonHelpers.readStringPreferenceFromFragment(fragment, "requireActivity(...)", "settings", 0, "getSharedPreferences(...)", "providerid", "0"), fragment.breedCode3)
                val pregnancyUpdateTask = PregnancyUpdateTask(findBreedId, fragment, findSireId)
                AppUtils.runOnUiThread(asyncContext, pregnancyUpdateTask)
            }
        }
    }

    /**
     * Callback entry point: the argument's type depends on classId, either a WeakRefHolder,
     * recognised text or a Boolean.
     */
    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0, 2, 3, 4, 5, 6, 7 -> {
                loadInBackground(obj as WeakRefHolder)
                return Unit
            }
            1 -> {
                // The recognised text must not be null; the !! fails otherwise.
                val firebaseVisionText = obj as FirebaseVisionText?
                val obj2 = firebaseVisionText!!.text
                val text = firebaseVisionText.text
                val code: String
                val activity: FragmentActivity
                // Empty OCR text skips normalisation and opens the dialog with an empty code.
                if (text.length > 0) {
                    val result = AppHelpers.normalizeRegistrationCode(obj2!!)
                    code = result.value
                    // A valid code is written straight into a field and returns without a dialog.
                    // For example, farmRfid 2 fills the secondary ID and 1 fills the primary ID;
                    // any other value writes nothing.
                    if (result.isValid) {
                        val formActivity = fragment.requireActivity()
                        val farmRfid = AppHelpers.getFarmRfid(formActivity)
                        if (farmRfid == 2) {
                            fragment.binding.secondaryIdInput.setText(fragment.toEditable(code))
                            fragment.binding.secondaryIdInput.requestFocus()
                        } else if (farmRfid == 1) {
                            fragment.binding.primaryIdInput.setText(fragment.toEditable(code))
                            fragment.binding.primaryIdInput.requestFocus()
                        }
                        return Unit
                    }
                    // An invalid result still passes its normalised value to the dialog so the
                    // user can correct it.
                    activity = fragment.requireActivity()
                } else {
                    activity = fragment.requireActivity()
                    code = ""
                }
                fragment.showConfirmDialog(activity, code)
                return Unit
            }
            else -> {
                // True keeps the placeholder's space with INVISIBLE and shows the spacer; false
                // removes both from layout with GONE.
                if (obj as Boolean) {
                    fragment.binding.placeholderView?.visibility = View.INVISIBLE
                    fragment.binding.spacerView?.visibility = View.VISIBLE
                } else {
                    fragment.binding.placeholderView?.visibility = View.GONE
                    fragment.binding.spacerView?.visibility = View.GONE
                }
                val context = fragment.activity
                // The fragment may already be detached when this fires, so the activity is checked
                // before the keyboard query.
                if (fragment.isAdded && context != null) {
                    if (AppUtils.isKeyboardOpen(context)) {
                        Log.d("KeyboardState", "Keyboard Open")
                    } else {
                        // With the keyboard closed, scrolling is turned back on and the scroll
                        // view's margins are cleared; an open keyboard only logs.
                        fragment.rvBornTypes.isNestedScrollingEnabled = true
                        fragment.addanimal_parent_scroll.setScrollingEnabled(true)
                        Log.d("KeyboardState", "Keyboard closed")
                        val scrollView = fragment.addanimal_parent_scroll
                        val layoutParams = scrollView.layoutParams as ViewGroup.MarginLayoutParams
                        // The params are changed in place and then set again so the view takes the
                        // new margins.
                        layoutParams.setMargins(0, 0, 0, 0)
                        scrollView.layoutParams = layoutParams
                    }
                }
                return Unit
            }
        }
    }
}
