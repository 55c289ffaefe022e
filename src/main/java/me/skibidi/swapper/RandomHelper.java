package me.skibidi.swapper;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomHelper {
    private RandomHelper() {}

    /**
     * A random int from min to max, both included.
     */
    public static int randomBetween(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
