/*
 * Loads provider rows off the calling thread: doInBackground casts the holder's database field to
 * ProviderDao and returns its getAll() list, ordered by ProviderId in mode 0.
 */
package masterdata.dao;

import android.os.AsyncTask;

import app.customerlist.dao.CustomerListAnimalsDao;

import com.norlevio.enlightmobile.rooms.masterData.provider.ProviderEntity;

import java.util.List;

public final class ProviderGetAllTask
extends AsyncTask<Void, Void, List<ProviderEntity>> {
    public final CustomerListAnimalsDao holder;

    public ProviderGetAllTask(CustomerListAnimalsDao customerListAnimalsDao) {
        this.holder = customerListAnimalsDao;
    }

    @Override
    public List<ProviderEntity> doInBackground(Void ... arrvoid) {
        return ((ProviderDao)this.holder.database).getAll();
    }
}
