/*
 * Integer ids for the data binding variables of this module's layouts, passed to setVariable and
 * matched one for one by the name table in LiveDataBinderMapper; _all at 0 stands for every
 * property.
 */
package com.prinetra.university.component_live;

/**
 * Ids of the variables of this module's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int money = 2;
    public static final int titleBean = 3;
    public static final int titleModel = 4;
    public static final int studyText = 5;
    public static final int course = 6;
    public static final int lesson = 7;
    public static final int click = 8;
    public static final int detail = 9;
}
