/*
 * Carries one string, data, exposed through a getter only.
 */
package com.prinetra.university.bean;

import java.io.Serializable;

public class ExamOldUrlBean implements Serializable{

    private String data;

    public String getData() {
        return data;
    }
}
