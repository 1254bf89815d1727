package com.prinetra.university.common_work.greendao.dao;

/**
 * One search of the spring exam that was kept as history: what was searched.
 */
public class SpringRecord {
    private String content;

    public SpringRecord() {
    }

    public SpringRecord(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
