/*
 * Draws two translucent filled sine waves that scroll sideways while started. setWaveStart(true)
 * builds an endless, linear, 1.5-second ValueAnimator whose value from 0 to 1 is stored in phase,
 * and each update triggers a redraw. onDraw paints the back wave half a period apart from the
 * front one, and both use the one shared Path. Stopping cancels and drops the animator, and
 * detaching from the window stops it as well.
 */
package com.prinetra.university.component_form.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * The moving wave under the smart-filling button: two sine waves that drift sideways while the
 * wave is started (setWaveStart(true)) and stand still once it is stopped.
 */
public class WaveView extends View {
    private final Paint frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Shared by both waves; drawWave resets it before each use.
     */
    private final Path path = new Path();
    private ValueAnimator animator;
    /** The phase of the waves, 0 to 1. */
    private float phase;
    /**
     * Tracks whether an animator is running; setWaveStart compares against it so that repeated
     * calls do nothing.
     */
    private boolean started;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frontPaint.setStyle(Paint.Style.FILL);
        frontPaint.setColor(Color.parseColor("#660077FF"));
        backPaint.setStyle(Paint.Style.FILL);
        backPaint.setColor(Color.parseColor("#330077FF"));
    }

    public boolean isWaveStarted() {
        return started;
    }

    /**
     * Starts or stops the drift. Starting twice keeps the one animation.
     */
    public void setWaveStart(boolean start) {
        if (start == started) {
            return;
        }
        started = start;
        if (start) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(1500);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> {
                // phase climbs from 0 to 1 each cycle and then restarts. Because sine repeats
                // every 2π, the jump from 1 back to 0 draws the same wave, so the motion shows no
                // seam.
                phase = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here keeps update callbacks from invalidating a view that is no longer
        // attached.
        setWaveStart(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // drawWave divides by w, so nothing is drawn until the view has a size.
        if (w == 0 || h == 0) {
            return;
        }
        // The 0.5 shift puts the back wave half a period apart from the front one. It is drawn
        // first, so the front wave paints over it.
        drawWave(canvas, w, h, phase + 0.5f, backPaint);
        drawWave(canvas, w, h, phase, frontPaint);
    }

    private void drawWave(Canvas canvas, int w, int h, float shift, Paint paint) {
        // With h = 80, the wave swings 10 px around the middle line at 40, so y stays between 30
        // and 50.
        float amplitude = h / 8f;
        float base = h / 2f;
        path.reset();
        // Starting at the bottom-left corner and ending at the bottom-right one closes the path
        // beneath the curve, so the fill covers the whole area under the wave.
        path.moveTo(0, h);
        // A point every 4 px approximates the curve. When w is not a multiple of 4, the last point
        // falls short of w, and the lineTo(w, h) below closes that gap.
        for (int x = 0; x <= w; x += 4) {
            double angle = 2 * Math.PI * ((double) x / w + shift);
            path.lineTo(x, (float) (base + amplitude * Math.sin(angle)));
        }
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
