/*
 * Singleton validator whose isBarcodeValid accepts a barcode made only of digits or, failing that,
 * any non-empty barcode whose last character is a digit.
 */
package com.norlevio.enlightmobile.validation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ValidationUtility {
    public static final ValidationUtility INSTANCE;
    private static final Regex numericRegex;
    private ValidationUtility() {
    }

    public final boolean isBarcodeValid(String barcode) {
        Intrinsics.checkNotNullParameter(barcode, "barcode");
        boolean valid = false;
        if (!numericRegex.matches((CharSequence)barcode)) {
            char[] temp = barcode.toCharArray();
            Intrinsics.checkNotNullExpressionValue(temp, "this as java.lang.String).toCharArray()");
            // For example, AB12 passes here, while 12A and the empty string fail.
            if (barcode.length() > 0 && Character.isDigit(temp[barcode.length() - 1])) {
                valid = true;
            }
        } else {
            valid = true;
        }

        return valid;
    }

    static {
        INSTANCE = new ValidationUtility();
        // matches requires the whole string, so this pattern accepts one or more digits.
        numericRegex = new Regex("\\d+?");
    }
}
