package animals.sync;

import android.os.AsyncTask;

import java.util.List;

import fennolio.FennoLioDao;

/**
 * Loads every stored animal entity on the AsyncTask worker thread rather than the main thread.
 */
public final class LoadAllTask extends AsyncTask<Void, Void, List<AnimalsEntity>> {
    public final FennoLioDao wrapper;

    public LoadAllTask(FennoLioDao wrapper) {
        this.wrapper = wrapper;
    }

    @Override // android.os.AsyncTask
    public final List<AnimalsEntity> doInBackground(Void... args) {
        return ((AnimalSyncHandler) this.wrapper.database).getCustomerSupportList();
    }
}
