/*
 * Two callbacks, each given a row position and that row's product id.
 */
package ui.products

/**
 * Told which product row was picked (selectProduct) or restored as the stored selection when a
 * row is bound (selectCustomer); the order screen implements it.
 */
interface ProductSelectionListener {
    fun selectProduct(position: Int, productID: String)

    fun selectCustomer(position: Int, _productId: String)
}
