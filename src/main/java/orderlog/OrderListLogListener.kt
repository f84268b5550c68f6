/*
 * Implemented by the screen, which receives the tapped row's list id and a type string.
 */
package orderlog

/** The screen that an OrderListLogAdapter's rows belong to: a tap on a row hands it that row's list. */
interface OrderListLogListener {
    fun onListSelected(listId: Int, type: String)
}
