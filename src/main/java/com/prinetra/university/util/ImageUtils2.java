package com.prinetra.university.util;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Bitmap helpers of the profile screens.
 */
public class ImageUtils2 {

    /** The bitmap cut to a circle, as a head image shows. */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        return ImageUtils.toRound(bitmap);
    }
}
