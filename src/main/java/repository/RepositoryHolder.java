/*
 * The DAO is taken from the given database at construction, so database and dao always belong to
 * the same instance; both are stored as Object.
 */
package repository;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

/**
 * The born types' repository form: the Room database and the born-type DAO that the evreVio
 * store tasks and TransactionTask's kind 1 run through.
 */
public final class RepositoryHolder {
    public final Object database;
    public final Object dao;

    public RepositoryHolder(RoomSingleton database) {
        this.database = database;
        this.dao = database.evreVioDao();
    }
}
