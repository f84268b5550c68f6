/*
 * Both callbacks default to empty bodies, so implementers override only the ones they need.
 */
package app.listeners

/** Told by an EventHandlingSpinner when its list of items opens and when it closes again. */
interface KeyboardListener {
    fun onSpinnerOpened() {}

    fun onSpinnerClosed() {}
}
