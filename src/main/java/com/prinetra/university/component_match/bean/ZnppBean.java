/*
 * Serializable data holder for one college match result, made of plain string fields plus the
 * major_info list, with a getter and setter for each. Being Serializable lets it be put into a
 * Bundle or Intent. ZnppViewHolder replaces wscore and lscore with formatted strings on bind, and
 * UnivClickListener reads cid and college_name. getCollege_code_show adds a display form of the
 * college code.
 */
package com.prinetra.university.component_match.bean;

import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class ZnppBean implements Serializable {

    private String location;
    private String img;
    private String cid;
    private String college_code;
    private String college_name;
    /**
     * Holds the raw value until a ZnppViewHolder binds this bean; after that it holds the output
     * of UnivUtils.formatScore.
     */
    private String wscore;
    private String subject_range;
    private String lscore;
    /**
     * Null until set; the getter and setter pass the list reference through as it is.
     */
    private List<MajorBean> major_info;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Kept as a string like the scores; nothing in this class parses it as a number.
     */
    private String major_num;
    private String gl;

    public String getGl() {
        return gl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    private String last_year;
    private String major_group_code;

    public String getLast_year() {
        return last_year;
    }

    public void setLast_year(String last_year) {
        this.last_year = last_year;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public String getSubject_range_second() {
        return subject_range_second;
    }

    public void setSubject_range_second(String subject_range_second) {
        this.subject_range_second = subject_range_second;
    }

    private String subject_range_second;

    public List<MajorBean> getMajor_info() {
        return major_info;
    }

    public void setMajor_info(List<MajorBean> major_info) {
        this.major_info = major_info;
    }

    public String getMajor_num() {
        return major_num;
    }

    public void setMajor_num(String major_num) {
        this.major_num = major_num;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }


    public String getCollege_code() {
        return college_code;
    }

    /**
     * Delegates to CommonUtils.emptyToDefault with "-" as the default and leaves the stored code
     * unchanged.
     */
    public String getCollege_code_show() {
        return CommonUtils.emptyToDefault(college_code,"-");
    }


    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    public String getWscore() {
        return wscore;
    }

    public void setWscore(String wscore) {
        this.wscore = wscore;
    }

    public String getSubject_range() {
        return subject_range;
    }

    public void setSubject_range(String subject_range) {
        this.subject_range = subject_range;
    }

    public String getLscore() {
        return lscore;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

}
