/*
 * Represents one saved report list item on top of GradeRankBean. It adds its own state, name,
 * count, time and type, and builds display texts from them and from inherited getters such as
 * getPici, getWl and getGrade. getTimeShow treats time as seconds.
 */
package com.prinetra.university.common_work.bean;

import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.common_work.util.UnivUtils;
import com.prinetra.university.util.CommonUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ReportBean extends GradeRankBean implements Serializable {

    private String state;
    private String name;
    /**
     * Exposed as total through getTotal and setTotal rather than under its own name.
     */
    private String tbNumber;
    private String time;
    private String majorCount;
    private String type;
    private String risk_num;

    public String getFormCreateDate() {
        return UnivUtils.INSTANCE.formatTime(this.time);
    }

    public String getName() {
        return name;
    }

    /**
     * Pici, a separator, then the count and the volunteer-group label; a null count prints as
     * null.
     */
    public String getPiciTip() {
        return getPici() + "丨" + getTotal() + "组志愿";
    }

    public String getRisk_num() {
        return risk_num;
    }

    public String getState() {
        return state;
    }

    public String getSubjectTips() {

        // Only a stored tb_type of exactly 0 uses the batch name from getWl; any other value lists
        // subject names through CommonUtils.formatSubjectNames. Both forms append the grade after
        // a space.
        if (SPUtils.getInstance().getString("tb_type").equals("0")) {
            return CommonUtils.getBatchName(getWl()) + " " + getGrade();
        } else {
            return CommonUtils.formatSubjectNames(this, false) + " " + getGrade();
        }


    }

    public String getTime() {
        return time;
    }

    public String getTimeShow() {
        // Multiplies the seconds in time by 1000 and, on each call, formats the result with a new
        // SimpleDateFormat in the default locale as year.month.day hour:minute.
        return TimeUtils.millis2String(DataUtils.str2Long(getTime())*1000, new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()));
    }

    public String getTotal() {
        return tbNumber;
    }

    public String getType() {
        return type;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setRisk_num(String risk_num) {
        this.risk_num = risk_num;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotal(String total) {
        this.tbNumber = total;
    }

    public void setType(String type) {
        this.type = type;
    }
}
