/*
 * Filter options for past papers: a list of Year wrappers and a list of Major entries under xueke,
 * each read-only.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The years and subjects (xueke) that past exam papers can be filtered by.
 */
public class ExamPropertyBean implements Serializable {
    private List<Year> years;
    private List<Major> xueke;

    public List<Year> getYears() {
        return years;
    }

    public List<Major> getXueke() {
        return xueke;
    }

    /**
     * Wraps a single year string, so each list item is an object rather than a bare string.
     */
    public static class Year implements Serializable {
        private String year;

        public String getYear() {
            return year;
        }
    }

    public static class Major implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
