package app.coroutines.context;

/**
 * A type that ScannerApi implements; no member of it is called in the program.
 */
public interface ConfirmNeutralListener {
}
