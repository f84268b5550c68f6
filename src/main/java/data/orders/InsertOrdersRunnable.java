/*
 * Runnable that passes its stored list to the repository's OrdersDao.insertOrders, so the insert
 * and its transaction run on whichever thread executes it.
 */
package data.orders;

import java.util.List;

import repository.OrdersRepository;

public final class InsertOrdersRunnable implements Runnable {
    public final OrdersRepository repository;
    public final List entities;

    public InsertOrdersRunnable(OrdersRepository repository, List ordersEntityList) {
        this.repository = repository;
        entities = ordersEntityList;
    }

    @Override
    public final void run() {
        ((OrdersDao) repository.dao).insertOrders(entities);
    }
}
