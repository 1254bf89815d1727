package com.prinetra.baselibrary.utils;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class ImageUtils {

    /**
     * Decodes the image file, or returns null when it cannot be read.
     */
    public static Bitmap getBitmap(String filePath) {
        return com.blankj.utilcode.util.ImageUtils.getBitmap(filePath);
    }

    /**
     * The largest centred circle of the bitmap, on a transparent background.
     */
    public static Bitmap toRound(Bitmap src) {
        return com.blankj.utilcode.util.ImageUtils.toRound(src);
    }
}
