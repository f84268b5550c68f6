/*
 * Runnable that performs one product write through the ProductDao kept in a ProviderDao's database
 * field: mode 0 takes owner and entities from a TransactionTask and calls replaceAll, and any
 * other mode treats target as the ProviderDao and calls deleteAll.
 */
package masterdata.provider.tasks;

import app.valretix.dao.TransactionTask;
import masterdata.dao.ProviderDao;

public final class ProductDaoTask implements Runnable {
    public final int mode;
    public final Object target;


    public ProductDaoTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;

    }

    @Override
    public final void run() {

        switch (mode) {
            case 0: {
                TransactionTask task = (TransactionTask) target;
                ((ProductDao) ((ProviderDao) task.owner).database).replaceAll(task.entities);
                return;
            }
            default:
                ((ProductDao) ((ProviderDao) target).database).deleteAll();
                return;
        }

    }


}
