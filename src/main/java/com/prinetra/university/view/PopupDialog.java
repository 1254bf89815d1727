/*
 * Wraps a PopupWindow configured by the Builder; the dim amount becomes the host activity's window
 * alpha, as 1 minus the amount. Both show methods apply it before showing, and the dismiss
 * listener resets it to full alpha. showAnchored measures the content first so it can place the
 * popup centred over its anchor.
 */
package com.prinetra.university.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup of one content view, made by its Builder: its size, whether a touch outside closes it,
 * and how much the screen behind is dimmed while it shows.
 */
public class PopupDialog {

    private final PopupWindow popupWindow;
    private final Context context;
    private final float dimAmount;

    private PopupDialog(Builder builder) {
        context = builder.context;
        dimAmount = builder.dimAmount;
        // One flag serves as both the focus argument and, below, outside-touchable.
        popupWindow = new PopupWindow(builder.contentView, builder.width, builder.height, builder.outsideCancelable);
        popupWindow.setOutsideTouchable(builder.outsideCancelable);
        // On older platform versions, PopupWindow reacts to outside touches only when a background
        // drawable is set.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // An amount of 0 gives alpha 1, the window's full opacity, after any kind of
                // dismissal.
                dim(0f);
            }
        });
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        dim(dimAmount);
        popupWindow.showAtLocation(parent, gravity, x, y);
    }

    /**
     * Shows the popup over its anchor, centred above it.
     */
    public void showAnchored(View anchor) {
        View content = popupWindow.getContentView();
        // The content has not been laid out before showing, so it is measured with UNSPECIFIED
        // specs to get its natural size.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: an anchor at x 100 and 200 wide with content 120 wide gives x = 100 + (200 -
        // 120) / 2 = 140.
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        // The content's bottom edge meets the anchor's top edge.
        int y = location[1] - content.getMeasuredHeight();
        dim(dimAmount);
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void dim(float amount) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            // E.g. an amount of 0.4 sets alpha 0.6.
            params.alpha = 1f - amount;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private View contentView;
        private boolean outsideCancelable;
        /**
         * Defaults to 0, which leaves the screen behind undimmed.
         */
        private float dimAmount;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setOutsideCancelable(boolean outsideCancelable) {
            this.outsideCancelable = outsideCancelable;
            return this;
        }

        /**
         * 0 leaves the screen behind as it is, 1 darkens it fully.
         */
        public Builder setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public PopupDialog build() {
            return new PopupDialog(this);
        }
    }
}
