/*
 * Runnable whose index picks the work on the market table. With 0 it empties the table through a
 * BillingContactRepository's DAO; any other value replaces the contents with the entities carried
 * by a TransactionTask. The target must be of the type the index expects, otherwise the cast
 * throws.
 */
package app.market.data;

import androidx.room.RoomDatabase;

import app.valretix.dao.TransactionTask;

import app.rooms.billing.BillingContactRepository;

import java.util.List;

public final class MarketTask implements java.lang.Runnable {
    public final int index;
    public final Object target;
    
    public MarketTask(Object target, int index) {
        super();
        this.index = index;
        this.target = target;
    }
    
    @java.lang.Override()
    public void run() {
        switch (index) {
            case 0:
                ((MarketDao) ((BillingContactRepository) target).dao).deleteAll();
                return;
            default:
                {
                    // Replaces the whole table with the task's entities
                    TransactionTask task = (TransactionTask) target;
                    // The TransactionTask's repository must be a BillingContactRepository whose
                    // dao is a MarketDao.
                    MarketDao dao = (MarketDao) ((BillingContactRepository) task.repository).dao;
                    List entities = task.entities;
                    RoomDatabase database = (RoomDatabase) dao.database;
                    // The outer transaction joins the nested ones in deleteAll and insertAll, so a
                    // failed insert also undoes the delete and the old markets stay.
                    database.beginTransaction();
                    try {
                        dao.deleteAll();
                        dao.insertAll(entities);
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return;
                }
        }
    }
}
