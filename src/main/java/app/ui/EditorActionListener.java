/*
 * On a tap, closes the notes dialog, keeps the notes on the fragment, shows progress and posts the
 * notes for the animal. ResponseHandler receives the same text to handle the answer.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.norlevio.enlightmobile.networking.Services;
import com.norlevio.enlightmobile.networking.models.animals.request.SaveNotesRequestModel;

import renvobex.ResponseHandler;

/**
 * The notes editor's save button on the result detail (kind 0): the notes are kept on the fragment
 * and sent to the backend; ResponseHandler (kind 5) stores them with the animal's result.
 */
public final class EditorActionListener implements View.OnClickListener {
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
        // The text is trimmed first, so the fragment and the request both get it without
        // surrounding whitespace. Whitespace-only input is sent as empty text.
        String text = editText.getText().toString().trim();
        dialog.dismiss();
        // The fragment takes the notes as soon as they are sent, before any answer arrives.
        fragment.notes = text;
        fragment.setProgressVisible(true);
        Services.Companion.getInstance().getEndpoints().getAnimalsApiEndPoint()
                .saveNotes(new SaveNotesRequestModel(fragment.animalId, text))
                .enqueue(new ResponseHandler(fragment, text, 5));
    }
}
