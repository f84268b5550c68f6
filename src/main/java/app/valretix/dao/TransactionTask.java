package app.valretix.dao;

import android.os.AsyncTask;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import telnelix.dao.TelneLixDao;
import archive.ArchiveRepository;
import catalog.CatalogRepository;
import directory.DirectoryTransactionRunnable;
import entries.EntryTransactionRunnable;
import inventory.InventoryRepository;
import items.ItemTransactionRunnable;
import ledger.LedgerRunnable;
import listings.ListingRepository;
import listings.ListingTransactionRunnable;
import lookups.LookupTransactionRunnable;
import records.RecordRepository;
import references.ReferenceTransactionRunnable;
import register.RegisterRepository;
import registry.RegistryTransactionRunnable;
import rosters.RosterEntryRepository;
import rosters.RosterRepository;
import schedules.ScheduleTransactionRunnable;
import settings.SettingRepository;
import support.TaskRunnable;

import java.util.List;

/**
 * Runs, off the main thread, a replace operation inside the database transaction of the repository
 * chosen by kind.
 */
public final class TransactionTask extends AsyncTask<Void, Void, Void> {
  // Selects the repository whose database runs the transaction.
  public final int kind;

  public final Object target;

  public final List entities;

  // The same target and entities under the names the runnables read them by.
  public final Object owner;
  public final Object task;
  public final Object repository;
  public final List info;

  /**
   * target must be the repository type that kind expects, or the cast in dispatch throws
   * ClassCastException.
   */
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

  public void dispatch() {
    switch (kind) {
      // Kind 0 passes this task to TransactionRunnable with kind 1, which clears the table and
      // inserts entities.
      case 0: {
        ((RoomSingleton) ((TelneLixDao) target).adapterOrDatabase).runInTransaction(new TransactionRunnable(this, 1));
        return;
      }
      case 1: {
        ((RoomSingleton) ((RecordRepository) target).database).runInTransaction(new EntryTransactionRunnable(this, 1));
        return;
      }
      case 2: {
        ((RoomSingleton) ((ListingRepository) target).database).runInTransaction(new ItemTransactionRunnable(this, 1));
        return;
      }
      case 3: {
        ((RoomSingleton) ((CatalogRepository) target).database).runInTransaction(new RegistryTransactionRunnable(this, 1));
        return;
      }
      // Kinds 4 and 9 both expect an InventoryRepository but run different runnables.
      case 4: {
        ((RoomSingleton) ((InventoryRepository) target).database).runInTransaction(new TaskRunnable(this, 4));
        return;
      }
      case 5: {
        ((RoomSingleton) ((RosterRepository) target).database).runInTransaction(new ListingTransactionRunnable(this, 1));
        return;
      }
      case 6: {
        ((RoomSingleton) ((RosterEntryRepository) target).database).runInTransaction(new LedgerRunnable(this, 0));
        return;
      }
      case 7: {
        ((RoomSingleton) ((ArchiveRepository) target).database).runInTransaction(new DirectoryTransactionRunnable(this, 1));
        return;
      }
      case 8: {
        ((RoomSingleton) ((RegisterRepository) target).database).runInTransaction(new ScheduleTransactionRunnable(this, 1));
        return;
      }
      case 9: {
        ((RoomSingleton) ((InventoryRepository) target).database).runInTransaction(new ReferenceTransactionRunnable(this, 1));
        return;
      }
      // Every kind above 9 or below 0 falls here and expects a SettingRepository.
      default: {
        ((RoomSingleton) ((SettingRepository) target).database).runInTransaction(new LookupTransactionRunnable(this, 1));
        return;
      }
    }
  }
}
