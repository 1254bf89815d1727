/*
 * Draws two stroked arcs inside the view: a full grey track circle and a round-capped arc in the
 * ring colour whose sweep is 360 × rate degrees. setRate clamps the rate and redraws. onDraw
 * recomputes the bounds from the current size on each pass, so a resize needs no extra call.
 */
package com.prinetra.university.common_work.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top by a rate between 0 and 1 (a probability), in the ring
 * colour over a light track.
 */
public class PercentRingView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float rate;

    public PercentRingView(Context context) {
        this(context, null);
    }

    public PercentRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4 dp converted to pixels; at density 2 the stroke is 8 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(Color.parseColor("#5BA8FF"));
    }

    /**
     * The filled part, 0 to 1; values outside are held to that range.
     */
    public void setRate(float rate) {
        // For example, 1.3 becomes 1 and -0.2 becomes 0.
        this.rate = Math.max(0f, Math.min(1f, rate));
        invalidate();
    }

    public float getRate() {
        return rate;
    }

    public void setRingColor(int color) {
        ringPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke's outer edge inside the view, 4 px for an
        // 8 px stroke; both paints have the same width.
        float inset = ringPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // -90 degrees starts the arc at the top. A rate of 0.25 sweeps 90 degrees, ending at the
        // right. A view that is not square gives an ellipse.
        canvas.drawArc(bounds, -90, 360 * rate, false, ringPaint);
    }
}
