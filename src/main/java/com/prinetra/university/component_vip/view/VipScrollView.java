/*
 * NestedScrollView that reports, on every scroll change, whether the vertical offset has reached a
 * threshold taken from the dimen_400 resource. The result goes to the OnScrollThresholdListener
 * set through setListener.
 */
package com.prinetra.university.component_vip.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_vip.R;

public class VipScrollView extends NestedScrollView {
    private OnScrollThresholdListener thresholdListener;
    private OnScrollEdgeListener scrollEdgeListener;
    private int lastScrollY;

    public VipScrollView(@NonNull Context context) {
        this(context, null);
    }

    public VipScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void computeScroll() {
        super.computeScroll();

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The threshold is read on each call, and an offset equal to it already counts as reached.
        // If it resolves to N pixels, offset N reports true and N - 1 reports false. The listener
        // is called on every change, not only on crossing, so it receives repeated equal values.
        if (t >= CommonUtils.getDimensionPixelSize2(R.dimen.dimen_400)) {
            if (null != thresholdListener) {
                thresholdListener.onThresholdChanged(true);
            }
        } else {
            if (null != thresholdListener) {
                thresholdListener.onThresholdChanged(false);
            }
        }
    }

    public void setListener(OnScrollThresholdListener listener) {
        this.thresholdListener = listener;
    }

    public void setOnScrollListener(OnScrollEdgeListener onScrollListener) {
        this.scrollEdgeListener = onScrollListener;
    }

    public interface OnScrollEdgeListener {
        void onTop();

        void onBottom();
    }

    public interface OnScrollThresholdListener {
        void onThresholdChanged(boolean threshold);
    }
}
