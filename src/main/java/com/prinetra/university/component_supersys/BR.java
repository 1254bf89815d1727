package com.prinetra.university.component_supersys;

/**
 * Ids of the variables of this module's layouts, as data binding numbers them: _all is 0 and the
 * names follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int click = 2;
    public static final int isCollect = 3;
    public static final int isGaokao = 4;
    public static final int isStuInfoCollect = 5;
    public static final int showDelete = 6;
    public static final int title = 7;
}
