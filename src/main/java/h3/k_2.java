package h3;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's text helpers under another name.
 */
public final class k_2 {

    private k_2() {
    }

    public static List<String> X0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean C0(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static CharSequence c1(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
