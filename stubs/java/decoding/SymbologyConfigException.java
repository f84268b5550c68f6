package decoding;

// A plain stand-in for the handheld scanner's error on a symbology setting it refuses.
public class SymbologyConfigException extends Exception {
}
