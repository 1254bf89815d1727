/*
 * Holds the numeric ids of the data binding variables used by this module's layouts. Bindings and
 * MatchDataBinderMapper use these numbers to name a variable.
 */
package com.prinetra.university.component_match;

/**
 * Ids of the variables of this module's layouts, as data binding numbers them: _all is 0 and the
 * names follow in alphabetical order.
 */
public class BR {
    /**
     * Id 0 stands for all variables together, rather than for a named one.
     */
    public static final int _all = 0;
    /**
     * Each id from 1 onward is one variable name. The same number maps back to that name in
     * MatchDataBinderMapper's BrIdLookup.
     */
    public static final int batch = 1;
    public static final int bean = 2;
    public static final int checked = 3;
    public static final int click = 4;
    public static final int clickHandler = 5;
    public static final int commonClick = 6;
    public static final int control = 7;
    public static final int desc = 8;
    public static final int encouragement = 9;
    public static final int firstFlag = 10;
    public static final int flag = 11;
    public static final int flagSecond = 12;
    public static final int flagSecondChoice = 13;
    public static final int label = 14;
    public static final int scoreBean = 15;
    public static final int secondChoiceType = 16;
    public static final int secondFlag = 17;
    public static final int selectedItem = 18;
    public static final int showFirstInfo = 19;
    public static final int showInfo = 20;
    public static final int showRankInfo = 21;
    public static final int showRiskTip = 22;
    public static final int showScoreInfo = 23;
    public static final int showSecondInfo = 24;
    public static final int showThirdInfo = 25;
    public static final int showVipTj = 26;
    public static final int specialKqBean = 27;
    public static final int tabBean = 28;
    public static final int tabEntity = 29;
    public static final int title = 30;
    public static final int value = 31;
    public static final int viewModel = 32;
    /**
     * The highest id is 33, so there are 34 ids in all, which is the capacity given to
     * BrIdLookup.brNames.
     */
    public static final int vipDiscountShown = 33;
}
