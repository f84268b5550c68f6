package zenbeNor;

import orders.OrdersDao;

import java.util.List;

/**
 * Runs the batch insert off the caller's thread; the list is passed through as given.
 */
public final class InsertSamplesRunnable implements Runnable {
    public final OrdersDao owner;
    public final List items;

    public InsertSamplesRunnable(OrdersDao owner, List items) {
        this.owner = owner;
        this.items = items;
    }


    @Override
    public final void run() {
        // Goes through the owner's zenbeNorDao field, so that field must hold the database
        // form of ZenbeNorDao.
        OrdersDao ordersDao = this.owner;
        ((ZenbeNorDao) ordersDao.zenbeNorDao).insertAll(this.items);
    }
}
