// Stands in for XPopup (com.lxj.xpopup): the options XPopup.Builder gives a popup. offsetX and
// offsetY are the extra offset of an attached popup, hasShadowBg whether the screen behind is dimmed.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {

    public int offsetX;
    public int offsetY;
    public boolean hasShadowBg = true;

    View atView;
    PopupPosition popupPosition;
    PopupAnimation popupAnimation;
    boolean dismissOnTouchOutside = true;
    boolean dismissOnBackPressed = true;

    public void setAtView(View atView) {
        this.atView = atView;
    }

    public void setPopupPosition(PopupPosition popupPosition) {
        this.popupPosition = popupPosition;
    }

    public void setPopupAnimation(PopupAnimation popupAnimation) {
        this.popupAnimation = popupAnimation;
    }

    public void setDismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    public void setDismissOnBackPressed(boolean dismissOnBackPressed) {
        this.dismissOnBackPressed = dismissOnBackPressed;
    }
}
