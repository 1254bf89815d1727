package com.prinetra.university.component_vip;

/**
 * Binding variable ids of this module that its bindings name through BR (same ids as
 * VipRequestCodes and com.prinetra.baselibrary.BR).
 */
public class BR {
    public static final int bean = 7;
}
