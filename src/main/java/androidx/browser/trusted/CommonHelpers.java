package androidx.browser.trusted;

/**
 * Small shared helpers that the entities' hashCode and toString call.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    // One step of a 31-based hash: the text's hash is added to what was built so far, then the
    // sum is multiplied. Both wrap on overflow.
    public static int hashTimes(String text, int hash, int multiplier) {
        return (text.hashCode() + hash) * multiplier;
    }

    public static String appendIntChar(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
