/*
 * A code, a name and a list of children. Only the children can be replaced later, and that list is
 * stored and returned by reference.
 */
package com.prinetra.university.bean;

import com.prinetra.university.common_work.bean.MajorCategory;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A top category of the major catalogue with its classes.
 */
public class MajorSubject implements Serializable {
    private String code;
    private String name;
    private ArrayList<MajorCategory> childData;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public ArrayList<MajorCategory> getChildData() {
        return childData;
    }

    /**
     * Replaces the whole list. Later changes to the passed list show up through getChildData.
     */
    public void setChildData(ArrayList<MajorCategory> childData) {
        this.childData = childData;
    }
}
