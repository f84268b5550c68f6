/*
 * Lets a decoder return the character and the next read position in one value, with no shared
 * cursor state.
 */
package decoding;

/** One decoded character of an alphanumeric or ISO/IEC 646 run and the position after it. */
public final class ActivityResultHandler {
    public final char value;
    public final int nextIndex;

    public ActivityResultHandler(char value, int nextIndex) {
        this.value = value;
        this.nextIndex = nextIndex;
    }
}
