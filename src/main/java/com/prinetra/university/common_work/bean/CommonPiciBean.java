/*
 * Holds one pici string, readable only through its getter.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class CommonPiciBean implements Serializable {
    private String pici;

    public String getPici() {
        return pici;
    }
}
