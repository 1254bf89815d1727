/*
 * Child entry with school, grade, class and relation strings, plus a static lookup that picks the
 * default child from a list by its is_default flag.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.List;

public class ChildBean implements Serializable {
    private String child_id;
    private String child_name;
    private String school_id;
    private String school_name;
    private String grade;
    private String class_name;
    private String relation;
    private String is_default;

    public String getChild_id() {
        return child_id;
    }

    public String getChild_name() {
        return child_name;
    }

    public String getSchool_id() {
        return school_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getGrade() {
        return grade;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getRelation() {
        return relation;
    }

    public String getIs_default() {
        return is_default;
    }

    /**
     * The child marked is_default "1", or null.
     */
    public static ChildBean findDefault(List<ChildBean> children) {
        // A null list gives null, the same as a list where no child is marked.
        if (children == null) {
            return null;
        }
        for (ChildBean child : children) {
            // Null children are skipped, and only the exact string "1" counts; "0", null or "true"
            // do not.
            if (child != null && TextUtils.equals("1", child.is_default)) {
                // The first match in list order wins: with [A "0", B "1", C "1"], B is returned.
                return child;
            }
        }
        return null;
    }
}
