/*
 * Runs after a dairy animal has been inserted and finishes the add-animal flow for the fragment.
 * It reads the animal count and, when the fragment holds an animalId other than -1, starts an
 * AnimalUpdateTask2. Then lambdaType and action decide what follows. It either starts a
 * DairyAnimalLookupLambda in the background, resets the form for another animal, or stores a
 * proceed flag, switches the header to the detail title and checks sample collectors. Every path
 * ends by passing the count to callback.
 */
package app.addanimal

import android.content.Context
import animals.query.AnimalUpdateTask2
import org.jetbrains.anko.doAsync
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.MainActivity
import kotlinx.coroutines.scheduling.i_2

/**
 * lambdaType 0 selects the background-lookup path. Any other value branches on action, which is
 * compared only with "add" and "continue". The owner argument is not read; all work goes through
 * the fragment given at construction.
 */
internal class AnimalActionLambda(private val fragment: AddAnimalFragment, private val action: String, private val callback: Function1<Int, Unit>, private val lambdaType: Int) : Function1<AddAnimalFragment, Unit> {
    override fun invoke(owner: AddAnimalFragment) {
        when (lambdaType) {
            0 -> {
                // fails when the fragment is no longer attached
                fragment.requireActivity()
                // The count is read before any update task is started, so callback gets the value
                // as it stood at this point.
                val animalCount = i_2.h().dairyRepository.countAnimals()
                // An animalId of -1 means no update task is started, but the lookup and the
                // callback still run.
                if (fragment.animalId != -1) {
                    AnimalUpdateTask2(
                        i_2.h().animalRepository, fragment.animalKey, fragment.animalId
                    ).execute()
                }
                doAsync(fragment, DairyAnimalLookupLambda(fragment, action, 0))
                callback.invoke(animalCount)
            }

            else -> {
                // fails when the fragment is no longer attached
                fragment.requireActivity()
                val animalCount = i_2.h().dairyRepository.countAnimals()
                // An action other than "add" or "continue" skips both steps below but still
                // reaches the callback with the count.
                if (this.action == "add") {
                    if (fragment.animalId != -1) {
                        AnimalUpdateTask2(
                            i_2.h().animalRepository, fragment.animalKey, fragment.animalId
                        ).execute()
                    }
                    fragment.reloadForNextAnimal()
                } else if (this.action == "continue") {
                    if (fragment.animalId != -1) {

                        AnimalUpdateTask2(
                            i_2.h().animalRepository, fragment.animalKey, fragment.animalId
                        ).execute()
                    }
                    val sharedpreferences =
                        fragment.requireActivity().getSharedPreferences("proceed", Context.MODE_PRIVATE)
                    val editor = sharedpreferences.edit()
                    editor.putBoolean("proceed", java.lang.Boolean.parseBoolean("true"))
                    editor.apply()
                    editor.commit()
                    (fragment.getActivity() as MainActivity).updateHeader(
                        fragment.getString(R.string.addhealth_animaldetail), true, true, false
                    )

                    fragment.checkSampleCollectors()
                }
                callback.invoke(animalCount)
            }
        }
    }
}
