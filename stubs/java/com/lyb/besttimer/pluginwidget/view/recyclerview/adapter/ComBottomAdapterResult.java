// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): handed the item chosen
// in a list and its position.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

public interface ComBottomAdapterResult<T> {

    void onResult(T t, int position);
}
