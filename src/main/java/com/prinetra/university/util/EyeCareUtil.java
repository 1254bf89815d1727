/*
 * Tints the screen by adding or removing one tagged, full-size overlay view on the window's
 * content area.
 */
package com.prinetra.university.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The eye-care mode of the reading screens: a warm translucent layer over the window content.
 */
public class EyeCareUtil {
    private static final String TAG = "eye_care_layer";
    private static final int EYE_CARE_COLOR = 0x33FF9900;

    public static void applyEyeMode(Window window, boolean on) {
        ViewGroup content = window.getDecorView().findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        // Looking the layer up by its tag makes repeated calls harmless: turning on twice adds one
        // layer, and turning off with no layer does nothing.
        View layer = content.findViewWithTag(TAG);
        if (on && layer == null) {
            layer = new View(window.getContext());
            layer.setTag(TAG);
            layer.setBackgroundColor(EYE_CARE_COLOR);
            // Not clickable, so touches pass through to the content beneath; added last, it draws
            // above the other children.
            layer.setClickable(false);
            content.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!on && layer != null) {
            content.removeView(layer);
        }
    }
}
