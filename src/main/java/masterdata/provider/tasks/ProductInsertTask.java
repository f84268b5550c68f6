/*
 * Runnable that, when run, passes its stored list to insertAll on the ProductDao kept in the
 * ProviderDao's database field.
 */
package masterdata.provider.tasks;

import java.util.List;

import masterdata.dao.ProviderDao;

public final class ProductInsertTask implements Runnable {

    public final ProviderDao owner;
    public final List entities;


    public ProductInsertTask(ProviderDao providerDao, List providerList) {
        owner = providerDao;
        entities = providerList;

    }

    @Override
    public final void run() {
        ((ProductDao) owner.database).insertAll(entities);
    }


}
