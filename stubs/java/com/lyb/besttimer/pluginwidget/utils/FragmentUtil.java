// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): the same helper as
// FragmentSwitcher, under the name some callers use.
package com.lyb.besttimer.pluginwidget.utils;

public class FragmentUtil extends FragmentSwitcher {
}
