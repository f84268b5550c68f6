/*
 * Runnable that replaces one user's stored orders with the list an OrdersAsyncTask carries in
 * customerId, wrapping the DAO's delete-and-insert in a transaction that commits only if no
 * exception escapes.
 */
package data.orders;

import androidx.room.RoomDatabase;


import java.util.List;

public final class TransactionRunnable implements Runnable {

    public final OrdersAsyncTask task;

    public TransactionRunnable(OrdersAsyncTask ordersAsyncTask) {
        this.task = ordersAsyncTask;
    }

    @Override
    public final void run() {

        OrdersDao dao = (OrdersDao) task.repository.dao;
        List orders = (List) task.customerId;
        String userId = task.userId;

        RoomDatabase database = (RoomDatabase) dao.database;
        database.beginTransaction();
        try {
            dao.insertOrdersForUser(orders, userId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
