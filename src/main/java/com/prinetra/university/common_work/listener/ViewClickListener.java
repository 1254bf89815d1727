package com.prinetra.university.common_work.listener;

import android.view.View;

/**
 * A click handler that layouts bind through data binding (click, commonClick, menuClick...). The
 * binding wraps it in a View.OnClickListener.
 */
public interface ViewClickListener {

    void onClick(View view);
}
