package com.prinetra.university.view.danmaku.utils;

import java.util.Random;

/**
 * Random numbers for the danmaku: picks an entry and a line.
 */
public class RandomUtil {
    private static final Random RANDOM = new Random();

    /**
     * A number from min to max, both included.
     */
    public static int getRandom(int min, int max) {
        if (max <= min) {
            return min;
        }
        return min + RANDOM.nextInt(max - min + 1);
    }
}
