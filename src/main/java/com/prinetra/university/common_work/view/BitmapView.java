/*
 * Receives a non-null Bitmap together with a row number and a number for display.
 */
package com.prinetra.university.common_work.view;

import android.graphics.Bitmap;

import com.prinetra.baselibrary.base.BaseView;

public interface BitmapView extends BaseView {
    void showBitmap(@org.jetbrains.annotations.NotNull Bitmap bitmap, int rowNumber, int number);
}
