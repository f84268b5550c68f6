/*
 * Resets the fragment's initialized flag after a one-millisecond suspension.
 */
package app.results

import kotlinx.coroutines.delay

class ClearLoadingFlagLambda(
    private val fragment: ResultsByAnimalFragment
) {
    suspend fun execute() {
        delay(1)
        fragment.initialized = false
    }
}
