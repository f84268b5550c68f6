/*
 * Gives three fragment classes from different packages short local names. An is-check on
 * BaseFragment is a check on app.order2.OrderFragment. Two distinct classes are both called
 * OrderFragment in their own packages, so only these aliases tell them apart here.
 */
package ordering

/*
 * The ordering screens under the names that MainActivity's back handling uses: back is ignored
 * while an order is being submitted (BaseFragment) or reviewed (FilterFragment, whose binding is
 * the screen-filter one), and leads to the dashboard from the product selection (OrderFragment),
 * as from the list selection before it.
 */
typealias BaseFragment = app.order2.OrderFragment
typealias FilterFragment = app.order.OrderDetailFragment
typealias OrderFragment = app.dairy.callbacks.OrderFragment
