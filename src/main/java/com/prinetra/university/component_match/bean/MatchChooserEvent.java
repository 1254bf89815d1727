package com.prinetra.university.component_match.bean;

import android.text.TextUtils;

/**
 * The filter chosen on the match results: score spread (delta), tags (zd), nature (school_type),
 * location (dq) and type (fw). Each text holds the chosen ids joined by commas, empty for none.
 */
public class MatchChooserEvent {
    public Integer delta;
    public String zd;
    public String school_type;
    public String dq;
    public String fw;

    public Integer getDelta() {
        return delta;
    }

    public String getZd() {
        return zd;
    }

    public String getSchool_type() {
        return school_type;
    }

    public String getDq() {
        return dq;
    }

    public String getFw() {
        return fw;
    }

    /**
     * True when any part of the filter is chosen.
     */
    public boolean isSetFilter() {
        return delta != null || !TextUtils.isEmpty(zd) || !TextUtils.isEmpty(school_type)
                || !TextUtils.isEmpty(dq) || !TextUtils.isEmpty(fw);
    }

    @Override
    public String toString() {
        return "MatchChooserEvent{delta=" + delta + ", zd='" + zd + "', school_type='" + school_type
                + "', dq='" + dq + "', fw='" + fw + "'}";
    }
}
