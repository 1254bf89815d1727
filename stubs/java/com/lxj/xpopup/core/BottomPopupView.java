// Stands in for XPopup (com.lxj.xpopup): a popup across the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent() {
        LayoutParams params = (LayoutParams) getContentContainer().getLayoutParams();
        params.gravity = Gravity.BOTTOM;
        params.width = LayoutParams.MATCH_PARENT;
        getContentContainer().setLayoutParams(params);
    }
}
