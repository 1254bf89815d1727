package com.prinetra.university.component_mine;

/**
 * Ids of the variables of this module's layouts, as data binding numbers them: _all is 0 and the
 * names follow in alphabetical order.
 */
public class BR {
    public static final int _all = 0;
    public static final int click = 1;
}
