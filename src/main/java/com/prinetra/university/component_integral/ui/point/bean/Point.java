/*
 * Value object for one task row of the points page. A constructor fixes the mark, group and name,
 * then chained setters add the type, score, tips, background and click listener. PointWinAdapter
 * reads it to draw the row, and getPoint finds a row by type. It is Serializable, but the listener
 * is transient, so a deserialized row has no click action.
 */
package com.prinetra.university.component_integral.ui.point.bean;

import android.view.View;

import java.io.Serializable;
import java.util.List;

/**
 * One task row of the points page: its description (mark), the group it is listed under, its
 * title, the points it gives, its progress and whether it is done, and what its button does.
 */
public class Point implements Serializable {
    private final String mark;
    private final String group;
    private final String name;
    private boolean finished;
    private String type;
    private String score;
    private String pointData;
    private String additionalDesc;
    /**
     * Default button texts for open and finished tasks; setToCompleteTip and setCompletedTip
     * replace them.
     */
    private String toCompleteTip = "去完成";
    private String completedTip = "已完成";
    /**
     * Drawable resource id; 0, the default, makes PointWinAdapter keep the button's own
     * background.
     */
    private int completeBG;
    private transient View.OnClickListener winOnClickListener;

    public Point(String mark, String group, String name) {
        this(mark, group, name, false);
    }

    public Point(String mark, String group, String name, boolean finished) {
        this.mark = mark;
        this.group = group;
        this.name = name;
        this.finished = finished;
    }

    /**
     * The row of that type in the list, or null.
     */
    public static Point getPoint(List<Point> list, String type) {
        // A null list gives null. A null type throws NullPointerException, because equals is
        // called on it, while a row whose type is null simply does not match.
        if (list != null) {
            for (Point point : list) {
                if (type.equals(point.getType())) {
                    // The first match wins when two rows share a type.
                    return point;
                }
            }
        }
        return null;
    }

    public String getMark() {
        return mark;
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Changes state after creation; the adapter must be notified before the row redraws.
     */
    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getType() {
        return type;
    }

    public Point setType(String type) {
        this.type = type;
        return this;
    }

    public String getScore() {
        return score;
    }

    public Point setScore(String score) {
        this.score = score;
        return this;
    }

    public String getPointData() {
        return pointData;
    }

    /**
     * Unlike most setters here, this one and setAdditionalDesc return void, so they cannot be
     * chained.
     */
    public void setPointData(String pointData) {
        this.pointData = pointData;
    }

    public String getAdditionalDesc() {
        return additionalDesc;
    }

    public void setAdditionalDesc(String additionalDesc) {
        this.additionalDesc = additionalDesc;
    }

    public String getToCompleteTip() {
        return toCompleteTip;
    }

    public Point setToCompleteTip(String toCompleteTip) {
        this.toCompleteTip = toCompleteTip;
        return this;
    }

    public String getCompletedTip() {
        return completedTip;
    }

    public Point setCompletedTip(String completedTip) {
        this.completedTip = completedTip;
        return this;
    }

    public int getCompleteBG() {
        return completeBG;
    }

    public Point setCompleteBG(int completeBG) {
        this.completeBG = completeBG;
        return this;
    }

    public View.OnClickListener getWinOnClickListener() {
        return winOnClickListener;
    }

    public Point setWinOnClickListener(View.OnClickListener winOnClickListener) {
        this.winOnClickListener = winOnClickListener;
        return this;
    }
}
