/*
 * Holds the default ScannerApi setting, ScannerApi.DEFAULT, as an instance field.
 */
package app.settings;

import util.ScannerApi;

public final class Defaults {
    public final ScannerApi defaultValue = ScannerApi.DEFAULT;
}
