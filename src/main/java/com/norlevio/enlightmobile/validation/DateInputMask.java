/*
 * Formats an EditText as a date while the user types. listen attaches a watcher whose
 * onTextChanged inserts a slash after the second and fifth characters and removes a character when
 * deleting back over those positions. It also caps the text at ten characters and moves the cursor
 * to the end. The watcher's edited flag makes it skip the change that its own setText causes.
 */
package com.norlevio.enlightmobile.validation;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class DateInputMask {
    private final EditText input;
    private final TextWatcher mDateEntryWatcher;

    public DateInputMask(EditText input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.input = input;
        this.mDateEntryWatcher = (TextWatcher)(new TextWatcher() {
            private final String dividerCharacter = "/";
            private boolean edited;

            @Override
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            public final String getDividerCharacter() {
                return this.dividerCharacter;
            }

            public final boolean getEdited() {
                return this.edited;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // setText below fires onTextChanged again. The flag makes that nested call reset
                // itself and return instead of reformatting.
                if (this.edited) {
                    this.edited = false;
                } else {
                    String text = this.getEditText();
                    byte nPos = 2;
                    // Typing 2 after 1 gives start 1, before 0 and text 12, which has length 2, so
                    // a slash is appended to give 12/. The check at 5 then leaves it alone.
                    String withFirstDivider = this.manageDateDivider(text, nPos, start, before);
                    nPos = 5;
                    String withSecondDivider = this.manageDateDivider(withFirstDivider, nPos, start, before);
                    this.edited = true;
                    DateInputMask.this.getInput().setText((CharSequence)withSecondDivider);
                    // Places the cursor after the last character so that further typing appends.
                    DateInputMask.this.getInput().setSelection(DateInputMask.this.getInput().getText().length());
                }
            }

            public final void setEdited(boolean edited) {
                this.edited = edited;
            }

            // At the given position, appends the divider while typing or drops the last character while deleting.
            private final String manageDateDivider(String inputString, int position, int start, int before) {
                // Deleting the slash from 12/ arrives with start 2 and before 1. The text 12 has
                // length 2, but start is not below 2, so the last character is dropped and the
                // result is 1.
                if (inputString.length() == position) {
                    return before <= position && start < position ? (new StringBuilder(inputString)).append(dividerCharacter).toString() : inputString.substring(0, inputString.length() - 1);
                } else {
                    return inputString;
                }
            }

            private final String getEditText() {
                String text;
                // Longer text is cut to its first ten characters; for example, 12/34/56789 becomes
                // 12/34/5678.
                if (DateInputMask.this.getInput().getText().length() >= 10) {
                    text = DateInputMask.this.getInput().getText().toString();
                    text = text.substring(0, 10);
                    Intrinsics.checkNotNullExpressionValue(text, "this as java.lang.String…ing(startIndex, endIndex)");
                } else {
                    text = DateInputMask.this.getInput().getText().toString();
                }

                return text;
            }
        });
    }

    public final EditText getInput() {
        return this.input;
    }

    public final void listen() {
        this.input.addTextChangedListener(this.mDateEntryWatcher);
    }
}
