// Stands in for XPopup (com.lxj.xpopup): its view utilities, which the callers know only by these
// names: i(context, dp) turns density-independent pixels into pixels.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {

    public static int i(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
