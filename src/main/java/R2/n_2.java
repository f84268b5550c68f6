/*
 * Builds one string from any Iterable in a single pass over a StringBuilder; the private
 * constructor means only the static method is used.
 */
package R2;

/**
 * Kotlin's collection helpers under another name.
 */
public final class n_2 {

    private n_2() {
    }

    /**
     * Joins the elements' strings with the separator between the prefix and postfix; a null
     * prefix or postfix is left out and a null separator stands for ", ". The truncation text
     * and the flags of the mask are not used: every element is joined.
     */
    public static String R0(Iterable<?> elements, CharSequence separator, CharSequence prefix,
                            CharSequence postfix, CharSequence truncated, int mask) {
        StringBuilder out = new StringBuilder();
        if (prefix != null) {
            out.append(prefix);
        }
        int count = 0;
        for (Object element : elements) {
            // count++ > 0 is false only for the first element, so separators fall between
            // elements: e.g. [a, b, c] with "-" and prefix "[" gives "[a-b-c".
            if (count++ > 0) {
                out.append(separator == null ? ", " : separator);
            }
            // StringBuilder.append(Object) writes String.valueOf(element), so a null element
            // appears as "null".
            out.append(element);
        }
        if (postfix != null) {
            out.append(postfix);
        }
        return out.toString();
    }
}
