/*
 * Implements arithmetic in binary extension fields of size 2^m, using exponent and log tables
 * built from a primitive polynomial with 2 as the generator. The static block builds six fields
 * once at class load, and defaultField and smallField are aliases for two of them. multiply and
 * inverse are table lookups guarded by zero checks.
 */
package app.math.galois;

import polynomials.GaloisPolynomial;

public final class GaloisField {
    
    public static final GaloisField field4096;
    public static final GaloisField field1024;
    public static final GaloisField field64;
    public static final GaloisField field16;
    public static final GaloisField field256Base0;
    public static final GaloisField field256Base1;
    public static final GaloisField defaultField;
    public static final GaloisField smallField;

    /**
     * This is the polynomial as a bit pattern, where bit i is the coefficient of x^i. XOR with it
     * reduces a doubled value that reached size.
     */
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zeroPoly;
    public final GaloisPolynomial onePoly;
    
    static {
        field4096 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
        field1024 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
        field64 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
        field16 = new GaloisField(0x13, 16, 1); // x^4 + x + 1
        field256Base0 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
        field256Base1 = new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1

        defaultField = field256Base1;
        smallField = field64;
    }

    public GaloisField(final int p, final int s, final int gb) {
        primitive = p;
        size = s;
        generatorBase = gb;
        expTable = new int[s];
        logTable = new int[s];
        int x = 1;
        // Sets expTable[i] to 2^i in the field. Doubling shifts left, and once the value reaches
        // size, XOR with p clears the top bit and folds in the lower terms; the mask relies on
        // size being a power of two. In field16 with p 0x13 the values run 1, 2, 4, 8, then 16
        // becomes (16 ^ 19) & 15 = 3.
        for (var i=0; i < s; i++) {
            expTable[i] = x;
            x *= 2; // we're assuming the generator alpha is 2
            if (x >= s) {
                x = (x ^ p) & (s-1);
            }
        }
        // expTable[size-1] wraps back to 1, so stopping at size-2 keeps logTable[1] at 0. For a
        // primitive p, every nonzero element gets exactly one log.
        for (var i=0; i < s-1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zeroPoly = new GaloisPolynomial(this, new int[] { 0 });
        onePoly = new GaloisPolynomial(this, new int[] { 1 });
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The nonzero elements form a cycle of length size-1, so the inverse of 2^k is
        // 2^(size-1-k). In field16, inverse(2) reads expTable[14] = 9, and 2 times 9 reduces to 1.
        return expTable[size - logTable[a] - 1];
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is handled before any lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        // Exponents are added modulo size-1. In field16, multiply(8, 2) adds logs 3 and 1 to get 4
        // and returns expTable[4] = 3.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        // For example, field16 prints as GF(0x13,16).
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }

}
