package com.prinetra.university.component_vip.bean;

/**
 * Answer of the VipApi request that names it. No screen reads its fields.
 */
public class VipSciFormReasonBean {
}
