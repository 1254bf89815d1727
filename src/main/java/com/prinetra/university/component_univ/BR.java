/*
 * Int constants, one for each data-binding variable name, by which bindings look up their
 * variables. _all is 0; the rest count up by one from 1 in alphabetical order to typeShow at 31,
 * and titleBean follows at 32 out of that order. Each value must stay unique, since a binding
 * tells its variables apart by these ids.
 */
package com.prinetra.university.component_univ;

/**
 * Ids of the variables of this module's layouts: those UnivDataBinderMapper names (0 to 31), then
 * titleBean.
 */
public class BR {
    /**
     * In data binding, _all stands for every variable at once.
     */
    public static final int _all = 0;
    public static final int batch = 1;
    public static final int bean = 2;
    public static final int cancelTip = 3;
    public static final int click = 4;
    public static final int data = 5;
    public static final int domain = 6;
    public static final int isAdvise = 7;
    public static final int isAdviseBatch = 8;
    public static final int isChecked = 9;
    public static final int isEnable = 10;
    public static final int isHaveBatchList = 11;
    public static final int isSecondChoiceType = 12;
    public static final int kqName = 13;
    public static final int major = 14;
    public static final int majorName = 15;
    public static final int onClick = 16;
    public static final int price = 17;
    public static final int score = 18;
    public static final int searchTip = 19;
    public static final int selectedBatch = 20;
    public static final int showLikeIcon = 21;
    public static final int subjectRange = 22;
    public static final int subjectRangeSecond = 23;
    public static final int text = 24;
    public static final int tip = 25;
    public static final int tip1 = 26;
    public static final int tip2 = 27;
    public static final int tipContent = 28;
    public static final int tipExplain = 29;
    public static final int title = 30;
    public static final int typeShow = 31;
    /**
     * It sorts between title and typeShow, but takes the next free id, so the ids before it keep
     * their values.
     */
    public static final int titleBean = 32;
}
