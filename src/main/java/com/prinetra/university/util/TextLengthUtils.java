package com.prinetra.university.util;

/**
 * Text lengths as they show: a wide character (Chinese, full-width) takes two places, so the
 * shown length is length() plus countWideChars.
 */
public class TextLengthUtils {

    /** The number of wide characters in s. */
    public static int countWideChars(CharSequence s) {
        int count = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) > 0xFF) {
                count++;
            }
        }
        return count;
    }
}
