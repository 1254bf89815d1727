/*
 * Read-only wrapper around a GradeRankBean info entry with its counters and remark. All counts and
 * the rank percentage are strings, so any arithmetic, such as comparing remain_num with total_num,
 * needs parsing first, and a missing value stays null.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * The current score entry with the counts of changes used and left.
 */
public class GradeRankWithNumBean implements Serializable {
    private GradeRankBean info;
    private String remain_num;
    private String total_num;
    private String open_vip_remain_num;
    /**
     * A string flag, not a boolean; nothing here interprets it.
     */
    private String is_after_gaokao;
    private String pm_percent;
    private String current_pm_num;
    private String remark;

    public GradeRankBean getInfo() {
        return info;
    }

    public String getRemain_num() {
        return remain_num;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getOpen_vip_remain_num() {
        return open_vip_remain_num;
    }

    public String getIs_after_gaokao() {
        return is_after_gaokao;
    }

    public String getPm_percent() {
        return pm_percent;
    }

    public String getCurrent_pm_num() {
        return current_pm_num;
    }

    public String getRemark() {
        return remark;
    }
}
