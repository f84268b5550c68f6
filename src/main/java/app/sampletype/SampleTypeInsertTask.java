package app.sampletype;

import java.util.List;

import orders.OrdersDao;

import com.norlevio.enlightmobile.rooms.masterData.sampleType.SampletypeEntity;

/**
 * Runnable that inserts a list of {@link SampletypeEntity} objects
 * into the sampleTypeTbl table on a background thread.
 */
public final class SampleTypeInsertTask implements Runnable {

    public final OrdersDao owner;
    public final List<SampletypeEntity> entities;

    public SampleTypeInsertTask(OrdersDao owner, List<SampletypeEntity> entities) {
        this.owner = owner;
        this.entities = entities;
    }

    /**
     * Goes through insertAll, so the entities land in a single transaction on whatever thread runs
     * this. A failure leaves no partial rows.
     */
    @Override
    public final void run() {
        ((SampleTypeDao) owner.sampleTypeDao).insertAll(entities);
    }
}
