package com.prinetra.university.plugwidget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.DividerDecoration;

/**
 * Space around each item, filled with the divider when one is given. With nine values the first
 * four are the space around the first item and the next four that around the others.
 */
public class SpacingItemDecoration extends DividerDecoration {
    private final Rect first;

    public SpacingItemDecoration(int left, int top, int right, int bottom, ColorDivider divider) {
        super(left, top, right, bottom, divider);
        first = null;
    }

    public SpacingItemDecoration(int firstLeft, int firstTop, int firstRight, int firstBottom,
                                 int left, int top, int right, int bottom, ColorDivider divider) {
        super(left, top, right, bottom, divider);
        first = new Rect(firstLeft, firstTop, firstRight, firstBottom);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (first != null && parent.getChildAdapterPosition(view) == 0) {
            outRect.set(first);
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }
}
