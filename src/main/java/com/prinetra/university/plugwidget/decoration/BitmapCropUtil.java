package com.prinetra.university.plugwidget.decoration;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Cuts the part inside rect out of a bitmap, as a new bitmap.
 */
public class BitmapCropUtil {

    public static Bitmap crop(Bitmap bitmap, Rect rect) {
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    public static Bitmap cropBitmap(Bitmap bitmap, Rect rect) {
        return crop(bitmap, rect);
    }
}
