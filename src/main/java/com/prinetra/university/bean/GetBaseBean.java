/*
 * Holds the single set_zhuanjia string with a getter and setter.
 */
package com.prinetra.university.bean;

import java.io.Serializable;

public class GetBaseBean implements Serializable {
    private String set_zhuanjia;

    public void setSet_zhuanjia(String set_zhuanjia) {
        this.set_zhuanjia = set_zhuanjia;
    }

    public String getSet_zhuanjia() {
        return set_zhuanjia;
    }
}
