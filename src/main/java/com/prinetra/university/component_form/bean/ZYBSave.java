package com.prinetra.university.component_form.bean;

import java.io.Serializable;

/**
 * The answer to saving a form: its id.
 */
public class ZYBSave implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
