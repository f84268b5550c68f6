/*
 * Runnable that inserts its captured log list through the owner DAO's repository, whose insertAll
 * writes every row in one Room transaction.
 */
package data.datalog;

import orders.OrdersDao;

import java.util.List;

public final class DataListLogInsertTask implements Runnable {
    public final OrdersDao owner;
    public final List logs;

    public DataListLogInsertTask(OrdersDao owner, List logs) {
        this.owner = owner;
        this.logs = logs;
    }

    @Override
    public final void run() {
        ((DataListRepository) owner.repository).insertAll(logs);
    }
}
