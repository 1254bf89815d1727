/*
 * Seven subject flags that callers fill through setters. There are no getters, so the values are
 * read only when the whole object is serialized. Each setter stores its argument unchanged, and
 * nothing checks for "1" or "0".
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * Elective subjects of a career plan, "1" chosen and "0" not.
 */
public class CareerSubjectBean implements Serializable {
    private String wl;
    private String hx;
    private String dl;
    private String js;
    private String ls;
    private String sw;
    private String zz;

    public void setWl(String wl) {
        this.wl = wl;
    }

    public void setHx(String hx) {
        this.hx = hx;
    }

    public void setDl(String dl) {
        this.dl = dl;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }
}
