/*
 * run always empties beefOrderTbl through the DAO, whatever the kind holds, on whichever thread
 * executes the task.
 */
package requestdata;

import beeforders.BeefOrderDao;

/**
 * Empties the beef orders table (beefOrderTbl), run on the database executor by the dashboard's forced refresh.
 */
public final class BeefOrdersClearTask implements Runnable {
    public final BeefOrderDao dao;

    // The queued work; the forced refresh queues kind 0, the clear of every row.
    public final int kind;

    public BeefOrdersClearTask(BeefOrderDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Removes every beef order row in one call, with no condition.
        dao.deleteAll();
    }
}
