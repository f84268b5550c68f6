/*
 * Handles the buttons of the result detail's photo dialogs and, for the upload, the backend's
 * answer, with kind choosing the action. The camera and gallery kinds only set the request flag
 * and launch the permission request. The upload compresses the fragment's bitmap to JPEG,
 * Base64-encodes it and enqueues this object as the Retrofit callback. The delete passes its
 * answer to a ResponseHandler. The two-argument constructor builds the upload kind.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.norlevio.enlightmobile.R;
import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.animals.request.SavePhotoRequestModel;
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel;

import java.io.ByteArrayOutputStream;

import renvobex.ResponseHandler;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The photo dialogs' buttons on the result detail: kind 0 asks for the camera, 1 for the gallery,
 * 2 (the preview's add button) saves the shown photo as the animal's photo, 3 closes the preview and
 * 4 deletes the animal's photo (answered by ResponseHandler kind 6).
 */
public final class AnimalSharedStatement implements View.OnClickListener, Callback<GenericResponseModel> {
    public final AnimalResultsFragment fragment;
    public final Dialog dialog;
    public final int kind;

    public AnimalSharedStatement(AnimalResultsFragment fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    public AnimalSharedStatement(Dialog dialog, AnimalResultsFragment fragment) {
        this(fragment, dialog, 2);
    }

    @Override
    public final void onClick(View view) {
        // Every kind except 4 closes its dialog at once, which is why kind 3 needs no case of its
        // own. The delete keeps the preview open while its request runs.
        if (kind != 4) dialog.dismiss();
        switch (kind) {
            case 0:
                // The permission's answer continues to the camera (ActivityResultHandler kind 3).
                fragment.isCameraRequest = true;
                fragment.permissionLauncher.launch("android.permission.CAMERA");
                return;
            case 1:
                // Cleared so that the permission's answer is not taken as a camera request left
                // set by kind 0.
                fragment.isCameraRequest = false;
                fragment.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                return;
            case 2: {
                Bitmap bitmap = fragment.photoBitmap;
                // With no photo shown, the dialog is already closed and nothing is sent.
                if (bitmap == null) return;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // JPEG at quality 90, then Base64 with NO_WRAP so the payload contains no line
                // breaks.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                String encoded = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                fragment.setProgressVisible(true);
                // The file name is the animal id plus ".jpg", so id 42 gives "42.jpg".
                // enqueue(this) returns the answer to onResponse or onFailure on this same object.
                Services.Companion.getInstance().getEndpoints().getAnimalsApiEndPoint()
                        .savePhoto(new SavePhotoRequestModel(fragment.animalId, fragment.animalId + ".jpg", encoded))
                        .enqueue(this);
                return;
            }
            case 4:
                // ResponseHandler (kind 6) closes the preview once the backend has answered.
                fragment.setProgressVisible(true);
                Services.Companion.getInstance().getEndpoints().getAnimalsApiEndPoint()
                        .deletePhotoForAnimal(fragment.animalId).enqueue(new ResponseHandler(fragment, dialog, 6));
                return;
            default:
                return;
        }
    }

    /** The answer to a photo upload (kind 2). */
    @Override
    public final void onResponse(Call<GenericResponseModel> call, Response<GenericResponseModel> response) {
        // The fragment may have left the screen while the request ran. requireActivity would then
        // throw, so the answer is dropped.
        if (!fragment.isAdded()) return;
        fragment.setProgressVisible(false);
        if (response.isSuccessful()) {
            Toast.makeText(fragment.requireActivity(), R.string.photo_upload_toast_message, Toast.LENGTH_SHORT).show();
        } else {
            // A 401 also opens the fragment's error dialog. Any unsuccessful status still shows
            // the retry toast.
            if (response.code() == 401) fragment.showErrorDialog(fragment.requireActivity());
            Toast.makeText(fragment.requireActivity(), R.string.request_failed_try_again, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<GenericResponseModel> call, Throwable t) {
        if (!fragment.isAdded()) return;
        fragment.setProgressVisible(false);
        Toast.makeText(fragment.requireActivity(), R.string.request_failed_try_again, Toast.LENGTH_SHORT).show();
    }
}
