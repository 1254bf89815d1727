/*
 * Serializable scholarship entry of four strings (name, ming, edu and biaozhun), each read-only
 * here and null when unset.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A scholarship of a university.
 */
public class SsBean implements Serializable {
    private String name;
    private String ming;
    private String edu;
    private String biaozhun;

    public String getName() {
        return name;
    }

    public String getMing() {
        return ming;
    }

    public String getEdu() {
        return edu;
    }

    public String getBiaozhun() {
        return biaozhun;
    }
}
