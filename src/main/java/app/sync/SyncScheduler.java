package app.sync;

import app.templates.data.FilterRepository;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity;

import java.util.List;

import kotlinx.coroutines.scheduling.i_2;

/**
 * Holder the locator builds with a kind (syncScheduler 1, syncManager 2). The results screen
 * runs its template queries on singleton and keeps their result in templates.
 */
public final class SyncScheduler {

    public final int kind;
    public final RoomSingleton singleton;
    // The templates' DAO that the template tasks (app.templates.data) query through the holder.
    public final FilterRepository repository;
    public List<ResultsTemplateEntity> templates;

    public SyncScheduler(int kind) {
        this.kind = kind;
        this.singleton = i_2.i();
        this.repository = singleton.filterRepository();
    }
}
