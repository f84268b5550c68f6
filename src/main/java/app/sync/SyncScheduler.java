package app.sync;

import android.database.Cursor;

import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.resultsTemplate.ResultsTemplateEntity;

import java.util.ArrayList;
import java.util.List;

import animals.query.MultiEntityInserter;

import kotlinx.coroutines.scheduling.i_2;

/**
 * Holder the locator builds with a kind (syncScheduler 1, syncManager 2). The results screen
 * runs its template queries on singleton and keeps their result in templates.
 */
public final class SyncScheduler {

    public final int kind;
    public final RoomSingleton singleton;
    public List<ResultsTemplateEntity> templates;

    public SyncScheduler(int kind) {
        this.kind = kind;
        this.singleton = i_2.i();
    }

    // The results templates that the master-data load stores (kind 2), through the database's
    // template DAO, in one transaction.
    public void insertAll(List<ResultsTemplateEntity> list) {
        MultiEntityInserter inserter = (MultiEntityInserter) singleton.filterRepository().singleton;
        singleton.runInTransaction(() -> inserter.insert(list));
    }

    // Every stored results template.
    public List<ResultsTemplateEntity> getAll() {
        List<ResultsTemplateEntity> rows = new ArrayList<>();
        try (Cursor c = singleton.query("SELECT * FROM resultsTemplateTbl", null)) {
            while (c.moveToNext()) {
                rows.add(new ResultsTemplateEntity(c.getInt(c.getColumnIndexOrThrow("id")),
                        text(c, "displayName"), text(c, "attribute"), text(c, "traitId"),
                        c.getInt(c.getColumnIndexOrThrow("sortBy")),
                        c.getInt(c.getColumnIndexOrThrow("defaultSortOrder")),
                        c.getInt(c.getColumnIndexOrThrow("results")), text(c, "profile"),
                        text(c, "indexes"), text(c, "production"), text(c, "fertility"),
                        text(c, "wellness"), text(c, "calving"), text(c, "type"),
                        text(c, "geneticConditions"), text(c, "milkProteins"), text(c, "parentage"),
                        text(c, "breedFilter")));
            }
        }
        return rows;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
