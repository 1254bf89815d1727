package com.prinetra.university.component_source.bean;

/**
 * Where a bought or free file is downloaded from.
 */
public class FileSourceBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
