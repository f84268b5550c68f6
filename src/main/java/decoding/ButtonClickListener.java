package decoding;

/**
 * What one decoded segment of a general-purpose field gives: the position after it, its text, and
 * a digit left over for the next segment when hasValue is set.
 */
public final class ButtonClickListener {
    public final int index;
    public final String text;
    public final int value;
    public final boolean hasValue;

    public ButtonClickListener(int index, String text) {
        this.index = index;
        this.text = text;
        this.value = 0;
        this.hasValue = false;
    }

    public ButtonClickListener(int index, String text, int value) {
        this.index = index;
        this.text = text;
        this.value = value;
        this.hasValue = true;
    }
}
