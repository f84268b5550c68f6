/*
 * Turns a spinner position into an entity from items and writes its ids onto the dairy form
 * fragment. It also persists the chosen id, so the choice outlives the screen.
 */
package app.dairy.form

import android.view.View
import android.widget.AdapterView
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity

/**
 * Selection of the dairy form's spinners: kind 0 is the breed, any other kind the sample type.
 * The choice is kept on the fragment and saved under the "list" preferences that ListBinder
 * preselects from next time.
 */
class SpinnerSelectionListener(
    private val fragment: DairyAnimalFormFragment,
    private val items: List<Any?>,
    private val kind: Int,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Mode 0 is private mode. Both branches add to this one editor, which is written once at
        // the end.
        val preferences = fragment.requireActivity().getSharedPreferences("list", 0).edit()
        if (kind == 0) {
            // The cast throws if kind 0 is paired with a list that does not hold breed entities.
            // The other branch needs sample types in the same way.
            val breed = items[position] as BreedEntity
            fragment.breed = breed.breedId
            fragment.breedCode2 = breed.breedName
            preferences.putString("listBreedId", breed.breedId)
        } else {
            val sampleType = items[position] as SampletypeEntity
            fragment.breedCode3 = sampleType.sampleTypeId
            preferences.putString("listSampleTypeId", sampleType.sampleTypeId)
        }
        // apply writes in the background, so the selection callback does not wait on storage.
        preferences.apply()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
