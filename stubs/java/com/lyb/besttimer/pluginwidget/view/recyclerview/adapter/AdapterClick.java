// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): told of a tap on an item.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

public interface AdapterClick<T> {

    void onClick(T t);
}
