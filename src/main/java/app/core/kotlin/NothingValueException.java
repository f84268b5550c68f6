/*
 * Declares an unchecked exception that adds nothing to RuntimeException.
 */
package app.core.kotlin;

public final class NothingValueException extends RuntimeException {}
