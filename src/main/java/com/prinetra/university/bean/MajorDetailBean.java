/*
 * Mutable holder for a major, a smaller major and a subject range. Unlike the other beans here it
 * does not implement Serializable, so it cannot be put into a serialized extra or stream as is.
 */
package com.prinetra.university.bean;

public class MajorDetailBean {
    private String major;
    private String smallMajor;
    private String subjectRange;

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getSmallMajor() {
        return smallMajor;
    }

    public void setSmallMajor(String smallMajor) {
        this.smallMajor = smallMajor;
    }

    public String getSubjectRange() {
        return subjectRange;
    }

    public void setSubjectRange(String subjectRange) {
        this.subjectRange = subjectRange;
    }
}
