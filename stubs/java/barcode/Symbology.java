package barcode;

// A plain stand-in for the handheld scanner's list of symbologies (the ones the app configures).
public enum Symbology {
    SYM_EAN8,
    SYM_EAN13,
    SYM_MSI,
    SYM_CODABAR,
    SYM_UPCE0
}
