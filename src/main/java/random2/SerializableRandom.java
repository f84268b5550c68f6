/*
 * Delegates every draw, including nextIntInRange, to the shared AbstractRandom.defaultRandom. It
 * holds no generator state of its own, and its output comes from whichever implementation the
 * static initializer chose.
 */
package random2;

import java.io.Serializable;

public final class SerializableRandom extends AbstractRandom implements Serializable {
    @Override // random2.AbstractRandom
    public final int nextBits(int i) {
        return AbstractRandom.defaultRandom.nextBits(i);
    }

    @Override // random2.AbstractRandom
    public final int nextInt2() {
        return AbstractRandom.defaultRandom.nextInt2();
    }

    @Override // random2.AbstractRandom
    public final int nextIntInRange(int i, int i2) {
        return AbstractRandom.defaultRandom.nextIntInRange(i, i2);
    }
}
