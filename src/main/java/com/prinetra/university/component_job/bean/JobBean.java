package com.prinetra.university.component_job.bean;

import java.io.Serializable;

/**
 * One job of the encyclopedia: its id and name, and the category it belongs to.
 */
public class JobBean implements Serializable {
    private String id;
    private String name;
    private String category_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategory_name() {
        return category_name;
    }
}
