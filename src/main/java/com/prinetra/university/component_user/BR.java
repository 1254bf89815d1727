package com.prinetra.university.component_user;

/**
 * Ids of the variables of this module's layouts, as data binding numbers them: _all is 0 and the
 * names follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int bean = 1;
    public static final int click = 2;
    public static final int clickListener = 3;
    public static final int examYear = 4;
    public static final int gradeName = 5;
    public static final int title = 6;
    public static final int titleBean = 7;
}
