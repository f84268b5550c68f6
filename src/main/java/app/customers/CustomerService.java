/*
 * Holds the customers DAO for CustomersByUserTask and caches what it last read. getCustomers
 * starts the task and blocks the calling thread on get() until the list is back. It then stores
 * the list in customers before returning it, so each call replaces the cached list. Any failure
 * from the task or the wait is rethrown unchanged.
 */
package app.customers;

import app.customers.db.CustomerRepository;
import app.customers.db.CustomersByUserTask;

import com.norlevio.enlightmobile.rooms.usersData.customers.CustomersEntity;

import java.util.List;

/**
 * The customers of the signed-in user, read through the customers table's DAO. Reads block until
 * their task ends; the last lists read and the customer chosen are kept for the screens.
 */
public final class CustomerService {

    // The customers table's DAO (a kind 0 CustomerRepository), which the tasks query.
    public final Object dao;
    public List<Object> customers;
    public List customerIds;
    public CustomersEntity selectedCustomer;

    public CustomerService(CustomerRepository dao) {
        this.dao = dao;
    }

    public final List<Object> getCustomers(String userId) {
        try {
            // execute() starts the task and get() waits for it; the unchecked cast takes the
            // task's result to be a list.
            customers = (List<Object>) new CustomersByUserTask(this, userId, 0).execute().get();
            return customers;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
