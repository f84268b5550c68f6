/*
 * Wraps one call to the beef animal DAO's deleteAll as a Runnable, so the delete runs on whichever
 * thread executes the task.
 */
package chutedata;

import app.weldara.tasks.BeefAnimalDaoImpl;

/**
 * Empties the beef animals table (beefAnimalTbl), run on the database executor by the dashboard's forced refresh.
 */
public final class ChutesClearTask implements Runnable {
    public final BeefAnimalDaoImpl dao;

    public ChutesClearTask(BeefAnimalDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public void run() {
        dao.deleteAll();
    }
}
