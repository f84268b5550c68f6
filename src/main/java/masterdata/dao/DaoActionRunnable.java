/*
 * Runnable that makes one ProviderDao call chosen by mode. Mode 0 treats item as a
 * CustomerListAnimalsDao and calls deleteAll on its database; any other mode treats item as a
 * ProviderNameQueryTask and calls replaceAll with that task's item as the list.
 */
package masterdata.dao;

import app.customerlist.dao.CustomerListAnimalsDao;

import java.util.List;

public final class DaoActionRunnable
implements Runnable {
    public final Object item;
    public final int mode;

    public DaoActionRunnable(Object object, int n) {
        this.mode = n;
        this.item = object;
    }

    @Override
    public void run() {
        int n = this.mode;
        Object object = this.item;
        if (n != 0) {
            ProviderNameQueryTask providerNameQueryTask = (ProviderNameQueryTask)object;
            ((ProviderDao)providerNameQueryTask.holder.database).replaceAll((List)providerNameQueryTask.item);
            return;
        }
        ((ProviderDao)((CustomerListAnimalsDao)object).database).deleteAll();
    }
}
