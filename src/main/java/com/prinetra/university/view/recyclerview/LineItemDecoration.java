package com.prinetra.university.view.recyclerview;

import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.DividerDecoration;

/**
 * A line of the divider's colour around each row of a list: left, top, right and bottom widths in
 * pixels.
 */
public class LineItemDecoration extends DividerDecoration {

    public LineItemDecoration(int left, int top, int right, int bottom, ColorDivider divider) {
        super(left, top, right, bottom, divider);
    }
}
