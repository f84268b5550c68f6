package com.norlevio.enlightmobile.validation;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * the InputFilterRegex is setup to only allow regex [a-zA-Z0-9]+ which is any alphabet a-z or A-Z, as well as numbers 0 - 9
 */
public final class InputFilterRegex implements InputFilter {
    /**
     * Accepts only ASCII letters and digits. Accented letters and spaces are rejected.
     */
    private final String allowedCharsRegex = "[a-zA-Z0-9]+";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        CharSequence input = source.subSequence(start, end).toString();
        // The pattern is compiled on every keystroke.
        Pattern pattern = Pattern.compile(this.allowedCharsRegex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        CharSequence input1 = (CharSequence)input;
        // If any char in the inserted range is not alphanumeric, the whole insertion is dropped.
        // Returning null keeps it unchanged.
        if (!pattern.matcher(input1).matches()) {
            return "";
        }
        return null;
    }
}
