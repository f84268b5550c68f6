package app.rooms.masterdata;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewbinding.ViewBinding;

import animals.query.MultiEntityInserter;
import app.binding.OnlineStatusBinding;
import app.rooms.queries.DeleteStatement;

import com.norlevio.enlightmobile.rooms.RoomSingleton;

import java.util.List;

public final class BreedSocietyDao implements ViewBinding {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteStatement;

    public BreedSocietyDao(RelativeLayout rootView, OnlineStatusBinding textTitle, RecyclerView itemList) {
        this.database = rootView;
        this.insertAdapter = textTitle;
        this.deleteStatement = itemList;
    }

    public final void deleteAll() {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) this.deleteStatement).acquire();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
            ((SharedSQLiteStatement) this.deleteStatement).release(stmt);
        }
    }

    public final void insertAll(List entities) {
        ((RoomDatabase) this.database).assertNotSuspendingTransaction();
        ((RoomDatabase) this.database).beginTransaction();
        try {
            ((EntityInsertionAdapter) this.insertAdapter).insert(entities);
            ((RoomDatabase) this.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) this.database).endTransaction();
        }
    }

    @Override
    public final View getRoot() {
        return (RelativeLayout) this.database;
    }

    public BreedSocietyDao(RoomSingleton database) {
        this.database = database;
        this.insertAdapter = new MultiEntityInserter(this, database, 8);
        this.deleteStatement = new DeleteStatement(this, database, 6);
    }
}
