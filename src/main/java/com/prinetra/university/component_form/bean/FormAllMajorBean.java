package com.prinetra.university.component_form.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A discipline with its classes of majors, as the preferred-major chooser lists them.
 */
public class FormAllMajorBean implements Serializable {
    private String name;
    private int major_num;
    private List<MajorBean> major_list = new ArrayList<>();

    public String getName() {
        return name;
    }

    public int getMajor_num() {
        return major_num;
    }

    public List<MajorBean> getMajor_list() {
        return major_list;
    }

    /**
     * A class of majors: its code and name.
     */
    public static class MajorBean implements Serializable {
        private String code;
        private String name;

        public MajorBean(String code, String name) {
            this.code = code;
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
