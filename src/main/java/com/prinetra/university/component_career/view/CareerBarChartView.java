/*
 * Draws labelled horizontal bars scaled to the largest value in the list. setDataList copies the
 * pairs and asks for a new layout and a redraw. onMeasure sets the height to one fixed-height row
 * per pair. onDraw lays out each row as a label column, then the bar, then the value text.
 */
package com.prinetra.university.component_career.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar chart: one row a name with a bar as long as its value against the largest, and
 * the value after it.
 */
public class CareerBarChartView extends View {
    private final List<Pair<String, Integer>> dataList = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 28dp converted to pixels; the label baseline, the bar band and the gap before the value are
     * all fractions of it.
     */
    private final float rowHeight;

    public CareerBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 28 * density;
        textPaint.setTextSize(13 * density);
        textPaint.setColor(0xff333333);
        barPaint.setColor(0xff0077ff);
    }

    /**
     * The pairs are copied, so later changes to the caller's list do not show; requestLayout is
     * needed because the measured height depends on the row count.
     */
    public void setDataList(List<Pair<String, Integer>> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                (int) (rowHeight * dataList.size()) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Starting at 1 keeps the division below defined when the list is empty or every value is
        // 0; for example, values 50 and 100 give max 100, so the 50 bar fills half of barSpace.
        int max = 1;
        for (Pair<String, Integer> item : dataList) {
            max = Math.max(max, item.second);
        }
        // The label column is as wide as the sample text 内蒙古 plus half a row, and valueWidth
        // reserves room for three digits after the longest bar.
        float nameWidth = textPaint.measureText("内蒙古") + rowHeight / 2;
        float valueWidth = textPaint.measureText("000");
        float barSpace = getWidth() - getPaddingLeft() - getPaddingRight() - nameWidth - valueWidth;
        for (int i = 0; i < dataList.size(); i++) {
            Pair<String, Integer> item = dataList.get(i);
            float top = getPaddingTop() + i * rowHeight;
            float baseline = top + rowHeight * 0.7f;
            float left = getPaddingLeft();
            canvas.drawText(item.first, left, baseline, textPaint);
            float barEnd = left + nameWidth + barSpace * item.second / max;
            // The bar fills the middle half of the row, from a quarter to three quarters of its
            // height, while the text baseline sits at 70%.
            canvas.drawRect(left + nameWidth, top + rowHeight * 0.25f, barEnd, top + rowHeight * 0.75f, barPaint);
            canvas.drawText(String.valueOf(item.second), barEnd + rowHeight / 4, baseline, textPaint);
        }
    }
}
