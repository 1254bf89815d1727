/*
 * Keeps a chart model and paints it on every draw, with no cached geometry. Setting a model
 * schedules a redraw, and onDraw then works everything out from the model and the current view
 * size. Points are placed on a grid inset by a padding measured in dp.
 */
package com.prinetra.university.aachartcorelib.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a chart model as lines: the categories along the x axis, each series as a polyline of
 * its values (scaled between the smallest and largest value of all series) with round markers and,
 * when enabled, the values above the points.
 */
public class AAChartView extends View {
    /**
     * One Paint is shared by the labels, lines and markers. The colour and text size are reset
     * before each use, so its earlier state must not be relied on.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AAChartModel model;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the model and asks for a redraw. The model is held by reference, so later
     * changes to it appear whenever the view next redraws.
     */
    public void aa_drawChartWithChartModel(AAChartModel model) {
        this.model = model;
        invalidate();
    }

    public AAChartModel getChartModel() {
        return model;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A missing model, missing series or empty category list draws nothing at all. Having no
        // categories also leaves no x positions to place points on.
        if (model == null || model.series == null || model.categories == null || model.categories.length == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float pad = 24 * density;
        float width = getWidth() - 2 * pad;
        float height = getHeight() - 2 * pad;
        // Starting at the extreme opposite values means the first real value sets both bounds.
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (AASeriesElement element : model.series) {
            for (Object value : element.data == null ? new Object[0] : element.data) {
                // A value that is not a Number counts as 0. A null or text entry therefore pulls
                // the scale to include 0.
                double v = value instanceof Number ? ((Number) value).doubleValue() : 0;
                min = Math.min(min, v);
                max = Math.max(max, v);
            }
        }
        // If all values are equal, the range falls back to 1 so nothing is divided by zero.
        // Example: every value is 5, so min and max are both 5 and every point lands on the bottom
        // line, at pad plus height.
        double range = max > min ? max - min : 1;
        int count = model.categories.length;
        paint.setTextSize(10 * density);
        paint.setColor(Color.GRAY);
        for (int i = 0; model.xAxisLabelsEnabled && i < count; i++) {
            // A single category is centred. Otherwise the categories are spread evenly across the
            // width. Example: width 300 and 4 categories give offsets of 0, 100, 200 and 300 from
            // pad.
            float x = pad + (count == 1 ? width / 2 : width * i / (count - 1));
            canvas.drawText(model.categories[i], x - paint.measureText(model.categories[i]) / 2, getHeight() - pad / 3, paint);
        }
        for (AASeriesElement element : model.series) {
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse. A null
            // colour falls back to blue instead.
            paint.setColor(element.color == null ? Color.BLUE : Color.parseColor(element.color));
            float lastX = 0;
            float lastY = 0;
            // Plotting stops at whichever runs out first, the values or the categories. Values
            // beyond the last category are not drawn.
            for (int i = 0; element.data != null && i < element.data.length && i < count; i++) {
                double v = element.data[i] instanceof Number ? ((Number) element.data[i]).doubleValue() : 0;
                float x = pad + (count == 1 ? width / 2 : width * i / (count - 1));
                // The minimum maps to the bottom and the maximum to the top. Example: with min 0
                // and max 10, a value of 5 gives y = pad + height/2.
                float y = pad + (float) (height * (1 - (v - min) / range));
                // Each segment joins the previous point to this one, so the first point gets only
                // a marker.
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, 3 * density, paint);
                if (model.dataLabelsEnabled) {
                    // The label's left edge starts at the point's x, 6 dp above it. It uses the
                    // text size that was set for the axis labels.
                    canvas.drawText(String.valueOf(element.data[i]), x, y - 6 * density, paint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }
}
