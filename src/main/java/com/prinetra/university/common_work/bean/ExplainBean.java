/*
 * Read-only set of explanation and tip strings, one per function, each with a getter and no
 * setter. The fields are independent: nothing here falls back from a missing tip to another, so a
 * getter returns null for any value that was never set. The cozy tips come first, then the
 * explains texts for plan, major and college score data.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * Explanations and tips the server gives for the functions.
 */
public class ExplainBean implements Serializable {
    private String znpp_cozy_tip;
    private String lqgl_cozy_tip;
    private String mntb_cozy_tip;
    private String plan_data_explains;
    private String plan_pay_explains;
    private String major_score_pay_explains;
    private String major_data_explains;
    private String college_score_data_explains;

    public String getZnpp_cozy_tip() {
        return znpp_cozy_tip;
    }

    public String getLqgl_cozy_tip() {
        return lqgl_cozy_tip;
    }

    public String getMntb_cozy_tip() {
        return mntb_cozy_tip;
    }

    public String getPlan_data_explains() {
        return plan_data_explains;
    }

    public String getPlan_pay_explains() {
        return plan_pay_explains;
    }

    public String getMajor_score_pay_explains() {
        return major_score_pay_explains;
    }

    public String getMajor_data_explains() {
        return major_data_explains;
    }

    public String getCollege_score_data_explains() {
        return college_score_data_explains;
    }
}
