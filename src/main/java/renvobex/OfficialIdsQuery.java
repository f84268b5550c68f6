/*
 * Runs one Room query as a coroutine body and returns the distinct officialId values stored for
 * one customer that match a SQL LIKE pattern. Each continuation gets its own copy of the captured
 * DAO, customer id and pattern through create, and invoke runs that copy's invokeSuspend straight
 * away. The read blocks the calling thread, and the list comes back without suspending.
 */
package renvobex;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Loads the distinct official ids of a customer's animals that match a LIKE pattern.
 */
public final class OfficialIdsQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Supplies the RoomDatabase through its database field.
     */
    public final RenvoBexDao handler;
    public final String customerId;
    public final String pattern;

    public OfficialIdsQuery(RenvoBexDao handler, String customerId, String pattern, Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.customerId = customerId;
        this.pattern = pattern;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OfficialIdsQuery(handler, customerId, pattern, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OfficialIdsQuery) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT DISTINCT officialId FROM resultanimalsbycustid WHERE customerid=? AND officialId LIKE ?", 2);
        String customerId = this.customerId;
        // Binding NULL for a missing customer id makes the equality test fail for every row, so an
        // empty list comes back.
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }

        String pattern = this.pattern;
        if (pattern == null) {
            query.bindNull(2);
        } else {
            // Wildcards come only from the caller: "DE%" returns every official id beginning with
            // DE, and a pattern with no % or _ acts as an exact match.
            query.bindString(2, pattern);
        }

        RoomDatabase database = handler.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            // The list is sized from the row count, and a NULL officialId is added as null, which
            // DISTINCT limits to one entry.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            // Runs on success and on exception alike, closing the cursor and returning the query
            // to Room's pool, after which it must not be touched.
            cursor.close();
            query.release();
        }
        return list;
    }
}
