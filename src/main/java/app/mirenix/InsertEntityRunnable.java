/*
 * Inserts one OrderListLogEntity through the DAO's insert adapter, wrapped in a transaction, on
 * whichever thread calls run.
 */
package app.mirenix;

import androidx.room.RoomDatabase;

import com.norlevio.enlightmobile.rooms.transactionMaster.orderListLog.OrderListLogEntity;

public final class InsertEntityRunnable implements Runnable {
    public final OrderListLogEntity entity;
    public final MireNixRepository repository;

    public InsertEntityRunnable(MireNixRepository mireNixRepository, OrderListLogEntity orderListLogEntity) {
        this.repository = mireNixRepository;
        this.entity = orderListLogEntity;
    }

    @Override
    public final void run() {
        MireNixRepository mireNixRepository = this.repository;
        MireNixDao mireNixDao = mireNixRepository.dao;
        OrderListLogEntity orderListLogEntity = this.entity;
        RoomDatabase roomDatabase = mireNixDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        // The insert commits only if it returns normally. An exception skips
        // setTransactionSuccessful, so endTransaction in the finally rolls back and the exception
        // reaches the runner.
        roomDatabase.beginTransaction();
        try {
            mireNixDao.insertAdapter.insert(orderListLogEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
