/*
 * Handles the Retrofit reply to one animal results request and turns it into a ResultState posted
 * to one of the two LiveData objects in a ResultsLiveDataHolder, with variant choosing which one.
 * A requestId of 0 is treated as a count request: the reported animal count is posted along with
 * the filter selection, and a non-zero count records sync progress 1 for the farm. Any other
 * requestId is treated as a page number. That page's animals are mapped to animal, group and trait
 * entities, handed to the repositories from the app container, and the saved page and sync
 * progress are set to that number, while an empty page only moves the saved page back by one.
 * Transport failures and unsuccessful responses post an ErrorState to the same LiveData instead.
 */
package app.datalist.viewmodel;

import app.common.ErrorState;
import app.common.ResultState;
import app.common.SuccessState;
import app.database.AnimalsRepository;
import app.database.ReplaceResultsRunnable;
import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;

import androidx.lifecycle.MutableLiveData;

import com.norlevio.enlightmobile.networking.models.results.AnimalsResponseModel;
import com.norlevio.enlightmobile.networking.models.results.AnimalsTraitsResponseModel;
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsResponseModel;
import com.norlevio.enlightmobile.rooms.results.animalGroups.AnimalGroupsEntity;
import com.norlevio.enlightmobile.rooms.results.animalTraits.AnimalTraitsEntity;
import com.norlevio.enlightmobile.rooms.results.animals.ResultsAnimalsEntity;
import com.norlevio.enlightmobile.rooms.results.filter.ResultFilterSelectionEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.scheduling.AppContainerProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each instance serves a single request, because every input is fixed at construction. The raw
 * Callback type means bodies arrive as Object and are cast to ResultAnimalsResponseModel before
 * use.
 */
public final class AnimalsResultCallback implements Callback {
    // 0 posts to the holder's secondary live data, any other value to the primary one
    public final int variant;
    /**
     * Owner of both LiveData targets. Results are delivered with postValue, which may be called
     * from any thread.
     */
    public final ResultsLiveDataHolder holder;
    /**
     * 0 selects the count path. Any other value is taken as the page number to store, or to step
     * back from when the page is empty.
     */
    public final int requestId;
    /**
     * Reaches the SuccessState only on the count path; page results pass null in its place.
     */
    public final ResultFilterSelectionEntity filterSelection;
    /**
     * Key for every saved page, every sync progress entry and every entity row built in this
     * callback.
     */
    public final String farmId;

    /**
     * Stores the arguments unchanged; none is checked or copied.
     */
    public AnimalsResultCallback(ResultsLiveDataHolder holder, int requestId, ResultFilterSelectionEntity resultFilterSelectionEntity, String farmId, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.requestId = requestId;
        this.filterSelection = resultFilterSelectionEntity;
        this.farmId = farmId;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // Both cases build the same error and differ only in the LiveData they post to.
        switch (this.variant) {
            case 0:
                MutableLiveData mutableLiveData = this.holder.secondaryLiveData;
                String message = t.getMessage();
                // A Throwable message may be null, so a fixed text keeps the posted message
                // non-null.
                if (message == null) {
                    message = "Unknown error";
                }
                mutableLiveData.postValue(new ErrorState(message, 0));
                return;
            default:
                // Same rule as case 0, posted to the primary LiveData.
                MutableLiveData mutableLiveData2 = this.holder.primaryLiveData;
                String message2 = t.getMessage();
                if (message2 == null) {
                    message2 = "Unknown error";
                }
                mutableLiveData2.postValue(new ErrorState(message2, 0));
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        MutableLiveData mutableLiveData;
        ResultState resultState;
        switch (this.variant) {
            case 0:
                // The body is read only when AppHelper.isSuccessful accepts the call and response;
                // otherwise control falls through to the ErrorState after this block.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    Object body = response.body();
                    ResultAnimalsResponseModel resultAnimalsResponseModel = (ResultAnimalsResponseModel) body;
                    // The count request writes no animal, group or trait rows.
                    if (this.requestId == 0) {
                        int animalCount = resultAnimalsResponseModel.getAnimalCount();
                        // With a count of 0 no sync progress is saved, but the zero count is still
                        // posted with the filter selection.
                        if (animalCount == 0) {
                            MutableLiveData mutableLiveData2 = this.holder.secondaryLiveData;
                            Object body2 = response.body();
                            resultState = new SuccessState((ResultAnimalsResponseModel) body2, this.filterSelection, this.requestId, animalCount, null, 70);
                            mutableLiveData = mutableLiveData2;
                        } else {
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            // A non-zero count sets this farm's sync progress to 1 before the
                            // state is posted.
                            AppContainerProvider.getContainer().resultsSyncRepository.saveProgress(1, this.farmId);
                            MutableLiveData mutableLiveData3 = this.holder.secondaryLiveData;
                            Object body3 = response.body();
                            resultState = new SuccessState((ResultAnimalsResponseModel) body3, this.filterSelection, this.requestId, animalCount, null, 70);
                            mutableLiveData = mutableLiveData3;
                        }
                    } else {
                        // Page path: every non-zero requestId, including a negative one, ends up
                        // here.
                        mutableLiveData = this.holder.secondaryLiveData;
                        List<AnimalsResponseModel> animals = resultAnimalsResponseModel.getAnimals();
                        // A null or empty animals list builds no entities and saves no sync
                        // progress.
                        if (animals == null || animals.isEmpty()) {
                            // The saved page is set one below requestId. For example, requestId 3
                            // with no animals stores page 2 for the farm.
                            int previousPage = this.requestId - 1;
                            ServiceLocator serviceLocator2 = ServiceLocator.instance;
                            AppContainerProvider.getContainer().resultsPageRepository.savePage(previousPage, this.farmId);
                            Object body4 = response.body();
                            // The list goes into the state as it came, so it may be null here.
                            resultState = new SuccessState(body4, null, this.requestId, 0, animals, 46);
                        } else {
                            List<AnimalsResponseModel> animals2 = resultAnimalsResponseModel.getAnimals();
                            // arrayList collects animal rows, arrayList2 trait rows and arrayList3
                            // group rows. All three are filled in one pass over the page and
                            // written only after the loop ends.
                            ArrayList arrayList = new ArrayList();
                            ArrayList arrayList2 = new ArrayList();
                            ArrayList arrayList3 = new ArrayList();
                            // The loop has no normal exit. The branch for an exhausted iterator
                            // performs the writes, sets resultState and breaks.
                            Iterator<AnimalsResponseModel> it = animals2.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    ServiceLocator serviceLocator3 = ServiceLocator.instance;
                                    // Repositories are fetched from the app container at write
                                    // time rather than held by the callback.
                                    AnimalsRepository animalsRepository = AppContainerProvider.getContainer().animalsRepository;
                                    // Animal rows are written on the database executor through
                                    // ReplaceResultsRunnable, while groups and traits go straight
                                    // through their repositories. The code does not order these
                                    // writes against each other.
                                    animalsRepository.database.executor.execute(new ReplaceResultsRunnable(animalsRepository, arrayList, 1));
                                    // Groups and traits from every animal on the page are inserted
                                    // as one batch each.
                                    AppContainerProvider.getContainer().animalGroupsRepository.insertAll(arrayList3);
                                    AppContainerProvider.getContainer().animalTraitsRepository.insertAll(arrayList2);
                                    // The page and the sync progress are both set to requestId
                                    // only after all writes have been started, so a page is
                                    // recorded only after its rows have been handed off.
                                    AppContainerProvider.getContainer().resultsPageRepository.savePage(this.requestId, this.farmId);
                                    AppContainerProvider.getContainer().resultsSyncRepository.saveProgress(this.requestId, this.farmId);
                                    if (this.requestId == 1) {
                                        Object body5 = response.body();
                                        resultState = new SuccessState(body5, null, this.requestId, 0, animals2, 46);
                                    } else {
                                        Object body6 = response.body();
                                        resultState = new SuccessState(body6, null, this.requestId, 0, animals2, 46);
                                    }
                                    break;
                                } else {
                                    // Every field is normalised before the row is built, so one
                                    // malformed animal does not stop the rest of the page.
                                    AnimalsResponseModel animalsResponseModel = (AnimalsResponseModel) it.next();
                                    String reportedDate;
                                    // Null and empty dates become empty text without any parse
                                    // attempt.
                                    if (animalsResponseModel.getReportedDate() == null || animalsResponseModel.getReportedDate().equals("")) {
                                        reportedDate = "";
                                    } else {
                                        try {
                                            // The server value is read as year-month-day, a T,
                                            // then the time, and rewritten as month/day/year with
                                            // the time dropped. DateFormat.parse(String) ignores
                                            // text after the seconds, such as fractional seconds
                                            // or a zone suffix.
                                            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            Date date = inputFormat.parse(animalsResponseModel.getReportedDate());
                                            reportedDate = outputFormat.format(date);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            reportedDate = "";
                                        }
                                    }
                                    // Missing ids become empty strings. The animal id also keys
                                    // the group and trait rows built below.
                                    String animalId = animalsResponseModel.getAnimalId() != null ? animalsResponseModel.getAnimalId() : "";
                                    String onFarmId = animalsResponseModel.getOnFarmId() != null ? animalsResponseModel.getOnFarmId() : "";
                                    String officialId = animalsResponseModel.getOfficialId() != null ? animalsResponseModel.getOfficialId() : "";
                                    String dob;
                                    // The birth date follows the same null-or-empty rule as the
                                    // reported date.
                                    if (animalsResponseModel.getDob() == null || animalsResponseModel.getDob().equals("")) {
                                        dob = "";
                                    } else {
                                        try {
                                            // Parse and format use the same pattern, so this step
                                            // only normalises the text. A one-digit month or day,
                                            // such as 1/5, comes back as 01/05 with the year
                                            // unchanged.
                                            DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            Date date = inputFormat.parse(animalsResponseModel.getDob());
                                            dob = outputFormat.format(date);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            dob = "";
                                        }
                                    }
                                    String orderDate;
                                    // The order date arrives in the same timestamp form as the
                                    // reported date and is cut to month/day/year the same way.
                                    if (animalsResponseModel.getOrderDate() == null || animalsResponseModel.getOrderDate().equals("")) {
                                        orderDate = "";
                                    } else {
                                        try {
                                            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            Date date = inputFormat.parse(animalsResponseModel.getOrderDate());
                                            orderDate = outputFormat.format(date);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            orderDate = "";
                                        }
                                    }
                                    // The remaining text fields follow the null-to-empty rule, so
                                    // these columns always get a non-null string.
                                    String sireId = animalsResponseModel.getSireId() != null ? animalsResponseModel.getSireId() : "";
                                    String damId = animalsResponseModel.getDamId() != null ? animalsResponseModel.getDamId() : "";
                                    String mgsId = animalsResponseModel.getMgsId() != null ? animalsResponseModel.getMgsId() : "";
                                    String name = animalsResponseModel.getName() != null ? animalsResponseModel.getName() : "";
                                    String resultType = animalsResponseModel.getResultType() != null ? animalsResponseModel.getResultType() : "";
                                    String breedId = animalsResponseModel.getBreedId() != null ? animalsResponseModel.getBreedId() : "";
                                    String breed = animalsResponseModel.getBreed() != null ? animalsResponseModel.getBreed() : "";
                                    String orderNumber = animalsResponseModel.getOrderNumber() != null ? animalsResponseModel.getOrderNumber() : "";
                                    String products = animalsResponseModel.getProducts() != null ? animalsResponseModel.getProducts() : "";
                                    String sampleBarCode = animalsResponseModel.getSampleBarCode() != null ? animalsResponseModel.getSampleBarCode() : "";
                                    String sampleStatus = animalsResponseModel.getSampleStatus() != null ? animalsResponseModel.getSampleStatus() : "";
                                    String notes = animalsResponseModel.getNotes() != null ? animalsResponseModel.getNotes() : "";
                                    // Only M and F are kept. Null or any other value, including
                                    // lowercase m, is stored as F.
                                    String sex = animalsResponseModel.getSex() != null && (animalsResponseModel.getSex().equals("M") || animalsResponseModel.getSex().equals("F")) ? animalsResponseModel.getSex() : "F";
                                    List<String> groupIds = animalsResponseModel.getGroupIds();
                                    // One group row per id, keyed by farm and animal id; an animal
                                    // with three group ids adds three rows.
                                    if (groupIds != null && !groupIds.isEmpty()) {
                                        Iterator<String> it2 = animalsResponseModel.getGroupIds().iterator();
                                        while (it2.hasNext()) {
                                            arrayList3.add(new AnimalGroupsEntity(this.farmId, animalId, it2.next()));
                                        }
                                    }
                                    // Trait values are optional per animal. An animal without them
                                    // adds no trait rows.
                                    List<AnimalsTraitsResponseModel> traitValues = animalsResponseModel.getTraitValues();
                                    if (traitValues != null && !traitValues.isEmpty()) {
                                        for (AnimalsTraitsResponseModel animalsTraitsResponseModel : animalsResponseModel.getTraitValues()) {
                                            // Every nullable trait field becomes an empty string
                                            // before the row is built.
                                            arrayList2.add(new AnimalTraitsEntity(this.farmId, animalId, animalsTraitsResponseModel.getTraitId() != null ? animalsTraitsResponseModel.getTraitId() : "", animalsTraitsResponseModel.getTrait() != null ? animalsTraitsResponseModel.getTrait() : "", animalsTraitsResponseModel.getStringValue() != null ? animalsTraitsResponseModel.getStringValue() : "", animalsTraitsResponseModel.getNumericFormat() != null ? animalsTraitsResponseModel.getNumericFormat() : "", animalsTraitsResponseModel.getDate() != null ? animalsTraitsResponseModel.getDate() : "", animalsTraitsResponseModel.getDisplay() != null ? animalsTraitsResponseModel.getDisplay() : ""));
                                        }
                                    }
                                    // The row takes the normalised fields in the entity's
                                    // parameter order. The trailing arguments are the same fixed
                                    // values for every row.
                                    arrayList.add(new ResultsAnimalsEntity(this.farmId, animalId, onFarmId, officialId, dob, sex, name, resultType, breedId, breed, sireId, damId, mgsId, orderDate, orderNumber, products, sampleBarCode, sampleStatus, notes, reportedDate, 0, null, 132120577));
                                }
                            }
                        }
                    }
                    // The single post point for every successful reply, on whichever LiveData the
                    // branch chose.
                    mutableLiveData.postValue(resultState);
                    return;
                }
                // An unsuccessful HTTP response posts its message and status code; for example, a
                // 404 reply posts an ErrorState with code 404.
                MutableLiveData mutableLiveData4 = this.holder.secondaryLiveData;
                String message3 = response.message();
                mutableLiveData4.postValue(new ErrorState(message3, response.code()));
                return;
            // Mirrors case 0 step by step but posts to the primary LiveData. A change to one
            // branch has to be made in the other to keep both targets alike.
            default:
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    Object body7 = response.body();
                    ResultAnimalsResponseModel resultAnimalsResponseModel2 = (ResultAnimalsResponseModel) body7;
                    if (this.requestId == 0) {
                        // Count path as in case 0. Progress 1 is saved only when the count is
                        // non-zero.
                        int animalCount2 = resultAnimalsResponseModel2.getAnimalCount();
                        if (animalCount2 == 0) {
                            MutableLiveData mutableLiveData5 = this.holder.primaryLiveData;
                            Object body8 = response.body();
                            resultState = new SuccessState((ResultAnimalsResponseModel) body8, this.filterSelection, this.requestId, animalCount2, null, 70);
                            mutableLiveData = mutableLiveData5;
                        } else {
                            ServiceLocator serviceLocator4 = ServiceLocator.instance;
                            // Same sync progress write as in case 0, for this farm only.
                            AppContainerProvider.getContainer().resultsSyncRepository.saveProgress(1, this.farmId);
                            MutableLiveData mutableLiveData6 = this.holder.primaryLiveData;
                            Object body9 = response.body();
                            resultState = new SuccessState((ResultAnimalsResponseModel) body9, this.filterSelection, this.requestId, animalCount2, null, 70);
                            mutableLiveData = mutableLiveData6;
                        }
                    } else {
                        // Page path for the primary target; any non-zero requestId lands here.
                        mutableLiveData = this.holder.primaryLiveData;
                        List<AnimalsResponseModel> animals3 = resultAnimalsResponseModel2.getAnimals();
                        if (animals3 == null || animals3.isEmpty()) {
                            // Moves the saved page one below requestId, as in case 0; for example,
                            // 5 stores 4.
                            int previousPage2 = this.requestId - 1;
                            ServiceLocator serviceLocator5 = ServiceLocator.instance;
                            AppContainerProvider.getContainer().resultsPageRepository.savePage(previousPage2, this.farmId);
                            Object body10 = response.body();
                            resultState = new SuccessState(body10, null, this.requestId, 0, animals3, 46);
                        } else {
                            List<AnimalsResponseModel> animals4 = resultAnimalsResponseModel2.getAnimals();
                            // arrayList4 holds animal rows, arrayList5 trait rows and arrayList6
                            // group rows.
                            ArrayList arrayList4 = new ArrayList();
                            ArrayList arrayList5 = new ArrayList();
                            ArrayList arrayList6 = new ArrayList();
                            Iterator<AnimalsResponseModel> it3 = animals4.iterator();
                            while (true) {
                                // Here the loop tests hasNext first. The final else does the
                                // writes and breaks.
                                if (it3.hasNext()) {
                                    AnimalsResponseModel animalsResponseModel2 = (AnimalsResponseModel) it3.next();
                                    String reportedDate2;
                                    if (animalsResponseModel2.getReportedDate() == null || animalsResponseModel2.getReportedDate().equals("")) {
                                        reportedDate2 = "";
                                    } else {
                                        try {
                                            // Same timestamp rewrite as in case 0, with a new
                                            // formatter pair built for each animal.
                                            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            Date date = inputFormat.parse(animalsResponseModel2.getReportedDate());
                                            reportedDate2 = outputFormat.format(date);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            reportedDate2 = "";
                                        }
                                    }
                                    String animalId2 = animalsResponseModel2.getAnimalId() != null ? animalsResponseModel2.getAnimalId() : "";
                                    String onFarmId2 = animalsResponseModel2.getOnFarmId() != null ? animalsResponseModel2.getOnFarmId() : "";
                                    String officialId2 = animalsResponseModel2.getOfficialId() != null ? animalsResponseModel2.getOfficialId() : "";
                                    String dob2;
                                    if (animalsResponseModel2.getDob() == null || animalsResponseModel2.getDob().equals("")) {
                                        dob2 = "";
                                    } else {
                                        try {
                                            // Birth-date normalisation identical to case 0.
                                            DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            Date date = inputFormat.parse(animalsResponseModel2.getDob());
                                            dob2 = outputFormat.format(date);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            dob2 = "";
                                        }
                                    }
                                    String orderDate2;
                                    if (animalsResponseModel2.getOrderDate() == null || animalsResponseModel2.getOrderDate().equals("")) {
                                        orderDate2 = "";
                                    } else {
                                        try {
                                            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                            DateFormat outputFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                            Date date = inputFormat.parse(animalsResponseModel2.getOrderDate());
                                            orderDate2 = outputFormat.format(date);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            orderDate2 = "";
                                        }
                                    }
                                    String sireId2 = animalsResponseModel2.getSireId() != null ? animalsResponseModel2.getSireId() : "";
                                    String damId2 = animalsResponseModel2.getDamId() != null ? animalsResponseModel2.getDamId() : "";
                                    String mgsId2 = animalsResponseModel2.getMgsId() != null ? animalsResponseModel2.getMgsId() : "";
                                    String name2 = animalsResponseModel2.getName() != null ? animalsResponseModel2.getName() : "";
                                    String resultType2 = animalsResponseModel2.getResultType() != null ? animalsResponseModel2.getResultType() : "";
                                    String breedId2 = animalsResponseModel2.getBreedId() != null ? animalsResponseModel2.getBreedId() : "";
                                    String breed2 = animalsResponseModel2.getBreed() != null ? animalsResponseModel2.getBreed() : "";
                                    String orderNumber2 = animalsResponseModel2.getOrderNumber() != null ? animalsResponseModel2.getOrderNumber() : "";
                                    String products2 = animalsResponseModel2.getProducts() != null ? animalsResponseModel2.getProducts() : "";
                                    String sampleBarCode2 = animalsResponseModel2.getSampleBarCode() != null ? animalsResponseModel2.getSampleBarCode() : "";
                                    String sampleStatus2 = animalsResponseModel2.getSampleStatus() != null ? animalsResponseModel2.getSampleStatus() : "";
                                    String notes2 = animalsResponseModel2.getNotes() != null ? animalsResponseModel2.getNotes() : "";
                                    // Same M/F rule as case 0; anything else is stored as F.
                                    String sex2 = animalsResponseModel2.getSex() != null && (animalsResponseModel2.getSex().equals("M") || animalsResponseModel2.getSex().equals("F")) ? animalsResponseModel2.getSex() : "F";
                                    List<String> groupIds2 = animalsResponseModel2.getGroupIds();
                                    if (groupIds2 != null && !groupIds2.isEmpty()) {
                                        Iterator<String> it4 = animalsResponseModel2.getGroupIds().iterator();
                                        while (it4.hasNext()) {
                                            // Group rows are keyed by farm and animal id, one per
                                            // id.
                                            arrayList6.add(new AnimalGroupsEntity(this.farmId, animalId2, it4.next()));
                                        }
                                    }
                                    List<AnimalsTraitsResponseModel> traitValues2 = animalsResponseModel2.getTraitValues();
                                    if (traitValues2 != null && !traitValues2.isEmpty()) {
                                        for (AnimalsTraitsResponseModel animalsTraitsResponseModel2 : animalsResponseModel2.getTraitValues()) {
                                            arrayList5.add(new AnimalTraitsEntity(this.farmId, animalId2, animalsTraitsResponseModel2.getTraitId() != null ? animalsTraitsResponseModel2.getTraitId() : "", animalsTraitsResponseModel2.getTrait() != null ? animalsTraitsResponseModel2.getTrait() : "", animalsTraitsResponseModel2.getStringValue() != null ? animalsTraitsResponseModel2.getStringValue() : "", animalsTraitsResponseModel2.getNumericFormat() != null ? animalsTraitsResponseModel2.getNumericFormat() : "", animalsTraitsResponseModel2.getDate() != null ? animalsTraitsResponseModel2.getDate() : "", animalsTraitsResponseModel2.getDisplay() != null ? animalsTraitsResponseModel2.getDisplay() : ""));
                                        }
                                    }
                                    // Built with the same fixed trailing arguments as case 0.
                                    arrayList4.add(new ResultsAnimalsEntity(this.farmId, animalId2, onFarmId2, officialId2, dob2, sex2, name2, resultType2, breedId2, breed2, sireId2, damId2, mgsId2, orderDate2, orderNumber2, products2, sampleBarCode2, sampleStatus2, notes2, reportedDate2, 0, null, 132120577));
                                } else {
                                    ServiceLocator serviceLocator6 = ServiceLocator.instance;
                                    AnimalsRepository animalsRepository2 = AppContainerProvider.getContainer().animalsRepository;
                                    // Animal rows go to the database executor through
                                    // ReplaceResultsRunnable, as in case 0; the group and trait
                                    // inserts that follow are not sequenced against it.
                                    animalsRepository2.database.executor.execute(new ReplaceResultsRunnable(animalsRepository2, arrayList4, 1));
                                    AppContainerProvider.getContainer().animalGroupsRepository.insertAll(arrayList6);
                                    AppContainerProvider.getContainer().animalTraitsRepository.insertAll(arrayList5);
                                    // The saved page and the sync progress both become requestId
                                    // once the writes are started.
                                    AppContainerProvider.getContainer().resultsPageRepository.savePage(this.requestId, this.farmId);
                                    AppContainerProvider.getContainer().resultsSyncRepository.saveProgress(this.requestId, this.farmId);
                                    if (this.requestId == 1) {
                                        Object body11 = response.body();
                                        resultState = new SuccessState(body11, null, this.requestId, 0, animals4, 46);
                                    } else {
                                        Object body12 = response.body();
                                        resultState = new SuccessState(body12, null, this.requestId, 0, animals4, 46);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // Posts the state the branch built to the primary LiveData.
                    mutableLiveData.postValue(resultState);
                    return;
                }
                // Unsuccessful responses post their message and HTTP status code here.
                MutableLiveData mutableLiveData7 = this.holder.primaryLiveData;
                String message4 = response.message();
                mutableLiveData7.postValue(new ErrorState(message4, response.code()));
                return;
        }
    }
}
