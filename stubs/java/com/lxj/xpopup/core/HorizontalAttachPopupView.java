// Stands in for XPopup (com.lxj.xpopup): a popup beside its anchor view, to its right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class HorizontalAttachPopupView extends AttachPopupView {

    public HorizontalAttachPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent() {
        int[] anchor = anchorBounds();
        LayoutParams params = (LayoutParams) attachPopupContainer.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = widthFromMax();
        params.leftMargin = anchor[2] + defaultOffsetX;
        params.topMargin = anchor[1] + defaultOffsetY;
        attachPopupContainer.setLayoutParams(params);
    }
}
