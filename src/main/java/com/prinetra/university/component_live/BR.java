package com.prinetra.university.component_live;

/**
 * Ids of the variables of this module's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int money = 2;
    public static final int titleBean = 3;
}
