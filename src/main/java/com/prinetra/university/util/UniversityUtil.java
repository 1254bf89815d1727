package com.prinetra.university.util;

import com.prinetra.university.common_work.constant.Constants;

/**
 * Text of the user's subject track code ("1" physics, "2" history); "" for another code.
 */
public class UniversityUtil {

    public static String getWLText(String wl) {
        for (String[] item : Constants.WLS) {
            if (item[0].equals(wl)) {
                return item[1];
            }
        }
        return "";
    }
}
