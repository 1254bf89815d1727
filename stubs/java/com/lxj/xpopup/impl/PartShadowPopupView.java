// Stands in for XPopup (com.lxj.xpopup): a full-width popup that drops down from under its anchor
// view over a shadow that covers the rest of the screen below the anchor.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {

    private static final int SHADOW_COLOR = 0x7F000000;

    public PartShadowPopupView(Context context) {
        super(context);
        attachPopupContainer.setBackgroundColor(SHADOW_COLOR);
    }

    @Override
    protected int getMaxWidth() {
        return -1;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        LayoutParams params = (LayoutParams) attachPopupContainer.getLayoutParams();
        params.height = LayoutParams.MATCH_PARENT;
        attachPopupContainer.setLayoutParams(params);
    }
}
