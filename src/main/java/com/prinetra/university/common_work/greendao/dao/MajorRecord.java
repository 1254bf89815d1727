package com.prinetra.university.common_work.greendao.dao;

/**
 * One major search that was kept as history: what was searched, and for which screen (source).
 */
public class MajorRecord {

    /**
     * The screens that keep a major search history of their own.
     */
    public enum SOURCE {
        SPRING
    }

    private String content;
    private SOURCE source;

    public MajorRecord() {
    }

    public MajorRecord(String content, SOURCE source) {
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
