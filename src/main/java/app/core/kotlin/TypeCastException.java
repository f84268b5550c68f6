/*
 * Declares a ClassCastException subtype with no members of its own.
 */
package app.core.kotlin;

public final class TypeCastException extends ClassCastException {}
