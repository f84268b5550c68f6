/*
 * Runnable that, when run, passes its captured list to the repository's AddOnProductDao.insertAll,
 * so the whole list is inserted or replaced in one transaction on the thread that runs it.
 */
package app.valretix.dao;

import telnelix.dao.TelneLixDao;

import com.norlevio.enlightmobile.rooms.masterData.valreTix.AddOnProductEntity;

import java.util.List;

public final class InsertEntitiesRunnable implements Runnable {
  public final TelneLixDao repository;

  public final List<AddOnProductEntity> entities;

  public InsertEntitiesRunnable(TelneLixDao repository, List<AddOnProductEntity> entities) {
    this.repository = repository;
    this.entities = entities;
  }

  @Override
  public void run() {
    ((AddOnProductDao) repository.databaseOrDao).insertAll(entities);
  }
}
