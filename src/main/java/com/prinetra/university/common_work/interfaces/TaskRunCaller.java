/*
 * A task is run with an activity, a TaskCallback typed by T and any number of untyped parameters;
 * implementations must also be Serializable.
 */
package com.prinetra.university.common_work.interfaces;

import com.prinetra.baselibrary.base.BaseAcitvity;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.TaskCallback;

import java.io.Serializable;

public interface TaskRunCaller<T> extends Serializable {
    void run(BaseAcitvity activity, TaskCallback<T> callback, Object... param);
}
