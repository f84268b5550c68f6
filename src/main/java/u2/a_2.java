/*
 * Keeps the field table and the coefficient array as given, without copying them; for example, {1,
 * 928} is x − 1, since 928 ≡ −1 mod 929.
 */
package u2;

import app.math.ExpLogTable929;

// A polynomial over the integers modulo 929; its coefficients run from the highest degree down.
public final class a_2 {
    public final ExpLogTable929 field;
    public final int[] coefficients;

    public a_2(ExpLogTable929 field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
