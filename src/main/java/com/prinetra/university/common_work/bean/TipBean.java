package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class TipBean implements Serializable {
    /** The explanation text that the tip dialog shows (the probability page's "?" icon). */
    private String tips;

    public String getTips() {
        return tips;
    }
}
