/*
 * Three string fields with getters only. Nothing here sets them, so they stay null unless a
 * reflective parser fills them.
 */
package com.prinetra.university.bean;

import java.io.Serializable;

/**
 * Parameters a web page passes for a test payment.
 */
public class H5MoleiParamObj implements Serializable {
    private String categoryId;
    private String professionId;
    private String professionName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }
}
