package com.prinetra.university.plugwidget.observer;

import android.view.MotionEvent;
import android.view.View;

/**
 * Sees every touch event that a view dispatches, before the view handles it.
 */
public interface TouchDispatchListener {
    void onDispatchTouchEvent(View view, MotionEvent event);
}
