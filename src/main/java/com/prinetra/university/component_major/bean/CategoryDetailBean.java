package com.prinetra.university.component_major.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A major's details: its subject and class (t_name, m_name), years, degree, introduction and job
 * prospects (HTML), and the universities that offer it.
 */
public class CategoryDetailBean implements Serializable {
    private String code;
    private String name;
    private String t_name;
    private String m_name;
    private String years;
    private String degree;
    private String intro;
    private String job;
    private ArrayList<CollegeBean> college;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getT_name() {
        return t_name;
    }

    public String getM_name() {
        return m_name;
    }

    public String getYears() {
        return years;
    }

    public String getDegree() {
        return degree;
    }

    public String getIntro() {
        return intro;
    }

    public String getJob() {
        return job;
    }

    public ArrayList<CollegeBean> getCollege() {
        return college;
    }

    /**
     * A university offering the major; without a cid it opens nothing.
     */
    public static class CollegeBean implements Serializable {
        private String cid;
        private String name;

        public String getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }
    }
}
