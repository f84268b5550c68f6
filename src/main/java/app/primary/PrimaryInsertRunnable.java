/*
 * Writes a list of entities through the DAO's EntityInsertionAdapter inside an explicit
 * transaction, so all rows are stored or none. When PrimaryDaoRunnable calls it, this transaction
 * runs within the outer runInTransaction.
 */
package app.primary;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.customers.db.CustomerRepository;

import java.util.List;

/** Inserts (or replaces) the given customers in one transaction. */
public final class PrimaryInsertRunnable implements Runnable {
    public final CustomerRepository repository;
    public final List entities;

    public PrimaryInsertRunnable(CustomerRepository repository, List entities) {
        this.repository = repository;
        this.entities = entities;
    }

    @Override
    public final void run() {
        CustomerRepository dao = (CustomerRepository) repository.dataAccess;
        RoomDatabase database = (RoomDatabase) dao.dataAccess;
        database.beginTransaction();
        try {
            ((EntityInsertionAdapter) dao.adapterOrRoom).insert(entities);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran first, for example
            // when insert throws.
            database.endTransaction();
        }
    }
}
