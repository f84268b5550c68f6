/*
 * Performs one of two writes on the born-type table, chosen by kind. Kind 0 clears the table
 * through the holder's EvreVioDaoImpl. Any other kind replaces the table's contents with a task's
 * entity list.
 */
package app.evreVio.store;

import kotlin.jvm.internal.Intrinsics;
import repository.RepositoryHolder;
import app.valretix.dao.TransactionTask;

import androidx.room.RoomDatabase;

import java.util.List;

public final class EvreVioWriteRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public EvreVioWriteRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Any kind other than 0 expects a TransactionTask whose owner is a RepositoryHolder. The outer
     * transaction wraps deleteAll and insertAll, which nest their own transactions. A failed
     * insert therefore skips setTransactionSuccessful and rolls back the delete too. A null list
     * fails the check before anything is deleted.
     */
    @Override
    public final void run() {
        int i = kind;
        Object obj = payload;
        switch (i) {
            case 0:
                ((EvreVioDaoImpl) ((RepositoryHolder) obj).dao).deleteAll();
                return;
            default:
                {
                    // Replace all stored born types in one transaction.
                    TransactionTask transactionTask = (TransactionTask) obj;
                    EvreVioDaoImpl evreVioDaoImpl = (EvreVioDaoImpl) ((RepositoryHolder) transactionTask.owner).dao;
                    List list = transactionTask.entities;
                    RoomDatabase roomDatabase = (RoomDatabase) evreVioDaoImpl.source;
                    roomDatabase.beginTransaction();
                    try {
                        Intrinsics.checkNotNullParameter(list, "entities");
                        evreVioDaoImpl.deleteAll();
                        evreVioDaoImpl.insertAll(list);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                    return;
                }
        }
    }
}
