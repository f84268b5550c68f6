/*
 * Serves result-log data. insert and deleteByAnimal hand Runnable tasks to the singleton's
 * executor without waiting, while getByAnimal blocks on a query AsyncTask.
 */
package app.resultlog.data;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.results.log.ResultLogEntity;

import java.util.List;

public final class ResultLogRepository {
  public final RoomSingleton singleton;
  public final ResultLogDaoHolder daoHolder;
  public List lastResults;
  public List cachedList;

  public ResultLogRepository() {
    // ApplicationClass.roomSingleton must be set before construction, or the next line throws a
    // NullPointerException.
    this.singleton = ApplicationClass.roomSingleton;
    this.daoHolder = singleton.resultLogDaoHolder();
  }

  public void insert(ResultLogEntity entity) {
    singleton.executor.execute(new InsertOrDeleteByCustomerTask(this, entity, 0));
  }

  public void deleteByAnimal(String arg0, String arg1, String arg2) {
    singleton.executor.execute(new DeleteByAnimalTask(this, arg0, arg1, arg2));
  }

  public List getByAnimal(String arg0, String arg1, String arg2) {
    try {
      // get blocks the caller until doInBackground returns. A failure inside the task arrives
      // wrapped in an ExecutionException, which is rethrown as is.
      this.lastResults = (List) new QueryByAnimalGroupCustomerTask(this, arg0, arg1, arg2).execute(new Void[0]).get();
    } catch (Throwable e) {
      throw rethrowUnchecked(e);
    }
    return this.lastResults;
  }

  // Rethrows any exception, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Generic erasure removes this cast at run time, so the original throwable propagates while
    // the compiler sees only an unchecked throw.
    throw (T) thrown;
  }
}
