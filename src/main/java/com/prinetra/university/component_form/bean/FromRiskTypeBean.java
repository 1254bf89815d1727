package com.prinetra.university.component_form.bean;

/**
 * One line of the risk report: a probability type (gl_type "1" 冲, "2" 稳, "3" 保, "4" 垫), how
 * many choices of the form fall in it, and their share in percent.
 */
public class FromRiskTypeBean {
    private final String gl_type;
    private final String count;
    private final String ratio;

    public FromRiskTypeBean(String gl_type, String count, String ratio) {
        this.gl_type = gl_type;
        this.count = count;
        this.ratio = ratio;
    }

    public String getGl_type() {
        return gl_type;
    }

    public String getCount() {
        return count;
    }

    public String getRatio() {
        return ratio;
    }
}
