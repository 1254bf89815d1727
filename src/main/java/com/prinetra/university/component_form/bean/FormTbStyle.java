package com.prinetra.university.component_form.bean;

import java.io.Serializable;

/**
 * A filling style of the smart fill (冲稳保 proportions): its id, name, description, and whether it
 * is the one recommended for the user's score (is_tj "1").
 */
public class FormTbStyle implements Serializable {
    private String style;
    private String name;
    private String desc;
    private String is_tj;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getIs_tj() {
        return is_tj;
    }
}
