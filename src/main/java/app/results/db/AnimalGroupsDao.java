/*
 * Holds six untyped fields that take one of two roles, set by the constructor. Built from a
 * RoomDatabase, they hold the database, an insertion adapter and four shared delete statements,
 * which the tasks in this package reach by casting. Built from views, they hold a layout's root
 * and child views, so the object can serve as a ViewBinding.
 */
package app.results.db;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import animals.query.MultiEntityInserter;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import java.util.List;

public final class AnimalGroupsDao implements ViewBinding {

     /**
      * Either the RoomDatabase or the root RelativeLayout, depending on the constructor; getRoot
      * and insertAll each cast it to the type they need.
      */
     public final Object database;
     public final Object insertAdapter;
     public final Object deleteOneStatement;
     public final Object deleteAllStatement;
     public final Object deleteByCustomerStatement;
     public final Object deleteByGroupStatement;

    @NonNull
    public View getRoot() {
        // Valid only on objects built with the view constructor; on a database-backed instance
        // this cast throws ClassCastException.
        return (RelativeLayout) database;
    }


    public AnimalGroupsDao(RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new MultiEntityInserter(this, db, 28);

        // Each variant number selects one DELETE in DeleteAnimalGroupStatement.createQuery: 0
        // deletes by animal, group and customer, 1 deletes all rows, 2 deletes by customer and 3
        // deletes by group.
        this.deleteOneStatement = new DeleteAnimalGroupStatement(db, 0);
        this.deleteAllStatement = new DeleteAnimalGroupStatement(db, 1);
        this.deleteByCustomerStatement = new DeleteAnimalGroupStatement(db, 2);
        this.deleteByGroupStatement = new DeleteAnimalGroupStatement(db, 3);

    }

    public AnimalGroupsDao(RelativeLayout rootView, WormDotsIndicator indExpLvlPager, ImageView ivLeftArrow, ImageView ivRightArrow,
                    TextView tvExpLvlDesc, ViewPager vpExpLvl) {
        super();
        database = rootView;
        insertAdapter = indExpLvlPager;
        deleteOneStatement = ivLeftArrow;
        deleteAllStatement = ivRightArrow;
        deleteByCustomerStatement = tvExpLvlDesc;
        deleteByGroupStatement = vpExpLvl;
    }

    /**
     * Writes every entity in the list inside one transaction, so either all rows are stored or, if
     * the adapter throws, none are.
     */
    public final void insertAll(@NonNull List animalGroupsList) {
        RoomDatabase db = (RoomDatabase)this.database;
        db.assertNotSuspendingTransaction();
        db = (RoomDatabase)this.database;
        db.beginTransaction();

        // this is where insertion actually happens
        try {
            ((EntityInsertionAdapter)this.insertAdapter).insert(animalGroupsList);
            db = (RoomDatabase)this.database;
            db.setTransactionSuccessful();
        } finally {
            db = (RoomDatabase)this.database;
            db.endTransaction();
        }

    }

}
