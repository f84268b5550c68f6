/*
 * Loads every row of appHelpImagesTbl as AppHelpImagesEntity objects on an AsyncTask background
 * thread. It reads through the owner MediaCache's DAO, a ProviderFactory whose app field is the
 * RoomDatabase. The cursor and the pooled query are released in a finally block before the list is
 * handed back.
 */
package app.rooms.queries;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity;

import java.util.ArrayList;

import app.media.MediaCache;

public final class LoadAppHelpImagesTask extends AsyncTask<Object, Object, ArrayList<AppHelpImagesEntity>> {
    public final MediaCache owner;
    
    public LoadAppHelpImagesTask(final MediaCache owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final ArrayList<AppHelpImagesEntity> doInBackground(final Object... params) {
        final ProviderFactory dao = (ProviderFactory)this.owner.dao;
        final RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM appHelpImagesTbl", 0);
        final RoomDatabase roomDatabase = (RoomDatabase)dao.app;
        roomDatabase.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            // Indices are found by column name once; a missing column throws before any row is
            // read.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int imageDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageData");
            final int imageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageName");
            final ArrayList<AppHelpImagesEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read with getInt and no NULL check, while the other three columns map a
                // SQL NULL to a Java null.
                final int id = cursor.getInt(idIndex);
                String image;
                if (cursor.isNull(imageIndex)) {
                    image = null;
                }
                else {
                    image = cursor.getString(imageIndex);
                }
                byte[] imageData;
                if (cursor.isNull(imageDataIndex)) {
                    imageData = null;
                }
                else {
                    // imageData holds raw bytes, so it is read with getBlob rather than getString.
                    imageData = cursor.getBlob(imageDataIndex);
                }
                String imageName;
                if (cursor.isNull(imageNameIndex)) {
                    imageName = null;
                }
                else {
                    imageName = cursor.getString(imageNameIndex);
                }
                list.add(new AppHelpImagesEntity(id, image, imageData, imageName));
            }
            return list;
        }
        finally {
            // The cursor is closed and the query released even if reading throws.
            cursor.close();
            roomQuery.release();
        }
    }
}
