/*
 * Draws an ImageSpan's drawable with its middle on the middle of the text's ascent-to-descent band
 * when centered is set; otherwise ImageSpan places it by verticalAlignment.
 */
package com.prinetra.university.plugwidget.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image in text, centred on the line's text height when centered is true, else placed as
 * ImageSpan places it.
 */
public class CenteredImageSpan extends ImageSpan {
    private final boolean centered;

    public CenteredImageSpan(Drawable drawable, int verticalAlignment, boolean centered) {
        super(drawable, verticalAlignment);
        this.centered = centered;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (!centered) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            return;
        }
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so (descent + ascent) / 2 is the text's
        // midpoint relative to y; half the drawable's bottom bound is subtracted so its centre
        // lands there. For example, ascent -20, descent 6 and bounds bottom 30 give transY = y - 7
        // - 15 = y - 22.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save and restore keep the translation from carrying over to later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
