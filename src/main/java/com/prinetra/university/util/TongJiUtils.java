package com.prinetra.university.util;

/**
 * The name a screen uses for StatisticsUtils.
 */
public class TongJiUtils extends StatisticsUtils {
}
