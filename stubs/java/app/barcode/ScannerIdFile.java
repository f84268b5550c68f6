package app.barcode;

// A plain stand-in for the handheld scanner's identity probe (used below API 24 only): no scanner
// id file exists here, so readIdFile() gives -1 and writeIdFile() writes nothing.
public final class ScannerIdFile {
    public static int sessionMode;
    public static int retryCount;
    public static boolean flag;
    public static boolean enabled = true;

    public static int readIdFile() {
        return -1;
    }

    public static void writeIdFile() {
    }
}
