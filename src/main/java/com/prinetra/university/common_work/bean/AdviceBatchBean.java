/*
 * Carries one adviceBatch string, readable only through its getter.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class AdviceBatchBean implements Serializable {
    private String adviceBatch;

    public String getAdviceBatch() {
        return adviceBatch;
    }
}
