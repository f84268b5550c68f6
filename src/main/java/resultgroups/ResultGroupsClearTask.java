/*
 * Unlike the other clear tasks, this one takes no kind. run empties groupsTbl through the DAO on
 * whichever thread executes it.
 */
package resultgroups;

import groups.GroupsDao;

/**
 * Empties the result groups table (groupsTbl), run on the database executor by the dashboard's forced refresh.
 */
public final class ResultGroupsClearTask implements Runnable {
    public final GroupsDao dao;

    public ResultGroupsClearTask(GroupsDao dao) {
        this.dao = dao;
    }

    @Override
    public void run() {
        dao.deleteAll();
    }
}
