package com.prinetra.baselibrary.utils;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * Emptiness of any value: null, an empty string, collection, map or array.
 */
public class EmptyUtils {

    public static boolean isEmpty(Object obj) {
        return ObjectUtils.isEmpty(obj);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
