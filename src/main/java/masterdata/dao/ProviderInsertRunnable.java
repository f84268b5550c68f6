package masterdata.dao;

import app.customerlist.dao.CustomerListAnimalsDao;

import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;

import java.util.ArrayList;

/**
 * Inserts the given rows through the holder's provider DAO when run on the executor. The list is kept
 * as passed in.
 */
public final class ProviderInsertRunnable
implements Runnable {
    public final CustomerListAnimalsDao holder;
    public final ArrayList<CustomerListAnimalsEntity> items;

    public ProviderInsertRunnable(CustomerListAnimalsDao customerListAnimalsDao, ArrayList<CustomerListAnimalsEntity> list) {
        this.holder = customerListAnimalsDao;
        this.items = list;
    }

    @Override
    public void run() {
        ((ProviderDao) this.holder.database).insertAll(this.items);
    }
}
