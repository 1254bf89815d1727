// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): the same decoration as
// DividerDecoration, under the name some callers use.
package com.lyb.besttimer.pluginwidget.view.recyclerview.decoration;

public class SpacingItemDecoration extends DividerDecoration {

    public SpacingItemDecoration(int left, int top, int right, int bottom, ColorDivider divider) {
        super(left, top, right, bottom, divider);
    }
}
