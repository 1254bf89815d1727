/*
 * Forms a tree in which each node holds a code, a name and a list of child nodes of its own type.
 * Both constructors leave childData null, so getChildData returns null until setChildData runs or
 * the field is filled otherwise.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A major class or major of the catalogue, with the entries below it.
 */
public class MajorCategory implements Serializable {
    private String code;
    private String name;
    private ArrayList<MajorCategory> childData;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this node's
     * children.
     */
    public ArrayList<MajorCategory> getChildData() {
        return childData;
    }

    public void setChildData(ArrayList<MajorCategory> childData) {
        this.childData = childData;
    }

    public MajorCategory() {
    }

    public MajorCategory(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
