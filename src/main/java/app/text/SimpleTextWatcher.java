/*
 * Base TextWatcher whose onTextChanged is final and empty and whose beforeTextChanged stays
 * overridable, leaving afterTextChanged to subclasses.
 */
package app.text;

import android.text.TextWatcher;

/**
 * TextWatcher with empty before/on callbacks, so subclasses only implement afterTextChanged.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op by default
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // intentionally empty
    }
}
