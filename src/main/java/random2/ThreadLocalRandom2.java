/*
 * Backs PlatformRandom with one java.util.Random per calling thread, held by a variant-0
 * ThreadLocalFactory, so threads never share a generator.
 */
package random2;

import app.common.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandom2 extends PlatformRandom {
    public final ThreadLocalFactory storage = new ThreadLocalFactory(0);

    @Override // random2.PlatformRandom
    public final Random getRandom() {
        Object obj = this.storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
