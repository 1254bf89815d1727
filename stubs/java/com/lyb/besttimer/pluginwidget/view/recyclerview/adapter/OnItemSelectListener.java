// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): told which item, at which
// position, was selected.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

public interface OnItemSelectListener<T> {

    void onSelect(T t, int position);
}
