package com.prinetra.university.util;

import android.os.Build;
import android.view.View;

/**
 * Colours of a view's shadow.
 */
public class ViewBackgroundUtil {

    /**
     * The view's ambient and spot shadow colours (shown from Android 9 on).
     */
    public static void setShadowColor(View view, int ambientColor, int spotColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineAmbientShadowColor(ambientColor);
            view.setOutlineSpotShadowColor(spotColor);
        }
    }
}
