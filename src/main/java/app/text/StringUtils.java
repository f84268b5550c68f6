/*
 * Gives Java code static entry points to kotlin.text's extension functions. Each method passes its
 * arguments straight on, with ignoreCase fixed to false where the signature has no flag. The class
 * cannot be instantiated. equals and its two aliases compare with String.equals and handle null
 * themselves.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * Kotlin's text helpers as the code calls them (trim, contains, replace, ...).
 */
public final class StringUtils {

    private StringUtils() {
    }

    // Leading and trailing whitespace removed.
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        // A null text counts as blank, just like empty or whitespace-only text.
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        // The match is case-sensitive, so "Abc" does not contain "a".
        return StringsKt.contains(text, other, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    // The index of the char from the start index on, or -1; the mask of defaults is not used.
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    // Every occurrence replaced.
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        // Uses Kotlin's null-aware equals: two nulls are equal, and "ABC" equals "abc".
        return StringsKt.equals(first, second, true);
    }

    public static boolean equals(String first, String second) {
        // Two nulls are equal and null never equals a non-null string; otherwise case matters.
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEqual(String first, String second) {
        return equals(first, second);
    }

    public static boolean isSame(String first, String second) {
        return equals(first, second);
    }
}
