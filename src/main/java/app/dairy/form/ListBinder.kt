/*
 * Applies one loaded list to the dairy animal form, with the job chosen by kind. Kind 0 appends to
 * animalList, 1 builds the born-type grid, and 2 and 3 fill the breed and sample type spinners and
 * preselect an entry. Kind 4 queries the selected animals and posts a FocusBinder. Any other kind
 * takes the first breed and starts AddAnimalLambda asynchronously. The spinner kinds read the last
 * choice from the "list" preferences and write the chosen id and name into fragment fields before
 * attaching their listeners. Kinds 1 to 3 print and swallow any exception, which can leave the
 * form partly bound, while kind 4 and the default branch do not catch.
 */
package app.dairy.form

import app.dropdown.adapters.BreedCache
import androidx.recyclerview.widget.GridLayoutManager
import app.common.Intrinsics.doAsync as launchAsync
import app.common.Intrinsics.runOnUiThread as runOnUi
import app.threading.WeakRefHolder
import app.ui.clicks.EvreVioAdapter
import app.functions.Callback1
import com.norlevio.enlightmobile.R
import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass
import com.norlevio.enlightmobile.rooms.masterData.bornTypes.EvreVioEntity
import com.norlevio.enlightmobile.rooms.masterData.breed.BreedEntity
import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity
import com.norlevio.enlightmobile.validation.CommonHelpers
import kotlinx.coroutines.scheduling.i_2

class ListBinder(
    private val fragment: DairyAnimalFormFragment,
    private val items: List<Any?>,
    private val kind: Int,
) : Callback1 {
    /**
     * Takes the arguments in a different order and forwards them to the primary constructor.
     */
    constructor(items: ArrayList<*>, fragment: DairyAnimalFormFragment, kind: Int) : this(fragment, items, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (items.isNotEmpty()) {
                    fragment.animalList.addAll(items)
                }
            }
            1 -> {
                try {
                    // Born types are laid out three per row.
                    fragment.rvBornTypes.layoutManager =
                        GridLayoutManager(fragment.requireActivity(), 3)
                    // If several born types share the id, the last match wins. If none matches,
                    // evreVioId2 keeps its earlier value.
                    for (i in items.indices) {
                        if ((items[i] as EvreVioEntity).evreVioId == fragment.evreVioId) {
                            fragment.evreVioId2 = i
                        }
                    }
                    // The adapter gets the index found above. For example, with born-type ids [a,
                    // b, c] and fragment.evreVioId equal to c, evreVioId2 is 2.
                    fragment.evreVioAdapter = EvreVioAdapter(
                        items,
                        fragment.requireActivity(),
                        fragment,
                        fragment.damUnknownChecked,
                        fragment.evreVioId2,
                    )
                    fragment.rvBornTypes.adapter = fragment.evreVioAdapter
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                try {
                    var hasXXbreed = false
                    // If the list is empty, the XXbreed preference is not written and keeps
                    // whatever it held before.
                    if (items.isNotEmpty()) {
                        for (item in items) {
                            // The loop checks every item, and any case-sensitive match on the
                            // breed name sets the flag.
                            if ((item as BreedEntity).breedName == "XX") {
                                hasXXbreed = true
                            }
                        }
                        // Remember whether the breed list offers the "XX" breed.
                        if (hasXXbreed) {
                            val editor =
                                fragment.requireActivity().getSharedPreferences("XXbreed", 0).edit()
                            // The flag is stored as 1 or 0 under hasXXbreed in the private XXbreed
                            // preference file.
                            editor.putInt("hasXXbreed", 1).apply()
                            editor.commit()
                        }
                        if (!hasXXbreed) {
                            val editor =
                                fragment.requireActivity().getSharedPreferences("XXbreed", 0).edit()
                            editor.putInt("hasXXbreed", 0).apply()
                            editor.commit()
                        }
                    }

                    // BreedCache gets mode 0 here, while the sample type spinner in kind 3 gets
                    // mode 1.
                    fragment.breedList = BreedCache(
                        fragment.requireContext(),
                        items,
                        fragment.damUnknownChecked,
                        0,
                    )
                    fragment.binding.spinnerBreed?.adapter = fragment.breedList

                    // Edit mode and convertDates both select the breed matching fragment.breed.
                    // Otherwise the stored listBreedId is used, or the fixed default breed when no
                    // id is stored.
                    when {
                        fragment.isEditMode -> {
                            // Every match calls setSelection, so the last matching index wins.
                            // With no match, the spinner keeps its position and breed and
                            // breedCode2 keep their earlier values.
                            for (i in items.indices) {
                                if ((items[i] as BreedEntity).breedId == fragment.breed) {
                                    fragment.binding.spinnerBreed.setSelection(i)
                                    fragment.breed = (items[i] as BreedEntity).breedId
                                    fragment.breedCode2 = (items[i] as BreedEntity).breedName
                                }
                            }
                        }
                        fragment.convertDates -> {
                            for (i in items.indices) {
                                if ((items[i] as BreedEntity).breedId == fragment.breed) {
                                    fragment.binding.spinnerBreed.setSelection(i)
                                    fragment.breed = (items[i] as BreedEntity).breedId
                                    fragment.breedCode2 = (items[i] as BreedEntity).breedName
                                }
                            }
                        }
                        else -> {
                            // A missing listBreedId key falls into the default-breed branch
                            // because of the getString fallback.
                            val lastBreed = fragment.requireActivity()
                                .getSharedPreferences("list", 0)
                                .getString("listBreedId", "")!!
                            if (lastBreed == "") {
                                // No breed stored yet: preselect the default breed.
                                for (i in items.indices) {
                                    if ((items[i] as BreedEntity).breedId == "ea9b9e1b-cde8-4b7e-9207-5f699ad7df53") {
                                        fragment.binding.spinnerBreed.setSelection(i)
                                        fragment.breed = (items[i] as BreedEntity).breedId
                                        fragment.breedCode2 = (items[i] as BreedEntity).breedName
                                    }
                                }
                            } else {
                                for (i in items.indices) {
                                    // The loop compares each breedId with the stored listBreedId,
                                    // read again from preferences on each pass.
                                    if ((items[i] as BreedEntity).breedId == fragment.requireActivity()
                                            .getSharedPreferences("list", 0)
                                            .getString("listBreedId", "")!!
                                    ) {
                                        fragment.binding.spinnerBreed.setSelection(i)
                                        fragment.breed = (items[i] as BreedEntity).breedId
                                        fragment.breedCode2 = (items[i] as BreedEntity).breedName
                                    }
                                }
                            }
                        }
                    }

                    // On open, the listener toggles the keyboard and moves focus to
                    // secondaryIdInput. On close, it hides the keyboard for spinnerBreed.
                    fragment.binding.spinnerBreed.setSpinnerEventsListener(
                        SpinnerEventsListener(fragment, 0),
                    )

                    // The listener receives the same list, so spinner positions index into items.
                    fragment.binding.spinnerBreed?.onItemSelectedListener = SpinnerSelectionListener(fragment, items, 0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                try {
                    // The sample type spinner reuses BreedCache with mode 1 and keeps the adapter
                    // in firstToggle.
                    fragment.firstToggle = BreedCache(
                        fragment.requireContext(),
                        items,
                        fragment.damUnknownChecked,
                        1,
                    )
                    fragment.binding.spinnerSampleType?.adapter = fragment.firstToggle

                    // Unlike the breed spinner, convertDates plays no part here. Edit mode matches
                    // breedCode3, which holds a sample type id.
                    if (fragment.isEditMode) {
                        for (i in items.indices) {
                            if ((items[i] as SampletypeEntity).sampleTypeId == fragment.breedCode3) {
                                fragment.binding.spinnerSampleType.setSelection(i)
                                fragment.breedCode3 = (items[i] as SampletypeEntity).sampleTypeId
                            }
                        }
                    } else {
                        val lastSampleType = fragment.requireActivity()
                            .getSharedPreferences("list", 0)
                            .getString("listSampleTypeId", "")!!
                        if (lastSampleType == "") {
                            for (i in items.indices) {
                                // With no stored choice, each item flagged isDefault is selected
                                // in turn, so the last default wins.
                                if ((items[i] as SampletypeEntity).isDefault) {
                                    fragment.binding.spinnerSampleType.setSelection(i)
                                    fragment.breedCode3 = (items[i] as SampletypeEntity).sampleTypeId
                                }
                            }
                        } else {
                            for (i in items.indices) {
                                if ((items[i] as SampletypeEntity).sampleTypeId == fragment.requireActivity()
                                        .getSharedPreferences("list", 0)
                                        .getString("listSampleTypeId", "")!!
                                ) {
                                    fragment.binding.spinnerSampleType.setSelection(i)
                                    fragment.breedCode3 = (items[i] as SampletypeEntity).sampleTypeId
                                }
                            }
                        }
                    }

                    // On close, kind 1 hides the keyboard for spinnerSampleType instead of
                    // spinnerBreed.
                    fragment.binding.spinnerSampleType.setSpinnerEventsListener(
                        SpinnerEventsListener(fragment, 1),
                    )

                    fragment.binding.spinnerSampleType?.onItemSelectedListener = SpinnerSelectionListener(fragment, items, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val customerId2 = ApplicationClass.roomSingleton
                val diagnosedAnimal = i_2.i().dairyAnimalDao()
                val userId2 = CommonHelpers.readStringPreferenceFromFragment(
                    fragment,
                    "requireActivity(...)",
                    "userId",
                    0,
                    "getSharedPreferences(...)",
                    "userId",
                    "",
                )
                // customerId defaults to "0", so toInt() succeeds when the key is missing. A
                // non-numeric stored value throws, and this branch has no try.
                val customerId3 = fragment.requireActivity()
                    .getSharedPreferences("settings", 0)
                    .getString("customerId", "0")!!

                val selectedAnimalsList = diagnosedAnimal.getSelectedAnimals(
                    customerId3.toInt(),
                    userId2,
                    false,
                )
                // value must be a WeakRefHolder. The query above runs on the calling thread, and
                // only FocusBinder is posted with its result.
                runOnUi(value as WeakRefHolder, FocusBinder(fragment, selectedAnimalsList, items))
            }
            else -> {
                // Only items[0] is used. Its breedId goes to breedCode and its breedName to
                // tagNumber before AddAnimalLambda of kind 4 is launched.
                if (items.isNotEmpty()) {
                    fragment.breedCode = (items[0] as BreedEntity).breedId
                    fragment.tagNumber = (items[0] as BreedEntity).breedName
                    launchAsync(
                        fragment,
                        AddAnimalLambda(fragment, 4),
                    )
                } else {
                    // An empty list shows the species_not_found message, and nothing is launched.
                    fragment.showMessageDialog(fragment.requireActivity().resources.getString(R.string.species_not_found))
                }
            }
        }
    }
}
