/*
 * Career video categories, each pairing a display title with an HTTP id string; getType maps an id
 * string back to its constant.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.util.CommonUtils;

public enum CareerVideoType {
    ALL("全部","0"),
    MAJOR("专业课","1"),
    JOB("职业课","2"),
    FORM("志愿填报","3"),
    DATA("视频", null);

    private final String title;
    private final String httpID;
    CareerVideoType(String title, String httpID) {
        this.title = title;
        this.httpID = httpID;
    }

    /**
     * Scans constants in declaration order and returns the first whose parsed httpID equals the
     * parsed argument, or null when none matches.
     */
    public static CareerVideoType getType(String httpID) {
        final int typeID = CommonUtils.parseIntSafe(httpID);
        final CareerVideoType[] values = CareerVideoType.values();
        for (CareerVideoType value : values) {
            if (CommonUtils.parseIntSafe(value.httpID) == typeID) {
                return value;
            }
        }
        return null;
    }

    public String getHttpID() {
        return httpID;
    }

    public String getTitle() {
        return title;
    }
}
