/*
 * Holds the read-only id and name of one school; nothing in the class assigns them, and being
 * Serializable lets it travel in a Bundle.
 */
package com.prinetra.university.component_children.bean;

import java.io.Serializable;

/**
 * One school a child can attend.
 */
public class ChildSchoolBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
