package com.prinetra.university.component_spring;

/**
 * Ids of the variables of this module's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int title = 2;
}
