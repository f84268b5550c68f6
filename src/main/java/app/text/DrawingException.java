/*
 * Abstract checked exception with no members of its own.
 */
package app.text;

public abstract class DrawingException extends Exception {
}
