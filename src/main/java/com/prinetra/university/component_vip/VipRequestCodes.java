package com.prinetra.university.component_vip;

/**
 * The binding variable ids of this module's layouts (its BR under another name). Names the shared
 * table has keep their id there (com.prinetra.baselibrary.BR: 7 bean, 12 click, 29 data, 61
 * isVolunteer, 63 item, 100 price, 115 showBottom, 148 title); this module's own variables are
 * numbered after that table.
 */
public class VipRequestCodes {
    public static final int CODE_7 = 7;
    public static final int CODE_12 = 12;
    public static final int DATA = 29;
    public static final int CODE_61 = 61;
    public static final int ITEM = 63;
    public static final int CODE_100 = 100;
    public static final int CODE_115 = 115;
    public static final int CODE_148 = 148;
    public static final int EXPERT = 159;
    public static final int VIP_CASE = 160;
    public static final int VIP_INFO = 161;
    public static final int VIP_PRICE = 162;
    public static final int CLICK_LISTENER = 163;
    public static final int ON_CLICK_LISTENER = 164;
    public static final int BINDING_DATA = 165;
}
