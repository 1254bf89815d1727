package com.prinetra.university.common_work.greendao.dao;

/**
 * One university search that was kept as history: what was searched, and for which screen
 * (source).
 */
public class UnivRecord {

    /**
     * The screens that keep a university search history of their own.
     */
    public enum SOURCE {
        SMART_TB
    }

    private String content;
    private SOURCE source;

    public UnivRecord() {
    }

    public UnivRecord(String content, SOURCE source) {
        this.content = content;
        this.source = source;
    }

    public String getContent() {
        return content;
    }

    public SOURCE getSource() {
        return source;
    }
}
