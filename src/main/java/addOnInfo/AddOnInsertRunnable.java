/*
 * Appends the held entities to addOnInfoTbl through the DAO in the holder's mRoomDatabase field,
 * without clearing existing rows; insertAll gives the insert its own transaction.
 */
package addOnInfo;

import app.addons.IncludedProductsRepository;

import java.util.List;

public final class AddOnInsertRunnable implements Runnable {
    public final List entities;
    public final IncludedProductsRepository holder;

    public AddOnInsertRunnable(IncludedProductsRepository includedProductsRepository, List list) {
        this.holder = includedProductsRepository;
        this.entities = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((AddOnInfoDaoImpl) this.holder.mRoomDatabase).insertAll(this.entities);
    }
}
