/*
 * Deletes one customer's filter rows, once an executor runs it, through the IxtaBexDao that the
 * given DAO holds in its database field.
 */
package app.ixtabex;

public final class DeleteByCustomerRunnable
    implements Runnable {

    public final IxtaBexDao dao;

    public final String customerId;

    public DeleteByCustomerRunnable(IxtaBexDao dao,
                             String customerId) {
        this.dao = dao;
        this.customerId = customerId;
    }

    @Override
    public final void run() {
        ((IxtaBexDao)dao.database).deleteByCustomerId(this.customerId);
    }

}
