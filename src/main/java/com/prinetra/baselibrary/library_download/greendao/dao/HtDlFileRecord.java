package com.prinetra.baselibrary.library_download.greendao.dao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * Stored record of one download, keyed by its URL. totalSize is -1 until the download reports the
 * file's size. category is null in records kept from schema version 1, which had no such column.
 */
@Entity
public class HtDlFileRecord {
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String url;
    private long totalSize;
    private String showType;
    private String showName;
    private String category;

    @Generated
    public HtDlFileRecord(Long id, String url, long totalSize, String showType, String showName,
            String category) {
        this.id = id;
        this.url = url;
        this.totalSize = totalSize;
        this.showType = showType;
        this.showName = showName;
        this.category = category;
    }

    @Generated
    public HtDlFileRecord() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getShowType() {
        return this.showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getShowName() {
        return this.showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }
}
