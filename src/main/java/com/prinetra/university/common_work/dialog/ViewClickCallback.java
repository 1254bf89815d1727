package com.prinetra.university.common_work.dialog;

import android.view.View;

/**
 * Single-click callback; the clicked view is passed through.
 */
public interface ViewClickCallback {
    void onViewClick(@org.jetbrains.annotations.d_2 View view);
}
