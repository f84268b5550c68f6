/*
 * Runs one queued write on the inner DAO held in dao.database. Kind 0 passes a List to insertAll,
 * and any other kind passes a String to deleteByCustomerId.
 */
package app.db.traits;

import java.util.List;

public final class DaoRunnable implements Runnable {
    
    public final int kind;
    public final DaoHolder dao;
    public final Object argument;

    public DaoRunnable(DaoHolder dao, Object argument, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((DaoHolder)dao.database).insertAll((List)argument);
                break;
            default:
                ((DaoHolder)dao.database).deleteByCustomerId((String)argument);
                break;
        }
    }

}
