/*
 * An AsyncTask that reads every NaabBullName row on a background thread through the inner DAO of
 * the given NaabBullNameDao and returns the list as its result. NaabBullNameDao.getAll waits on it
 * with get.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checks;

import android.os.AsyncTask;

import com.norlevio.enlightmobile.rooms.masterData.naabBullName.NaabBullNameEntity;

import java.util.List;

public final class FetchNaabBullNamesTask extends AsyncTask<Void, Void, List<? extends NaabBullNameEntity>> {

    public final NaabBullNameDao dao;

    public FetchNaabBullNamesTask(NaabBullNameDao naabBullNameDao) {
        this.dao = naabBullNameDao;
    }

    @Override
    public final List<? extends NaabBullNameEntity> doInBackground(Void[] voidArr) {
        Intrinsics.checkNotNullParameter(voidArr, "params");
        return ((NaabBullNameDao) this.dao.database).getAll();
    }
}
