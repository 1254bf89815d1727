// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): reads numbers from text.
package com.lyb.besttimer.pluginwidget.utils;

public class DataUtil {

    /** The decimal number in the text, or 0 when it holds none. */
    public static int parseInt(String text) {
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
