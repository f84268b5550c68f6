package app.ixtabex;

/**
 * The Class DeleteAllFiltersRunnable.
 */
public final class DeleteAllFiltersRunnable implements Runnable {

    /**
     * The dao.
     */
    public final IxtaBexDao dao;

    /**
     * Instantiates a new delete all filters runnable.
     *
     * @param dao the dao
     */
    public DeleteAllFiltersRunnable(final IxtaBexDao dao) {
        // The DAO's database field must hold a IxtaBexDao, or run() throws
        // ClassCastException.
        this.dao = dao;
    }


    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        ((IxtaBexDao)dao.database).deleteAll();
    }
}
