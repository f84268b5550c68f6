/*
 * Both fields are public and mutable, so the decoding steps move one shared instance forward in
 * place.
 */
package parsing;

import decoding.EncodingMode;

/**
 * Where the general-purpose field decoder stands: the next bit to read and the encodation it is
 * in. A field starts numeric.
 */
public final class ParsingState {
    public int index;
    public Object encoding = EncodingMode.NUMERIC;
}
