package com.prinetra.university.component_prob;

/**
 * Ids of the variables of this module's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int mainModel = 2;
    public static final int title = 3;
    public static final int titleCommon = 4;
    public static final int titleCommonBean = 5;
}
