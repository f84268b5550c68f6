/*
 * Input filter that blocks an edit when StringUtils.contains matches the incoming text against the
 * listed punctuation characters or against a single space.
 */
package com.norlevio.enlightmobile.validation;

import kotlin.jvm.internal.Intrinsics;
import android.text.InputFilter;
import android.text.Spanned;

import app.text.StringUtils;

public final class BarcodeInputFilterRegex implements InputFilter {
    private String blockCharacterSet = "!@#$%^&*()_-+=?";

    private String blankSpace = " ";

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Returning an empty string discards the inserted text, while null keeps it as typed.
        return (CharSequence)(StringUtils.contains(this.blockCharacterSet, "" + source, false) || StringUtils.contains(this.blankSpace, source, false) ? "" : null);
    }

}
