/*
 * Wraps one insertAll call on the repository in a ProductDao's database field as a Runnable. The
 * whole list is written when the receiving executor runs it.
 */
package app.addons;

import masterdata.provider.tasks.ProductDao;

import java.util.List;

public final class InsertAllRunnable implements Runnable {
    public final ProductDao productDao;
    public final List entities;

    public InsertAllRunnable(ProductDao productDao, List list) {
        this.productDao = productDao;
        this.entities = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProductDao productDao = this.productDao;

        ((IncludedProductsRepository) productDao.database).insertAll(this.entities);
    }
}
