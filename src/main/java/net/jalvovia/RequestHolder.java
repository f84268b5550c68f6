/*
 * Sixteen uppercase digits indexed by nibble value, so nibble 10 gives 'A'. The private
 * constructor keeps the class from being instantiated.
 */
package net.jalvovia;

/**
 * What URL canonicalizing reads here (ScannerApi.canonicalize): the hex digits that a
 * percent-encoded byte is written with.
 */
public final class RequestHolder {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private RequestHolder() {
    }
}
