/*
 * Enum of the three read modes; declaration order fixes each ordinal.
 */
package decoding;

// The encodation that a bar code's general-purpose data field is read in.
public enum EncodingMode {
    NUMERIC,
    ALPHA,
    ISO_IEC_646
}
