/*
 * Pairs a province's dq code with its name. The no-argument constructor leaves both null, the
 * two-argument one sets both, and no setter changes them afterwards.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A province: its code (dq) and name.
 */
public class ProvinceBean implements Serializable {
    private String dq;
    private String province_name;

    public String getDq() {
        return dq;
    }

    public String getProvince_name() {
        return province_name;
    }

    public ProvinceBean() {
    }

    public ProvinceBean(String dq, String province_name) {
        this.dq = dq;
        this.province_name = province_name;
    }
}
