package com.prinetra.university.util;

import com.prinetra.university.common_work.bean.GradeRankBean;

/**
 * The name some screens use for CommonUtils, with the questions about the user's exam that they
 * ask under their own names.
 */
public class UniversityUtils extends CommonUtils {

    /** The user's province. */
    public static String getProvinceName() {
        return getCurrentRegionName();
    }

    /** Whether the wl code is the history track ("2"). */
    public static boolean isWen(String wl) {
        return "2".equals(wl);
    }

    /** Whether the grade was taken with physics. */
    public static boolean isWuli(GradeRankBean grade) {
        return hasWuli(grade);
    }

    public static boolean isUserWen() {
        return isWlCodeTwo();
    }

    /** Provinces whose ranks are given by segments of the new exam. */
    public static boolean isSegmentedRankRegion() {
        return isCategoryGroupOne();
    }

    public static boolean isSegmentedRankMode() {
        return isCode7Kq();
    }
}
