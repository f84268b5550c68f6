/*
 * Runnable that calls deleteAll on the inner DAO stored in the holder's database field.
 */
package app.db.traits;

public final class DeleteAllTask implements Runnable {
    
    public final DaoHolder dao;

    public DeleteAllTask(DaoHolder dao) {
        this.dao = dao;
    }

    @Override
    public void run() {
        ((DaoHolder)dao.database).deleteAll();
    }

}
