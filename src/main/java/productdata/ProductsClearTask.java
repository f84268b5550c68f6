/*
 * run empties the table through the DAO every time. The kind it holds is only recorded, and run
 * does not read it.
 */
package productdata;

import masterdata.provider.tasks.ProductDao;

/**
 * Empties the products table (productsTbl), run on the database executor by the dashboard's forced refresh.
 */
public final class ProductsClearTask implements Runnable {
    public final ProductDao dao;

    // The queued work; the forced refresh queues kind 0, the clear of every row.
    public final int kind;

    public ProductsClearTask(ProductDao dao, int kind) {
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Executes on the thread the executor supplies and removes every product row in one call.
        dao.deleteAll();
    }
}
