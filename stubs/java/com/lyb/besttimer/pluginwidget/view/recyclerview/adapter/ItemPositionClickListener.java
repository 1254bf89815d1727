// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): told of a tap on an item
// and its position.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

public interface ItemPositionClickListener<T> {

    void onItemClick(T t, int position);
}
