/*
 * Loads the stored result rows for one customer and animal off the main thread and turns each row
 * into a ResultsAnimalsEntity. doInBackground only delegates to queryAnimalResults. That method
 * picks one of two SQL strings by taskType, binds the two ids, and runs the query through the Room
 * database held by the repository's results DAO. It then copies every column of each cursor row
 * into a new entity. The cursor and the pooled query are freed in a finally block, so they are
 * released even when a column lookup throws.
 */
package app.database;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;

import java.util.ArrayList;
import java.util.List;

//--------------------------------------------------------------------------------------------------
// Class variables
//--------------------------------------------------------------------------------------------------
public final class AnimalResultsTask extends AsyncTask<Void, Void, List<ResultsAnimalsEntity>>
{
    /**
     * Repository whose resultsDao supplies both the DAO and the Room database used for the query.
     */
    public final AnimalsRepository dao;
    public final String customerId;
    public final String animalId;

    /**
     * Fixed at construction; the switch in queryAnimalResults reads it on every call, and only the
     * value 0 is treated specially.
     */
    public final int taskType;

    public AnimalResultsTask(AnimalsRepository animalsDao, String custId, String animId, int taskType)
    {
        this.taskType = taskType;
        this.dao = animalsDao;
        this.customerId = custId;
        this.animalId = animId;
    }

    //----------------------------------------------------------------------------------------------
    // Runs the results query on the background thread
    //----------------------------------------------------------------------------------------------
    @Override
    public final List<ResultsAnimalsEntity> doInBackground(Void... voids)
    {
        // Runs on the AsyncTask worker thread, so the blocking Room query below stays off the main
        // thread; the returned list becomes the task's result.
        return queryAnimalResults();
    }

    //----------------------------------------------------------------------------------------------
    // Task type 0 reads all results of the animal, any other type only the searched ones
    //----------------------------------------------------------------------------------------------
    public final ArrayList<ResultsAnimalsEntity> queryAnimalResults()
    {
        String sql;

        switch (taskType)
        {
            case 0:
                // DISTINCT * removes only rows that are equal in every column, and primaryId is
                // one of them, so rows with different primaryId values are all kept. There is no
                // ORDER BY, so row order is whatever SQLite returns.
                sql = "SELECT DISTINCT * FROM resultAnimalsTbl WHERE customerId=? AND animalId=?";
                break;
            default:
                // Keeps only rows with isSearched=1 and sorts them by searchedDate descending,
                // using SQLite's own comparison of the stored values.
                sql = "SELECT DISTINCT * FROM resultAnimalsTbl WHERE customerId=? AND animalId=? AND isSearched=1 ORDER BY searchedDate DESC";
                break;
        }

        ResultAnimalsDao resultsDao = dao.resultsDao;
        // Both SQL strings have exactly two placeholders, matching the argument count 2. acquire
        // hands out a pooled query object that must be released, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);
        // Placeholder 1 is customerId. A null binds SQL NULL, and customerId=NULL is never true,
        // so the query then returns an empty list rather than failing.
        if (customerId == null)
        {
            query.bindNull(1);
        }
        else
        {
            query.bindString(1, customerId);
        }
        // Placeholder 2, the animal id, follows the same null rule.
        if (animalId == null)
        {
            query.bindNull(2);
        }
        else
        {
            query.bindString(2, animalId);
        }

        RoomDatabase database = resultsDao.database;
        // Throws IllegalStateException when the calling thread is inside a suspending Room
        // transaction, before any cursor is opened.
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into a window first, and the null cancellation
        // signal means the query cannot be cancelled.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<ResultsAnimalsEntity> entity;
        try
        {
            // Column positions are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a name is missing from the result, and the finally block
            // still closes the cursor.
            int primaryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "primaryId");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int animalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animalId");
            int onFarmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "onFarmId");
            int officialIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "officialId");
            int dobIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
            int sexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int resultTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resultType");
            int breedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breedId");
            int breedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "breed");
            int sireIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sireId");
            int damIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "damId");
            int mgsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mgsId");
            int orderDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderDate");
            int orderNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderNumber");
            int productsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "products");
            int sampleBarCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampleBarCode");
            int sampleStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sampleStatus");
            int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
            int reportedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reportedDate");
            int isNotesAvailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNotesAvail");
            int isPhotosAvailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPhotosAvail");
            int isSearchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSearched");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            int isSelectionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSelection");
            int searchedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "searchedDate");

            // Sized to the row count so the list need not grow while it is filled.
            entity = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext())
            {
                // primaryId and the five is* flags are read with getInt, which gives 0 for a NULL
                // column. Every text column keeps NULL as Java null through the isNull check.
                int primaryId = cursor.getInt(primaryIdIndex);
                String rowCustomerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                String rowAnimalId = cursor.isNull(animalIdIndex) ? null : cursor.getString(animalIdIndex);
                String onFarmId = cursor.isNull(onFarmIdIndex) ? null : cursor.getString(onFarmIdIndex);
                String officialId = cursor.isNull(officialIdIndex) ? null : cursor.getString(officialIdIndex);
                String dob = cursor.isNull(dobIndex) ? null : cursor.getString(dobIndex);
                String sex = cursor.isNull(sexIndex) ? null : cursor.getString(sexIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String resultType = cursor.isNull(resultTypeIndex) ? null : cursor.getString(resultTypeIndex);
                String breedId = cursor.isNull(breedIdIndex) ? null : cursor.getString(breedIdIndex);
                String breed = cursor.isNull(breedIndex) ? null : cursor.getString(breedIndex);
                String sireId = cursor.isNull(sireIdIndex) ? null : cursor.getString(sireIdIndex);
                String damId = cursor.isNull(damIdIndex) ? null : cursor.getString(damIdIndex);
                String mgsId = cursor.isNull(mgsIdIndex) ? null : cursor.getString(mgsIdIndex);
                String orderDate = cursor.isNull(orderDateIndex) ? null : cursor.getString(orderDateIndex);
                String orderNumber = cursor.isNull(orderNumberIndex) ? null : cursor.getString(orderNumberIndex);
                String products = cursor.isNull(productsIndex) ? null : cursor.getString(productsIndex);
                String sampleBarCode = cursor.isNull(sampleBarCodeIndex) ? null : cursor.getString(sampleBarCodeIndex);
                String sampleStatus = cursor.isNull(sampleStatusIndex) ? null : cursor.getString(sampleStatusIndex);
                String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                String reportedDate = cursor.isNull(reportedDateIndex) ? null : cursor.getString(reportedDateIndex);
                int isNotesAvail = cursor.getInt(isNotesAvailIndex);
                int isPhotosAvail = cursor.getInt(isPhotosAvailIndex);
                int isSearched = cursor.getInt(isSearchedIndex);
                int isDeleted = cursor.getInt(isDeletedIndex);
                int isSelection = cursor.getInt(isSelectionIndex);
                String searchedDate = cursor.isNull(searchedDateIndex) ? null : cursor.getString(searchedDateIndex);

                // The constructor is positional, so this argument order must match it exactly.
                // Swapping two String columns would still compile but would store values in the
                // wrong fields.
                entity.add(new ResultsAnimalsEntity(primaryId, rowCustomerId, rowAnimalId, onFarmId, officialId,
                        dob, sex, name, resultType, breedId, breed, sireId, damId, mgsId, orderDate, orderNumber,
                        products, sampleBarCode, sampleStatus, notes, reportedDate, isNotesAvail, isPhotosAvail,
                        isSearched, isDeleted, isSelection, searchedDate));
            }
        }
        finally
        {
            // The cursor is closed first, then the query goes back to Room's pool.
            cursor.close();
            query.release();
        }

        // The list is empty, never null, when no row matches.
        return entity;
    }

}//END CLASS
