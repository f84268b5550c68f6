/*
 * Lets callers read the current millisecond time from a replaceable source.
 */
package app.time;

/**
 * A source of the current time in milliseconds (SystemTimeSource).
 */
public interface CustomerSource {
    long currentTime();
}
