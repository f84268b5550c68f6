/*
 * Reads and writes the productsTbl table through Room, in one of two modes fixed at construction.
 * A mode 0 instance, built from a RoomDatabase, runs each SQL query and write on the calling
 * thread. Each SQL query method acquires a pooled RoomSQLiteQuery, binds its arguments, reads the
 * cursor and releases both in a finally block. A mode 1 instance, built from
 * ApplicationClass.roomSingleton, hands deleteAll, insertAll and replaceAll to the singleton's
 * executor or to AddOnsTask instead. The query methods cast database to RoomDatabase, so they need
 * a mode 0 instance; in mode 0, replaceAll wraps deleteAll and insertAll in one outer transaction.
 */
package masterdata.provider.tasks;

import app.addons.AddOnsTask;
import app.addons.InsertAllRunnable;
import app.addons.RepositoryActionRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.rooms.queries.DeleteStatement;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import animals.query.MultiEntityInserter;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.masterData.products.ProductsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its mode and collaborators in untyped fields, so every method casts them according to mode
 * before using them.
 */
public final class ProductDao {
    // 0: runs statements on the Room database directly; 1: hands writes to background workers
    public final int mode;
    /**
     * In mode 0 this holds the shared delete statement that deleteAll uses. fetchProductsAsync
     * stores its result list here only in mode 1, so deleteAll in mode 0 keeps its statement.
     */
    public Object statement;

    /**
     * In mode 0 this is the MultiEntityInserter that insertAll casts to EntityInsertionAdapter; in
     * mode 1 it is ApplicationClass.roomSingleton, whose executor receives the queued deleteAll
     * and insertAll work.
     */
    public final Object holder;
    /**
     * In mode 0 this is the RoomDatabase. In mode 1 it is the included-products DAO, so the
     * query methods that cast it to RoomDatabase only work on a mode 0 instance.
     */
    public final Object database;

    /**
     * The no-argument constructor builds mode 1. It needs ApplicationClass.roomSingleton to be set
     * before it runs, or the cast and the includedProductsRepository() call fail.
     */
    public ProductDao() {
        // Mode 1 leaves statement null until fetchProductsAsync stores a result there.
        mode = 1;
        holder = ApplicationClass.roomSingleton;
        // database is read from holder, so holder must be assigned first.
        database = ((RoomSingleton) holder).includedProductsRepository();
    }

    /**
     * Builds mode 0: the insert adapter and the shared delete statement are created once here and
     * reused by every insertAll and deleteAll call on this instance.
     */
    public ProductDao(RoomDatabase __db) {
        mode = 0;
        database = __db;
        holder = new MultiEntityInserter(this, __db, 16);
        statement = new DeleteStatement(this, __db, 14);
    }

    /**
     * COUNT(*) always yields exactly one row, so the result is 0 when nothing matches rather than
     * an empty cursor. A null breedCode binds NULL, and BreedId=NULL is never true in SQL, so the
     * count is then 0.
     */
    public final int countProducts(String productCode, String breedCode) {
        int _result = 0;
        final String _sql = "SELECT COUNT(*) FROM productsTbl WHERE ProductId=? AND BreedId=?";
        // acquire takes a pooled query object sized for two bind arguments; it has to be released
        // after use, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, productCode);

        _argIndex = 2;
        if (breedCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, breedCode);
        }
        RoomDatabase db = (RoomDatabase) this.database;
        // Room throws IllegalStateException here when called inside a suspending Room transaction,
        // where this blocking query is not allowed.
        db.assertNotSuspendingTransaction();

        // false asks for no in-memory copy of the cursor, and null means there is no cancellation
        // signal.
        Cursor _cursor = DBUtil.query(db, _statement, false, null);

        try {
            // moveToFirst fails only on an empty cursor, which would leave _result at 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            }
        } finally {
            // Both calls run even if reading throws, so neither the cursor nor the pooled query
            // object is left open.
            _cursor.close();
            _statement.release();
        }

        return _result;
    }


    /**
     * In mode 0 this empties the table through the shared delete statement; in any other mode it
     * queues a RepositoryActionRunnable on the singleton's executor and returns without waiting
     * for it.
     */
    public final void deleteAll() {
        switch (mode) {
            case 0: {
                RoomDatabase db = (RoomDatabase) this.database;
                db.assertNotSuspendingTransaction();
                // The shared statement is acquired once per call and handed back in the finally
                // block, so the next deleteAll can reuse it.
                SupportSQLiteStatement _stmt = ((SharedSQLiteStatement) this.statement).acquire();
                // When replaceAll calls this inside its own transaction, this becomes a nested
                // transaction that only commits with the outer one.
                db.beginTransaction();

                try {
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction rolls the delete back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    ((SharedSQLiteStatement) this.statement).release(_stmt);
                }
            }

            // The break keeps mode 0 from falling through into the executor branch.
            break;


            // Reached for any mode other than 0; in mode 1 holder is the RoomSingleton, so the
            // cast holds.
            default:
                ((RoomSingleton) holder).executor.execute(new RepositoryActionRunnable(this, 0));

        }
    }


    /**
     * Returns products whose isCdcbProduct is 0 for one breed and provider. A null breedCode binds
     * NULL and gives an empty list, because BreedId=NULL matches no row.
     */
    public final ArrayList<ProductsEntity> getNonCdcbProducts(String breedCode, String prviderCode) {

        final String _sql = "SELECT * FROM productsTbl WHERE isCdcbProduct=? AND BreedId=? AND ProviderId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // The first placeholder gets the literal 0, so rows with any other isCdcbProduct value,
        // such as 1, are left out.
        _statement.bindLong(_argIndex, 0);
        _argIndex = 2;
        if (breedCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, breedCode);
        }

        _argIndex = 3;
        _statement.bindString(_argIndex, prviderCode);

        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is missing from the result.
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
            // getCount presizes the list, so 12 matching rows give an initial capacity of 12 and
            // no growth while filling.
            ArrayList _result = new ArrayList(_cursor.getCount());
            // The cursor starts before the first row, so an empty result skips the loop and an
            // empty list is returned, never null.
            while (_cursor.moveToNext()) {
                // ProductKey is read without a null check, unlike the text columns below, which
                // are tested with isNull so that a NULL column becomes null instead of a string.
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
                // Argument order must match the ProductsEntity constructor: the key, the eight
                // text columns in the order read above, then isCdcbProduct.
                _result.add(new ProductsEntity(productKey, productId, providerId, productName, marketId, breedId, speciesId, orderAcceptTerms, productDescription, isCdcbProduct));
            }

            return _result;
        } finally {
            // Runs whether the loop finished or threw, after the return value is fixed.
            _cursor.close();
            _statement.release();

        }
    }

    /**
     * Returns only the ProductName values, one per matching row and null where the column is NULL;
     * duplicates are kept because the query has no DISTINCT. A null breedCode returns an empty
     * list.
     */
    public final ArrayList getProductNamesByBreedAndProvider(String breedCode, String prviderCode) {

        ArrayList _result;
        final String _sql = "SELECT ProductName FROM productsTbl WHERE BreedId=? AND ProviderId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (breedCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, breedCode);
        }

        _argIndex = 2;
        _statement.bindString(_argIndex, prviderCode);
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);

        try {
            _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String productName;
                // Index 0 is ProductName, the only column the SELECT returns, so no column lookup
                // by name is needed.
                if (_cursor.isNull(0)) {
                    productName = null;
                } else {
                    productName = _cursor.getString(0);
                }

                _result.add(productName);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        // _result is assigned inside the try, so this line is reached only when reading finished
        // without an exception.
        return _result;
    }


    /**
     * Returns the first row matching both codes, or null when none matches; further matching rows
     * are ignored. A null productCode binds NULL and so always yields null.
     */
    public final ProductsEntity getProductByIdAndProvider(String productCode, String prviderCode) {

        ProductsEntity _result = null;
        final String _sql = "SELECT * FROM productsTbl WHERE ProductId=? AND ProviderId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (productCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productCode);
        }

        _argIndex = 2;
        _statement.bindString(_argIndex, prviderCode);

        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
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
            // Only the first row is read; if the cursor is empty, _result stays null.
            if (_cursor.moveToFirst()) {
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
                _result = new ProductsEntity(productKey, productId, providerId, productName, marketId, breedId, speciesId, orderAcceptTerms, productDescription, isCdcbProduct);
            }
        } finally {
            _cursor.close();
            _statement.release();
        }

        return _result;
    }

    /**
     * Reads the same columns as getNonCdcbProducts without the isCdcbProduct filter, so rows of
     * any isCdcbProduct value for the breed and provider are returned.
     */
    public final ArrayList<ProductsEntity> getProductsByBreedAndProvider(String breedCode, String prviderCode) {

        final String _sql = "SELECT * FROM productsTbl WHERE BreedId=? AND ProviderId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null breedCode binds NULL, which matches no row and gives an empty list.
        if (breedCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, breedCode);
        }

        _argIndex = 2;
        _statement.bindString(_argIndex, prviderCode);
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);

        try {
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
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
                _result.add(new ProductsEntity(productKey, productId, providerId, productName, marketId, breedId, speciesId, orderAcceptTerms, productDescription, isCdcbProduct));
            }

            // Returning inside the try still runs the finally block, so the cursor and query are
            // released before the caller gets the list.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Returns every product for one provider. A null providerCode binds NULL, so it returns an
     * empty list instead of throwing.
     */
    // Every product of every provider, read as getProductsByProvider reads them.
    public final ArrayList<ProductsEntity> getAll() {
        // The query has no placeholders, so the bind count is 0 and every row of the table is
        // read.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM productsTbl", 0);
        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // The order of names fixes the positions in v: v[0] is ProductId through v[7]
            // productDescription, matching the eight text parameters of ProductsEntity in order;
            // inserting a name in the middle would shift every later argument.
            String[] names = {"ProductId", "ProviderId", "ProductName", "MarketId", "BreedId", "SpeciesId", "orderAcceptTerms", "productDescription"};
            int[] at = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                at[i] = CursorUtil.getColumnIndexOrThrow(_cursor, names[i]);
            }
            // ProductKey and isCdcbProduct are read as ints, so they are looked up apart from the
            // text columns.
            int key = CursorUtil.getColumnIndexOrThrow(_cursor, "ProductKey");
            int isCdcb = CursorUtil.getColumnIndexOrThrow(_cursor, "isCdcbProduct");
            ArrayList<ProductsEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String[] v = new String[names.length];
                for (int i = 0; i < names.length; i++) {
                    // A NULL column stays null; any other value is read as a string.
                    v[i] = _cursor.isNull(at[i]) ? null : _cursor.getString(at[i]);
                }
                // A row with BreedId NULL gives v[4] null, which becomes the sixth constructor
                // argument after the key and v[0] to v[3].
                _result.add(new ProductsEntity(_cursor.getInt(key), v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], _cursor.getInt(isCdcb)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all products for one provider, built from each row the same way as in
     * getNonCdcbProducts; a null providerCode binds NULL and yields an empty list.
     */
    public final ArrayList getProductsByProvider(String providerCode) {

        final String _sql = "SELECT * FROM productsTbl WHERE ProviderId=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (providerCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, providerCode);
        }

        RoomDatabase db = (RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(db, _statement, false, null);

        try {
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
            ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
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
                _result.add(new ProductsEntity(productKey, productId, providerId, productName, marketId, breedId, speciesId, orderAcceptTerms, productDescription, isCdcbProduct));
            }

            // The finally block still closes the cursor and releases the query after this return.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Starts an AddOnsTask for providerName and waits on get() for its result, which is returned
     * as a List; any throwable from starting or waiting on the task, checked or not, is rethrown
     * unchanged.
     */
    public final List fetchProductsAsync(String providerName) {
        try {
            Object result = (new AddOnsTask(this, providerName, 0)).execute(new Void[0]).get();

            // In mode 1 the result is also stored in statement. Mode 0 keeps that field for its
            // delete statement.
            if (mode != 0) {
                statement = (List) result;
            }
            return (List) result;
        } catch (Throwable e) {
            // rethrow never returns, it throws e itself; writing throw here lets the compiler
            // treat this branch as ending, and a checked exception from get reaches the caller
            // unwrapped.
            throw rethrow(e);
        }
    }

    /**
     * In mode 0 the whole list is inserted in one transaction, so either every entity is written
     * or, if the adapter throws, none is. Any other mode queues an InsertAllRunnable on the
     * singleton's executor and returns without waiting for it.
     */
    public final void insertAll(List entities) {

        switch (mode) {
            case 0: {

                RoomDatabase db = (RoomDatabase) this.database;
                db.assertNotSuspendingTransaction();
                // Inside replaceAll this is a nested transaction that commits only with the outer
                // one.
                db.beginTransaction();

                try {
                    ((EntityInsertionAdapter) this.holder).insert(entities);
                    // An exception from insert skips this mark, so endTransaction then rolls the
                    // inserts back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                // The return ends mode 0 here, so it never reaches the executor branch.
                return;
            }

            default:

                ((RoomSingleton) holder).executor.execute(new InsertAllRunnable(this, entities));

        }

    }

    /**
     * Swaps the table's contents for entities. In mode 0 the outer transaction holds both
     * deleteAll and insertAll, whose own transactions nest inside it, so if the insert fails the
     * delete is rolled back as well and the old rows remain.
     */
    public final void replaceAll(List entities) {

        switch (mode) {
            case 0: {
                RoomDatabase db = (RoomDatabase) this.database;
                db.beginTransaction();

                try {
                    // Throws for a null list before deleteAll runs, so nothing is removed and
                    // endTransaction closes an empty transaction.
                    Intrinsics.checkNotNullParameter(entities, "entities");
                    this.deleteAll();
                    this.insertAll(entities);
                    // Reached only when both nested calls finished and marked their own
                    // transactions successful; this mark lets the outer endTransaction commit the
                    // whole swap.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();

                }
                return;
            }

            // Reached for any mode other than 0: the task is given this DAO, the list and 1, and
            // the call returns without waiting for it.
            default: {
                (new AddOnsTask(this, entities, 1)).execute(new Void[0]);

            }

        }


    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is; the declared RuntimeException return type is what lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

    // The database, for callers that queue work on its executor.
    public RoomSingleton getDb() {
        // In mode 1 this returns the singleton kept in holder; in mode 0 it casts the database
        // passed to the constructor, which then has to be a RoomSingleton for the cast to succeed.
        return (RoomSingleton) (mode == 1 ? holder : database);
    }
}
