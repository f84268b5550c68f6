/*
 * Loads every row of productsTbl as ProductsEntity objects on an AsyncTask background thread,
 * using the ProductDao kept in the given ProviderDao's database field. doInBackground reads the
 * same columns in the same order as ProductDao.getAll and returns the list as the task's result.
 * AsyncTask then hands that result to get() callers or onPostExecute. The ProductDao must be a
 * mode 0 instance, because its own database field is cast to RoomDatabase.
 */
package masterdata.provider.tasks;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;

import java.util.ArrayList;

import masterdata.dao.ProviderDao;

/**
 * Uses the raw AsyncTask type, so the parameters and the result are plain Object values.
 */
public final class ProductLoadTask extends AsyncTask {


    public final ProviderDao owner;


    public ProductLoadTask(ProviderDao providerDao) {
        super();
        owner = providerDao;


    }

    @Override
    public final Object doInBackground(Object[] params) {
        // owner.database has to hold a ProductDao for this cast to succeed.
        ProductDao dao = (ProductDao) owner.database;

        final String _sql = "SELECT * FROM productsTbl";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // In a mode 1 ProductDao the database field is not a RoomDatabase, and this cast throws
        // ClassCastException.
        RoomDatabase db = (RoomDatabase) dao.database;
        // Room throws IllegalStateException if this runs inside a suspending Room transaction.
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        // list is assigned only inside the try; if reading throws, the finally block still runs
        // and the exception leaves doInBackground before the return.
        ArrayList list;


        try {

            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
            // these columns.
            int _cursorIndexOfProductKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductKey");
            int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductId");
            int _cursorIndexOfProviderId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderId");
            int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductName");
            int _cursorIndexOfMarketId = CursorUtil.getColumnIndexOrThrow(_cursor, "MarketId");
            int _cursorIndexOfBreedId = CursorUtil.getColumnIndexOrThrow(_cursor, "BreedId");
            int _cursorIndexOfSpeciesId = CursorUtil.getColumnIndexOrThrow(_cursor, "SpeciesId");
            int _cursorIndexOfOrderAcceptTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "orderAcceptTerms");
            int _cursorIndexOfProductDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "productDescription");
            int _cursorIndexOfIsCdcbProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCdcbProduct");

            // Presized to the row count; an empty table gives an empty list, not null.
            list = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // ProductKey and isCdcbProduct are read as ints without a null check, while the
                // eight text columns below keep a NULL value as null.
                int productKey = _cursor.getInt(_cursorIndexOfProductKey);

                String productId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    productId = null;
                } else {
                    productId = _cursor.getString(_cursorIndexOfProductId);
                }

                String providerId;
                if (_cursor.isNull(_cursorIndexOfProviderId)) {
                    providerId = null;
                } else {
                    providerId = _cursor.getString(_cursorIndexOfProviderId);
                }

                String productName;
                if (_cursor.isNull(_cursorIndexOfProductName)) {
                    productName = null;
                } else {
                    productName = _cursor.getString(_cursorIndexOfProductName);
                }

                String marketId;
                if (_cursor.isNull(_cursorIndexOfMarketId)) {
                    marketId = null;
                } else {
                    marketId = _cursor.getString(_cursorIndexOfMarketId);
                }

                String breedId;
                if (_cursor.isNull(_cursorIndexOfBreedId)) {
                    breedId = null;
                } else {
                    breedId = _cursor.getString(_cursorIndexOfBreedId);
                }

                String speciesId;
                if (_cursor.isNull(_cursorIndexOfSpeciesId)) {
                    speciesId = null;
                } else {
                    speciesId = _cursor.getString(_cursorIndexOfSpeciesId);
                }

                String orderAcceptTerms;
                if (_cursor.isNull(_cursorIndexOfOrderAcceptTerms)) {
                    orderAcceptTerms = null;
                } else {
                    orderAcceptTerms = _cursor.getString(_cursorIndexOfOrderAcceptTerms);
                }

                String productDescription;
                if (_cursor.isNull(_cursorIndexOfProductDescription)) {
                    productDescription = null;
                } else {
                    productDescription = _cursor.getString(_cursorIndexOfProductDescription);
                }

                int isCdcbProduct = _cursor.getInt(_cursorIndexOfIsCdcbProduct);
                // Arguments follow the ProductsEntity constructor order used in ProductDao: the
                // key, the eight text columns, then isCdcbProduct.
                list.add(new ProductsEntity(productKey, productId, providerId, productName, marketId, breedId, speciesId, orderAcceptTerms, productDescription, isCdcbProduct));
            }
        } finally {
            // The cursor is closed and the pooled query released whether or not the loop threw.
            _cursor.close();
            _statement.release();
        }

        // Returned as the task's result.
        return list;
    }


}
