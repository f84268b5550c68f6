/*
 * Wraps one Room DAO chosen by kind and runs its queries as AsyncTasks that the caller waits for.
 * Reads go through waitFor, which executes a task built with this holder, blocks until it returns
 * and stores the value in cachedResult. Writes cast dao and call it directly on the calling
 * thread. The beef methods need kind 0 and the dairy ones kind 1, because each casts dao to its
 * own DAO type. ApplicationClass.roomSingleton must already be set when a holder is built.
 */
package app.weldara.tasks;

import android.os.AsyncTask;

import app.dairy.animals.DairyAnimalLoadTask;
import app.dairy.animals.MaxAnimalIdTask;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.dairyAnimals.DairyAnimalEntity;
import com.norlevio.enlightmobile.rooms.transactionMaster.animalMaster.weldaRa.BeefAnimalEntity;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * Holds one DAO of the application's database for the tasks and runnables that take it: kind 0
 * the beef animals DAO, kind 1 the dairy animals DAO. The tasks read the DAO from dao; callers
 * that wait for a task keep its result in cachedResult.
 */
public final class DaoHolder {

    public final int kind;
    public final RoomSingleton roomSingleton;
    /**
     * Typed Object because it holds either DAO. Each method casts it to the type its kind needs,
     * and a holder of the wrong kind fails with ClassCastException.
     */
    public final Object dao;
    /**
     * The last value any query returned; every query overwrites it, whichever method ran it.
     */
    public Object cachedResult;

    public DaoHolder(int kind) {
        this.kind = kind;
        // Read once here, so the holder keeps the RoomSingleton it saw at construction even if the
        // static field changes later.
        this.roomSingleton = ApplicationClass.roomSingleton;
        // Any kind other than 0, not just 1, gets the dairy DAO.
        this.dao = kind == 0 ? roomSingleton.beefAnimalDao() : roomSingleton.dairyAnimalDao();
    }

    // Kind 0: the beef animals with this online id.
    @SuppressWarnings("unchecked")
    public final List<BeefAnimalEntity> findWeldaRa(String onlineId) {
        return (List<BeefAnimalEntity>) waitFor(new LoadWeldaRaTask(this, onlineId, 0));
    }

    // Kind 1: the dairy animals with this online id.
    @SuppressWarnings("unchecked")
    public final List<DairyAnimalEntity> findDairyAnimals(String onlineId) {
        return (List<DairyAnimalEntity>) waitFor(new DairyAnimalLoadTask(this, onlineId, 1));
    }

    // Kind 1: the id of the last added dairy animal, 0 with none (ids count up from 1, so also
    // the number of animals added).
    public final int getLastListId() {
        // The boxed Integer from the task is unboxed here, so a null result ends in
        // NullPointerException.
        return (Integer) waitFor(new MaxAnimalIdTask(this));
    }

    public final int countAnimals() {
        return getLastListId();
    }

    // Kind 1: the id the next added dairy animal gets.
    public final int getNextAnimalId() {
        // With 7 as the last id this gives 8; with no animals it gives 0 + 1 = 1.
        return getLastListId() + 1;
    }

    // Kind 1: the barcode of a dairy animal's list entry.
    public final void update(int animalId, String listBarcode) {
        ((app.dairy.animals.AnimalDao) dao).updateListBarcode(animalId, listBarcode);
    }

    // Kind 1: the id the dairy animal about to be added gets (its list association and log row
    // are written before it).
    public final int getCustomerId() {
        // Returns the same value as getNextAnimalId, so it holds only while nothing is added
        // between this call and the insert.
        return getNextAnimalId();
    }

    // Kind 1: stores the server's id of a device animal.
    public final void updateOnlineId(int animalId, String onlineId) {
        ((app.dairy.animals.AnimalDao) dao).updateOnlineId(animalId, onlineId);
    }

    // Kind 0: the stored beef animal with this online id takes the given values.
    public final void saveBeefAnimal(String productGroupingId, String productId, String earTag, String animalTag, String eid,
            String secondaryId, String sampleTypeId, String dob, String sex, String sireYob, String damId, String damYob,
            String series, String rgd, String rgn, String primaryGeno, String secondaryGeno, String breedId,
            String breedRegNumber, String breedAssociationId, String animalName, String sireRegNumber,
            String sireAssociationId, String damRegNumber, String damAssociationId, String listBarcode,
            String tempBarcode, String onlineId) {
        ((BeefAnimalDaoImpl) dao).updateByOnlineId(new Object[]{productGroupingId, productId, earTag, animalTag, eid,
                secondaryId, sampleTypeId, dob, sireYob, damId, damYob, series, sex, rgd, rgn, primaryGeno,
                secondaryGeno, breedId, breedRegNumber, breedAssociationId, animalName, sireRegNumber,
                sireAssociationId, damRegNumber, damAssociationId, listBarcode, tempBarcode, onlineId});
    }

    // Kind 1: the stored dairy animal with this online id takes the given values.
    public final void saveDairyAnimal(String farmId, String officialId, String earTag, String gender, String damId,
            String sireId, String sampleTypeId, String breedId, int evreVioId, String dob, String listBarcode,
            String officialSireId, String breedRegNumber, String breedAssociationId, String animalName,
            String sireRegNumber, String damRegNumber, String barcodeId, String onlineId) {
        ((app.dairy.animals.AnimalDao) dao).updateByOnlineId(new Object[]{farmId, officialId, earTag, gender, damId,
                officialSireId, sampleTypeId, breedId, evreVioId, dob, listBarcode, sireId, breedRegNumber,
                breedAssociationId, animalName, sireRegNumber, damRegNumber, barcodeId, onlineId});
    }

    // Runs the query task and waits for it; the result is kept in cachedResult.
    private Object waitFor(AsyncTask task) {
        try {
            // execute queues the task on AsyncTask's executor, and get() blocks this thread until
            // doInBackground finishes, so the caller receives the value synchronously.
            return cachedResult = task.execute(new Void[0]).get();
        } catch (InterruptedException | ExecutionException e) {
            // An interrupted wait or an exception thrown inside the task comes out as an unchecked
            // RuntimeException that wraps it, so callers need not declare either.
            throw new RuntimeException(e);
        }
    }
}
