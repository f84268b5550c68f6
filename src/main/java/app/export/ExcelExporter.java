package app.export;

/**
 * Built by the locator (its excelExporter); no caller reads it.
 */
public final class ExcelExporter {
}
