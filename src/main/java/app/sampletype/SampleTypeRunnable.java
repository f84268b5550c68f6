/*
 * Runs one of two sample-type writes, picked by type, on whatever thread executes it. For type 0
 * arg must be an OrdersDao; for any other type it must be a TransactionTask whose owner is an
 * OrdersDao. Both reach the SampleTypeDao through sampleTypeDao.
 */
package app.sampletype;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import java.util.List;

import app.valretix.dao.TransactionTask;
import orders.OrdersDao;

/**
 * {@link Runnable} for sample-type operations. A {@code type} of 0 deletes
 * all sample types; any other value replaces them with the task's entities
 * in a single transaction.
 */
public final class SampleTypeRunnable implements Runnable {

    public final int type;
    public final Object arg;

    public SampleTypeRunnable(Object arg, int type) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ((SampleTypeDao) ((OrdersDao) arg).sampleTypeDao).deleteAll();
                break;
            }
            default: {
                TransactionTask task = (TransactionTask) arg;
                SampleTypeDao dao = (SampleTypeDao) ((OrdersDao) task.owner).sampleTypeDao;

                // With a mode-0 DAO, the transactions inside deleteAll and insertAll nest in this
                // one, so a failing insert also undoes the delete and the old rows stay.
                RoomDatabase db = (RoomDatabase) dao.database;
                db.beginTransaction();
                try {
                    List items = task.entities;
                    // Null entities throw here, before anything is deleted; the transaction then
                    // ends without success.
                    Intrinsics.checkNotNullParameter(items, "entities");
                    dao.deleteAll();
                    dao.insertAll(items);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                break;
            }
        }
    }
}
