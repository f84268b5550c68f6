/*
 * Callback that waits until a shared counter equals the size of a list and only then starts the
 * next stage of the add-animal screen. Mode 0 clears the "isImported" flag and launches a
 * ClaimTask for the stored provider id. Any other mode looks up the customer's lists of one type
 * and either shows fragment action 25 or starts DairyOrderSetupLambda with them.
 */
package app.addanimal

import app.common.Intrinsics
import app.functions.Callback1
import app.animals.batch.AppDispatchers
import app.dialog2.AppHelper
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.scheduling.i_2
import tasks.ClaimTask

/**
 * counter is a Ref.IntRef, so the caller can keep changing the same cell after this object is
 * built. Its value is read only when handleResult runs.
 */
class ImportStatusHandler constructor
(
    val list: ArrayList<*>,
    val counter: Ref.IntRef,
    val fragment: AddAnimalFragment,
    val mode: Int
) : Lambda<Any?>(1), Callback1 {
    // The argument must be an AddAnimalFragment, or the cast throws.
    override fun invoke(arg: Any?): Any? {
        val result = Unit
        this.handleResult(arg as AddAnimalFragment)
        return result
    }

    // Acts only once the counter has reached the size of the list.
    fun handleResult(target: AddAnimalFragment) {
        // target is not used; every step goes through the fragment passed at construction.
        val owner = fragment
        val countCheck = counter
        val items = this.list
        when (this.mode) {
            0 -> {
                // The test is equality, not >=. With 3 items the branch runs when the counter is
                // exactly 3, and it is skipped at 2 or if the counter has already moved on to 4.
                if (items.size == countCheck.element) {
                    val editor = owner.requireActivity().getSharedPreferences("isImported", 0).edit()
                    editor.putBoolean("isImported", false)
                    editor.apply()
                    editor.commit()
                    val providerId = owner.requireActivity()
                        .getSharedPreferences("settings", 0).getString(
                            "providerid",
                            "0"
                        )!!
                    // ClaimTask gets code 11 and an empty parameter map. The provider id falls
                    // back to "0" when "providerid" is not set.
                    val claimTask = ClaimTask(
                        owner,
                        providerId,
                        11,
                        HashMap()
                    )
                    Intrinsics.doAsync(owner, claimTask)
                }
            }

            else -> {
                // Same equality gate as mode 0. With a list of 5 the lookup happens only when the
                // counter reads exactly 5.
                if (items.size == countCheck.element) {
                    val repository = i_2.h()
                    val customerId = AppHelper.getStringPrefFromRequiredActivity(
                        owner,
                        "requireActivity(...)",
                        "settings",
                        0,
                        "getSharedPreferences(...)",
                        "customerId",
                        "0"
                    )
                    // The lookup is filtered to the single list type held in
                    // AppDispatchers.listType, for the customerId stored in settings (default
                    // "0").
                    val customers = repository.dataListRepository.findLists(
                        customerId,
                        AppDispatchers.listType
                    )
                    // With no customers of the configured list type the fragment shows action 25;
                    // otherwise the order's animals are stored in the first of those lists.
                    if (customers.isEmpty()) {
                        AppHelper.invokeWithFragment(
                            owner,
                            25,
                            owner
                        )
                    } else {
                        // The full customer list is handed on, with mode 0, to run through
                        // doAsync.
                        Intrinsics.doAsync(owner, DairyOrderSetupLambda(owner, customers, 0))
                    }
                }
            }
        }
    }
}
