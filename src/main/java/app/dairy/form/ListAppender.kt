/*
 * Copies two lists into a collection owned by the fragment, firstItems before secondItems. Kind 0
 * writes to existingIds and any other kind writes to breedList2. DataLoader builds this with kind
 * 0 or 1 and posts it with runOnUi.
 */
package app.dairy.form

import app.functions.Callback1

class ListAppender(
    private val firstItems: List<Any?>,
    private val fragment: DairyAnimalFormFragment,
    private val secondItems: List<Any?>,
    private val kind: Int,
) : Callback1 {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The emptiness checks only skip an addAll that would do nothing. An empty list
                // leaves the target unchanged.
                if (firstItems.isNotEmpty()) {
                    fragment.existingIds.addAll(firstItems)
                }
                if (secondItems.isNotEmpty()) {
                    fragment.existingIds.addAll(secondItems)
                }
            }
            else -> {
                if (firstItems.isNotEmpty()) {
                    fragment.breedList2.addAll(firstItems)
                }
                if (secondItems.isNotEmpty()) {
                    fragment.breedList2.addAll(secondItems)
                }
            }
        }
    }
}
