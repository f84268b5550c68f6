/*
 * Two extension functions, one per repository, share deleteByUser: each first clears one user's
 * rows with the repository's shared delete statement, then writes the whole list through that
 * repository's Room insertion adapter.
 */
package app.db.transactions

import androidx.room.EntityInsertionAdapter
import androidx.room.SharedSQLiteStatement
import app.customers.db.CustomerRepository
import dalveTro.CustomerMarketRepository

// The customers' DAO transactions: the user's stored rows are replaced by the fresh list. The
// caller holds the transaction.

fun CustomerMarketRepository.saveDalveTro(markets: ArrayList<Any>, userId: String) {
    // The delete runs before the insert, so rows left from an earlier save are gone before the new
    // list is written.
    deleteByUser(lastResult as SharedSQLiteStatement, userId)
    @Suppress("UNCHECKED_CAST")
    (singleton as EntityInsertionAdapter<Any>).insert(markets)
}

fun CustomerRepository.saveCustomers(customers: ArrayList<Any>, userId: String) {
    deleteByUser(cachedList as SharedSQLiteStatement, userId)
    @Suppress("UNCHECKED_CAST")
    (adapterOrRoom as EntityInsertionAdapter<Any>).insert(customers)
}

/** Runs a shared "DELETE ... WHERE userId=?" statement for one user. */
fun deleteByUser(delete: SharedSQLiteStatement, userId: String) {
    // Binding index 1 is the statement's first placeholder, since SQLite counts bound parameters
    // from 1.
    val statement = delete.acquire()
    statement.bindString(1, userId)
    try {
        statement.executeUpdateDelete()
    } finally {
        // Releasing in finally gives the statement back to the SharedSQLiteStatement even when the
        // delete throws.
        delete.release(statement)
    }
}
