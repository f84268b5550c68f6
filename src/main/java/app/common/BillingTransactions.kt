/*
 * Replaces a user's billing contacts in two steps. The user's rows are deleted through the
 * repository's shared statement, then the list is inserted through its insertion adapter. The
 * delete runs first so that the new rows are not removed with the old ones.
 */
package app.common

import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import app.db.transactions.deleteByUser
import app.rooms.billing.BillingContactRepository

/** The billing contacts' DAO transaction: the contacts the user added are replaced by the list. */
fun BillingContactRepository.saveResultConfigs(contacts: ArrayList<Any>, userId: String) {
    deleteByUser(result as SharedSQLiteStatement, userId)
    @Suppress("UNCHECKED_CAST")
    (appDatabase as EntityInsertionAdapter<Any>).insert(contacts)
}
