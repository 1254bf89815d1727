/*
 * Carries one major's code, name, parent category name and level as read by Gson, and keeps its
 * own t_name and m_name alongside what it hands to MajorCategory. getLevelStr turns the numeric
 * level string into a display label.
 */
package com.prinetra.university.common_work.bean;

import com.google.gson.annotations.SerializedName;
import com.prinetra.university.common_work.util.CommonUtils;

import java.io.Serializable;

/**
 * The constructor hands both names to MajorCategory. The t_name and m_name fields here are filled
 * by the constructor or through Gson, and the getters below read these fields.
 */
public class MajorName extends MajorCategory implements Serializable {
    private static final long serialVersionUID = 1L;

    private String m_code;

    /**
     * Accepts second_lei_name as well as m_name; t_name below likewise accepts first_lei_name.
     */
    @SerializedName(alternate = "second_lei_name",value = "m_name")
    private String m_name;

    @SerializedName(alternate = "first_lei_name",value = "t_name")
    private String t_name;
    private String t_code;
    private String es_source;
    private String update_time;
    private String level;
    public MajorName(String t_name, String m_name) {
        super(t_name, m_name);
        this.t_name = t_name;
        this.m_name = m_name;
    }

    public String getM_code() {
        return m_code;
    }

    public String getM_name() {
        return m_name;
    }

    public String getT_name() {
        return t_name;
    }

    public String getT_code() {
        return t_code;
    }

    public String getEs_source() {
        return es_source;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getLevel() {
        return level;
    }


    /**
     * Parses level with CommonUtils.parseIntSafe; 1 gives the undergraduate label, 2 the
     * junior-college label, and any other result an empty string.
     */
    public String getLevelStr() {
        if (CommonUtils.parseIntSafe(level) == 1) {
            return "本科";
        } else if (CommonUtils.parseIntSafe(level) == 2) {
            return "专科";
        }
        return "";
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
