package com.prinetra.university.component_form.bean;

import java.io.Serializable;

/**
 * The id the server gave a saved form.
 */
public class FormID implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
