/*
 * Single-method callback that receives the view that was clicked.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

public interface ViewClickCallback {
    void onViewClick(@org.jetbrains.annotations.NotNull View view);
}
