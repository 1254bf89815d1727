package com.prinetra.university.common_work.greendao.dao;

/**
 * One school that was checked in the admission probability, as ProbRecordManager keeps it: the
 * school's cid, name (the keyword the list shows) and type_id.
 */
public class SearchHistory {
    private String cid;
    private String name;
    private String typeId;
    private long time;

    public SearchHistory() {
    }

    public SearchHistory(String cid, String name, String typeId, long time) {
        this.cid = cid;
        this.name = name;
        this.typeId = typeId;
        this.time = time;
    }

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getKeyword() {
        return name;
    }

    public String getTypeId() {
        return typeId;
    }

    public long getTime() {
        return time;
    }
}
