// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): fills the gaps that an
// item decoration leaves around its items with one colour.
package com.lyb.besttimer.pluginwidget.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ColorDivider {

    private final Paint paint = new Paint();

    public ColorDivider(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Fills the given rectangle; an empty one or a fully transparent colour draws nothing. */
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (right <= left || bottom <= top || Color.alpha(paint.getColor()) == 0) {
            return;
        }
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
