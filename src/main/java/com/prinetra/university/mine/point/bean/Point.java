/*
 * Serializable value object for one points entry, holding display strings, a participant count, a
 * finished flag and an optional click listener. Every shorter constructor chains down to the
 * eight-argument one. Omitted strings are filled with null, attendCount with 0, and isFinished
 * with false unless it is given. setWinOnClickListener returns this, so a listener can be attached
 * in the same expression that builds the object.
 */
package com.prinetra.university.mine.point.bean;

import android.view.View;

import java.io.Serializable;

public class Point implements Serializable {

    private static final long serialVersionUID = 1L;
    private String mark;
    private String score;// 积分
    private String name;
    private String pointData;
    private String additionalDesc;// 附加说明
    private int attendCount = 0;// 参加人数
    private String type;
    private boolean isFinished;
    /**
     * Optional handler set after construction. No constructor assigns it, so it starts as null.
     */
    private View.OnClickListener winOnClickListener;

    public Point(String mark, String name, String type,
                 String score, String pointData, String additionalDesc, int attendCount, boolean isFinished) {
        this.mark = mark;
        this.name = name;
        this.type = type;
        this.score = score;
        this.pointData = pointData;
        this.additionalDesc = additionalDesc;
        this.attendCount = attendCount;
        this.isFinished = isFinished;
    }

    public Point(String mark, String name, String type) {
        // Traces through the chain: Point(m, n, t) becomes (m, n, t, null), then the five-argument
        // form with pointData null, then the six-argument form. It ends at the full constructor
        // with additionalDesc null, attendCount 0 and isFinished false.
        this(mark, name, type, (String) null);
    }

    public Point(String mark, String name, String type, String score) {
        this(mark, name, type, score, (String)null);
    }

    public Point(String mark, String name, String type, boolean isFinished) {
        // Leaves every optional string null and attendCount 0, keeping only the given finished
        // flag.
        this(mark, name, type, null, null, null, 0, isFinished);
    }

    public Point(String mark, String name, String type, String score, String pointData) {
        this(mark, name, type, score, pointData, (String) null);
    }

    public Point(String mark, String name, String type, String score, String pointData, boolean isFinished) {
        // Keeps score and pointData but sets additionalDesc to null and attendCount to 0.
        this(mark, name, type, score, pointData, null, 0, isFinished);
    }

    public Point(String mark, String name, String type, String score, String pointData, String additionalDesc) {
        // Defaults attendCount to 0 and isFinished to false. Every String-only chain ends here
        // before reaching the full constructor.
        this(mark, name, type, score, pointData, additionalDesc, 0, false);
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPointData() {
        return pointData;
    }

    public void setPointData(String pointData) {
        this.pointData = pointData;
    }

    public String getAdditionalDesc() {
        return additionalDesc;
    }

    public void setAdditionalDesc(String additionalDesc) {
        this.additionalDesc = additionalDesc;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(int attendCount) {
        this.attendCount = attendCount;
    }

    public View.OnClickListener getWinOnClickListener() {
        return winOnClickListener;
    }

    /**
     * Returns this so calls can be chained, for example new Point(m, n,
     * t).setWinOnClickListener(l).
     */
    public Point setWinOnClickListener(View.OnClickListener winOnClickListener) {
        this.winOnClickListener = winOnClickListener;
        return this;
    }
}
