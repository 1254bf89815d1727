// Stands in for XPopup (com.lxj.xpopup), which no registry serves: the builder that sets a popup's
// options and hands them to it. hasShadowBg dims the screen behind, atView is the anchor view,
// and autoDismiss concerns only the built-in popups.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {

    public static class Builder {

        private final PopupInfo info = new PopupInfo();
        private boolean autoDismiss = true;

        public Builder(Context context) {
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            info.setDismissOnTouchOutside(dismissOnTouchOutside);
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            info.setDismissOnBackPressed(dismissOnBackPressed);
            return this;
        }

        /**
         * Whether a built-in popup closes itself after a tap on its buttons. The popups of the
         * app are custom ones that dismiss themselves, so it is only kept.
         */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder atView(View atView) {
            info.setAtView(atView);
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            info.setPopupPosition(popupPosition);
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            info.setPopupAnimation(popupAnimation);
            return this;
        }

        /** Gives the popup these options; show() then shows it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
