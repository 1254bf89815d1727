/*
 * Numbers the data binding variables of this module's layouts from 0 to 10.
 */
package com.prinetra.university.component_consult;

/**
 * Ids of the variables of this module's layouts.
 */
public class BR {
    /**
     * These ids must match the keys in ConsultDataBinderMapper.InnerBrLookup, which turns an id
     * back into its name.
     */
    public static final int _all = 0;
    public static final int durationText = 1;
    public static final int message = 2;
    public static final int noMore = 3;
    public static final int onAudioClickListener = 4;
    public static final int onImageClickListener = 5;
    public static final int onResendClickListener = 6;
    public static final int onUnreadClickListener = 7;
    public static final int showTime = 8;
    public static final int tipText = 9;
    public static final int unreadHint = 10;
}
