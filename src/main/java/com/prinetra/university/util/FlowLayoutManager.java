/*
 * Places every adapter item in rows on each layout pass and keeps its own scroll offset.
 * onLayoutChildren measures all items and records the total content height, which
 * scrollVerticallyBy uses to clamp scrolling before it shifts the laid-out children.
 */
package com.prinetra.university.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out left to right, wrapping to a new line when an item does not fit, like tags.
 * The list scrolls vertically when its lines are taller than the view, unless isScrollEnabled
 * says no.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every attached view is scrapped and all items are laid out again from position 0, so
        // items off screen are also created and measured.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            contentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int fullWidth = width + params.leftMargin + params.rightMargin;
            // The x > left test keeps an item that is first on its line there even when it is
            // wider than the row, instead of wrapping it again. Example: right 300, x 250, an
            // 80-wide item gives 330 > 300, so it starts a new line.
            if (x + fullWidth > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Subtracting scrollOffset keeps a relayout at the current scroll position.
            layoutDecoratedWithMargins(child, x, y - scrollOffset, x + fullWidth, y + height + params.topMargin + params.bottomMargin - scrollOffset);
            x += fullWidth;
            lineHeight = Math.max(lineHeight, height + params.topMargin + params.bottomMargin);
        }
        contentHeight = y + lineHeight + getPaddingBottom();
    }

    /**
     * False keeps the list from scrolling, as when it sits inside another scrolling view.
     */
    public boolean isScrollEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: content 1000 and view 600 give max 400; at offset 350 with dy 100 the target is
        // 400, so 50 is consumed and returned, telling RecyclerView the end was reached.
        int max = Math.max(0, contentHeight - getHeight());
        int target = Math.max(0, Math.min(max, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
