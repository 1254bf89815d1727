/*
 * Packs one chosen major for sending: three int ids and twenty string fields, all set once by the
 * single constructor. The class has no getters or setters, so its values can be read back only
 * through serialization or reflection. No serialVersionUID is declared, so Java derives one from
 * the class shape, and adding or removing a field changes it and breaks reading of earlier
 * serialized forms.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A major as it is sent with a form: the university, the major and its plan, and the score and
 * subjects it was chosen with.
 */
public class MajorForSubmit implements Serializable {
    private int zyid;
    private int kf;
    private int kq;
    private String cid;
    private String college_code;
    private String college_name;
    private String major_code;
    private String major;
    private String zsjh_major_money;
    private String zsjh_major_year;
    private String major_mark;
    private String num;
    private String wl;
    private String js;
    private String sw;
    private String ls;
    private String hx;
    private String dl;
    private String zz;
    private String location;
    private String is_tj;
    private String gl_type;
    private String college_mark;

    /**
     * Assigns each argument to the field of the same name, in declaration order. Twenty of the
     * parameters are String, so swapping two of them, say major_code and major, still compiles and
     * stores both values in the wrong fields.
     */
    public MajorForSubmit(int zyid, int kf, int kq, String cid, String college_code, String college_name, String major_code,
            String major, String zsjh_major_money, String zsjh_major_year, String major_mark, String num, String wl, String js,
            String sw, String ls, String hx, String dl, String zz, String location, String is_tj, String gl_type,
            String college_mark) {
        this.zyid = zyid;
        this.kf = kf;
        this.kq = kq;
        this.cid = cid;
        this.college_code = college_code;
        this.college_name = college_name;
        this.major_code = major_code;
        this.major = major;
        this.zsjh_major_money = zsjh_major_money;
        this.zsjh_major_year = zsjh_major_year;
        this.major_mark = major_mark;
        this.num = num;
        this.wl = wl;
        this.js = js;
        this.sw = sw;
        this.ls = ls;
        this.hx = hx;
        this.dl = dl;
        this.zz = zz;
        this.location = location;
        this.is_tj = is_tj;
        this.gl_type = gl_type;
        this.college_mark = college_mark;
    }
}
