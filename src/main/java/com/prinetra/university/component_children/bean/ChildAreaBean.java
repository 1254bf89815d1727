/*
 * Holds one area record as read-only data: its code, id, name and short name, its level, its
 * parent area id and city code, and who created and last operated on it, with a time string for
 * each. There are only getters, so nothing in this class sets the values.
 */
package com.prinetra.university.component_children.bean;

import androidx.annotation.IntRange;

public class ChildAreaBean {
    private String areaCode;
    private String areaId;
    /**
     * The 1 to 3 range is an annotation for static checks only; nothing here enforces it, and an
     * unset level reads as 0.
     */
    @IntRange(from = 1, to = 3)
    private int areaLevel;
    private String areaName;
    private String cityCode;
    private String createTime;
    private String creatorId;
    private String creatorName;
    private String operateTime;
    private String operatorId;
    private String operatorName;
    /**
     * Id of the enclosing area, which lets areas of different levels be joined into a tree by id.
     */
    private String parentAreaId;
    private String shortName;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaId() {
        return areaId;
    }

    public int getAreaLevel() {
        return areaLevel;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getParentAreaId() {
        return parentAreaId;
    }

    public String getShortName() {
        return shortName;
    }
}
