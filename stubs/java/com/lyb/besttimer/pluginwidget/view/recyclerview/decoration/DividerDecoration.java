// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): an item decoration that
// leaves the given space on each side of every item and fills it with a divider (or leaves it empty
// when the divider is null).
package com.lyb.besttimer.pluginwidget.view.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final ColorDivider divider;
    private final Rect bounds = new Rect();

    public DividerDecoration(int left, int top, int right, int bottom, ColorDivider divider) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int l = bounds.left + Math.round(child.getTranslationX());
            int t = bounds.top + Math.round(child.getTranslationY());
            int r = bounds.right + Math.round(child.getTranslationX());
            int b = bounds.bottom + Math.round(child.getTranslationY());
            divider.draw(c, l, t, l + left, b);
            divider.draw(c, r - right, t, r, b);
            divider.draw(c, l + left, t, r - right, t + top);
            divider.draw(c, l + left, b - bottom, r - right, b);
        }
    }
}
