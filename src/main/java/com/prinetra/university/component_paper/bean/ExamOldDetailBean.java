package com.prinetra.university.component_paper.bean;

/**
 * One past paper: its name, year, subject and text, and whether the user collected it (is_sc 1).
 */
public class ExamOldDetailBean {
    private String kj_id;
    private String name;
    private String year;
    private String subject;
    private String content;
    private int is_sc;

    public String getKj_id() {
        return kj_id;
    }

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public int getIs_sc() {
        return is_sc;
    }

    public void setIs_sc(int is_sc) {
        this.is_sc = is_sc;
    }
}
