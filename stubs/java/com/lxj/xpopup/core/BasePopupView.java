// Stands in for XPopup (com.lxj.xpopup), which no registry serves: a popup shown in a full-screen
// dialog window over the activity. On its first show it inflates its layout (getImplLayoutId) into
// its content container, then runs initPopupContent() (lay out the content) and onCreate(); after
// every show it runs onShow(). dismiss() dismisses it; so do a touch outside the content and the
// back key, unless the options say otherwise.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** The options from XPopup.Builder, or the defaults. */
    public PopupInfo popupInfo = new PopupInfo();

    private final FrameLayout contentContainer;
    private View implView;
    private Dialog dialog;
    private boolean created;
    private final Rect hitRect = new Rect();

    public BasePopupView(Context context) {
        super(context);
        contentContainer = new FrameLayout(context);
        addView(contentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    protected abstract int getImplLayoutId();

    /** The widest the content may be: 0 for its own width, -1 for the full width. */
    protected int getMaxWidth() {
        return 0;
    }

    /** The view inflated from getImplLayoutId(); null before the first show. */
    public View getPopupImplView() {
        return implView;
    }

    /** The container the popup's layout is inflated into. */
    FrameLayout getContentContainer() {
        return contentContainer;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    /** Lays the content container out in the window; called before every show. */
    void placeContent() {
        LayoutParams params = (LayoutParams) contentContainer.getLayoutParams();
        params.gravity = Gravity.CENTER;
        params.width = widthFromMax();
        contentContainer.setLayoutParams(params);
    }

    /** Whether the screen behind the content is dimmed. */
    boolean dimsBehind() {
        return popupInfo.hasShadowBg;
    }

    int widthFromMax() {
        int maxWidth = getMaxWidth();
        if (maxWidth == -1) {
            return LayoutParams.MATCH_PARENT;
        }
        if (maxWidth > 0) {
            return Math.min(maxWidth, getResources().getDisplayMetrics().widthPixels);
        }
        return LayoutParams.WRAP_CONTENT;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), contentContainer, false);
            contentContainer.addView(implView);
            initPopupContent();
            onCreate();
        }
        placeContent();
        setBackgroundColor(dimsBehind() ? SHADOW_COLOR : Color.TRANSPARENT);
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        dialog.show();
        onShow();
        return this;
    }

    /** Dismisses the popup; it can be shown again. */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            contentContainer.getHitRect(hitRect);
            if (!hitRect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }
}
