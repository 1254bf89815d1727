/*
 * Keeps one shared manager that holds its context and container only weakly, so send does nothing
 * until init has bound a container that is still alive. Each send builds a TextView, puts it on a
 * line by its top margin, and drives its translationX with a main-thread Runnable. That Runnable
 * posts itself again every FRAME_MS until the time is up or the view has left the container. The
 * container's child count serves as the on-screen count, so any other children of that container
 * count against maxCount too.
 */
package com.prinetra.university.view.danmaku;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prinetra.university.view.danmaku.utils.RandomUtil;

import java.lang.ref.WeakReference;

/**
 * Sends danmaku across a FrameLayout from right to left: each one takes a random line of
 * config's maxLine lines and a random duration between the minimum and maximum, moves one step a
 * frame and is removed at the end. At most maxCount are on screen at once; more are dropped.
 */
public class DanmakuManager {
    private static final DanmakuManager INSTANCE = new DanmakuManager();
    private static final long FRAME_MS = 16;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WeakReference<Context> contextRef;
    private WeakReference<FrameLayout> containerRef;
    private int maxCount = 10;
    private Config config = new Config();

    public static DanmakuManager getInstance() {
        return INSTANCE;
    }

    /**
     * Binds the manager to a container; the settings start over.
     */
    public void init(Context context, FrameLayout container) {
        contextRef = new WeakReference<>(context);
        containerRef = new WeakReference<>(container);
        // A Config fetched before init is not the one send reads afterwards.
        config = new Config();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public Config getConfig() {
        return config;
    }

    public void send(Danmaku danmaku) {
        final FrameLayout container = containerRef != null ? containerRef.get() : null;
        Context context = contextRef != null ? contextRef.get() : null;
        // A danmaku past the limit is dropped, not queued: with maxCount 10, the eleventh is
        // discarded while ten are on screen.
        if (container == null || context == null || danmaku == null || container.getChildCount() >= maxCount) {
            return;
        }
        final TextView view = new TextView(context);
        view.setText(danmaku.text);
        view.setSingleLine(true);
        if (danmaku.textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, danmaku.textSize);
        }
        if (!TextUtils.isEmpty(danmaku.textColor)) {
            // A string that Color.parseColor cannot read throws here, before the view is added.
            view.setTextColor(Color.parseColor(danmaku.textColor));
        }
        // A lineHeight of 0 means no resource, so every line sits at the top.
        int lineHeight = config.lineHeight != 0 ? context.getResources().getDimensionPixelSize(config.lineHeight) : 0;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The line index runs from 0 to maxLine - 1, and maxLine below 1 counts as 1. For example,
        // maxLine 3 with a 40 px line height gives a top margin of 0, 40 or 80.
        params.topMargin = RandomUtil.getRandom(0, Math.max(config.maxLine, 1) - 1) * lineHeight;
        container.addView(view, params);
        // Measuring before layout gives the one-line text's natural width, so the end point leaves
        // the view fully off the left edge.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final float from = container.getWidth();
        final float to = -view.getMeasuredWidth();
        // A maxDuration below minDuration yields minDuration. The defaults give 5000 to 8000 ms.
        final long duration = RandomUtil.getRandom(config.minDuration, Math.max(config.minDuration, config.maxDuration));
        final long start = SystemClock.uptimeMillis();
        view.setTranslationX(from);
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // With a duration of 0, the first frame removes the view, so the division below
                // never sees a zero. A view taken off the container elsewhere also ends the loop.
                if (elapsed >= duration || view.getParent() != container) {
                    container.removeView(view);
                    return;
                }
                // The motion is linear: from 1080 to -200 over 5000 ms puts the view at 440 after
                // 2500 ms.
                view.setTranslationX(from + (to - from) * elapsed / duration);
                handler.postDelayed(this, FRAME_MS);
            }
        });
    }

    /**
     * Durations in milliseconds; lineHeight is a dimension resource.
     */
    public static class Config {
        private int minDuration = 5000;
        private int maxDuration = 8000;
        private int maxLine = 1;
        private int lineHeight;

        public void setMinDuration(int minDuration) {
            this.minDuration = minDuration;
        }

        public void setMaxDuration(int maxDuration) {
            this.maxDuration = maxDuration;
        }

        public void setMaxLine(int maxLine) {
            this.maxLine = maxLine;
        }

        public void setLineHeight(int lineHeight) {
            this.lineHeight = lineHeight;
        }
    }
}
