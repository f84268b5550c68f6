/*
 * A plain mutable pair whose accessors and toString return the two fields unchanged, so one
 * instance serves either reading.
 */
package app.barcode;

/**
 * A flag and a text: the scanner's debug logging (enabled, and the tag it logs under; off for a
 * new one) and a normalised scan (whether it is a valid id, and the id or the cleaned input).
 */
public final class SymbologyConfig2 {
    public boolean enabled;
    public String logTag;

    public SymbologyConfig2() {
        // A fresh instance is disabled, and its text is not null.
        this(false, "");
    }

    public SymbologyConfig2(boolean enabled, String logTag) {
        this.enabled = enabled;
        this.logTag = logTag;
    }

    // The same flag and text under the names a normalised scan's readers use.
    public boolean isValid() {
        return enabled;
    }

    public String getValue() {
        return logTag;
    }

    /** The text, as a scan result is shown in a search box. */
    @Override
    public String toString() {
        return logTag;
    }
}
