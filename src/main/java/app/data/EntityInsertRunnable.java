/*
 * A Runnable that forwards a list of entities to the inner DAO held in a NaabBullNameDao's
 * database field. The constructor taking the list first sets kind 0, which inserts the list. The
 * one taking the DAO first sets kind 1, which replaces every stored row with the list.
 */
package app.data;

import app.common.Checks;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EntityInsertRunnable implements Runnable {

    public final List entities;
    public final NaabBullNameDao dao;
    public final int kind;

    public EntityInsertRunnable(NaabBullNameDao naabBullNameDao, List list) {
        this.kind = 1;
        this.dao = naabBullNameDao;
        this.entities = list;
    }

    @Override
    public final void run() {
        // kind is fixed by the constructor used; any value other than 0 takes the replace branch.
        int i2 = this.kind;
        List entities = this.entities;
        NaabBullNameDao dao = this.dao;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(dao, "this$0");
                // A null list is skipped without error in this branch, while the replace branch
                // rejects null through its parameter check.
                if (entities != null) {
                    ((NaabBullNameDao) dao.database).insertAll(entities);
                    break;
                }
                break;
            default:
                int defaultValue = InsertNaabBullNamesTask.defaultValue;
                Intrinsics.checkNotNullParameter(dao, "this$0");
                Intrinsics.checkNotNullParameter(entities, "$entities");
                ((NaabBullNameDao) dao.database).replaceAll(entities);
                break;
        }
    }

    public EntityInsertRunnable(List list, NaabBullNameDao naabBullNameDao) {
        this.kind = 0;
        this.entities = list;
        this.dao = naabBullNameDao;
    }
}
