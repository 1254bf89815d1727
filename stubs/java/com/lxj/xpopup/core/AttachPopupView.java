// Stands in for XPopup (com.lxj.xpopup): a popup under its anchor view (XPopup.Builder atView).
// attachPopupContainer is the content container, defaultOffsetX and defaultOffsetY the offset from
// the anchor (initPopupContent() sets them from the options), bgDrawableMargin the shadow inset.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {

    protected FrameLayout attachPopupContainer;
    protected int defaultOffsetX;
    protected int defaultOffsetY;
    protected int bgDrawableMargin;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = getContentContainer();
    }

    /** A background for the content container, or null to keep the layout's own. */
    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void initPopupContent() {
        defaultOffsetX = popupInfo.offsetX;
        defaultOffsetY = popupInfo.offsetY;
        Drawable background = getPopupBackground();
        if (background != null) {
            attachPopupContainer.setBackground(background);
        }
    }

    @Override
    boolean dimsBehind() {
        return false;
    }

    @Override
    void placeContent() {
        int[] anchor = anchorBounds();
        LayoutParams params = (LayoutParams) attachPopupContainer.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = widthFromMax();
        params.leftMargin = params.width == LayoutParams.MATCH_PARENT ? 0 : anchor[0] + defaultOffsetX;
        params.topMargin = anchor[3] + defaultOffsetY;
        attachPopupContainer.setLayoutParams(params);
    }

    /** Left, top, right and bottom of the anchor view on the screen (all 0 without one). */
    int[] anchorBounds() {
        View atView = popupInfo.atView;
        if (atView == null) {
            return new int[4];
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return new int[]{location[0], location[1], location[0] + atView.getWidth(), location[1] + atView.getHeight()};
    }
}
