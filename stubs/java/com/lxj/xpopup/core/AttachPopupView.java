// Stands in for XPopup (com.lxj.xpopup): a popup under its anchor view (XPopup.Builder atView). The
// callers know its fields only by these names: q is the content container, p and o the x and y
// offset from the anchor (initPopupContent() sets them from the options), t the shadow inset.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {

    protected FrameLayout q;
    protected int p;
    protected int o;
    protected int t;

    public AttachPopupView(Context context) {
        super(context);
        q = getContentContainer();
    }

    /** A background for the content container, or null to keep the layout's own. */
    protected Drawable getPopupBackground() {
        return null;
    }

    @Override
    protected void initPopupContent() {
        p = a.s;
        o = a.t;
        Drawable background = getPopupBackground();
        if (background != null) {
            q.setBackground(background);
        }
    }

    @Override
    boolean dimsBehind() {
        return false;
    }

    @Override
    void placeContent() {
        int[] anchor = anchorBounds();
        LayoutParams params = (LayoutParams) q.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = widthFromMax();
        params.leftMargin = params.width == LayoutParams.MATCH_PARENT ? 0 : anchor[0] + p;
        params.topMargin = anchor[3] + o;
        q.setLayoutParams(params);
    }

    /** Left, top, right and bottom of the anchor view on the screen (all 0 without one). */
    int[] anchorBounds() {
        View atView = a.atView;
        if (atView == null) {
            return new int[4];
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return new int[]{location[0], location[1], location[0] + atView.getWidth(), location[1] + atView.getHeight()};
    }
}
