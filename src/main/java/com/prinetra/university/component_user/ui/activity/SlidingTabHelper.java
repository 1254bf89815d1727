package com.prinetra.university.component_user.ui.activity;

import android.graphics.drawable.GradientDrawable;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Gives a tab strip the rounded grey ground that its indicator slides over.
 */
class SlidingTabHelper {

    static void setBackColor(SlidingTabLayout tabLayout, int radius) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF2F3F5);
        background.setCornerRadius(radius);
        tabLayout.setBackground(background);
    }
}
