package com.prinetra.university.util;

import com.blankj.utilcode.util.LogUtils;

/**
 * Reports an unexpected state seen at run time, for the developers, to the log.
 */
public class LogReporter {

    public void report(String message) {
        LogUtils.w("LogReporter", message);
    }
}
