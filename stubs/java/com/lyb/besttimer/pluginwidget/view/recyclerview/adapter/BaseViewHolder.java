// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): the same holder as
// BaseHolder, under the name some callers use.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

import android.view.View;

public class BaseViewHolder<T> extends BaseHolder<T> {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
