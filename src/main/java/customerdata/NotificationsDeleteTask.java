/*
 * Carries a repository and a customer id to the executor's thread, where run calls the
 * repository's delete.
 */
package customerdata;

/**
 * Deletes the result notifications of one customer (of every customer for a null id), on the
 * thread that runs it.
 */
public final class NotificationsDeleteTask implements Runnable {
    public final ResultNotificationsRepository repository;
    public final String customerId;

    public NotificationsDeleteTask(ResultNotificationsRepository repository, String customerId) {
        this.repository = repository;
        this.customerId = customerId;
    }

    @Override
    public void run() {
        repository.delete(customerId);
    }
}
