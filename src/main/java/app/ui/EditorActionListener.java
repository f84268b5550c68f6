package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveNotesRequestModel;
import com.norlevio.enlightmobile.networking.models.animals.response.GenericResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The notes editor's save button on the result detail (kind 0): empty notes are refused with the
 * fragment's message; otherwise the notes are kept on the fragment and sent to the backend.
 */
public final class EditorActionListener implements View.OnClickListener, Callback<GenericResponseModel> {
    public final AnimalResultsFragment fragment;
    public final EditText editText;
    public final Dialog dialog;
    public final int kind;

    public EditorActionListener(AnimalResultsFragment fragment, EditText editText, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.editText = editText;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            fragment.showConfirmMessage("notes");
            return;
        }
        dialog.dismiss();
        fragment.notes = text;
        Services.Companion.getInstance().getEndpoints().getAnimalsApiEndPoint()
                .saveNotes(new SaveNotesRequestModel(fragment.animalId, text)).enqueue(this);
    }

    @Override
    public final void onResponse(Call<GenericResponseModel> call, Response<GenericResponseModel> response) {
    }

    @Override
    public final void onFailure(Call<GenericResponseModel> call, Throwable t) {
        if (fragment.isAdded()) {
            Toast.makeText(fragment.requireActivity(), fragment.getString(2131886951), Toast.LENGTH_SHORT).show();
        }
    }
}
