package com.prinetra.university.common_work.helper.text;

import android.text.TextUtils;

import java.util.List;

/**
 * Joins texts with a separator, e.g. ["12", "8"] and "/" give "12/8".
 */
public class TextJoiner {

    public static String join(List<String> parts, String separator) {
        return TextUtils.join(separator, parts);
    }
}
