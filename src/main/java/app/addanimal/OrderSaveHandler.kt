/*
 * Second stage of the dairy add-animal save, run as a callback whose mode decides both the thread
 * and the work. Modes 0, 2 and 3 store the last breed and sample type and continue with
 * onActionSelected. Mode 1 stores the last gender and queues either an OrderSubmitAction or a
 * SaveOrderTask. Other modes run on a background context: they count products for the saved
 * "BvdvProductIdForDairy" id and the selected breed, then post a DairyAnimalSubmitTask to the UI
 * thread with that count.
 */
package app.addanimal

import app.common.Intrinsics
import androidx.browser.trusted.d_2
import app.functions.Callback1
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity
import app.dialog2.AppHelper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.scheduling.i_2
import app.threading.WeakRefHolder

/**
 * animal supplies the breed, sample type, gender and animal id. sampleId is passed through
 * unchanged to onActionSelected or to the next task.
 */
class OrderSaveHandler constructor
(
    val fragment: AddAnimalFragment,
    val animal: DairyAnimalEntity,
    val sampleId: String,
    val mode: Int
) : Lambda<Any?>(1), Callback1 {
    // Modes 0-3 act on the fragment, the other modes run on the background context.
    override fun invoke(arg: Any?): Any? {
        val result = Unit
        // The argument type must match the mode, or the cast throws ClassCastException. For
        // example, mode 4 must receive a WeakRefHolder and mode 2 an AddAnimalFragment.
        when (mode) {
            0 -> this.handleSelection(arg as AddAnimalFragment)
            1 -> this.handleSelection(arg as AddAnimalFragment)
            2 -> this.handleSelection(arg as AddAnimalFragment)
            3 -> this.handleSelection(arg as AddAnimalFragment)
            else -> this.runAsync(arg as WeakRefHolder)
        }
        return result
    }

    // Through invoke, only modes outside 0 to 3 arrive here. Mode 4 posts submit mode 0, mode 5
    // posts mode 1, and any other value posts mode 2.
    fun runAsync(asyncContext: WeakRefHolder) {
        val owner = this.fragment
        when (this.mode) {
            4 -> {
                // The product id comes from the "filters" preferences and defaults to an empty
                // string when none has been chosen, so countProducts must cope with an empty
                // id.
                val brandType = i_2.i().productDao().countProducts(
                    AppHelper.getStringPrefFromRequiredActivity(
                        owner,
                        "requireActivity(...)",
                        "filters",
                        0,
                        "getSharedPreferences(...)",
                        "BvdvProductIdForDairy",
                        ""
                    ), owner.selectedBreedId
                )
                // The count is computed here, on the background context, so DairyAnimalSubmitTask
                // receives a finished number on the UI thread.
                Intrinsics.uiThread(asyncContext,
                    DairyAnimalSubmitTask(
                        brandType,
                        this.fragment,
                        animal,
                        sampleId,
                        0
                    ))
            }

            5 -> {
                // Same count query as mode 4; only the submit mode passed on differs.
                val brandType = i_2.i().productDao().countProducts(
                    AppHelper.getStringPrefFromRequiredActivity(
                        owner,
                        "requireActivity(...)",
                        "filters",
                        0,
                        "getSharedPreferences(...)",
                        "BvdvProductIdForDairy",
                        ""
                    ), owner.selectedBreedId
                )
                Intrinsics.uiThread(asyncContext,
                    DairyAnimalSubmitTask(
                        brandType,
                        this.fragment,
                        animal,
                        sampleId,
                        1
                    ))
            }

            else -> {
                // Same query again, for every mode other than 4 and 5 that reaches runAsync.
                val brandType = i_2.i().productDao().countProducts(
                    AppHelper.getStringPrefFromRequiredActivity(
                        owner,
                        "requireActivity(...)",
                        "filters",
                        0,
                        "getSharedPreferences(...)",
                        "BvdvProductIdForDairy",
                        ""
                    ), owner.selectedBreedId
                )
                Intrinsics.uiThread(asyncContext,
                    DairyAnimalSubmitTask(
                        brandType,
                        this.fragment,
                        animal,
                        sampleId,
                        2
                    ))
            }
        }
    }

    // The argument is unused; all state comes from the fields set at construction.
    fun handleSelection(arg: AddAnimalFragment) {
        val sampleId = this.sampleId
        val animal = this.animal
        val owner = this.fragment
        when (this.mode) {
            // Mode 0 and the fallback branch do the same thing: remember the last breed and sample
            // type, then go on with the chosen action (sampleId).
            0 -> {
                val breedId = animal.breedId
                val sampleTypeId = animal.sampleTypeId
                val orderPrefs = owner.requireActivity()
                    .getSharedPreferences("order", 0)
                val editor = orderPrefs.edit()
                editor.putString("orderLastBreedId", breedId)
                editor.putString("orderLastSampleId", sampleTypeId)
                // apply() writes in the background and commit() then writes again synchronously,
                // so the values are on disk before onActionSelected runs.
                editor.apply()
                editor.commit()
                owner.onActionSelected(sampleId)
            }

            // DairyOrderSaveAction never posts this mode, since it only posts modes 0, 2 and 3.
            1 -> {
                val activity = owner.requireActivity()
                val gender = animal.gender
                // Stores the animal's gender as "orderLastGender" in the "order" preferences
                // before the next task is chosen.
                AppHelper.putStringPreference(
                    gender,
                    "gender",
                    activity,
                    "order",
                    0,
                    "getSharedPreferences(...)",
                    "edit(...)",
                    "orderLastGender",
                    gender
                )

                val breedId = animal.breedId
                val sampleTypeId = animal.sampleTypeId
                val animalId = animal.animalId

                val task: Function1<*, *>
                // deviceIdMode picks the route. True builds an order key and submits it through
                // OrderSubmitAction with mode 1; false uses SaveOrderTask, which takes no key.
                if (owner.deviceIdMode) {
                    // The key is built from the formatted current time, '_', the stored userId,
                    // the literal "_Android_" and the deviceId preference. userId and deviceId
                    // default to empty strings when unset.
                    val formatted = owner.formatTimestamp(System.currentTimeMillis())
                    val devicePrefs = i_2.d().getSharedPreferences("deviceId", 0)
                    val deviceId = devicePrefs.getString("deviceId", "")
                    val orderKey = d_2.u(
                        StringBuilder().append(formatted).append('_'),
                        AppHelper.getStringPrefFromRequiredActivity(
                            owner,
                            "requireActivity(...)",
                            "userId",
                            0,
                            "getSharedPreferences(...)",
                            "userId",
                            ""
                        ),
                        "_Android_",
                        deviceId
                    )
                    task = OrderSubmitAction(
                        owner, orderKey, breedId, sampleTypeId,
                        sampleId, animalId, 1)
                } else {
                    val orderPrefs = owner.requireActivity().getSharedPreferences("order", 0)
                    // Worked case: with no stored order preferences, orderApplyFilterToAll
                    // defaults to true and orderApplyToAllBreed to "", so any non-empty breedId
                    // passes this test. Action 2 then still needs a non-empty selectedProductId,
                    // which also defaults to "", so with empty filter preferences it is skipped.
                    if (orderPrefs.getBoolean("orderApplyFilterToAll", true) &&
                        AppHelper.getStringPrefFromRequiredActivity(
                            owner,
                            "requireActivity(...)",
                            "order",
                            0,
                            "getSharedPreferences(...)",
                            "orderApplyToAllBreed",
                            ""
                        ) != breedId
                    ) {
                        val filterPrefs = owner.requireActivity().getSharedPreferences("filters", 0)
                        if (filterPrefs.getString("selectedProductId", "") != "") {
                            // Action 2 is triggered before SaveOrderTask is created and queued,
                            // and the save goes ahead whether or not it fired.
                            AppHelper.invokeWithFragment(owner, 2, owner)
                        }
                    }

                    task = SaveOrderTask(breedId, sampleTypeId,
                        owner,
                        sampleId,
                        animalId
                    )
                }
                // Both routes end here, and the chosen task is queued through doAsync.
                Intrinsics.doAsync(owner, task)
            }

            else -> {
                // Reached from invoke for modes 2 and 3.
                val breedId = animal.breedId
                val sampleTypeId = animal.sampleTypeId
                val orderPrefs = owner.requireActivity()
                    .getSharedPreferences("order", 0)
                val editor = orderPrefs.edit()
                editor.putString("orderLastBreedId", breedId)
                editor.putString("orderLastSampleId", sampleTypeId)
                editor.apply()
                editor.commit()
                owner.onActionSelected(sampleId)
            }
        }
    }
}
