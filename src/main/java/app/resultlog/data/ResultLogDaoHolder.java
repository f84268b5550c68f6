/*
 * Gathers the Room database, an insert adapter and five shared statements for resultLogTbl, which
 * the repository's tasks read to run their writes.
 */
package app.resultlog.data;

import app.database.EntityInsertAdapter;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

/**
 * Holder for ResultLog DAO prepared statements, insert adapter, and database reference.
 */
public final class ResultLogDaoHolder {
  public Object database;
  public Object insertAdapter;
  public Object updateStatement;
  public Object deleteByCustomerStatement;
  public Object deleteByGroupCustomerStatement;
  public Object deleteByAnimalStatement;
  public Object deleteAllStatement;

  /**
   * Leaves every field null. The tasks cast and use database and the statements, so only the other
   * constructor yields a usable holder.
   */
  public ResultLogDaoHolder() {
    // Default constructor
  }

  public ResultLogDaoHolder(RoomSingleton singleton) {
    this.database = singleton;
    this.insertAdapter = new EntityInsertAdapter(this, singleton, 4);
    // The number picks the query in ResultLogStatement: 0 is the update, and 1 to 4 are the
    // deletes.
    this.updateStatement = new ResultLogStatement(singleton, 0);
    this.deleteByCustomerStatement = new ResultLogStatement(singleton, 1);
    this.deleteByGroupCustomerStatement = new ResultLogStatement(singleton, 2);
    this.deleteByAnimalStatement = new ResultLogStatement(singleton, 3);
    this.deleteAllStatement = new ResultLogStatement(singleton, 4);
  }
}
