/*
 * Turns multiplication and inversion modulo 929 into lookups on discrete logarithms, and keeps
 * zero and one as one-element arrays given to a_2.
 */
package app.math;

import u2.a_2;

// Exponent and logarithm tables for arithmetic modulo 929, generator 3.
public final class ExpLogTable929 {
  public final int[] powers = new int[929];
  public final int[] logs = new int[929];

  public static final ExpLogTable929 INSTANCE = new ExpLogTable929();

  public final a_2 zero;
  public final a_2 one;

  public ExpLogTable929() {
    int acc = 1;

    for(int i = 0; i < 929; ++i) {
      this.powers[i] = acc;
      acc = 3 * acc % 929;
    }

    for(int i = 0; i < 928; ++i) {
      this.logs[this.powers[i]] = i;
    }

    this.zero = new a_2(this, new int[]{0});
    this.one = new a_2(this, new int[]{1});
  }

  public final int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    } else {
      // Returns 3^(928 - log a). For a=3 this gives powers[927]=310, and 3*310=930≡1.
      return this.powers[929 - this.logs[a] - 1];
    }
  }

  public final int multiply(int a, int b) {
    return a != 0 && b != 0 ? this.powers[(this.logs[a] + this.logs[b]) % 928] : 0;
  }
}
