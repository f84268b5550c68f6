/*
 * Gives result-config code its Room database and its ResultConfigDao, both taken from
 * ApplicationClass.roomSingleton when the object is constructed, and runs the header-and-trait
 * lookup. The task classes hold this object and reach the statements and database through its dao
 * field.
 */
package resultconfig.db;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.results.config.ResultConfigEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

public final class ResultConfigRepository {
    public final RoomSingleton singleton = ApplicationClass.roomSingleton;
    public final ResultConfigDao dao = singleton.resultConfigDao();
    public List<ResultConfigEntity> results;

    public List<ResultConfigEntity> findResults(String header, String trait, String customerId) throws InterruptedException, ExecutionException {
        // get() blocks the caller until the background query ends; the list is also kept in
        // results.
        results = new ResultConfigHeaderTraitQueryTask(this, header, trait, customerId).execute().get();
        return results;
    }

    // The database, for callers that queue work on its executor.
    public RoomSingleton getDb() {
        return (RoomSingleton) singleton;
    }
}
