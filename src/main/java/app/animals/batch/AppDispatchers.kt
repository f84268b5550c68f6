/*
 * Every property here is a view onto one of two values stored in AppState: the dairy cart list
 * name and the beef cart list name. Writing through any alias writes that shared AppState value,
 * so all dairy aliases read the same string, and the same holds for beef. @JvmStatic lets Java
 * callers use them as static getters and setters.
 */
package app.animals.batch

import utils.AppState

/**
 * The customer's cart list names under the names the screens use; each name reads and writes the
 * one value kept in AppState ("<customerId>_<email>_CartList_dairyEnlight" and "..._CartList_beef").
 */
object AppDispatchers {
    // The cart list names that the order and data-list queries pass with the customer id (lists
    // are looked up by name).
    @JvmStatic
    val dairyType: String
        get() = cartListDairy
    @JvmStatic
    val beefType: String
        get() = cartListBeef
    /**
     * listType follows the dairy name, not the beef one.
     */
    @JvmStatic
    val listType: String
        get() = cartListDairy

    // A shared token that DAO holders keep in their provider form, as Intrinsics.integerProvider.
    @JvmField val stringProvider = Any()

    /**
     * Nothing is cached here. Each read goes to AppState, so a change made through AppState
     * directly shows on the next read.
     */
    @JvmStatic
    var cartListDairy: String
        get() = AppState.dairyCartListName
        set(value) { AppState.dairyCartListName = value }

    @JvmStatic
    var cartKey: String
        get() = cartListDairy
        set(value) { cartListDairy = value }

    @JvmStatic
    var dairyCartKey: String
        get() = cartListDairy
        set(value) { cartListDairy = value }

    @JvmStatic
    var cartListName: String
        get() = cartListDairy
        set(value) { cartListDairy = value }

    @JvmStatic
    var dairyName: String
        get() = cartListDairy
        set(value) { cartListDairy = value }

    @JvmStatic
    var localDataList: String
        get() = cartListDairy
        set(value) { cartListDairy = value }

    @JvmStatic
    val defaultListName: String
        get() = cartListDairy

    /**
     * The beef name has its own AppState slot, separate from every dairy alias.
     */
    @JvmStatic
    var cartListBeef: String
        get() = AppState.beefCartListName
        set(value) { AppState.beefCartListName = value }

    @JvmStatic
    var beefCartKey: String
        get() = cartListBeef
        set(value) { cartListBeef = value }

    @JvmStatic
    var beefName: String
        get() = cartListBeef
        set(value) { cartListBeef = value }
}
