/*
 * Instances come only from create(), since the constructor is private, and all carry the same
 * message.
 */
package barcode;

/** Thrown when bits that were found to be a barcode field do not decode under its rules. */
public final class DecodeException extends Exception {
    private DecodeException() {
        super("invalid field encoding");
    }

    public static DecodeException create() {
        return new DecodeException();
    }
}
