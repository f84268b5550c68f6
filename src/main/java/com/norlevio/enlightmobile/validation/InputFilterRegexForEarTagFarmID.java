/*
 * Input filter that strips commas and semicolons from typed or pasted text while letting
 * everything else through.
 */
package com.norlevio.enlightmobile.validation;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class InputFilterRegexForEarTagFarmID implements InputFilter {
    private final String disallowedCharsRegex = "[,;]";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        CharSequence input = source.subSequence(start, end).toString();
        boolean inputContainsDisallowedChar = false;
        // Each character is matched on its own against the one-character class, and the loop stops
        // at the first comma or semicolon. Empty input skips the loop.
        for (int i = 0; i < input.length(); i++){
            String nextChar = String.valueOf(input.charAt(i));
            Pattern pattern = Pattern.compile(disallowedCharsRegex);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            CharSequence nextCharCharSequence = (CharSequence) nextChar;
            if (pattern.matcher(nextCharCharSequence).matches()) {
                inputContainsDisallowedChar = true;
                break;
            }
        }

        if (inputContainsDisallowedChar) {
            Pattern pattern = Pattern.compile(disallowedCharsRegex);
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
            CharSequence inputCharSequence = (CharSequence) input;
            // Only the inserted range is rewritten. Pasting A,B;C inserts ABC, and an insertion
            // made only of these characters becomes empty.
            return pattern.matcher(inputCharSequence).replaceAll("");
        }

        // Null tells the editor to keep the inserted text unchanged.
        return null;
    }
}
