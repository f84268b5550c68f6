package masterdata.dao;

import app.customerlist.dao.CustomerListAnimalsDao;

import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Inserts the given providers through the holder's DAO when run on the executor. The list is kept
 * as passed in.
 */
public final class ProviderInsertRunnable
implements Runnable {
    public final CustomerListAnimalsDao holder;
    public final List<ProviderEntity> items;

    public ProviderInsertRunnable(CustomerListAnimalsDao customerListAnimalsDao, ArrayList<ProviderEntity> list) {
        this.holder = customerListAnimalsDao;
        this.items = list;
    }

    @Override
    public void run() {
        ((ProviderDao)this.holder.database).insertAll(this.items);
    }
}
