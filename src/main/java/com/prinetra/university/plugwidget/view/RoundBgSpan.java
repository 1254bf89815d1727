/*
 * A ReplacementSpan that draws its text over a drawable chip. getSize widens the span by the side
 * paddings and grows the line's font metrics by the top and bottom paddings so the line leaves
 * room for the chip; draw computes the same width and paints the background, then the text. The
 * background drawable is resolved once in the constructor and reused by every draw.
 */
package com.prinetra.university.plugwidget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.content.ContextCompat;

/**
 * Text shown as a chip: the background drawable behind it, padded left, right, top and bottom,
 * and the text in its own colour.
 */
public class RoundBgSpan extends ReplacementSpan {
    private final int textColor;
    private final Drawable background;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingTop;
    private final int paddingBottom;

    public RoundBgSpan(Context context, int textColor, int backgroundRes, int paddingLeft, int paddingRight, int paddingTop, int paddingBottom) {
        this.textColor = textColor;
        // Can be null; draw checks for that and then paints only the text.
        this.background = ContextCompat.getDrawable(context, backgroundRes);
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is null when only the width is asked; when given, ascent and top move up by
        // paddingTop and descent and bottom move down by paddingBottom, so the line grows by both
        // paddings.
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            fm.ascent = metrics.ascent - paddingTop;
            fm.top = metrics.top - paddingTop;
            fm.descent = metrics.descent + paddingBottom;
            fm.bottom = metrics.bottom + paddingBottom;
        }
        return Math.round(paint.measureText(text, start, end)) + paddingLeft + paddingRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Same width as getSize, e.g. text 40.4px wide with paddings 8 and 8 gives 40 + 16 = 56.
        int width = Math.round(paint.measureText(text, start, end)) + paddingLeft + paddingRight;
        if (background != null) {
            // The chip spans from the text's ascent minus paddingTop to its descent plus
            // paddingBottom around the baseline y, the band getSize reserved.
            background.setBounds((int) x, y + metrics.ascent - paddingTop, (int) x + width, y + metrics.descent + paddingBottom);
            background.draw(canvas);
        }
        // The paint is shared with the rest of the line, so its colour is put back after the text
        // is drawn.
        int oldColor = paint.getColor();
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + paddingLeft, y, paint);
        paint.setColor(oldColor);
    }
}
