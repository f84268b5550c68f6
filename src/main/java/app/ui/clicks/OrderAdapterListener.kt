/*
 * One callback, setEmptyState: true means the order list has nothing to show.
 */
package app.ui.clicks

/**
 * The screen that lists the orders of an OrderAdapter: it opens an order's details on a tap and
 * shows its empty state when a search leaves no order.
 */
interface OrderAdapterListener {
    fun setEmptyState(empty: Boolean)
}
