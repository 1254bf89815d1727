package com.prinetra.university.component_career;

/**
 * Ids of the variables of this module's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int title = 1;
    public static final int titleBean = 2;
}
