package net.jalvovia;

/**
 * A type that ScannerApi implements; no member of it is called in the program.
 */
public interface ActionCallback {
}
