/*
 * AsyncTask whose background step returns every fennoLioTbl row, read from the FennoLioDao in the
 * holder's database field.
 */
package fennolio;

import android.os.AsyncTask;

import app.db.traits.DaoHolder;

public final class LoadAllTask extends AsyncTask {

    public final DaoHolder holder;

    public LoadAllTask(DaoHolder holder) {

        super();
        this.holder = holder;
    }

    @Override
    public final Object doInBackground(Object[] voids) {

        return ((FennoLioDao) holder.database).getAll();
    }
}
