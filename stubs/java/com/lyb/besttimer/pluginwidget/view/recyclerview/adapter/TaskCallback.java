// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): handed the result of a
// task.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

public interface TaskCallback<T> {

    void onCallback(T t);
}
