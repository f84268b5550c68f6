/*
 * Reacts to the fragment's notes and photo LiveData, which emit loading, success or error states,
 * and updates the fragment, the local repository and preferences from them. The type given at
 * construction picks the handler: 0 for notes, anything else for photos. A notes success stores
 * the notes, records them through AnimalsRepository on the database executor, updates the notes
 * flag, and then fires the photo request for the same animal. A photo success decodes the Base64
 * image into fragment.photoBitmap and records a photo flag. On success both save the current UTC
 * time as the last request time, and both report errors with a toast, adding a dialog for 401.
 */
package app.ui;

import app.common.ErrorState;
import app.common.LoadingState;
import app.common.ResultState;
import app.common.RuntimeHelpers;
import app.common.SuccessState;

import app.database.AnimalsRepository;
import app.database.DeleteResultRunnable;
import app.database.helper.ServiceLocator;

import app.animals.batch.AppHelpers;
import app.dialog2.AppHelper;

import app.session.SessionUtils;

import androidx.browser.trusted.CommonHelpers;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalNotesResponseModel;
import com.norlevio.enlightmobile.networking.models.animals.response.AnimalPhotoResponseModel;

import kotlinx.coroutines.scheduling.AppContainerProvider;

import java.util.Date;

public final class AnimalDataObserver implements Observer {
    /**
     * 0 selects the notes handler. Every other value selects the photo handler, which casts
     * success data to AnimalPhotoResponseModel.
     */
    public final int type;
    public final AnimalResultsFragment fragment;

    public AnimalDataObserver(AnimalResultsFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Loading is only compared against in the branches that are neither success nor error.
        LoadingState loading = LoadingState.instance;
        AnimalResultsFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // Notes result
                    ResultState result = (ResultState) obj;
                    int defaultIndex = AnimalResultsFragment.DEFAULT_INDEX;
                    RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                    if (result instanceof SuccessState) {
                        fragment.setProgressVisible(false);
                        SuccessState success = (SuccessState) result;
                        String notes = ((AnimalNotesResponseModel) success.data).getNotes();
                        // Null or empty notes skip storing and the flag update, but the photo
                        // request below still runs.
                        if (!(notes == null || notes.length() == 0)) {
                            String savedNotes = ((AnimalNotesResponseModel) success.data).getNotes();
                            RuntimeHelpers.checkNotNull(savedNotes);
                            fragment.notes = savedNotes;
                            ServiceLocator currentContainer = ServiceLocator.instance;
                            ServiceLocator container = AppContainerProvider.get();
                            String str = fragment.notes;
                            String id = fragment.animalId;
                            FragmentActivity requireActivity = fragment.requireActivity();
                            RuntimeHelpers.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                            // The signed user uid from the session keys the stored notes together
                            // with animalId.
                            String userUidSign = SessionUtils.getUserUidSign(requireActivity);
                            AnimalsRepository animalsRepository = container.animalsRepository;
                            // This repository write runs on the database's executor, not the
                            // observer's thread.
                            animalsRepository.database.executor.execute(new DeleteResultRunnable(animalsRepository, str, id, userUidSign));
                            boolean hasNotes = fragment.notes.length() > 0;
                            AnimalsRepository notesRepository = AppContainerProvider.get().animalsRepository;
                            if (hasNotes) {
                                String animalId = fragment.animalId;
                                FragmentActivity activity = fragment.requireActivity();
                                RuntimeHelpers.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                // The flag is 1 when fragment.notes is non-empty and 0 otherwise,
                                // stored under the same animalId and signed user uid.
                                notesRepository.updateNotesState(1, animalId, SessionUtils.getUserUidSign(activity));
                            } else {
                                String animalId = fragment.animalId;
                                FragmentActivity activity = fragment.requireActivity();
                                RuntimeHelpers.checkNotNullExpressionValue(activity, "requireActivity(...)");
                                notesRepository.updateNotesState(0, animalId, SessionUtils.getUserUidSign(activity));
                            }
                        }
                        // Progress is shown again because the photo request starts next. The photo
                        // branch of this class hides it on success or error.
                        fragment.setProgressVisible(true);
                        DataViewModel animalViewModel = fragment.viewModel;
                        // viewModel is set after construction. If it is still unset when notes
                        // arrive, this branch throws instead of requesting the photo.
                        if (animalViewModel == null) {
                            RuntimeHelpers.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        String animalId = fragment.animalId;
                        RuntimeHelpers.checkNotNullParameter(animalId, "animalId");
                        LiveDataPair liveDataPair = animalViewModel.holder;
                        // The call is enqueued asynchronously with a ResponseCallback that
                        // receives the view model's holder, so this method returns before any
                        // photo arrives.
                        Services.Companion.getInstance().getEndpoints().getAnimalsApiEndPoint().getPhotoForAnimal(animalId)
                                .enqueue(new ResponseCallback(liveDataPair, 1));
                        FragmentActivity activity = fragment.requireActivity();
                        RuntimeHelpers.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        // Saves the current time, formatted in UTC as yyyy-MM-dd'T'HH:mm:ss, under
                        // "requestTime" in the "saveLastRequestUtcTime" preferences. It is written
                        // when notes succeed, even if the photo request later fails.
                        CommonHelpers.putStringPref(activity, "saveLastRequestUtcTime", 0,
                                "getSharedPreferences(...)", "edit(...)", "requestTime",
                                AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()),
                                "requestTime"));
                    } else if (result instanceof ErrorState) {
                        fragment.setProgressVisible(false);
                        // A 401 shows the error dialog and then still falls through to the general
                        // toast, so the user sees both.
                        if (((ErrorState) result).code == 401) {
                            FragmentActivity activity = fragment.requireActivity();
                            RuntimeHelpers.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            fragment.showErrorDialog(activity);
                        }
                        FragmentActivity activity = fragment.requireActivity();
                        RuntimeHelpers.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        String string = fragment.requireActivity().getResources().getString(2131886951);
                        RuntimeHelpers.checkNotNullExpressionValue(string, "getString(...)");
                        AppHelpers.showToast(activity, string);
                    } else {
                        // Loading and any other state change nothing visible here; the
                        // comparison's result is discarded.
                        RuntimeHelpers.areEqual(result, loading);
                    }
                    return;
                }
            default:
                {
                    // Photo result
                    ResultState result = (ResultState) obj;
                    int defaultIndex = AnimalResultsFragment.DEFAULT_INDEX;
                    RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                    if (result instanceof SuccessState) {
                        fragment.setProgressVisible(false);
                        FragmentActivity activity = fragment.requireActivity();
                        SuccessState success = (SuccessState) result;
                        // A null or empty Base64 string leaves fragment.photoBitmap as it was and
                        // skips the flag update.
                        if (((AnimalPhotoResponseModel) success.data).getPhotoBase64Encoded() != null) {
                            AnimalPhotoResponseModel photo = (AnimalPhotoResponseModel) success.data;
                            if (!RuntimeHelpers.areEqual(photo.getPhotoBase64Encoded(), "")) {
                                String photoBase64Encoded = photo.getPhotoBase64Encoded();
                                RuntimeHelpers.checkNotNull(photoBase64Encoded);
                                // Flags 0 means Base64.DEFAULT. Malformed input makes decode throw
                                // IllegalArgumentException, and decodeByteArray returns null for
                                // bytes that are not an image.
                                byte[] decode = Base64.decode(photoBase64Encoded, 0);
                                fragment.photoBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                // The photo flag is written only while the fragment is attached.
                                // It is keyed by animalId and by the customerId from the
                                // "settings" preferences, which defaults to "0".
                                if (fragment.isAdded() && activity != null) {
                                    String customerId = AppHelper.getStringPrefFromActivity(activity, "settings", 0,
                                            "getSharedPreferences(...)", "customerId", "0");
                                    String encodedPhoto = photo.getPhotoBase64Encoded();
                                    RuntimeHelpers.checkNotNull(encodedPhoto);
                                    if (encodedPhoto.length() > 0) {
                                        ServiceLocator currentContainer = ServiceLocator.instance;
                                        ServiceLocator container = AppContainerProvider.get();
                                        String animalId = fragment.animalId;
                                        // 1 records that the animal has a stored photo.
                                        container.animalsRepository.markSelected(1, animalId, customerId);
                                    } else {
                                        ServiceLocator currentContainer = ServiceLocator.instance;
                                        ServiceLocator container = AppContainerProvider.get();
                                        String animalId = fragment.animalId;
                                        String savedCustomerId = AppHelper.getStringPrefFromActivity(activity, "settings", 0,
                                                "getSharedPreferences(...)", "customerId", "0");
                                        container.animalsRepository.markSelected(0, animalId, savedCustomerId);
                                    }
                                }
                            }
                        }
                        // Unlike the notes branch, the request time is saved only while the
                        // fragment is attached. It is saved even when the response carried no
                        // photo.
                        if (fragment.isAdded() && activity != null) {
                            CommonHelpers.putStringPref(activity, "saveLastRequestUtcTime", 0,
                                    "getSharedPreferences(...)", "edit(...)", "requestTime",
                                    AppHelper.formatDate("UTC", "yyyy-MM-dd'T'HH:mm:ss", new Date(System.currentTimeMillis()),
                                    "requestTime"));
                        }
                    } else if (result instanceof ErrorState) {
                        fragment.setProgressVisible(false);
                        if (((ErrorState) result).code == 401) {
                            FragmentActivity activity = fragment.requireActivity();
                            RuntimeHelpers.checkNotNullExpressionValue(activity, "requireActivity(...)");
                            fragment.showErrorDialog(activity);
                        }
                        FragmentActivity activity = fragment.requireActivity();
                        RuntimeHelpers.checkNotNullExpressionValue(activity, "requireActivity(...)");
                        String string = fragment.requireActivity().getResources().getString(2131886951);
                        RuntimeHelpers.checkNotNullExpressionValue(string, "getString(...)");
                        AppHelpers.showToast(activity, string);
                    } else {
                        RuntimeHelpers.areEqual(result, loading);
                    }
                    return;
                }
        }
    }
}
