package random2;

import I2.l_2;

import java.util.Random;

public final class ThreadLocalRandom2 extends PlatformRandom {
    public final ThreadLocalFactory storage = new ThreadLocalFactory(0);

    @Override // random2.PlatformRandom
    public final Random getRandom() {
        // Each thread has its own Random, so threads never share one seed.
        Object obj = this.storage.get();
        l_2.m(obj, "implStorage.get()");
        return (Random) obj;
    }
}
