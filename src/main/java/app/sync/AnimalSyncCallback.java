/*
 * Handles the answer to a paged animal sync request and turns it into saved local records. The
 * mode field picks how the body is read: mode 0 reads the regular animal list and any other mode
 * reads the herd-book list. When parseAnimals is false the reply is only used for its total count,
 * which sets the size of a follow-up fetch on the activity. When parseAnimals is true each animal
 * is normalized into an AnimalEntity, and the batch is saved, then the activity's overlay, touch
 * blocking and paging are updated. Both paths read from and write to the MainActivity passed in,
 * so the callback must run where that activity's views may be touched.
 */
package app.sync;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import app.database.helper.ServiceLocator;
import app.dialog2.AppHelper;
import app.text.StringUtils;
import animals.query.AnimalQueryTask;
import animals.query.AnimalRepository;
import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalsApiResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalsResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.HerdBookAnimal;
import com.norlevio.enlightmobile.networking.models.animals.response.HerdbookAnimalsApiResponse;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.rooms.animals.AnimalEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback whose type argument is not used; both callback methods take raw Call and
 * Response and cast the body to the model that the mode expects.
 */
public final class AnimalSyncCallback<T> implements Callback<T> {
    /**
     * Selects the response model and flow: 0 means the regular animal list, any other value means
     * the herd-book list.
     */
    public final int mode;
    public final MainActivity activity;
    /**
     * False means the reply is a count probe that leads to a second fetch; true means the reply
     * carries animals to convert and store.
     */
    public final boolean parseAnimals;
    /**
     * Row cap from the caller: 0 means no cap beyond the fixed batch size, a positive value means
     * a follow-up fetch runs only when the server total is above it, and a negative value stops
     * any follow-up.
     */
    public final int limit;
    /**
     * Farm the animals belong to; it is passed back into the follow-up fetch and stored as text in
     * each entity.
     */
    public final int farmId;
    /**
     * Only the value 1 hands saving to a background AnimalQueryTask; any other value saves
     * directly through the repository on the calling thread.
     */
    public final int asyncSave;

    /**
     * Only stores the six settings; no work starts until Retrofit calls back.
     */
    public AnimalSyncCallback(
        final MainActivity activity,
        final boolean parseAnimals,
        final int limit,
        final int farmId,
        final int asyncSave,
        final int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.parseAnimals = parseAnimals;
        this.limit = limit;
        this.farmId = farmId;
        this.asyncSave = asyncSave;
    }

    /**
     * On a network failure both branches hide the sync overlay through AppHelper; no data is saved
     * and touches are not unblocked here.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (mode) {
            case 0:
                AppHelper.setLayoutVisibility(activity.syncOverlay, View.GONE, activity);
                break;
            default:
                AppHelper.setLayoutVisibility(activity.syncOverlay, View.GONE, activity);
                break;
        }
    }

    /**
     * Runs after the server answers; the mode decides which body class the response is cast to, so
     * a mismatch between mode and request would throw a ClassCastException at the cast.
     */
    @Override
    public void onResponse(
        Call call, Response response
    ) {
        switch (mode) {
            case 0:
                // Failed or unsuccessful replies skip all parsing and go to the branch that just
                // hides the overlay and unblocks touches.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    final AnimalsApiResponseModel apiResponseModel = (AnimalsApiResponseModel) response.body();
                    // Count probe: only getTotalAnimals is read here, and the list in the body is
                    // ignored.
                    if (!parseAnimals) {
                        // An empty farm needs no second request, so the overlay is hidden directly
                        // and the code falls through to unblockTouches below.
                        if (apiResponseModel.getTotalAnimals() == 0) {
                            activity.syncOverlay.setVisibility(View.GONE);
                        } else {
                            // The overlay is hidden before the follow-up fetch, and the final true
                            // argument is passed on to that fetch.
                            AppHelper.setLayoutVisibility(activity.syncOverlay, View.GONE, activity);
                            // at most 70000 animals are requested at once
                            if (limit == 0) {
                                // Example: a total of 120000 requests 70000 animals, while a total
                                // of 500 requests all 500.
                                if (apiResponseModel.getTotalAnimals() > 70000) {
                                    activity.fetchAnimals(1, 70000, farmId, limit, true);
                                } else {
                                    activity.fetchAnimals(1, apiResponseModel.getTotalAnimals(), farmId, limit, true);
                                }
                            } else {
                                // With a positive limit the follow-up still asks for min(total,
                                // 70000), not for the limit; for example, limit 1000 with total
                                // 5000 fetches 5000, and limit 1000 with total 800 fetches
                                // nothing.
                                if (limit > 0) {
                                    //we have a limit
                                    if (apiResponseModel.getTotalAnimals() > limit) {
                                        if (apiResponseModel.getTotalAnimals() > 70000) {
                                            activity.fetchAnimals(1, 70000, farmId, limit, true);
                                        } else
                                            activity.fetchAnimals(1, apiResponseModel.getTotalAnimals(), farmId, limit, true);
                                    }
                                }
                            }
                            // This return skips the unblockTouches call after the switch, so touch
                            // handling is left to the follow-up fetch.
                            return;
                        }
                    } else if (!apiResponseModel.getAnimals().isEmpty()) {
                          final ArrayList<AnimalEntity> animalList = new ArrayList<>();

                        String breed;
                        String officialId;
                        // With matches() the pattern must cover the whole string, so it accepts
                        // only IDs made entirely of digits, such as "84000123456789".
                        String patternString = "\\d+?";
                        final Pattern pattern = Pattern.compile(patternString);
                        // Each server model becomes exactly one AnimalEntity; null text fields
                        // become empty strings so the entity never receives null for them.
                        for (final AnimalsResponseModel model : apiResponseModel.getAnimals()) {

                            String onFarmId = "";
                            if (model.getOnFarmID() != null) {
                                onFarmId = model.getOnFarmID();
                            }
                            breed = "";
                            if (model.getBreed() != null) {
                                breed = model.getBreed();
                            }
                            officialId = "";
                            // The official ID is rewritten so it starts with the breed code; IDs
                            // that are null or empty stay "" and skip all the rules below.
                            if (model.getOfficialID() != null && !TextUtils.isEmpty(model.getOfficialID())) {
                                officialId = model.getOfficialID();
                                // Digit-only IDs of 11 to 15 characters get the breed prepended
                                // whenever a breed is present, including "GO"; for example breed
                                // "HO" with "84000123456789" gives "HO84000123456789".
                                if (officialId.length() >= 11 && officialId.length() < 16 && pattern.matcher(officialId).matches()) {
                                    if ((!breed.equals("")))
                                        officialId = model.getBreed() + officialId;
                                } else if ((!breed.equals("")) && (!breed.equals("GO"))) {
                                    // Breed "GU": an 11–15 character ID that does not already
                                    // contain "GU" gets "GU" prepended, so "SA123456789" becomes
                                    // "GUSA123456789", and then "GUSA" is replaced with "GUUSA",
                                    // giving "GUUSA123456789".
                                    if (breed.equals("GU")) {
                                        if (!StringUtils.contains(officialId, breed, false)) {
                                            if (officialId.length() >= 11 && officialId.length() < 16) {
                                                officialId = breed + officialId;
                                                if (StringUtils.contains(officialId, "GUSA", false)) {
                                                    officialId = StringUtils.replace(officialId, "GUSA", "GUUSA");
                                                }
                                            }
                                        }
                                        // The "GUSA" replacement also runs on IDs that already
                                        // contained "GU" and so skipped the prefix step above.
                                        if (StringUtils.contains(officialId, "GUSA", false)) {
                                            officialId = StringUtils.replace(officialId, "GUSA", "GUUSA");
                                        }
                                    } else if (officialId.charAt(0) == breed.charAt(0) && !StringUtils.contains(officialId, breed, false)) {
                                        // When the ID begins with the breed's first letter but
                                        // lacks the whole code, that letter is swapped for the
                                        // full code: breed "HO" with "H1234" gives "HO1234"; both
                                        // charAt(0) calls are safe because ID and breed are
                                        // non-empty here.
                                        officialId = officialId.substring(1);
                                        officialId = breed + officialId;
                                    } else if (!StringUtils.contains(officialId, breed, false)) {
                                        // Otherwise the breed is prepended only to 11–15 character
                                        // IDs that lack it; shorter or longer IDs are kept as they
                                        // are.
                                        if (officialId.length() >= 11 && officialId.length() < 16) {
                                            officialId = breed + officialId;
                                        }
                                    }
                                }
                            }
                            String tag = "";
                            if (model.getEarTag() != null) {
                                tag = model.getEarTag();
                            }

                            // Only the exact values "F" and "M" are kept; any other value,
                            // including lowercase, becomes the localized "unknown" string.
                            String gender = activity.getResources().getString(R.string.unknown);
                            if (model.getSex() != null && ("F".equals(model.getSex()) || "M".equals(model.getSex()))) {
                                gender = model.getSex();
                            }
                            String name = "";
                            if (model.getAnimalName() != null) {
                                name = model.getAnimalName();
                            }
                            String sireId = "";
                            // Sire IDs follow the same breed rules as the official ID, except
                            // there is no digit-only shortcut, so "GO" and empty breeds leave the
                            // sire ID unchanged.
                            if (model.getSireID() != null && !TextUtils.isEmpty(model.getSireID())) {
                                sireId = model.getSireID();
                                if ((!breed.equals("")) && (!breed.equals("GO"))) {
                                    if (breed.equals("GU")) {
                                        if (!StringUtils.contains(sireId, breed, false)) {
                                            if (sireId.length() >= 11 && sireId.length() < 16) {
                                                sireId = breed + sireId;
                                                if (StringUtils.contains(sireId, "GUSA", false)) {
                                                    sireId = StringUtils.replace(sireId, "GUSA", "GUUSA");
                                                }
                                            }
                                        }
                                        if (StringUtils.contains(sireId, "GUSA", false)) {
                                            sireId = StringUtils.replace(sireId, "GUSA", "GUUSA");
                                        }
                                    } else if (sireId.charAt(0) == breed.charAt(0) && !StringUtils.contains(sireId, breed, false)) {
                                        sireId = sireId.substring(1);
                                        sireId = breed + sireId;
                                    } else if (!StringUtils.contains(sireId, breed, false)) {
                                        if (sireId.length() >= 11 && sireId.length() < 16) {
                                            sireId = breed + sireId;
                                        }
                                    }
                                }
                            }
                            String damId = "";
                            // Dam IDs use the same breed rules as the sire ID above.
                            if (model.getDamID() != null && !TextUtils.isEmpty(model.getDamID())) {
                                damId = model.getDamID();
                                if ((!breed.equals("")) && (!breed.equals("GO"))) {
                                    if (breed.equals("GU")) {
                                        if (!StringUtils.contains(damId, breed, false)) {
                                            if (damId.length() >= 11 && damId.length() < 16) {
                                                damId = breed + damId;
                                                if (StringUtils.contains(damId, "GUSA", false)) {
                                                    damId = StringUtils.replace(damId, "GUSA", "GUUSA");
                                                }
                                            }
                                        }
                                        if (StringUtils.contains(damId, "GUSA", false)) {
                                            damId = StringUtils.replace(damId, "GUSA", "GUUSA");
                                        }
                                    } else if (damId.charAt(0) == breed.charAt(0) && !StringUtils.contains(damId, breed, false)) {
                                        damId = damId.substring(1);
                                        damId = breed + damId;
                                    } else if (!StringUtils.contains(damId, breed, false)) {
                                        if (damId.length() >= 11 && damId.length() < 16) {
                                            damId = breed + damId;
                                        }
                                    }
                                }
                            }
                            String dob = "";
                            // Null, empty and the literal text "null" all leave the date of birth
                            // empty.
                            if (model.getDob() != null && !model.getDob().equals("") && !model.getDob().equals("null")) {
                                // When the "defaultCountryCode" preference reads "USA" (also its
                                // default) the server string is kept as-is; otherwise
                                // "2019-03-05T00:00:00" is reformatted to "03/05/2019".
                                if ("USA".equals(AppHelper.getStringPrefFromMainActivity(activity, "settings", 0, "getSharedPreferences(...)", "defaultCountryCode", "USA"))) {
                                    dob = model.getDob();
                                } else {
                                    try {
                                        SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                        SimpleDateFormat outputSdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                                        Date date = inputSdf.parse(model.getDob());
                                        dob = outputSdf.format(date);
                                    } catch (Exception e) {
                                        // On a parse failure the stack trace is printed and dob
                                        // stays "", so one bad date does not stop the batch.
                                        e.printStackTrace();
                                    }
                                }
                            }
                            String breedId = "";
                            if (model.getBreedId() != null) {
                                breedId = model.getBreedId();
                            }
                            // Fallback species identifier, used only when the server sends none.
                            String speciesId = "074dc82b-2b82-4ee6-99c6-f9691937394d";
                            if (model.getSpeciesId() != null) {
                                speciesId = model.getSpeciesId();
                            }
                            // Defaults to 1 when the server omits the value, and is stored as text
                            // in the entity.
                            int evreVio = 1;
                            if (model.getEvreVioId() != null) {
                                evreVio = model.getEvreVioId().intValue();
                            }
                            String regNumber = "";
                            if (model.getBreedRegistrationNumber() != null)
                                regNumber = model.getBreedRegistrationNumber();
                            // The mode 0 flag comes from each model, unlike the herd-book path,
                            // which always stores true.
                            boolean isHerdbook = model.isHolestein();

                            // The official, sire and dam IDs are uppercased with Locale.ENGLISH so
                            // the result does not depend on the device language; the user id is
                            // read from preferences once per animal.
                            animalList.add(new AnimalEntity(
                              String.valueOf(farmId),
                              onFarmId,
                              officialId.toUpperCase(Locale.ENGLISH),
                              tag,
                              gender,
                              speciesId,
                              breedId,
                              name,
                              dob,
                              sireId.toUpperCase(Locale.ENGLISH),
                              damId.toUpperCase(Locale.ENGLISH),
                              String.valueOf(evreVio),
                              AppHelper.getStringPrefFromMainActivity(activity, "userId", 0, "getSharedPreferences(...)", "userId", ""),
                              regNumber,
                              isHerdbook
                              ));
                        }

                        // Every model adds one entity, so the list is non-empty whenever the
                        // response list was.
                        if (!animalList.isEmpty()) {
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            final AnimalRepository repository = kotlinx.coroutines.scheduling.i_2.h().animalRepository;
                            // Async save passes the farm as text and Boolean.FALSE, which the
                            // herd-book path sets to TRUE, along with the user id read straight
                            // from the "userId" preferences.
                            if (asyncSave == 1) {
                                SharedPreferences sharedPreferences = activity.getSharedPreferences("userId", 0);
                                final String userId = sharedPreferences.getString("userId", "");
                                new AnimalQueryTask(repository, animalList, userId, String.valueOf(farmId), Boolean.FALSE).execute();
                            } else {
                                // Direct save blocks this callback until the repository returns.
                                repository.save(animalList);
                            }
                            // Overlay and touch state are restored before paging starts, and the
                            // return skips the shared cleanup after the switch.
                            activity.syncOverlay.setVisibility(View.GONE);
                            activity.unblockTouches();
                            // The total is read again from the response body, and false marks
                            // these pages as regular, not herd-book.
                            MainActivity.loadAnimalPages(activity, ((AnimalsApiResponseModel) response.body()).getTotalAnimals(), false);
                            return;
                        } else {
                            activity.syncOverlay.setVisibility(View.GONE);
                        }
                    } else {
                        // A successful parse reply with no animals only hides the overlay, then
                        // unblocks touches below.
                        activity.syncOverlay.setVisibility(View.GONE);
                    }

                } else {
                    // An unsuccessful reply hides the overlay the same way.
                    activity.syncOverlay.setVisibility(View.GONE);
                }

                // Shared cleanup for every mode 0 path that did not return early.
                activity.unblockTouches();
                break;
            default:
                // Herd-book flow: the same steps as mode 0 with a different body type, and the
                // parse and count phases checked in the reverse order.
                if (AppHelper.isSuccessful(call, "call", response, "response")) {
                    final HerdbookAnimalsApiResponse herdbookResponse = (HerdbookAnimalsApiResponse) response.body();
                    // In the herd-book path a parse reply with an empty list falls through to the
                    // overlay hide at the end, and touches are not unblocked there.
                    if (parseAnimals) {
                        if (!herdbookResponse.getAnimals().isEmpty()) {

                        final ArrayList<AnimalEntity> animalList = new ArrayList<>();

                      String breed;
                      String officialId;
                      String patternString = "\\d+?";
                      final Pattern pattern = Pattern.compile(patternString);
                      // The normalization per animal repeats the mode 0 rules for the official ID,
                      // sire, dam, gender and defaults.
                      for (final HerdBookAnimal model : herdbookResponse.getAnimals()) {

                            String onFarmId = "";
                            if (model.getOnFarmID() != null) {
                                onFarmId = model.getOnFarmID();
                            }
                            breed = "";
                            if (model.getBreed() != null) {
                                breed = model.getBreed();
                            }
                            officialId = "";
                            if (model.getOfficialID() != null && !TextUtils.isEmpty(model.getOfficialID())) {
                                officialId = model.getOfficialID();
                                // Same digit-only shortcut as mode 0: 11–15 digits with any
                                // non-empty breed get the breed prepended.
                                if (officialId.length() >= 11 && officialId.length() < 16 && pattern.matcher(officialId).matches()) {

                                    if ((!breed.equals("")))
                                        officialId = model.getBreed() + officialId;
                                } else if ((!breed.equals("")) && (!breed.equals("GO"))) {
                                    if (breed.equals("GU")) {

                                        if (!StringUtils.contains(officialId, breed, false)) {
                                            if (officialId.length() >= 11 && officialId.length() < 16) {
                                                officialId = breed + officialId;
                                                if (StringUtils.contains(officialId, "GUSA", false)) {
                                                    officialId = StringUtils.replace(officialId, "GUSA", "GUUSA");
                                                }
                                            }
                                        }
                                        if (StringUtils.contains(officialId, "GUSA", false)) {
                                            officialId = StringUtils.replace(officialId, "GUSA", "GUUSA");
                                        }
                                    } else if (officialId.charAt(0) == breed.charAt(0) && !StringUtils.contains(officialId, breed, false)) {
                                        officialId = officialId.substring(1);
                                        officialId = breed + officialId;
                                    } else if (!StringUtils.contains(officialId, breed, false)) {
                                        if (officialId.length() >= 11 && officialId.length() < 16) {
                                            officialId = breed + officialId;
                                        }
                                    }
                                }
                            }
                            String tag = "";
                            if (model.getEarTag() != null) {
                                tag = model.getEarTag();
                            }

                            // Gender keeps only exact "F" or "M"; anything else uses the localized
                            // unknown label.
                            String gender = activity.getResources().getString(R.string.unknown);
                            if (model.getSex() != null && ("F".equals(model.getSex()) || "M".equals(model.getSex()))) {
                                gender = model.getSex();
                            }
                            String name = "";
                            if (model.getAnimalName() != null) {
                                name = model.getAnimalName();
                            }

                            String sireId = "";
                            if (model.getSireID() != null && !TextUtils.isEmpty(model.getSireID())) {
                                sireId = model.getSireID();
                                if ((!breed.equals("")) && (!breed.equals("GO"))) {
                                    if (breed.equals("GU")) {

                                        if (!StringUtils.contains(sireId, breed, false)) {
                                            if (sireId.length() >= 11 && sireId.length() < 16) {
                                                sireId = breed + sireId;
                                                if (StringUtils.contains(sireId, "GUSA", false)) {
                                                    sireId = StringUtils.replace(sireId, "GUSA", "GUUSA");
                                                }
                                            }
                                        }
                                        if (StringUtils.contains(sireId, "GUSA", false)) {
                                            sireId = StringUtils.replace(sireId, "GUSA", "GUUSA");
                                        }
                                    } else if (sireId.charAt(0) == breed.charAt(0) && !StringUtils.contains(sireId, breed, false)) {
                                        sireId = sireId.substring(1);
                                        sireId = breed + sireId;
                                    } else if (!StringUtils.contains(sireId, breed, false)) {
                                        if (sireId.length() >= 11 && sireId.length() < 16) {
                                            sireId = breed + sireId;
                                        }
                                    }
                                }
                            }
                            String damId = "";
                            if (model.getDamID() != null && !TextUtils.isEmpty(model.getDamID())) {
                                damId = model.getDamID();
                                if ((!breed.equals("")) && (!breed.equals("GO"))) {
                                    if (breed.equals("GU")) {

                                        if (!StringUtils.contains(damId, breed, false)) {
                                            if (damId.length() >= 11 && damId.length() < 16) {
                                                damId = breed + damId;
                                                if (StringUtils.contains(damId, "GUSA", false)) {
                                                    damId = StringUtils.replace(damId, "GUSA", "GUUSA");
                                                }
                                            }
                                        }
                                        if (StringUtils.contains(damId, "GUSA", false)) {
                                            damId = StringUtils.replace(damId, "GUSA", "GUUSA");
                                        }
                                    } else if (damId.charAt(0) == breed.charAt(0) && !StringUtils.contains(damId, breed, false)) {
                                        damId = damId.substring(1);
                                        damId = breed + damId;
                                    } else if (!StringUtils.contains(damId, breed, false)) {
                                        if (damId.length() >= 11 && damId.length() < 16) {
                                            damId = breed + damId;
                                        }
                                    }
                                }
                            }
                            String dob = "";
                            // Unlike mode 0, there is no country check, so the date is always
                            // reformatted to MM/dd/yyyy; the literal "null" is not filtered and
                            // instead fails parsing, which leaves dob empty.
                            if (model.getDob() != null && !model.getDob().equals("")) {
                                try {
                                    SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                    SimpleDateFormat outputSdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

                                    Date date = inputSdf.parse(model.getDob());
                                    dob = outputSdf.format(date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            String breedId = "";
                            if (model.getBreedId() != null) {
                                breedId = model.getBreedId();
                            }
                            String speciesId = "074dc82b-2b82-4ee6-99c6-f9691937394d";
                            if (model.getSpeciesId() != null) {
                                speciesId = model.getSpeciesId();
                            }
                            int evreVio = 1;
                            if (model.getEvreVioId() != null) {
                                evreVio = model.getEvreVioId().intValue();
                            }
                            String regNumber = "";
                            if (model.getBreedRegistrationNumber() != null)
                                regNumber = model.getBreedRegistrationNumber();

                            // Herd-book animals are always stored with the herd-book flag true,
                            // whatever the model contains.
                            animalList.add(new AnimalEntity(
                              String.valueOf(farmId),
                              onFarmId,
                              officialId.toUpperCase(Locale.ENGLISH),
                              tag,
                              gender,
                              speciesId,
                              breedId,
                              name,
                              dob,
                              sireId.toUpperCase(Locale.ENGLISH),
                              damId.toUpperCase(Locale.ENGLISH),
                              String.valueOf(evreVio),
                              AppHelper.getStringPrefFromMainActivity(activity, "userId", 0, "getSharedPreferences(...)", "userId", ""),
                              regNumber,
                              true
                            ));
                        }

                        if (!animalList.isEmpty()) {
                            ServiceLocator serviceLocator = ServiceLocator.instance;
                            final AnimalRepository repository = kotlinx.coroutines.scheduling.i_2.h().animalRepository;
                            if (asyncSave == 1) {
                                SharedPreferences sharedPreferences = activity.getSharedPreferences("userId", 0);
                                String userId = sharedPreferences.getString("userId", "");
                                // The background task gets Boolean.TRUE here, where the regular
                                // path passes FALSE.
                                new AnimalQueryTask(repository, animalList, userId, String.valueOf(farmId), Boolean.TRUE).execute();
                            } else {
                                repository.save(animalList);
                            }
                          activity.syncOverlay.setVisibility(View.GONE);
                            activity.unblockTouches();
                            // Herd-book paging gets true so the pages are loaded as herd-book
                            // animals.
                            MainActivity.loadAnimalPages(activity, ((HerdbookAnimalsApiResponse) response.body()).getTotalAnimals(), true);
                            return;
                        }
                        }
                    } else if (herdbookResponse.getTotalAnimals() != 0) {
                          // Count probe with a non-zero total: the overlay is hidden before the
                          // size of the follow-up fetch is decided.
                          AppHelper.setLayoutVisibility(activity.syncOverlay, View.GONE, activity);
                            // at most 70000 animals are requested at once
                            int maxAnimals;
                            // Example: total 90000 with no limit gives maxAnimals 70000, and total
                            // 300 gives 300.
                            if (limit == 0) {
                                if (herdbookResponse.getTotalAnimals() > 70000) {
                                    maxAnimals = 70000;
                                } else {
                                    maxAnimals = herdbookResponse.getTotalAnimals();
                                }
                            } else {
                                // A negative limit, or a positive limit at or above the total,
                                // returns without a fetch and without reaching the cleanup below.
                                if (limit > 0) {
                                    //we have a limit
                                    if (herdbookResponse.getTotalAnimals() > limit) {
                                        if (herdbookResponse.getTotalAnimals() > 70000)
                                            maxAnimals = 70000;
                                        else
                                            maxAnimals = herdbookResponse.getTotalAnimals();
                                    } else
                                        return;

                                } else
                                    return;
                            }


                            // The follow-up herd-book request starts at page 1 and carries the
                            // limit forward for its own reply.
                            activity.fetchHerdbookAnimals(1, maxAnimals, farmId, limit);
                            return;
                    }
                }

                // Reached on an unsuccessful reply, a zero total in the count phase, or an empty
                // parse list; it only hides the overlay and does not unblock touches.
                AppHelper.setLayoutVisibility(activity.syncOverlay, View.GONE, activity);
                break;
        }
    }
}
