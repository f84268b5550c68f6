/*
 * Holds a DAO and a kind. run always calls deleteAll, whatever the kind.
 */
package orderdata;

import orderdao.DairyOrderDao;

/**
 * Empties the dairy orders table (orderTbl), run on the database executor by the dashboard's forced refresh.
 */
public final class OrdersClearTask implements Runnable {
    public final DairyOrderDao dao;

    // The queued work; the forced refresh queues kind 0, the clear of every row.
    public final int kind;

    public OrdersClearTask(DairyOrderDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Runs on whichever thread executes this task and removes every row at once.
        dao.deleteAll();
    }
}
