package com.prinetra.university.component_match;

/**
 * The variable ids of BR under the names some bindings of this module use.
 */
public final class MatchRequestCodes {
    public static final int CLICK_HANDLER = BR.clickHandler;
    public static final int SHOW_THIRD_INFO = BR.showThirdInfo;
    public static final int SELECTED_ITEM = BR.selectedItem;
    public static final int BEAN = BR.bean;
    public static final int SHOW_FIRST_INFO = BR.showFirstInfo;
    public static final int SHOW_SECOND_INFO = BR.showSecondInfo;

    private MatchRequestCodes() {
    }
}
