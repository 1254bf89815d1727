// Stands in for XPopup (com.lxj.xpopup): its view utilities. dp2px(context, dp) turns
// density-independent pixels into pixels.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
