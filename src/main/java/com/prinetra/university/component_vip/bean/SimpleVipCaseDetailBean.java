package com.prinetra.university.component_vip.bean;

/**
 * Answer of VipApi.getSimpleVipCaseDetail: an InfoBean. No screen reads its fields.
 */
public class SimpleVipCaseDetailBean {

    public static class InfoBean {
    }
}
