package com.prinetra.university.component_vip.bean;

/**
 * Answer of VipApi.getSimpleVipCase: a list of InfoBean. No screen reads its fields.
 */
public class SimpleVipCaseBean {

    public static class InfoBean {
    }
}
