/*
 * Draws one thin bar per point, at the point's position in the list and as high as its count
 * relative to the largest count. It then draws two vertical lines at fractions of the width: the
 * user's line in green or red depending on admitted, and the other line in dark grey. It adds min
 * and max labels at the bottom and clamps the two line labels so they stay inside the width.
 * setData replaces all inputs and redraws.
 */
package com.prinetra.university.component_prob.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * How many candidates had each score (a bar per score), with two markers across it: the user's
 * score and the lowest admitted one, each at its share (0..1) of the score range and with its
 * label; the user's marker is green when the user's rank is within the admitted ranks, else red.
 */
public class ProbRankView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Only second, the count, is drawn; a bar's position comes from its index in the list.
     */
    private List<Pair<Integer, Integer>> points = new ArrayList<>();
    private String minLabel = "";
    private String maxLabel = "";
    /**
     * Fraction of the width, from 0 at the left edge to 1 at the right, used for both the line and
     * its label.
     */
    private float userRatio;
    private float lineRatio;
    private boolean admitted;
    private String userLabel = "";
    private String lineLabel = "";

    public ProbRankView(Context context) {
        super(context);
    }

    public ProbRankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Pair<Integer, Integer>> points, String minLabel, String maxLabel, float userRatio, float lineRatio,
                        boolean admitted, String userLabel, String lineLabel) {
        this.points = points;
        this.minLabel = minLabel;
        this.maxLabel = maxLabel;
        this.userRatio = userRatio;
        this.lineRatio = lineRatio;
        this.admitted = admitted;
        this.userLabel = userLabel;
        this.lineLabel = lineLabel;
        // Redraws with the new values; no copy is made of the list.
        invalidate();
    }

    public String getUserLabel() {
        return userLabel;
    }

    public String getLineLabel() {
        return lineLabel;
    }

    public boolean isAdmitted() {
        return admitted;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float width = getWidth();
        // Keeps 16 dp free at the bottom for the min and max labels.
        float height = getHeight() - 16 * density;
        // Starting at 1 keeps the division below from dividing by zero when the list is empty or
        // every count is 0.
        int maxCount = 1;
        for (Pair<Integer, Integer> point : points) {
            maxCount = Math.max(maxCount, point.second);
        }
        paint.setColor(0xffc6dcff);
        for (int i = 0; i < points.size(); i++) {
            // Bars are spread evenly: with 5 points and width 400, x is 0, 100, 200, 300 and 400.
            // A single point is centred.
            float x = points.size() == 1 ? width / 2 : width * i / (points.size() - 1);
            // Example: a count of 30 with maxCount 60 puts the top at half the chart height.
            float top = height * (1 - points.get(i).second / (float) maxCount);
            // Each bar is 2 dp wide, centred on x.
            canvas.drawRect(x - density, top, x + density, height, paint);
        }
        paint.setColor(admitted ? 0xff2cc040 : 0xffff4e4e);
        canvas.drawLine(width * userRatio, 0, width * userRatio, height, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(width * lineRatio, 0, width * lineRatio, height, paint);
        paint.setTextSize(10 * density);
        canvas.drawText(minLabel, 0, getHeight() - 2 * density, paint);
        canvas.drawText(maxLabel, width - paint.measureText(maxLabel), getHeight() - 2 * density, paint);
        // Clamped between 0 and width minus the text width. Example: width 400, ratio 0.95 and
        // text 50 wide give x = 350 instead of 380. Its baseline is 22 dp, below the user label's
        // 10 dp.
        canvas.drawText(lineLabel, Math.max(0, Math.min(width * lineRatio, width - paint.measureText(lineLabel))), 22 * density, paint);
        // The paint is still dark grey from the label above, so the user's colour is set again.
        paint.setColor(admitted ? 0xff2cc040 : 0xffff4e4e);
        canvas.drawText(userLabel, Math.max(0, Math.min(width * userRatio, width - paint.measureText(userLabel))), 10 * density, paint);
    }
}
