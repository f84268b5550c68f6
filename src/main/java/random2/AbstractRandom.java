/*
 * Produces random ints: subclasses supply the raw draws nextBits and nextInt2, and nextIntInRange
 * turns them into a uniform value in a half-open range. The static block builds
 * serializableRandom, then picks the shared defaultRandom from Z2.a_2.a. When that value is null
 * or at least 34, defaultRandom is random.ThreadLocalRandomSource; otherwise it is
 * ThreadLocalRandom2.
 */
package random2;

import app.common.Intrinsics;

public abstract class AbstractRandom {
    public static final PlatformRandom defaultRandom;
    public static final SerializableRandom serializableRandom;

    static {
        boolean z;
        PlatformRandom platformRandom;
        // serializableRandom reads defaultRandom on each call, so it only works once this block
        // has finished.
        serializableRandom = new SerializableRandom();
        Integer num = Z2.a_2.a;
        if (num == null || num.intValue() >= 34) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            platformRandom = new random.ThreadLocalRandomSource();
        } else {
            platformRandom = new ThreadLocalRandom2();
        }
        defaultRandom = platformRandom;
    }

    public abstract int nextBits(int i);

    public abstract int nextInt2();

    /**
     * Returns a value in [i, i2) and throws IllegalArgumentException when i2 <= i.
     */
    public int nextIntInRange(int i, int i2) {
        Object valueOf;
        Object valueOf2;
        int nextInt2;
        if (i2 <= i) {
            valueOf = Integer.valueOf(i);
            valueOf2 = Integer.valueOf(i2);
            Intrinsics.checkNotNullParameter(valueOf, "from");
            Intrinsics.checkNotNullParameter(valueOf2, "until");
            String str = "Random range is empty: [" + valueOf + ", " + valueOf2 + ").";
            throw new IllegalArgumentException(str.toString());
        }
        // When the range exceeds Integer.MAX_VALUE, i2 - i wraps. For example i =
        // Integer.MIN_VALUE and i2 = Integer.MAX_VALUE give -1, so the loop draws full ints until
        // one falls inside the range.
        int i3 = i2 - i;
        if (i3 <= 0 && i3 != Integer.MIN_VALUE) {
            do {
                nextInt2 = nextInt2();
            } while ((i > nextInt2 || nextInt2 >= i2 ? 0 : 1) == 0);
            return nextInt2;
        } else if (((-i3) & i3) == i3) {
            return i + nextBits(31 - Integer.numberOfLeadingZeros(i3));
        } else {
            while (true) {
                // Uses a 31-bit non-negative draw. The sum overflows negative only for draws in
                // the last partial block of i3, so rejecting those keeps the remainder uniform.
                int nextInt22 = nextInt2() >>> 1;
                int i4 = nextInt22 % i3;
                if ((nextInt22 - i4) + (i3 - 1) >= 0) {
                    return i + i4;
                }
            }
        }
    }
}
