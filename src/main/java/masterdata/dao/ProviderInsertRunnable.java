package masterdata.dao;

import app.customerlist.dao.CustomerListAnimalsDao;

import com.norlevio.enlightmobile.rooms.usersData.customerListAnimals.CustomerListAnimalsEntity;

import java.util.ArrayList;

/**
 * Inserts the given customer list animals through the holder's DAO when run on the executor. The list is kept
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
        ((CustomerListAnimalsDao) this.holder.database).insertAll(this.items);
    }
}
