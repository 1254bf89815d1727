package com.prinetra.university.component_form.bean;

/**
 * One row of a form check: what was checked, the risk type named (if any), the advice, and
 * whether the form passed it.
 */
public class FormCheckResultBean {
    private final String title;
    private final String typeName;
    private final String tip;
    private final boolean pass;

    public FormCheckResultBean(String title, String typeName, String tip, boolean pass) {
        this.title = title;
        this.typeName = typeName;
        this.tip = tip;
        this.pass = pass;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTip() {
        return tip;
    }

    public boolean isPass() {
        return pass;
    }
}
