/*
 * Implements both raw draws on the java.util.Random from getRandom.
 */
package random2;

import java.util.Random;

public abstract class PlatformRandom extends AbstractRandom {
    @Override // random2.AbstractRandom
    public final int nextBits(int i) {
        // Keeps the top i bits. For i = 0 the shift is 32, which acts as 0, so the mask -i >> 31 =
        // 0 forces the result to 0.
        return (getRandom().nextInt() >>> (32 - i)) & (-i >> 31);
    }

    @Override // random2.AbstractRandom
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    public abstract Random getRandom();
}
