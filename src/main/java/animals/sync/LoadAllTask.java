package animals.sync;

import android.os.AsyncTask;

import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity;

import java.util.List;

import fennolio.FennoLioDao;

/**
 * Loads every stored customer support row on the AsyncTask worker thread rather than the main
 * thread.
 */
public final class LoadAllTask extends AsyncTask<Void, Void, List<CustomerSupportEntity>> {
    public final FennoLioDao wrapper;

    public LoadAllTask(FennoLioDao wrapper) {
        this.wrapper = wrapper;
    }

    @Override // android.os.AsyncTask
    public final List<CustomerSupportEntity> doInBackground(Void... args) {
        return ((AnimalSyncHandler) this.wrapper.database).getCustomerSupportList();
    }
}
