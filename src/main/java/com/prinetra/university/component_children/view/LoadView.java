package com.prinetra.university.component_children.view;

import android.content.Context;
import android.util.AttributeSet;

import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * A list that loads once per query, without pulling: after each answer it shows the list, or its
 * no-data tip when the list is empty.
 */
public class LoadView extends HTSmartRefreshLayout {
    public LoadView(Context context) {
        this(context, null);
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableRefresh(false);
        setEnableLoadMore(false);
    }

    /**
     * noMoreData: the answer was empty; empty: the list holds nothing, so the tip shows.
     */
    public void showResult(boolean noMoreData, boolean empty) {
        finishWithTip(noMoreData, empty);
    }

    /**
     * After a failed query: the tip shows when the list holds nothing.
     */
    public void showNoData(boolean empty) {
        finishWithTip(false, empty);
    }
}
