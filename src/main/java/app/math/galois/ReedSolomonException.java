/*
 * A checked exception with no message or cause; its only constructor takes no arguments.
 */
package app.math.galois;

final public class ReedSolomonException extends Exception {

    public ReedSolomonException() {}

}
