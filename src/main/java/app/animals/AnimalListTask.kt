/*
 * Loads the animal list for AnimalListFragment, refills the fragment's own mAnimals list in place,
 * sorts it, and then hands an OrderSelectHandler to AppHelper.uiThread. invoke picks one of three
 * near-identical blocks by variant: 0, 1, or any other value. The blocks differ only in the
 * trailing integer passed to each query and the integer given to the handler. When SessionUtils
 * reports the app online, the session sex value picks the query: "A" uses AllAnimalsQueryTask,
 * while "M" or "F" use AnimalQueryTask2, and rows are then pruned by the herdbook date-of-birth
 * filter. Otherwise AnimalSearchTask runs with the fragment's selected breed and no date filter.
 * Every raw query result is also stored on the facade's fetchedAnimals.
 */
package app.animals

import android.content.Context
import android.util.Log
import animals.query.AnimalListTask as AllAnimalsQueryTask
import animals.query.AnimalQueryTask2
import animals.query.AnimalSearchTask
import app.dialog2.AppHelper
import app.session.SessionUtils
import app.threading.WeakRefHolder
import app.collections.CollectionUtils
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity
import kotlinx.coroutines.scheduling.i_2

// Background loader for the fragment's animal list; variant selects the query mode and the UI callback.
class AnimalListTask(private val fragment: AnimalListFragment, private val searchTerm: String, private val variant: Int) : Function1<WeakRefHolder, Unit>{

    /**
     * asyncContext is used only as the first argument to AppHelper.uiThread at the end of each
     * branch. requireActivity throws when the fragment is not attached, so the later
     * `fragment.activity ?: return` checks cover only detachment that happens after those calls.
     * An early return there skips the sort and the UI handler entirely.
     */
    override fun invoke(asyncContext: WeakRefHolder) {
        // Variant 0 passes 0 as the last argument to every query in this block and builds
        // OrderSelectHandler with 1.
        if (variant == 0) {
            // Online queries filter by the session's date-of-birth range, farm id pattern and sex.
            // The offline branch below filters by the fragment's selectedBreedId instead.
            if (SessionUtils.isOnline(fragment.requireActivity())) {
                // The list is cleared before either sex check. If the session sex is none of "A",
                // "M" or "F", neither block runs, and an empty list is still sorted and posted to
                // the UI.
                fragment.mAnimals.clear()
                // This check and the "M"/"F" check below are separate ifs on the same value, so at
                // most one of them matches. SessionUtils.getSex is read again for each comparison.
                if (SessionUtils.getSex(fragment.requireActivity()) == "A") {
                    val facade = i_2.h().settingsStore
                    // The search term is wrapped in percent signs, the SQL LIKE pattern form for a
                    // substring, so "ab" becomes "%ab%". The result comes from get() on the value
                    // execute() returns, and the cast to List<AnimalEntity> is unchecked.
                    val animals: List<AnimalEntity> =  AllAnimalsQueryTask(
                        facade,
                        SessionUtils.getCustomerId(
                            fragment.requireActivity()
                        ),
                        fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", ""),
                        SessionUtils.getSpeciesId(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobFrom(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getFarmIdPattern(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobTo(
                            fragment.requireActivity()
                        ),
                        "%$searchTerm%",
                        0
                    ).execute().get() as List<AnimalEntity>
                    // The facade receives the full query result, so fetchedAnimals can hold rows
                    // that the date filter below removes from mAnimals.
                    facade.fetchedAnimals = animals
                    // If the fragment has lost its activity, the method returns here. mAnimals is
                    // left empty because of the clear above, and no handler is posted.
                    val host = fragment.activity ?: return

                    // An empty result leaves mAnimals empty, and the date filter is skipped.
                    if (animals.isNotEmpty()) {
                        fragment.mAnimals.addAll(animals)
                        // A manual index is used because removing an element shifts the later ones
                        // down, which a for-each loop over mAnimals could not tolerate.
                        var i = 0

                        while (i < fragment.mAnimals.size) {

                            // Both filter bounds are re-read from the herdbookFilterSelections
                            // preferences for every element, defaulting to "" when unset. An
                            // element is removed whenever fragment.isDateInRange returns false for
                            // its dateOfBirth.
                            if (!fragment.isDateInRange(
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsFromDate", ""),
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsToDate", ""),
                                    fragment.mAnimals[i].dateOfBirth
                                )) {
                                // Worked example: with [a, b, c] and b out of range, at i = 1 b is
                                // removed, i drops to 0, then ++i makes it 1, so c, now at index
                                // 1, is checked next.
                                fragment.mAnimals.removeAt(i)
                                // The decrement cancels the increment below, so the index stays on
                                // the element that slid into the removed slot.
                                i--

                            }
                            // This increment runs on every pass, so the loop ends once i reaches
                            // the current size, which shrinks with each removal.
                            ++i
                        }
                    }
                }
                // Second online block, for a session sex of "M" or "F". It mirrors the "A" block,
                // but uses AnimalQueryTask2, which is also given the sex value.
                if (SessionUtils.getSex(fragment.requireActivity()) == "M" || SessionUtils.getSex(fragment.requireActivity()) == "F") {
                    val facade = i_2.h().settingsStore

                    // Same arguments as AllAnimalsQueryTask, plus the session sex inserted before
                    // the farm id pattern. The trailing 0 matches the rest of variant 0.
                    val animals: List<AnimalEntity> = AnimalQueryTask2(
                        facade,
                        SessionUtils.getCustomerId(
                            fragment.requireActivity()
                        ),
                        fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", ""),
                        SessionUtils.getSpeciesId(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobFrom(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getSex(fragment.requireActivity()),
                        SessionUtils.getFarmIdPattern(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobTo(
                            fragment.requireActivity()
                        ),
                        "%$searchTerm%",
                        0
                    )
                        .execute()
                        .get() as List<AnimalEntity>
                    // As above, the unfiltered result is stored before mAnimals is filled and
                    // pruned.
                    facade.fetchedAnimals = animals
                    // The same detached-fragment exit as in the "A" block, leaving mAnimals empty
                    // and nothing posted.
                    val host = fragment.activity ?: return
                    // The date filter that follows repeats the "A" block step for step, including
                    // the index decrement after each removal.
                    if (animals.isNotEmpty()) {
                        fragment.mAnimals.addAll(animals)
                        var i = 0
                        // The loop bound is re-evaluated after every removal, so no index past the
                        // shrinking end is read.
                        while (i < fragment.mAnimals.size) {
                            if (!fragment.isDateInRange(
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsFromDate", ""),
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsToDate", ""),
                                    fragment.mAnimals[i].dateOfBirth
                                )) {
                                fragment.mAnimals.removeAt(i)
                                i--

                            }
                            ++i
                        }
                    }
                }
            } else {
                // Offline path: AnimalSearchTask gets the fragment's selectedBreedId and a literal
                // "F" in place of the session sex. It gets no date bounds and no farm pattern, and
                // no date-of-birth pruning is applied afterwards.
                val facade = i_2.h().settingsStore
                val animals: List<AnimalEntity> = AnimalSearchTask(
                    facade,
                    SessionUtils.getCustomerId(
                        fragment.requireActivity()
                    ),
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", ""),
                    SessionUtils.getSpeciesId(
                        fragment.requireActivity()
                    ),
                    fragment.selectedBreedId, "F",
                    "%$searchTerm%",
                    0
                )
                    .execute().get() as List<AnimalEntity>
                // fetchedAnimals and mAnimals receive the same rows here, since no filter follows.
                facade.fetchedAnimals = animals
                // Unlike the online path, the list is cleared only after the query returns. There
                // is also no detached-fragment check before it is refilled.
                fragment.mAnimals.clear()
                // Logs the raw offline result count; the online path has no matching log before
                // the sort.
                Log.d("animalListOrderSIZE1", animals.size.toString())
                if (animals.isNotEmpty()) {
                    fragment.mAnimals.addAll(animals)
                }
            }
            // Runs for both online and offline results. The return value is not reassigned, so the
            // sort works on the fragment's mAnimals instance itself before the UI step reads it.
            CollectionUtils.sortAnimals(fragment.mAnimals)
            // Logs the final count after filtering, for comparison with the offline count above.
            Log.d("animalListOrderSIZE2", fragment.mAnimals.size.toString())
            // The handler for variant 0 is built with 1, the value 1 higher than the variant.
            AppHelper.uiThread(asyncContext, OrderSelectHandler(fragment, 1))

        } else if ( variant == 1) {
            // Same online/offline split as variant 0. Only the trailing query arguments and the
            // handler value differ.
            if (SessionUtils.isOnline(fragment.requireActivity())) {
                fragment.mAnimals.clear()
                if (SessionUtils.getSex(fragment.requireActivity()) == "A") {
                    val facade = i_2.h().settingsStore
                    // Identical to the variant 0 "A" query except for the trailing 1.
                    val animals: List<AnimalEntity> =  AllAnimalsQueryTask(
                        facade,
                        SessionUtils.getCustomerId(
                            fragment.requireActivity()
                        ),
                        fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", ""),
                        SessionUtils.getSpeciesId(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobFrom(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getFarmIdPattern(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobTo(
                            fragment.requireActivity()
                        ),
                        "%$searchTerm%",
                        1
                    ).execute().get() as List<AnimalEntity>
                    facade.fetchedAnimals = animals
                    // The detached-fragment exit behaves as in variant 0: mAnimals stays cleared
                    // and nothing is posted.
                    val host = fragment.activity ?: return

                    if (animals.isNotEmpty()) {
                        fragment.mAnimals.addAll(animals)
                        var i = 0

                        while (i < fragment.mAnimals.size) {

                            if (!fragment.isDateInRange(
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsFromDate", ""),
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsToDate", ""),
                                    fragment.mAnimals[i].dateOfBirth
                                )) {
                                // Same removal and index-decrement pairing as in variant 0,
                                // keeping the scan on the element that shifted into this slot.
                                fragment.mAnimals.removeAt(i)
                                i--

                            }
                            ++i
                        }
                    }
                }
                // "M" or "F" sessions take this block, independent of the "A" block above.
                if (SessionUtils.getSex(fragment.requireActivity()) == "M" || SessionUtils.getSex(fragment.requireActivity()) == "F") {
                    val facade = i_2.h().settingsStore

                    // In this variant, AnimalQueryTask2 receives 2 rather than the 1 given to the
                    // other two queries here.
                    val animals: List<AnimalEntity> = AnimalQueryTask2(
                        facade,
                        SessionUtils.getCustomerId(
                            fragment.requireActivity()
                        ),
                        fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", ""),
                        SessionUtils.getSpeciesId(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobFrom(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getSex(fragment.requireActivity()),
                        SessionUtils.getFarmIdPattern(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobTo(
                            fragment.requireActivity()
                        ),
                        "%$searchTerm%",
                        2
                    )
                        .execute()
                        .get() as List<AnimalEntity>
                    facade.fetchedAnimals = animals
                    // Returns without sorting or posting when the activity is gone.
                    val host = fragment.activity ?: return
                    if (animals.isNotEmpty()) {
                        fragment.mAnimals.addAll(animals)
                        var i = 0
                        while (i < fragment.mAnimals.size) {
                            if (!fragment.isDateInRange(
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsFromDate", ""),
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsToDate", ""),
                                    fragment.mAnimals[i].dateOfBirth
                                )) {
                                fragment.mAnimals.removeAt(i)
                                i--

                            }
                            ++i
                        }
                    }
                }
            } else {
                val facade = i_2.h().settingsStore
                // The offline search in variant 1 passes 1 as its trailing argument, with the same
                // breed id and literal "F" as variant 0.
                val animals: List<AnimalEntity> = AnimalSearchTask(
                    facade,
                    SessionUtils.getCustomerId(
                        fragment.requireActivity()
                    ),
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", ""),
                    SessionUtils.getSpeciesId(
                        fragment.requireActivity()
                    ),
                    fragment.selectedBreedId, "F",
                    "%$searchTerm%",
                    1

                )
                    .execute().get() as List<AnimalEntity>
                facade.fetchedAnimals = animals
                // Cleared after the query, as in the variant 0 offline branch.
                fragment.mAnimals.clear()
                if (animals.isNotEmpty()) {
                    fragment.mAnimals.addAll(animals)
                }
            }
            // The list is sorted in place before the UI handler is created.
            CollectionUtils.sortAnimals(fragment.mAnimals)
            // The variant 1 handler is built with 2.
            AppHelper.uiThread(asyncContext, OrderSelectHandler(fragment, 2))
        }
        else {
            // Every variant other than 0 and 1 lands here: AllAnimalsQueryTask and
            // AnimalSearchTask get 2, AnimalQueryTask2 gets 1, and OrderSelectHandler gets 3.
            if (SessionUtils.isOnline(fragment.requireActivity())) {
                fragment.mAnimals.clear()
                if (SessionUtils.getSex(fragment.requireActivity()) == "A") {
                    val facade = i_2.h().settingsStore
                    // Identical to the other "A" queries except for the trailing 2.
                    val animals: List<AnimalEntity> =  AllAnimalsQueryTask(
                        facade,
                        SessionUtils.getCustomerId(
                            fragment.requireActivity()
                        ),
                        fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", ""),
                        SessionUtils.getSpeciesId(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobFrom(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getFarmIdPattern(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobTo(
                            fragment.requireActivity()
                        ),
                        "%$searchTerm%",
                        2
                    ).execute().get() as List<AnimalEntity>
                    facade.fetchedAnimals = animals
                    // The same detached-fragment early return as the other branches.
                    val host = fragment.activity ?: return

                    if (animals.isNotEmpty()) {
                        fragment.mAnimals.addAll(animals)
                        var i = 0

                        while (i < fragment.mAnimals.size) {

                            if (!fragment.isDateInRange(
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsFromDate", ""),
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsToDate", ""),
                                    fragment.mAnimals[i].dateOfBirth
                                )) {
                                // Same in-place pruning as above; with [a, b] and both out of
                                // range, each is removed in turn at index 0 and the list ends
                                // empty.
                                fragment.mAnimals.removeAt(i)
                                i--

                            }
                            ++i
                        }
                    }
                }
                if (SessionUtils.getSex(fragment.requireActivity()) == "M" || SessionUtils.getSex(fragment.requireActivity()) == "F") {
                    val facade = i_2.h().settingsStore

                    // In this branch AnimalQueryTask2 receives 1.
                    val animals: List<AnimalEntity> = AnimalQueryTask2(
                        facade,
                        SessionUtils.getCustomerId(
                            fragment.requireActivity()
                        ),
                        fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE)
                            .getString("userId", ""),
                        SessionUtils.getSpeciesId(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobFrom(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getSex(fragment.requireActivity()),
                        SessionUtils.getFarmIdPattern(
                            fragment.requireActivity()
                        ),
                        SessionUtils.getDobTo(
                            fragment.requireActivity()
                        ),
                        "%$searchTerm%",
                        1
                    )
                        .execute()
                        .get() as List<AnimalEntity>
                    facade.fetchedAnimals = animals
                    // Returns without posting to the UI if the fragment's activity is null.
                    val host = fragment.activity ?: return
                    if (animals.isNotEmpty()) {
                        fragment.mAnimals.addAll(animals)
                        var i = 0
                        while (i < fragment.mAnimals.size) {
                            if (!fragment.isDateInRange(
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsFromDate", ""),
                                    host.getSharedPreferences("herdbookFilterSelections", Context.MODE_PRIVATE)
                                        .getString("herdbookFilterSelectionsToDate", ""),
                                    fragment.mAnimals[i].dateOfBirth
                                )) {
                                fragment.mAnimals.removeAt(i)
                                i--

                            }
                            ++i
                        }
                    }
                }
            } else {
                val facade = i_2.h().settingsStore
                // The offline search here passes 2 as its trailing argument.
                val animals: List<AnimalEntity> = AnimalSearchTask(
                    facade,
                    SessionUtils.getCustomerId(
                        fragment.requireActivity()
                    ),
                    fragment.requireActivity().getSharedPreferences("userId", Context.MODE_PRIVATE).getString("userId", ""),
                    SessionUtils.getSpeciesId(
                        fragment.requireActivity()
                    ),
                    fragment.selectedBreedId, "F",
                    "%$searchTerm%",
                    2
                )
                    .execute().get() as List<AnimalEntity>
                facade.fetchedAnimals = animals
                // As in the other offline branches, the clear happens after the query and before
                // the refill.
                fragment.mAnimals.clear()
                if (animals.isNotEmpty()) {
                    fragment.mAnimals.addAll(animals)
                }
            }
            // Final in-place sort of whatever the branch above left in mAnimals, including an
            // empty list.
            CollectionUtils.sortAnimals(fragment.mAnimals)
            // Logs the sorted count under a tag without the numeric suffix used by variant 0.
            Log.d("animalListOrderSIZE", fragment.mAnimals.size.toString())
            // The handler for this branch is built with 3.
            AppHelper.uiThread(asyncContext, OrderSelectHandler(fragment, 3))

        }

    }
}
