// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): the same helper as
// utils.FragmentSwitcher, in the package some callers import it from.
package com.lyb.besttimer.pluginwidget.fragment;

public class FragmentSwitcher extends com.lyb.besttimer.pluginwidget.utils.FragmentSwitcher {
}
