/*
 * Each step returns a new instance and none changes the array, so a chain of encodeUtf8, digest
 * and hex leaves every value intact.
 */
package bytes;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * An unchanging run of bytes: made from text, hashed, shown as hex.
 */
public final class ByteStrings {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private final byte[] data;

    private ByteStrings(byte[] data) {
        this.data = data;
    }

    public static ByteStrings encodeUtf8(String text) {
        return new ByteStrings(text.getBytes(StandardCharsets.UTF_8));
    }

    public ByteStrings digest(String algorithm) {
        try {
            return new ByteStrings(MessageDigest.getInstance(algorithm).digest(data));
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name ends in AssertionError, so pass only names the platform
            // provides, such as SHA-256.
            throw new AssertionError(e);
        }
    }

    public String hex() {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The shift keeps the sign of a negative byte and the mask drops it: 0xAB gives 10 and
            // 11, which print as "ab".
            out[2 * i] = HEX[(data[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX[data[i] & 0xf];
        }
        return new String(out);
    }
}
