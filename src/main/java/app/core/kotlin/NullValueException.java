/*
 * Declares a NullPointerException subtype with no members of its own.
 */
package app.core.kotlin;

public final class NullValueException extends NullPointerException {}
