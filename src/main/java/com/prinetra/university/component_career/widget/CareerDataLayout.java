/*
 * Overlays a centred grey message on the content inflated inside it. setEmptyState and showError
 * each set one flag and call updateStateView. updateStateView then picks the text and the
 * visibility from both flags together.
 */
package com.prinetra.university.component_career.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A list's frame: over its content it shows 暂无数据 once loading ended empty, or 加载失败 after an
 * error.
 */
public class CareerDataLayout extends FrameLayout {
    private final TextView stateView;
    private boolean emptyShown;
    private boolean errorShown;

    public CareerDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextColor(0xff999999);
        stateView.setVisibility(View.GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from XML are added after the constructor's stateView and would draw over it;
        // moving it to the end of the child list draws it on top.
        stateView.bringToFront();
    }

    /**
     * loaded: loading has ended; empty: the list holds nothing.
     */
    public void setEmptyState(boolean loaded, boolean empty) {
        emptyShown = loaded && empty;
        updateStateView();
    }

    public void showError(boolean error) {
        errorShown = error;
        updateStateView();
    }

    private void updateStateView() {
        // An error wins over the empty state while both flags are set.
        if (errorShown) {
            stateView.setText("加载失败");
        } else if (emptyShown) {
            stateView.setText("暂无数据");
        }
        // When both flags are false, only visibility changes and the last text is left in place.
        stateView.setVisibility(errorShown || emptyShown ? View.VISIBLE : View.GONE);
    }
}
