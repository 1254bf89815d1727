package com.prinetra.university.util;

import android.text.SpannableStringBuilder;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

/**
 * The name some screens use for CommonUtils, with the resource helpers of common_work's
 * CommonUtils under the same name.
 */
public class UiUtils extends CommonUtils {

    public static int getDimensionPixelSize2(int dimenId) {
        return com.prinetra.university.common_work.util.CommonUtils.getDimensionPixelSize2(dimenId);
    }

    public static SpannableStringBuilder buildStyledSpannable(String s, boolean withColor, int color, boolean fakeBold, int size, ItemClickListener<Void> clickListener) {
        return com.prinetra.university.common_work.util.CommonUtils.buildStyledText(s, withColor, color, fakeBold, size, clickListener);
    }
}
