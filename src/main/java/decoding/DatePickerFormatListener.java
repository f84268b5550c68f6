/*
 * Immutable triple so the numeric decoding step can return two digits and its new read position at
 * once.
 */
package decoding;

/** Two decoded digits of a numeric run (10 stands for the end of the field) and the position after them. */
public final class DatePickerFormatListener {
    public final int nextIndex;
    public final int high;
    public final int low;

    public DatePickerFormatListener(int nextIndex, int high, int low) {
        this.nextIndex = nextIndex;
        this.high = high;
        this.low = low;
    }
}
