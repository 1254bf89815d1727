/*
 * Keeps three-digit codes as strings so the leading zeros survive. Compare them with equals, since
 * parsing "002" as an int gives 2 and no longer matches the text.
 */
package com.prinetra.university.common_work.constant;

public class StatusCodes {
    public static final String code000 = "000";
    public static final String code002 = "002";
    public static final String code003 = "003";
    public static final String code004 = "004";
    public static final String code005 = "005";
    public static final String code006 = "006";
    public static final String code007 = "007";
    public static final String code008 = "008";
    public static final String code009 = "009";
    public static final String code010 = "010";
    public static final String code011 = "011";
    public static final String code012 = "012";
}
