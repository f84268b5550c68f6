/*
 * Keeps the caller's array as given, with no copy and no trimming of leading zeros; for example
 * {3, 0, 1} stands for 3x² + 1.
 */
package polynomials;

import app.math.galois.GaloisField;

// A polynomial over a Galois field; its coefficients run from the highest degree down.
public final class GaloisPolynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public GaloisPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
