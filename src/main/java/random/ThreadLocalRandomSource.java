/*
 * Supplies random numbers from the calling thread's own ThreadLocalRandom: nextIntInRange draws
 * from from inclusive to until exclusive, and getRandom hands back that same per-thread generator
 * after a not-null check.
 */
package random;

import app.common.KotlinRuntime;

import java.util.concurrent.ThreadLocalRandom;

import random2.PlatformRandom;

public final class ThreadLocalRandomSource extends PlatformRandom {
    @Override
    public final int nextIntInRange(int from, int until) {
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final java.util.Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        KotlinRuntime.checkExpressionValueIsNotNull(current, "current()");
        return current;
    }
}
