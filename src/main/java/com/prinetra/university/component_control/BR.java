package com.prinetra.university.component_control;

/**
 * Ids of the variables of this module's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
}
