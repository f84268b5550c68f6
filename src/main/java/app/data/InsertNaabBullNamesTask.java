/*
 * An AsyncTask that replaces the stored NaabBullName rows with a given list off the calling
 * thread. It runs a kind-1 EntityInsertRunnable inside a transaction on the DAO's RoomSingleton,
 * so the delete and insert happen together.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checks;

import android.os.AsyncTask;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

public final class InsertNaabBullNamesTask extends AsyncTask {

    public static final int defaultValue;
    public final NaabBullNameDao dao;
    public final List entities;

    static {
        defaultValue = 0;
    }

    public InsertNaabBullNamesTask(NaabBullNameDao naabBullNameDao, List list) {
        this.dao = naabBullNameDao;
        this.entities = list;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // The framework passes an Object array, which is copied into a Void array for the
        // parameter check.
        Void[] voidArr = java.util.Arrays.copyOf(objArr, objArr.length, Void[].class);
        Intrinsics.checkNotNullParameter(voidArr, "params");
        NaabBullNameDao naabBullNameDao = this.dao;
        ((RoomSingleton) naabBullNameDao.holder).runInTransaction(new EntityInsertRunnable(naabBullNameDao, this.entities));
        // There is no result to report; completion is not signalled to the caller.
        return null;
    }
}
