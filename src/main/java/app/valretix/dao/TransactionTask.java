/*
 * Runs one database transaction off the main thread. doInBackground calls dispatch, which casts
 * target to the repository type chosen by kind, takes that repository's RoomSingleton and hands a
 * runnable to its runInTransaction. Each runnable receives this task and reads target and entities
 * back from it. Kind and target must agree, since a mismatched pair fails with ClassCastException
 * at the cast.
 */
package app.valretix.dao;

import android.os.AsyncTask;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import telnelix.dao.TelneLixDao;
import repository.RepositoryHolder;

import app.auth2.ResultsHeaderTraitsDao;
import app.evreVio.store.EvreVioWriteRunnable;
import app.market.data.MarketTask;
import app.rooms.billing.BillingContactRepository;
import app.rooms.masterdata.DatabaseRunnable;
import app.sampletype.SampleTypeRunnable;
import app.storage.priorityBreeds.NominatorDeleteRunnable;
import app.storage.priorityBreeds.PriorityBreedDao;
import animals.sync.DeleteRunnable;
import data.species.SpeciesRefreshTask;
import fennolio.FennoLioDao;
import masterdata.dao.NominatorDao;
import masterdata.dao.ProviderDao;
import masterdata.provider.tasks.ProductDaoTask;
import orders.OrdersDao;

import java.util.List;

public final class TransactionTask extends AsyncTask<Void, Void, Void> {
  // Selects the repository whose database runs the transaction.
  public final int kind;

  public final Object target;

  /**
   * Passed unchanged to whichever runnable or lambda the kind selects; the list is raw, so its
   * element type is fixed only by how that code uses it.
   */
  public final List entities;

  // The same target and entities under the names the runnables read them by.
  public final Object owner;
  public final Object task;
  public final Object repository;
  public final List info;

  public TransactionTask(List entities, int kind, Object target) {
    this.kind = kind;
    this.target = target;
    this.entities = entities;
    this.owner = target;
    this.task = target;
    this.repository = target;
    this.info = entities;
  }

  @Override
  public Void doInBackground(Void... voids) {
    dispatch();
    return null;
  }

  /**
   * Runs synchronously on the calling thread; doInBackground only wraps it, so calling it directly
   * runs the same transaction without the AsyncTask.
   */
  public void dispatch() {
    switch (kind) {
      // TransactionRunnable kind 1 deletes all add-on products and then inserts entities inside
      // its own begin and end pair. Nested in runInTransaction, both steps commit together, or
      // neither is kept if either throws.
      case 0: {
        ((RoomSingleton) ((TelneLixDao) target).adapterOrDatabase).runInTransaction(new TransactionRunnable(this, 1));
        return;
      }
      case 1: {
        ((RoomSingleton) ((RepositoryHolder) target).database).runInTransaction(new EvreVioWriteRunnable(this, 1));
        return;
      }
      case 2: {
        ((RoomSingleton) ((PriorityBreedDao) target).roomSingleton).runInTransaction(new DatabaseRunnable(this, 1));
        return;
      }
      case 3: {
        ((RoomSingleton) ((FennoLioDao) target).holder).runInTransaction(new DeleteRunnable(this, 1));
        return;
      }
      // Kinds 4 and 9 both expect a ResultsHeaderTraitsDao: 4 the one over the traits table, 9 the
      // one over the species table.
      case 4: {
        // Here the work is a lambda that calls replaceAll with this task's entities, instead of a
        // runnable class that reads fields from the task.
        ResultsHeaderTraitsDao traits = (ResultsHeaderTraitsDao) target;
        ((RoomSingleton) traits.singleton).runInTransaction(() -> ((ResultsHeaderTraitsDao) traits.database).replaceAll(entities));
        return;
      }
      case 5: {
        ((RoomSingleton) ((NominatorDao) target).insertAdapter).runInTransaction(new NominatorDeleteRunnable(this, 1));
        return;
      }
      case 6: {
        ((RoomSingleton) ((ProviderDao) target).delete).runInTransaction(new ProductDaoTask(this, 0));
        return;
      }
      case 8: {
        ((OrdersDao) target).roomSingleton.runInTransaction(new SampleTypeRunnable(this, 1));
        return;
      }
      case 9: {
        ((RoomSingleton) ((ResultsHeaderTraitsDao) target).singleton).runInTransaction(new SpeciesRefreshTask(this, 1));
        return;
      }
      // Every kind above 9 or below 0, and 7, falls here and expects a BillingContactRepository.
      default: {
        ((RoomSingleton) ((BillingContactRepository) target).appDatabase).runInTransaction(new MarketTask(this, 1));
        return;
      }
    }
  }
}
