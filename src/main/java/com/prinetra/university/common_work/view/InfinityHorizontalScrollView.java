package com.prinetra.university.common_work.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.lyb.besttimer.pluginwidget.view.linearlayout.BaseLinearAdapter;

/**
 * A row that scrolls by itself, speed pixels every timeUnit milliseconds, and never ends: when it
 * nears the end the adapter doubles its items (InfinityAdapter.duplicateItems).
 */
public class InfinityHorizontalScrollView extends HorizontalScrollView {

    private final LinearLayout container;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int speed = 1;
    private int timeUnit = 30;
    private BaseLinearAdapter adapter;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            int end = container.getWidth() - getWidth();
            if (end > 0 && getScrollX() + speed >= end && adapter instanceof InfinityAdapter) {
                ((InfinityAdapter) adapter).duplicateItems();
            }
            scrollBy(speed, 0);
            handler.postDelayed(this, timeUnit);
        }
    };

    public InfinityHorizontalScrollView(Context context) {
        this(context, null);
    }

    public InfinityHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTimeUnit(int timeUnit) {
        this.timeUnit = Math.max(1, timeUnit);
    }

    /**
     * Shows the adapter's items in the row and starts scrolling.
     */
    public void setAdapter(BaseLinearAdapter adapter) {
        this.adapter = adapter;
        adapter.attachTo(container);
        handler.removeCallbacks(step);
        handler.postDelayed(step, timeUnit);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    /**
     * The adapter of an endless row: appends a copy of its items when the row nears the end.
     */
    public interface InfinityAdapter {
        void duplicateItems();
    }
}
