/*
 * Draws a bar whose green part covers right/(right+wrong) of the width and whose red part covers
 * the rest. setCounts stores both counts and invalidates the view so that onDraw repaints it.
 */
package com.prinetra.university.component_raise.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar split into the share of right answers (green) and wrong ones (red); grey while there are
 * none.
 */
public class PracticeProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int right;
    private int wrong;

    public PracticeProgressView(Context context) {
        super(context);
    }

    public PracticeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCounts(int right, int wrong) {
        this.right = right;
        this.wrong = wrong;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A total of zero or less draws a plain grey bar, which also keeps the division below from
        // dividing by zero.
        int total = right + wrong;
        if (total <= 0) {
            paint.setColor(0xffeeeeee);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            return;
        }
        // The float divisor keeps the fraction. For example, a 300 px width with 1 right and 2
        // wrong gives 300*1/3f = 100 px of green and 200 px of red.
        float rightWidth = getWidth() * right / (float) total;
        paint.setColor(0xff2cc040);
        canvas.drawRect(0, 0, rightWidth, getHeight(), paint);
        paint.setColor(0xffff4e4e);
        canvas.drawRect(rightWidth, 0, getWidth(), getHeight(), paint);
    }
}
