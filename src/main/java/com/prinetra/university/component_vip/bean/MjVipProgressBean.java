/*
 * Holds a level name and a numeric level in two private fields that declare no accessors.
 */
package com.prinetra.university.component_vip.bean;

public class MjVipProgressBean {

    private String levelName;
    private int level;

}
