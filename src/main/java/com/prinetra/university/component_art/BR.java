/*
 * Holds the integer ids of the bindable variables used by this module's layouts. The same numbers,
 * with their names, appear in ArtDataBinderMapper's InnerBrLookup, so the two must always change
 * together.
 */
package com.prinetra.university.component_art;

/**
 * Ids of the variables of this module's layouts.
 */
public class BR {
    public static final int _all = 0;
    public static final int batch = 1;
    public static final int batchName = 2;
    public static final int catalog = 3;
    public static final int clickHandler = 4;
    public static final int collegeListBean = 5;
    public static final int examFormat = 6;
    public static final int planListBean = 7;
    public static final int score = 8;
    public static final int selection = 9;
    public static final int titleCommonBean = 10;
    public static final int visible = 11;
}
