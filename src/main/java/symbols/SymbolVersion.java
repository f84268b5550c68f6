/*
 * Builds a table of every Data Matrix size that zxing's Version knows. The table is built once,
 * when the class loads, and each size's symbol and data region dimensions are copied into plain
 * final fields. Entries are ordered by rows, then by columns, both ascending.
 */
package symbols;

import com.google.zxing.FormatException;
import com.google.zxing.datamatrix.decoder.Version;

import java.util.ArrayList;
import java.util.List;

/**
 * The Data Matrix symbol sizes that the bit reader of AddOnProductDao matches against, taken from
 * zxing's own table (com.google.zxing.datamatrix.decoder.Version) through its public lookup.
 */
public final class SymbolVersion {
    public static final SymbolVersion[] VERSIONS = readVersions();

    public final int symbolSizeRows;
    public final int symbolSizeColumns;
    public final int dataRegionSizeRows;
    public final int dataRegionSizeColumns;

    private SymbolVersion(Version version) {
        this.symbolSizeRows = version.getSymbolSizeRows();
        this.symbolSizeColumns = version.getSymbolSizeColumns();
        this.dataRegionSizeRows = version.getDataRegionSizeRows();
        this.dataRegionSizeColumns = version.getDataRegionSizeColumns();
    }

    // Symbol sides are even and run from 8 to 144 modules.
    private static SymbolVersion[] readVersions() {
        List<SymbolVersion> versions = new ArrayList<>();
        // Both loops take 69 values, so 4,761 pairs are tried. Pairs that are not a symbol size
        // throw and are skipped, so 8 by 8 is left out while 10 by 10 is kept.
        for (int rows = 8; rows <= 144; rows += 2) {
            for (int columns = 8; columns <= 144; columns += 2) {
                try {
                    versions.add(new SymbolVersion(Version.getVersionForDimensions(rows, columns)));
                } catch (FormatException noSuchSize) {
                    // not a Data Matrix size
                }
            }
        }
        return versions.toArray(new SymbolVersion[0]);
    }
}
