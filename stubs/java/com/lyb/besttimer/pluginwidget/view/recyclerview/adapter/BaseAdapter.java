// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): the same adapter as
// BaseRecyclerAdapter, under the name some callers use.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<H extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<H> {
}
