/*
 * Wraps a PopupWindow set up by the Builder, which defaults to WRAP_CONTENT size, no focus and a
 * background alpha of 1. Both show methods first set the host activity's window alpha to
 * bgDarkAlpha. The dismiss listener puts it back to 1 whichever way the popup closes. One
 * focusable flag decides both focus and whether touches outside the popup reach it.
 */
package com.prinetra.university.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by its Builder: the content view, its size, whether it takes the focus (and
 * closes on a touch outside), and how much the window behind it is darkened while it shows.
 */
public class CustomPopupWindow {

    private final PopupWindow popupWindow;
    private final Context context;
    private final float bgDarkAlpha;

    private CustomPopupWindow(Builder builder) {
        context = builder.context;
        bgDarkAlpha = builder.bgDarkAlpha;
        // The focusable flag serves here as the focus argument and again just below as
        // outside-touchable.
        popupWindow = new PopupWindow(builder.view, builder.width, builder.height, builder.focusable);
        popupWindow.setOutsideTouchable(builder.focusable);
        // On older platform versions, PopupWindow reacts to outside touches and the back key only
        // when a background drawable is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every dismissal, by dismiss(), an outside touch or back, so the window
                // behind always returns to full alpha.
                setWindowAlpha(1f);
            }
        });
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The window behind is changed before the popup appears.
        setWindowAlpha(bgDarkAlpha);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void showAsDropDown(View anchor) {
        setWindowAlpha(bgDarkAlpha);
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity context has a window to change; an alpha of 0 or below leaves it as it
        // is, e.g. setBgDarkAlpha(0) darkens nothing.
        if (context instanceof Activity && alpha > 0f) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private boolean focusable;
        /**
         * 1 means the window behind is not darkened.
         */
        private float bgDarkAlpha = 1f;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        /**
         * The alpha of the window behind while the popup shows (1 leaves it as it is).
         */
        public Builder setBgDarkAlpha(float bgDarkAlpha) {
            this.bgDarkAlpha = bgDarkAlpha;
            return this;
        }

        public Builder size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public CustomPopupWindow create() {
            return new CustomPopupWindow(this);
        }
    }
}
