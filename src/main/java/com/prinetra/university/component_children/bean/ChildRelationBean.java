package com.prinetra.university.component_children.bean;

import java.io.Serializable;

/**
 * One relation a parent can have to a child (父亲, 母亲...).
 */
public class ChildRelationBean implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
