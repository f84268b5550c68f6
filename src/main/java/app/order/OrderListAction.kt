/*
 * Puts the already-sorted animal list into the fragment's animalAdapter and redraws it. The
 * constructor's classId picks the helper: 1 selects refreshSortedAnimalList, and any other value
 * selects refreshAnimalList. The list lives in a Ref cell, so its element is read when invoke
 * runs, not when the action is built.
 */
package app.order

import kotlin.jvm.internal.Ref

internal class OrderListAction(
    private val fragment: OrderDetailFragment,
    private val sortedAnimalList: Ref.ObjectRef<*>,
    private val classId: Int
): Function1<OrderDetailFragment, Unit> {
    private fun refreshAnimalList(fragment: OrderDetailFragment) {
        try {
            // If animalAdapter is null, the !! throws here and the catch only prints the trace, so
            // the adapter's list is left unchanged.
            val adapter = fragment.animalAdapter!!
            adapter.filteredAnimals = sortedAnimalList.element as List<Nothing>
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun refreshSortedAnimalList(fragment: OrderDetailFragment) {
        try {
            val adapter = fragment.animalAdapter!!
            adapter.filteredAnimals = sortedAnimalList.element as List<Nothing>

            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Both variants push the sorted list into the fragment's animal adapter.
    override fun invoke(p1: OrderDetailFragment) {
        when (classId) {
            1 -> {
                refreshSortedAnimalList(fragment)
                return
            }

            else -> {}
        }
        refreshAnimalList(fragment)
    }
}
